/*
 * Builds the navigation actions that leave the AI phone assistant screen, all returned from
 * Companion factory methods typed as k. Targets with arguments are private classes that keep their
 * values as fields and only write them into a Bundle when a() is called, under the exact key
 * strings the receiving screen reads. Targets without arguments are com.microsoft.clarity.o3.a
 * objects wrapping a y action id. The mask-based static helpers fill omitted arguments with
 * defaults and then delegate to the regular factories. Equality and hashing cover the arguments
 * and not the action id, because each class has one fixed id.
 */
package com.torvenor.who.ui.fragments.onboarding.onboarding_v2.ai_phone_assistant;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class AiPhoneAssistantFragmentDirections {
    /**
     * Created once when the class loads; callers reach every factory through this field.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Action with one optional string argument; every instance reports the same id, y.q.
     */
    private static final class ActionToAssistanceCarrierOnBoardingV2Fragment implements k {
        private final int actionId = y.q;
        /**
         * May be null, because toAssistanceCarrier passes it through unchecked and the default
         * helper substitutes null when bit 0 of the mask is set.
         */
        private final String fromEnableAssistantPage;

        public ActionToAssistanceCarrierOnBoardingV2Fragment(String fromEnableAssistantPage) {
            this.fromEnableAssistantPage = fromEnableAssistantPage;
        }

        @Override // com.microsoft.clarity.o3.k
        public Bundle a() {
            // A new Bundle is built on each call, so a caller changing the result does not affect
            // later calls.
            Bundle bundle = new Bundle();
            // A null value is still written under this key rather than being left out.
            bundle.putString("from_enable_assistant_page", this.fromEnableAssistantPage);
            return bundle;
        }

        @Override // com.microsoft.clarity.o3.k
        public int b() {
            return this.actionId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // actionId is not compared because it is the same for every instance;
            // Intrinsics.areEqual treats two nulls as equal.
            if (!(other instanceof ActionToAssistanceCarrierOnBoardingV2Fragment)) {
                return false;
            }
            return Intrinsics.areEqual(this.fromEnableAssistantPage, ((ActionToAssistanceCarrierOnBoardingV2Fragment) other).fromEnableAssistantPage);
        }

        public int hashCode() {
            String fromEnableAssistantPage = this.fromEnableAssistantPage;
            // Null hashes to 0, which keeps this consistent with equals for two null arguments.
            return fromEnableAssistantPage == null ? 0 : fromEnableAssistantPage.hashCode();
        }

        public String toString() {
            return "ActionAiPhoneAssistantFragmentToAssistanceCarrierOnBoardingV2Fragment(fromEnableAssistantPage=" + this.fromEnableAssistantPage + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        // Bit 0 of mask selects the default value for the argument
        public static k toAssistanceCarrierDefault(Companion companion, String fromEnableAssistantPage, int mask, Object unused) {
            // Example: mask 1 ignores the passed string and calls toAssistanceCarrier(null), while
            // mask 0 passes it through unchanged.
            return companion.toAssistanceCarrier((mask & 1) != 0 ? null : fromEnableAssistantPage);
        }

        // Each set bit of mask selects the default value for the matching argument
        public static k toNavGraphPremiumDefault(Companion companion, String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel, int mask, Object unused) {
            // Example: mask 3 sets bits 0 and 1, giving toNavGraphPremium("default", 0,
            // searchTerm, model) with the last two passed as given; mask 15 replaces all four
            // arguments.
            return companion.toNavGraphPremium((mask & 1) != 0 ? "default" : subscriptionPage, (mask & 2) != 0 ? 0 : screenType, (mask & 4) != 0 ? null : searchTerm, (mask & 8) != 0 ? null : subscriptionDeepLinkModel);
        }

        public final k toAssistanceCarrier(String fromEnableAssistantPage) {
            return new ActionToAssistanceCarrierOnBoardingV2Fragment(fromEnableAssistantPage);
        }

        /**
         * The numbered targets take no arguments, so each call just wraps a fixed y id in a new
         * com.microsoft.clarity.o3.a.
         */
        public final k toFirst() {
            return new com.microsoft.clarity.o3.a(y.s);
        }

        public final k toFourth() {
            return new com.microsoft.clarity.o3.a(y.v);
        }

        public final k toNavGraphPremium(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            // A null subscriptionPage throws here, before any action is built; searchTerm and the
            // model may be null.
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            return new ActionToNavGraphPremium(subscriptionPage, screenType, searchTerm, subscriptionDeepLinkModel);
        }

        public final k toSecond() {
            return new com.microsoft.clarity.o3.a(y.t);
        }

        public final k toThird() {
            return new com.microsoft.clarity.o3.a(y.u);
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Action with four arguments and a fixed id, y.r; only subscriptionPage is required to be
     * non-null.
     */
    private static final class ActionToNavGraphPremium implements k {
        private final int actionId = y.r;
        private final int screenType;
        private final String searchTerm;
        private final DeepLinkModel subscriptionDeepLinkModel;
        private final String subscriptionPage;

        public ActionToNavGraphPremium(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            // Repeats the factory's check, so the non-null rule on subscriptionPage also holds
            // when this constructor is called directly.
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            this.subscriptionPage = subscriptionPage;
            this.screenType = screenType;
            this.searchTerm = searchTerm;
            this.subscriptionDeepLinkModel = subscriptionDeepLinkModel;
        }

        @Override // com.microsoft.clarity.o3.k
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("subscriptionPage", this.subscriptionPage);
            bundle.putInt("screenType", this.screenType);
            bundle.putString("searchTerm", this.searchTerm);
            // The test is on the declared class, not on the stored value, so every call takes the
            // same branch, and a null model is written as a null entry. If the class were neither
            // Parcelable nor Serializable, the key would be missing from the Bundle.
            if (Parcelable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putParcelable("subscriptionDeepLinkModel", this.subscriptionDeepLinkModel);
            } else if (Serializable.class.isAssignableFrom(DeepLinkModel.class)) {
                // The cast through Object compiles whatever DeepLinkModel's supertypes are; this
                // branch runs only after the check above has found the class Serializable.
                bundle.putSerializable("subscriptionDeepLinkModel", (Serializable) (Object) this.subscriptionDeepLinkModel);
            }
            return bundle;
        }

        @Override // com.microsoft.clarity.o3.k
        public int b() {
            return this.actionId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionToNavGraphPremium)) {
                return false;
            }
            ActionToNavGraphPremium actionToNavGraphPremium = (ActionToNavGraphPremium) other;
            // All four arguments must match: the strings and the model are compared null-safely,
            // and screenType by value.
            if (!Intrinsics.areEqual(this.subscriptionPage, actionToNavGraphPremium.subscriptionPage) || this.screenType != actionToNavGraphPremium.screenType || !Intrinsics.areEqual(this.searchTerm, actionToNavGraphPremium.searchTerm) || !Intrinsics.areEqual(this.subscriptionDeepLinkModel, actionToNavGraphPremium.subscriptionDeepLinkModel)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Fields are combined in order with multiplier 31. Example: page hash h, screenType 2,
            // null searchTerm and null model give ((h*31+2)*31+0)*31+0, with int overflow wrapping
            // silently.
            int partialHash = ((this.subscriptionPage.hashCode() * 31) + Integer.hashCode(this.screenType)) * 31;
            String searchTerm = this.searchTerm;
            int hashWithSearchTerm = (partialHash + (searchTerm == null ? 0 : searchTerm.hashCode())) * 31;
            DeepLinkModel deepLinkModel = this.subscriptionDeepLinkModel;
            return hashWithSearchTerm + (deepLinkModel != null ? deepLinkModel.hashCode() : 0);
        }

        public String toString() {
            // The label names the source screen as well as the target.
            return "ActionAiPhoneAssistantFragmentToNavGraphPremium(subscriptionPage=" + this.subscriptionPage + ", screenType=" + this.screenType + ", searchTerm=" + this.searchTerm + ", subscriptionDeepLinkModel=" + this.subscriptionDeepLinkModel + ")";
        }
    }
}
