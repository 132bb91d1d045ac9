/*
 * Builds the objects handed off when leaving the splash screen. Each Companion method returns a k:
 * routes without data wrap one constant from y in com.microsoft.clarity.o3.a, while the premium
 * and verification routes return private classes that carry arguments. Those two classes write
 * their fields into a new Bundle in a() and return a fixed actionId from b(). Callers go through
 * the static companion instance. The $default helpers fill in omitted arguments and then call the
 * full methods, so the defaults sit in one place.
 */
package com.torvenor.who.ui.fragments.onboarding.v3;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class SplashV3FragmentDirections {
    /**
     * Shared instance for all callers; the null passed here only picks the marker constructor.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {

        /**
         * The marker is never read; this constructor just forwards to the private one so the
         * static field can create the instance.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        // Applies the default argument values for the parameters flagged in the mask.
        public static k actionToNavGraphPremium$default(Companion directions, String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel, int mask, Object marker) {
            // Each mask bit picks one parameter: 1 for page, 2 for screenType, 4 for searchTerm
            // and 8 for deepLinkModel. Example: mask 5 yields page "default", the passed
            // screenType, searchTerm null and the passed deepLinkModel. The marker argument is
            // never read.
            return directions.actionToNavGraphPremium((mask & 1) != 0 ? "default" : subscriptionPage, (mask & 2) != 0 ? 0 : screenType, (mask & 4) != 0 ? null : searchTerm,
                    (mask & 8) != 0 ? null : deepLinkModel);
        }

        // Applies the default argument values for the parameters flagged in the mask.
        public static k actionToVerification$default(Companion directions, String flowSource, String fromEnableAssistantPage, int mask, Object marker) {
            // Bit 1 clears flowSource and bit 2 clears fromEnableAssistantPage. Mask 3 gives an
            // action with both null; mask 0 passes both through.
            return directions.actionToVerification((mask & 1) != 0 ? null : flowSource, (mask & 2) != 0 ? null : fromEnableAssistantPage);
        }

        public final k actionToFirstWelcomeV3() {
            // Routes without arguments get no class of their own here; only their constant from y
            // is passed on.
            return new com.microsoft.clarity.o3.a(y.j2);
        }

        public final k actionToSplash2V3() {
            return new com.microsoft.clarity.o3.a(y.k2);
        }

        public final k actionToWelcomeV3() {
            return new com.microsoft.clarity.o3.a(y.l2);
        }

        public final k actionToNavGraphPremium(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel) {
            // A null page throws here, before any object is built; searchTerm and deepLinkModel
            // may be null.
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            return new ActionSplashV3FragmentToNavGraphPremium(subscriptionPage, screenType, searchTerm, deepLinkModel);
        }

        public final k actionToVerification(String flowSource, String fromEnableAssistantPage) {
            // Neither string is checked, so nulls flow through to the Bundle.
            return new ActionSplashV3FragmentToVerificationFragment(flowSource, fromEnableAssistantPage);
        }

        public final k actionToWelcomeSliderV3() {
            return new com.microsoft.clarity.o3.a(y.p2);
        }

        public final k actionToHome() {
            return new com.microsoft.clarity.o3.a(y.q2);
        }
    }

    /**
     * Immutable holder of the four premium arguments; b() returns the same constant, y.m2, for
     * every instance.
     */
    private static final class ActionSplashV3FragmentToNavGraphPremium implements k {

        private final String subscriptionPage;

        private final int screenType;

        private final String searchTerm;

        private final DeepLinkModel deepLinkModel;

        private final int actionId = y.m2;

        public ActionSplashV3FragmentToNavGraphPremium(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel) {
            // Checked again so direct construction keeps the same rule; hashCode depends on this
            // field being non-null.
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            this.subscriptionPage = subscriptionPage;
            this.screenType = screenType;
            this.searchTerm = searchTerm;
            this.deepLinkModel = deepLinkModel;
        }

        @Override
        public Bundle a() {
            // A fresh Bundle is built on each call. A null searchTerm or deepLinkModel still
            // writes its key with a null value.
            Bundle bundle = new Bundle();
            bundle.putString("subscriptionPage", this.subscriptionPage);
            bundle.putInt("screenType", this.screenType);
            bundle.putString("searchTerm", this.searchTerm);
            // The link goes under subscriptionDeepLinkModel, not deepLinkModel, so readers must
            // use that key. The put method is chosen from DeepLinkModel's class, not from the
            // value, so the choice is the same on every call.
            if (Parcelable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putParcelable("subscriptionDeepLinkModel", this.deepLinkModel);
            } else if (Serializable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putSerializable("subscriptionDeepLinkModel", (Serializable) (Object) this.deepLinkModel);
            }
            return bundle;
        }

        @Override
        public int b() {
            // Only a() depends on the arguments; this value is fixed per class.
            return this.actionId;
        }

        @Override
        public boolean equals(Object obj) {
            // Compares every argument field. actionId is left out because it is the same for every
            // instance.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionSplashV3FragmentToNavGraphPremium)) {
                return false;
            }
            ActionSplashV3FragmentToNavGraphPremium actionSplashV3FragmentToNavGraphPremium = (ActionSplashV3FragmentToNavGraphPremium) obj;
            if (!Intrinsics.areEqual(this.subscriptionPage, actionSplashV3FragmentToNavGraphPremium.subscriptionPage)) {
                return false;
            }
            if (this.screenType != actionSplashV3FragmentToNavGraphPremium.screenType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.searchTerm, actionSplashV3FragmentToNavGraphPremium.searchTerm)) {
                return false;
            }
            return Intrinsics.areEqual(this.deepLinkModel, actionSplashV3FragmentToNavGraphPremium.deepLinkModel);
        }

        @Override
        public int hashCode() {
            // Folds the fields in order with multiplier 31, and null fields count as 0, which
            // keeps this consistent with equals. Example: page hash h, screenType 2 and both
            // nullable fields null give ((h*31+2)*31+0)*31+0.
            int hashCode = ((this.subscriptionPage.hashCode() * 31) + Integer.hashCode(this.screenType)) * 31;
            String searchTerm = this.searchTerm;
            int i = 0;
            int hashCode2 = (hashCode + (searchTerm == null ? 0 : searchTerm.hashCode())) * 31;
            DeepLinkModel deepLinkModel = this.deepLinkModel;
            if (deepLinkModel != null) {
                i = deepLinkModel.hashCode();
            }
            return hashCode2 + i;
        }

        @Override
        public String toString() {
            // Labels the link as subscriptionDeepLinkModel to match its Bundle key rather than its
            // field name.
            return "ActionSplashV3FragmentToNavGraphPremium(subscriptionPage=" + this.subscriptionPage + ", screenType=" + this.screenType + ", searchTerm=" + this.searchTerm + ", subscriptionDeepLinkModel=" + this.deepLinkModel + ")";
        }
    }

    /**
     * Verification action: two nullable strings and a fixed actionId of y.o2.
     */
    private static final class ActionSplashV3FragmentToVerificationFragment implements k {
        private final String flowSource;
        private final String fromEnableAssistantPage;
        private final int actionId = y.o2;

        public ActionSplashV3FragmentToVerificationFragment(String flowSource, String fromEnableAssistantPage) {
            this.flowSource = flowSource;
            this.fromEnableAssistantPage = fromEnableAssistantPage;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // The keys are snake_case, flow_source and from_enable_assistant_page, and differ from
            // the field names. A null value is still written under its key.
            bundle.putString("flow_source", this.flowSource);
            bundle.putString("from_enable_assistant_page", this.fromEnableAssistantPage);
            return bundle;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object obj) {
            // Intrinsics.areEqual treats two nulls as equal, so two actions with all fields null
            // are equal.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionSplashV3FragmentToVerificationFragment)) {
                return false;
            }
            ActionSplashV3FragmentToVerificationFragment actionSplashV3FragmentToVerificationFragment = (ActionSplashV3FragmentToVerificationFragment) obj;
            if (!Intrinsics.areEqual(this.flowSource, actionSplashV3FragmentToVerificationFragment.flowSource)) {
                return false;
            }
            return Intrinsics.areEqual(this.fromEnableAssistantPage, actionSplashV3FragmentToVerificationFragment.fromEnableAssistantPage);
        }

        @Override
        public int hashCode() {
            String flowSource = this.flowSource;
            int i = 0;
            // Null fields add 0. Both null gives 0; with only fromEnableAssistantPage set, the
            // result is just that string's hash.
            int hashCode = (flowSource == null ? 0 : flowSource.hashCode()) * 31;
            String fromEnableAssistantPage = this.fromEnableAssistantPage;
            if (fromEnableAssistantPage != null) {
                i = fromEnableAssistantPage.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return "ActionSplashV3FragmentToVerificationFragment(flowSource=" + this.flowSource + ", fromEnableAssistantPage=" + this.fromEnableAssistantPage + ")";
        }
    }

}
