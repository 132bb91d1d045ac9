/*
 * Creates action objects, each an integer id taken from y plus a Bundle of arguments, for the
 * moves one onboarding screen can make. The shared Factory is the single entry point. Moves
 * without arguments wrap one y id in o3.a. The two moves with arguments use private classes that
 * keep their values, write them into a fresh Bundle in a() and return a fixed id from b(). The
 * $default helpers settle omitted arguments and then call the matching Factory method, so each
 * route ends in the same constructors, and instances compare by their arguments.
 */
package com.torvenor.who.ui.fragments.onboarding.assistance.launchScreen;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.microsoft.clarity.j7.p;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class AssistanceLaunchActions {

    /**
     * Single shared instance; the null passed here is ignored, because that constructor only
     * forwards to the private one.
     */
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        // Replaces the arguments whose bits are set in mask with their defaults.
        public static k toAssistanceCarrier$default(Factory factory, String flowSource, String fromEnableAssistantPage, int mask, Object obj) {
            // Example: mask 2 keeps the given flowSource and sets fromEnableAssistantPage to null,
            // while mask 3 nulls both.
            if ((mask & 1) != 0) {
                flowSource = null;
            }
            if ((mask & 2) != 0) {
                fromEnableAssistantPage = null;
            }
            return factory.toAssistanceCarrier(flowSource, fromEnableAssistantPage);
        }

        // Replaces the arguments whose bits are set in mask with their defaults.
        public static k toNavGraphPremium$default(Factory factory, String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel, int mask, Object obj) {
            // Example: mask 5 sets bits 1 and 4, so subscriptionPage becomes "default" and
            // searchTerm becomes null, while screenType and the deep link keep the values passed
            // in.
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
                subscriptionDeepLinkModel = null;
            }
            // The non-null "default" fallback matters, since toNavGraphPremium throws on a null
            // subscriptionPage.
            return factory.toNavGraphPremium(subscriptionPage, screenType, searchTerm, subscriptionDeepLinkModel);
        }

        /**
         * Both strings may be null and nothing is checked; each call returns a new
         * ActionToAssistanceCarrier.
         */
        public final k toAssistanceCarrier(String flowSource, String fromEnableAssistantPage) {
            return new ActionToAssistanceCarrier(flowSource, fromEnableAssistantPage);
        }

        /**
         * Returns a new object per call holding only y.E; no argument Bundle is assembled in this
         * method, unlike the two private action classes.
         */
        public final k navigateNextStep() {
            return new com.microsoft.clarity.o3.a(y.E);
        }

        public final k navigateSkip() {
            return new com.microsoft.clarity.o3.a(y.K);
        }

        public final k toNavGraphPremium(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            // Fails at once with an exception on a null subscriptionPage; searchTerm and the deep
            // link may be null.
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            return new ActionToNavGraphPremium(subscriptionPage, screenType, searchTerm, subscriptionDeepLinkModel);
        }

        public final k navigateHelp() {
            return new com.microsoft.clarity.o3.a(y.M);
        }

        public final k getDefaultAction() {
            return p.a.a();
        }

        public Factory(DefaultConstructorMarker gVar) {
            this();
        }
    }

    private static final class ActionToNavGraphPremium implements k {
        /**
         * Each instance gets the same id, y.L, whatever its arguments.
         */
        private final int actionId;
        private final DeepLinkModel subscriptionDeepLinkModel;
        private final String subscriptionPage;
        private final int screenType;
        private final String searchTerm;

        public ActionToNavGraphPremium(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            this.subscriptionPage = subscriptionPage;
            this.screenType = screenType;
            this.searchTerm = searchTerm;
            this.subscriptionDeepLinkModel = subscriptionDeepLinkModel;
            this.actionId = y.L;
        }

        @Override
        public Bundle a() {
            // A new Bundle is built on each call, so the stored fields are never shared through
            // it.
            Bundle bundle = new Bundle();
            bundle.putString("subscriptionPage", this.subscriptionPage);
            bundle.putInt("screenType", this.screenType);
            // A null searchTerm is still written, so the key is present with a null value.
            bundle.putString("searchTerm", this.searchTerm);
            // Chooses the Bundle method by what DeepLinkModel implements, Parcelable first and
            // then Serializable; if it implements neither, the key is left out entirely.
            if (Parcelable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putParcelable("subscriptionDeepLinkModel", this.subscriptionDeepLinkModel);
            } else if (Serializable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putSerializable("subscriptionDeepLinkModel", (Serializable) (Object) this.subscriptionDeepLinkModel);
            }
            return bundle;
        }

        @Override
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
            // Compares all four arguments; actionId is not compared, and it is y.L for each
            // instance.
            if (!Intrinsics.areEqual(this.subscriptionPage, actionToNavGraphPremium.subscriptionPage) || this.screenType != actionToNavGraphPremium.screenType || !Intrinsics.areEqual(this.searchTerm, actionToNavGraphPremium.searchTerm) || !Intrinsics.areEqual(this.subscriptionDeepLinkModel, actionToNavGraphPremium.subscriptionDeepLinkModel)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // subscriptionPage needs no null guard because the constructor forbids null. Example:
            // with searchTerm and the deep link both null, each adds 0 and the result is
            // (subscriptionPage.hashCode() * 31 + screenType) * 961.
            int hash = ((this.subscriptionPage.hashCode() * 31) + Integer.hashCode(this.screenType)) * 31;
            String str = this.searchTerm;
            int combined = (hash + (str == null ? 0 : str.hashCode())) * 31;
            DeepLinkModel deepLinkModel = this.subscriptionDeepLinkModel;
            return combined + (deepLinkModel != null ? deepLinkModel.hashCode() : 0);
        }

        public String toString() {
            return "ActionAssistanceToNavGraphPremium(subscriptionPage=" + this.subscriptionPage + ", screenType=" + this.screenType + ", searchTerm=" + this.searchTerm + ", subscriptionDeepLinkModel=" + this.subscriptionDeepLinkModel + ")";
        }
    }

    private static final class ActionToAssistanceCarrier implements k {
        /**
         * Fixed to y.A for each instance.
         */
        private final int actionId;
        private final String flowSource;
        private final String fromEnableAssistantPage;

        public ActionToAssistanceCarrier(String flowSource, String fromEnableAssistantPage) {
            this.flowSource = flowSource;
            this.fromEnableAssistantPage = fromEnableAssistantPage;
            this.actionId = y.A;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // Keys are snake_case here, unlike the camelCase keys of ActionToNavGraphPremium; null
            // values are still stored under their keys.
            bundle.putString("flow_source", this.flowSource);
            bundle.putString("from_enable_assistant_page", this.fromEnableAssistantPage);
            return bundle;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionToAssistanceCarrier)) {
                return false;
            }
            ActionToAssistanceCarrier actionToAssistanceCarrier = (ActionToAssistanceCarrier) other;
            // Intrinsics.areEqual treats two nulls as equal, so two actions built with no
            // arguments are equal.
            if (!Intrinsics.areEqual(this.flowSource, actionToAssistanceCarrier.flowSource) || !Intrinsics.areEqual(this.fromEnableAssistantPage, actionToAssistanceCarrier.fromEnableAssistantPage)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String source = this.flowSource;
            // Example: with both fields null the hash is 0 * 31 + 0 = 0, consistent with the
            // equality above.
            int hash = (source == null ? 0 : source.hashCode()) * 31;
            String fromPage = this.fromEnableAssistantPage;
            return hash + (fromPage != null ? fromPage.hashCode() : 0);
        }

        public String toString() {
            return "ActionAssistanceControllerFragmentToAssistanceCarrierFragment(flowSource=" + this.flowSource + ", fromEnableAssistantPage=" + this.fromEnableAssistantPage + ")";
        }
    }
}
