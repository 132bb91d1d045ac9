/*
 * Builds the direction objects used to leave the verification screen; each implements k, returning
 * an int constant from y through b() and a freshly filled Bundle through a(). All creation goes
 * through the shared Actions instance: controllerToCarrierAction and premiumAction build the two
 * nested value classes, carrierAction wraps y.K in an o3.a, and onboardingAction and skipAction
 * pass on what q.a returns. The static methods ending in Default first replace omitted arguments
 * according to a bit mask, then build the same objects as the matching instance methods. The value
 * classes compare and hash by all four fields, so actions with equal arguments are equal.
 */
package com.torvenor.who.ui.fragments.onboarding.assistance.verificationScreen;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.torvenor.who.database.entity.InboxDB;
import com.microsoft.clarity.j7.q;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class VerificationNavDirections {
    /**
     * Single shared factory; every public entry point below is reached through it.
     */
    public static final AssistanceActions Actions = new AssistanceActions(null);

    /**
     * Every field may be null and nothing is checked; nulls reach the Bundle as null values and
     * the hash as 0.
     */
    private static final class ControllerToCarrierAction implements k {
        private final String flowSource;
        private final String fromEnableAssistantPage;
        private final InboxDB inboxItem;
        private final String source;

        public ControllerToCarrierAction(String flowSource, String fromEnableAssistantPage, String source, InboxDB inboxItem) {
            this.flowSource = flowSource;
            this.fromEnableAssistantPage = fromEnableAssistantPage;
            this.source = source;
            this.inboxItem = inboxItem;
        }

        @Override // com.microsoft.clarity.o3.k
        public final int b() {
            // The same y.A value is returned whatever the arguments, so only a() tells two
            // instances apart.
            return y.A;
        }

        @Override // com.microsoft.clarity.o3.k
        public final Bundle a() {
            // A new Bundle on every call means a caller can alter the result without touching this
            // object; null strings are stored under their keys rather than left out.
            Bundle bundle = new Bundle();
            bundle.putString("flow_source", this.flowSource);
            bundle.putString("from_enable_assistant_page", this.fromEnableAssistantPage);
            bundle.putString("source", this.source);
            // The branch is picked from InboxDB's type at run time: Parcelable wins over
            // Serializable, and if InboxDB were neither, no inboxItem key would be written at all.
            if (Parcelable.class.isAssignableFrom(InboxDB.class)) {
                bundle.putParcelable("inboxItem", this.inboxItem);
            } else if (Serializable.class.isAssignableFrom(InboxDB.class)) {
                bundle.putSerializable("inboxItem", (Serializable) (Object) this.inboxItem);
            }
            return bundle;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ControllerToCarrierAction)) {
                return false;
            }
            ControllerToCarrierAction controllerToCarrierAction = (ControllerToCarrierAction) obj;
            return Intrinsics.areEqual(this.flowSource, controllerToCarrierAction.flowSource) && Intrinsics.areEqual(this.fromEnableAssistantPage, controllerToCarrierAction.fromEnableAssistantPage) && Intrinsics.areEqual(this.source, controllerToCarrierAction.source) && Intrinsics.areEqual(this.inboxItem, controllerToCarrierAction.inboxItem);
        }

        /**
         * Fields are folded in declaration order with multiplier 31 and null counted as 0; with
         * every field null the result is ((0*31+0)*31+0)*31+0 = 0, and sums wrap on int overflow
         * without error.
         */
        public final int hashCode() {
            String flowSource = this.flowSource;
            int hash = (flowSource == null ? 0 : flowSource.hashCode()) * 31;
            String fromEnableAssistantPage = this.fromEnableAssistantPage;
            int hashWithPage = (hash + (fromEnableAssistantPage == null ? 0 : fromEnableAssistantPage.hashCode())) * 31;
            String source = this.source;
            int hashWithSource = (hashWithPage + (source == null ? 0 : source.hashCode())) * 31;
            InboxDB inboxItem = this.inboxItem;
            return hashWithSource + (inboxItem != null ? inboxItem.hashCode() : 0);
        }

        public final String toString() {
            return "ActionAssistanceControllerFragmentToAssistanceCarrierFragment(flowSource=" + this.flowSource + ", fromEnableAssistantPage=" + this.fromEnableAssistantPage + ", source=" + this.source + ", inboxItem=" + this.inboxItem + ")";
        }
    }

    private static final class AssistanceToPremiumAction implements k {
        private final DeepLinkModel deepLinkModel;
        private final String searchTerm;
        private final int screenType;
        private final String subscriptionPage;

        public AssistanceToPremiumAction(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel) {
            // A null subscriptionPage throws here, which is why hashCode can call its hashCode
            // without a null test.
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            this.subscriptionPage = subscriptionPage;
            this.screenType = screenType;
            this.searchTerm = searchTerm;
            this.deepLinkModel = deepLinkModel;
        }

        @Override // com.microsoft.clarity.o3.k
        public final int b() {
            return y.L;
        }

        @Override // com.microsoft.clarity.o3.k
        public final Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("subscriptionPage", this.subscriptionPage);
            // screenType is always written, as 0 when the Default variant's bit 2 was set.
            bundle.putInt("screenType", this.screenType);
            bundle.putString("searchTerm", this.searchTerm);
            // Same run-time type test as in ControllerToCarrierAction, but the key is
            // subscriptionDeepLinkModel rather than the field name.
            if (Parcelable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putParcelable("subscriptionDeepLinkModel", this.deepLinkModel);
            } else if (Serializable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putSerializable("subscriptionDeepLinkModel", (Serializable) (Object) this.deepLinkModel);
            }
            return bundle;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AssistanceToPremiumAction)) {
                return false;
            }
            AssistanceToPremiumAction assistanceToPremiumAction = (AssistanceToPremiumAction) obj;
            return Intrinsics.areEqual(this.subscriptionPage, assistanceToPremiumAction.subscriptionPage) && this.screenType == assistanceToPremiumAction.screenType && Intrinsics.areEqual(this.searchTerm, assistanceToPremiumAction.searchTerm) && Intrinsics.areEqual(this.deepLinkModel, assistanceToPremiumAction.deepLinkModel);
        }

        public final int hashCode() {
            // Integer.hashCode returns the int itself, so with page hash p, screenType 2 and both
            // nullable fields null the result is ((p*31+2)*31)*31 = p*29791+1922.
            int hash = (this.subscriptionPage.hashCode() * 31 + Integer.hashCode(this.screenType)) * 31;
            String searchTerm = this.searchTerm;
            int hashWithTerm = (hash + (searchTerm == null ? 0 : searchTerm.hashCode())) * 31;
            DeepLinkModel deepLinkModel = this.deepLinkModel;
            return hashWithTerm + (deepLinkModel != null ? deepLinkModel.hashCode() : 0);
        }

        public final String toString() {
            return "ActionAssistanceToNavGraphPremium(subscriptionPage=" + this.subscriptionPage + ", screenType=" + this.screenType + ", searchTerm=" + this.searchTerm + ", subscriptionDeepLinkModel=" + this.deepLinkModel + ")";
        }
    }

    public static final class AssistanceActions {
        /**
         * The marker argument is ignored; this only forwards to the private constructor so the
         * Actions field can be built.
         */
        public AssistanceActions(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Mask bits choose defaults: 1 flowSource, 2 fromEnableAssistantPage, 4 source, 8
         * inboxItem, each replaced by null; for example mask 5 nulls flowSource and source and
         * keeps the other two. obj is never read.
         */
        public static k controllerToCarrierActionDefault(AssistanceActions assistanceActions, String flowSource, String fromEnableAssistantPage, String source, InboxDB inboxItem, int mask, Object obj) {
            if ((mask & 1) != 0) {
                flowSource = null;
            }
            if ((mask & 2) != 0) {
                fromEnableAssistantPage = null;
            }
            if ((mask & 4) != 0) {
                source = null;
            }
            if ((mask & 8) != 0) {
                inboxItem = null;
            }
            // getClass throws NullPointerException when assistanceActions is null, before any
            // object is built.
            assistanceActions.getClass();
            return new ControllerToCarrierAction(flowSource, fromEnableAssistantPage, source, inboxItem);
        }

        /**
         * Bit 1 sets subscriptionPage to "default", bit 2 sets screenType to 0, bits 4 and 8 null
         * searchTerm and deepLinkModel; for example mask 3 gives ("default", 0, searchTerm,
         * deepLinkModel).
         */
        public static k premiumActionDefault(AssistanceActions assistanceActions, String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel, int mask, Object obj) {
            if ((mask & 1) != 0) {
                subscriptionPage = "default";
            }
            if ((mask & 2) != 0) {
                screenType = 0;
            }
            if ((mask & 4) != 0) {
                searchTerm = null;
            }
            if ((mask & 8) != 0) {
                deepLinkModel = null;
            }
            assistanceActions.getClass();
            // Checked after the defaults, so a null page passed with bit 1 clear throws here,
            // while bit 1 set always passes.
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            return new AssistanceToPremiumAction(subscriptionPage, screenType, searchTerm, deepLinkModel);
        }

        public final k controllerToCarrierAction(String flowSource, String fromEnableAssistantPage, String source, InboxDB inboxItem) {
            return new ControllerToCarrierAction(flowSource, fromEnableAssistantPage, source, inboxItem);
        }

        /**
         * Takes no arguments; y.K is handed to o3.a directly rather than to a nested value class.
         */
        public final k carrierAction() {
            return new com.microsoft.clarity.o3.a(y.K);
        }

        /**
         * Same null rule for subscriptionPage as the Default variant, but no defaults are applied.
         */
        public final k premiumAction(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel) {
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            return new AssistanceToPremiumAction(subscriptionPage, screenType, searchTerm, deepLinkModel);
        }

        public final k onboardingAction() {
            return q.a.a();
        }

        public final k skipAction() {
            return q.a.b();
        }

        private AssistanceActions() {
        }
    }
}
