/*
 * Supplies, through a static factory, the actions this class defines. Three private immutable
 * classes carry arguments: a subscription action, a verification action and a web view action.
 * Each returns its arguments as a fresh Bundle from a() and a fixed y constant from b(). Five more
 * factory methods return argument-free o3.a actions built from a single y constant. The two
 * mask-taking static helpers substitute defaults for omitted arguments and then call the ordinary
 * factory methods, so argument checks are the same whichever entry point is used.
 */
package com.torvenor.who.ui.fragments.onboarding.v3;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class OnBoardingActions {
    /**
     * Single factory instance, reached through the marker constructor that forwards to the private
     * one.
     */
    public static final OnBoardingActionFactory factory = new OnBoardingActionFactory(null);

    /**
     * Subscription action whose actionId is always y.f; the arguments, Bundle keys and equality
     * rules are the same as in the other subscription actions.
     */
    private static final class OnBoardingNavGraphPremiumAction implements k {
        private final int actionId;
        private final String searchTerm;
        private final String subscriptionPage;
        private final DeepLinkModel subscriptionDeepLinkModel;
        private final int screenType;

        public OnBoardingNavGraphPremiumAction(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            // Rejects a null page before assigning fields; searchTerm and the deep-link model may
            // be null.
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            this.subscriptionPage = subscriptionPage;
            this.screenType = screenType;
            this.searchTerm = searchTerm;
            this.subscriptionDeepLinkModel = subscriptionDeepLinkModel;
            this.actionId = y.f;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("subscriptionPage", this.subscriptionPage);
            bundle.putInt("screenType", this.screenType);
            bundle.putString("searchTerm", this.searchTerm);
            // The class-level Parcelable test picks one branch for every call. The Serializable
            // branch runs only when DeepLinkModel is not Parcelable, and neither branch runs if it
            // is neither.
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

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnBoardingNavGraphPremiumAction)) {
                return false;
            }
            OnBoardingNavGraphPremiumAction onBoardingNavGraphPremiumAction = (OnBoardingNavGraphPremiumAction) obj;
            // Compares all four arguments with null-safe equality; actionId is left out because it
            // never differs between instances.
            return Intrinsics.areEqual(this.subscriptionPage, onBoardingNavGraphPremiumAction.subscriptionPage) && this.screenType == onBoardingNavGraphPremiumAction.screenType && Intrinsics.areEqual(this.searchTerm, onBoardingNavGraphPremiumAction.searchTerm) && Intrinsics.areEqual(this.subscriptionDeepLinkModel, onBoardingNavGraphPremiumAction.subscriptionDeepLinkModel);
        }

        @Override
        public int hashCode() {
            // Same 31-based fold as the other subscription actions. For example, a page hash of 1,
            // screenType 0 and both optional fields null give ((1*31+0)*31+0)*31+0 = 29791.
            int hash = ((this.subscriptionPage.hashCode() * 31) + Integer.hashCode(this.screenType)) * 31;
            String term = this.searchTerm;
            int hashWithTerm = (hash + (term == null ? 0 : term.hashCode())) * 31;
            DeepLinkModel deepLinkModel = this.subscriptionDeepLinkModel;
            return hashWithTerm + (deepLinkModel != null ? deepLinkModel.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "AactionOnBoardingToNavGraphPremium(subscriptionPage=" + this.subscriptionPage + ", screenType=" + this.screenType + ", searchTerm=" + this.searchTerm + ", subscriptionDeepLinkModel=" + this.subscriptionDeepLinkModel + ')';
        }
    }

    /**
     * Verification action with two nullable strings and a fixed actionId of y.R0.
     */
    private static final class OnBoardingVerificationAction implements k {
        private final int actionId;
        private final String flowSource;
        private final String fromEnableAssistantPage;

        public OnBoardingVerificationAction(String flowSource, String fromEnableAssistantPage) {
            this.flowSource = flowSource;
            this.fromEnableAssistantPage = fromEnableAssistantPage;
            this.actionId = y.R0;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // Uses snake_case keys, unlike the field names, so the receiving side must read
            // "flow_source" and "from_enable_assistant_page".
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
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnBoardingVerificationAction)) {
                return false;
            }
            OnBoardingVerificationAction onBoardingVerificationAction = (OnBoardingVerificationAction) obj;
            // Null fields are equal only to null, so an action with no flow source never equals
            // one that has a flow source.
            return Intrinsics.areEqual(this.flowSource, onBoardingVerificationAction.flowSource) && Intrinsics.areEqual(this.fromEnableAssistantPage, onBoardingVerificationAction.fromEnableAssistantPage);
        }

        @Override
        public int hashCode() {
            String source = this.flowSource;
            // Null fields contribute 0; for example, flowSource "a" with no page gives 97*31+0 =
            // 3007.
            int hash = (source == null ? 0 : source.hashCode()) * 31;
            String page = this.fromEnableAssistantPage;
            return hash + (page != null ? page.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ActionMessageV3FragmentToVerification(flowSource=" + this.flowSource + ", fromEnableAssistantPage=" + this.fromEnableAssistantPage + ')';
        }
    }

    /**
     * Web view action whose non-null title and url are checked on construction; actionId is always
     * y.S0.
     */
    private static final class OnBoardingWebViewAction implements k {
        private final int actionId;
        private final String title;
        private final String url;

        public OnBoardingWebViewAction(String title, String url) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            this.title = title;
            this.url = url;
            this.actionId = y.S0;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("title", this.title);
            bundle.putString("url", this.url);
            return bundle;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnBoardingWebViewAction)) {
                return false;
            }
            OnBoardingWebViewAction onBoardingWebViewAction = (OnBoardingWebViewAction) obj;
            return Intrinsics.areEqual(this.title, onBoardingWebViewAction.title) && Intrinsics.areEqual(this.url, onBoardingWebViewAction.url);
        }

        @Override
        public int hashCode() {
            // Both fields are guaranteed non-null by the constructor, so no null guard is needed
            // here.
            return (this.title.hashCode() * 31) + this.url.hashCode();
        }

        @Override
        public String toString() {
            return "ActionMessageV3FragmentToWebViewFragment(title=" + this.title + ", url=" + this.url + ')';
        }
    }

    public static final class OnBoardingActionFactory {
        public OnBoardingActionFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each set bit in mask replaces one argument: 1 the page with "default", 2 screenType with
         * 0, 4 searchTerm with null and 8 the deep link with null. For example, mask 6 keeps the
         * caller's page and deep link but uses screen type 0 and no search term.
         */
        public static k createNavGraphPremiumAction$default(OnBoardingActionFactory onBoardingActionFactory, String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel, int mask, Object marker) {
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
            return onBoardingActionFactory.createNavGraphPremiumAction(subscriptionPage, screenType, searchTerm, deepLinkModel);
        }

        /**
         * Mask bit 1 clears flowSource and bit 2 clears fromEnableAssistantPage before delegating;
         * mask 0 passes both caller values through unchanged.
         */
        public static k createVerificationAction$default(OnBoardingActionFactory onBoardingActionFactory, String flowSource, String fromEnableAssistantPage, int mask, Object marker) {
            if ((mask & 1) != 0) {
                flowSource = null;
            }
            if ((mask & 2) != 0) {
                fromEnableAssistantPage = null;
            }
            return onBoardingActionFactory.createVerificationAction(flowSource, fromEnableAssistantPage);
        }

        /**
         * The argument-free actions each wrap one y constant in a new o3.a and add no Bundle
         * arguments.
         */
        public final k createBackAction() {
            return new com.microsoft.clarity.o3.a(y.Q0);
        }

        public final k createCloseAction() {
            return new com.microsoft.clarity.o3.a(y.e1);
        }

        public final k createContinueAction() {
            return new com.microsoft.clarity.o3.a(y.c1);
        }

        /**
         * Checks the page here, so a null page fails before any action object exists.
         */
        public final k createNavGraphPremiumAction(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel) {
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            return new OnBoardingNavGraphPremiumAction(subscriptionPage, screenType, searchTerm, deepLinkModel);
        }

        public final k createRetryAction() {
            return new com.microsoft.clarity.o3.a(y.b1);
        }

        public final k createSkipAction() {
            return new com.microsoft.clarity.o3.a(y.T0);
        }

        /**
         * Neither argument is checked, because the verification action accepts null for both.
         */
        public final k createVerificationAction(String flowSource, String fromEnableAssistantPage) {
            return new OnBoardingVerificationAction(flowSource, fromEnableAssistantPage);
        }

        /**
         * Title and url must both be non-null; the constructor repeats the same checks.
         */
        public final k createWebViewAction(String title, String url) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            return new OnBoardingWebViewAction(title, url);
        }

        private OnBoardingActionFactory() {
        }
    }
}
