/*
 * Supplies, through the static factory, every action object this class defines. Three private
 * value classes put their arguments into a Bundle via a() and return a fixed y constant from b().
 * Four further factory methods build argument-free actions from a single y constant using o3.a. A
 * caller therefore picks a destination only by picking a factory method. The two helpers taking a
 * mask fill in omitted arguments and then call the ordinary factory methods, so the same null
 * checks apply on both paths.
 */
package com.torvenor.who.ui.fragments.onboarding.v3;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class ConsentV3Actions {
    /**
     * Shared factory instance, created through the constructor that takes a null marker and
     * forwards to the private one.
     */
    public static final ConsentV3ActionFactory factory = new ConsentV3ActionFactory(null);

    /**
     * Subscription action for this flow. It has the same arguments and Bundle keys as the other
     * subscription actions, but actionId is always y.k0.
     */
    private static final class ConsentV3NavGraphPremiumAction implements k {
        private final int actionId;
        private final String searchTerm;
        private final String subscriptionPage;
        private final DeepLinkModel subscriptionDeepLinkModel;
        private final int screenType;

        public ConsentV3NavGraphPremiumAction(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            // Only the page is required; searchTerm and the deep-link model may be null and are
            // then written to the Bundle as null values.
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            this.subscriptionPage = subscriptionPage;
            this.screenType = screenType;
            this.searchTerm = searchTerm;
            this.subscriptionDeepLinkModel = subscriptionDeepLinkModel;
            this.actionId = y.k0;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("subscriptionPage", this.subscriptionPage);
            bundle.putInt("screenType", this.screenType);
            bundle.putString("searchTerm", this.searchTerm);
            // The Parcelable/Serializable choice is made from the DeepLinkModel class, so it is
            // the same on every call. If the class were neither, the deep-link key would simply be
            // left out.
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
            if (!(obj instanceof ConsentV3NavGraphPremiumAction)) {
                return false;
            }
            ConsentV3NavGraphPremiumAction consentV3NavGraphPremiumAction = (ConsentV3NavGraphPremiumAction) obj;
            // All four arguments are compared with null-safe equality; actionId is skipped because
            // it is constant per class.
            return Intrinsics.areEqual(this.subscriptionPage, consentV3NavGraphPremiumAction.subscriptionPage) && this.screenType == consentV3NavGraphPremiumAction.screenType && Intrinsics.areEqual(this.searchTerm, consentV3NavGraphPremiumAction.searchTerm) && Intrinsics.areEqual(this.subscriptionDeepLinkModel, consentV3NavGraphPremiumAction.subscriptionDeepLinkModel);
        }

        @Override
        public int hashCode() {
            // Multiplier-31 fold in constructor order, with null optional fields adding 0, so
            // equal actions always hash equally.
            int hash = ((this.subscriptionPage.hashCode() * 31) + Integer.hashCode(this.screenType)) * 31;
            String term = this.searchTerm;
            int hashWithTerm = (hash + (term == null ? 0 : term.hashCode())) * 31;
            DeepLinkModel deepLinkModel = this.subscriptionDeepLinkModel;
            return hashWithTerm + (deepLinkModel != null ? deepLinkModel.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ActionConsentV3FragmentToNavGraphPremium(subscriptionPage=" + this.subscriptionPage + ", screenType=" + this.screenType + ", searchTerm=" + this.searchTerm + ", subscriptionDeepLinkModel=" + this.subscriptionDeepLinkModel + ')';
        }
    }

    /**
     * Web view action requiring a non-null title and url; actionId is always y.o0.
     */
    private static final class ConsentV3WebViewAction implements k {
        private final int actionId;
        private final String title;
        private final String url;

        public ConsentV3WebViewAction(String title, String url) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            this.title = title;
            this.url = url;
            this.actionId = y.o0;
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
            if (!(obj instanceof ConsentV3WebViewAction)) {
                return false;
            }
            ConsentV3WebViewAction consentV3WebViewAction = (ConsentV3WebViewAction) obj;
            return Intrinsics.areEqual(this.title, consentV3WebViewAction.title) && Intrinsics.areEqual(this.url, consentV3WebViewAction.url);
        }

        @Override
        public int hashCode() {
            // Safe to call hashCode on both fields because the constructor rejects null; for
            // example, "a" and "b" give 97*31+98 = 3105.
            return (this.title.hashCode() * 31) + this.url.hashCode();
        }

        @Override
        public String toString() {
            return "ActionConsentV3FragmentToWebViewFragment(title=" + this.title + ", url=" + this.url + ')';
        }
    }

    /**
     * Verification action whose two string arguments are both optional and never null-checked;
     * actionId is always y.n0.
     */
    private static final class VerificationNumberAction implements k {
        private final int actionId;
        private final String flowSource;
        private final String fromEnableAssistantPage;

        public VerificationNumberAction(String flowSource, String fromEnableAssistantPage) {
            this.flowSource = flowSource;
            this.fromEnableAssistantPage = fromEnableAssistantPage;
            this.actionId = y.n0;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // The Bundle keys are snake_case ("flow_source", "from_enable_assistant_page") rather
            // than the field names, so the receiving side must read these exact keys. Null values
            // are stored under them as nulls.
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
            if (!(obj instanceof VerificationNumberAction)) {
                return false;
            }
            VerificationNumberAction verificationNumberAction = (VerificationNumberAction) obj;
            // Two actions are equal when both optional strings match, with null equal only to
            // null.
            return Intrinsics.areEqual(this.flowSource, verificationNumberAction.flowSource) && Intrinsics.areEqual(this.fromEnableAssistantPage, verificationNumberAction.fromEnableAssistantPage);
        }

        @Override
        public int hashCode() {
            String source = this.flowSource;
            // Each null field adds 0, so an action with both fields null hashes to 0. With only
            // the page set to "b", the hash is 0*31+98 = 98.
            int hash = (source == null ? 0 : source.hashCode()) * 31;
            String page = this.fromEnableAssistantPage;
            return hash + (page != null ? page.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ActionConsentV3FragmentToVerificationNumberFragment(flowSource=" + this.flowSource + ", fromEnableAssistantPage=" + this.fromEnableAssistantPage + ')';
        }
    }

    public static final class ConsentV3ActionFactory {
        public ConsentV3ActionFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Fills in defaults chosen by mask bits before delegating: bit 1 page to "default", bit 2
         * screenType to 0, bit 4 searchTerm to null, bit 8 deepLinkModel to null. For example,
         * mask 15 yields an action for page "default", screen type 0 and no optional data.
         */
        public static k createNavGraphPremiumAction$default(ConsentV3ActionFactory consentV3ActionFactory, String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel, int mask, Object marker) {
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
            return consentV3ActionFactory.createNavGraphPremiumAction(subscriptionPage, screenType, searchTerm, deepLinkModel);
        }

        /**
         * Bit 1 of mask clears flowSource and bit 2 clears fromEnableAssistantPage. Mask 3
         * therefore produces an action with both values null, whose Bundle holds two null strings
         * and whose hashCode is 0.
         */
        public static k createVerificationAction$default(ConsentV3ActionFactory consentV3ActionFactory, String flowSource, String fromEnableAssistantPage, int mask, Object marker) {
            if ((mask & 1) != 0) {
                flowSource = null;
            }
            if ((mask & 2) != 0) {
                fromEnableAssistantPage = null;
            }
            return consentV3ActionFactory.createVerificationAction(flowSource, fromEnableAssistantPage);
        }

        /**
         * This and the other argument-free factory methods return a new o3.a built from one y
         * constant, with no Bundle arguments supplied here.
         */
        public final k createBackAction() {
            return new com.microsoft.clarity.o3.a(y.l0);
        }

        public final k createCloseAction() {
            return new com.microsoft.clarity.o3.a(y.j0);
        }

        public final k createContinueAction() {
            return new com.microsoft.clarity.o3.a(y.c1);
        }

        /**
         * Checks the page before the constructor does, so a null page fails at this call.
         */
        public final k createNavGraphPremiumAction(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel) {
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            return new ConsentV3NavGraphPremiumAction(subscriptionPage, screenType, searchTerm, deepLinkModel);
        }

        public final k createRetryAction() {
            return new com.microsoft.clarity.o3.a(y.p0);
        }

        public final k createSkipAction() {
            return new com.microsoft.clarity.o3.a(y.b1);
        }

        /**
         * No checks, because both verification arguments may be null.
         */
        public final k createVerificationAction(String flowSource, String fromEnableAssistantPage) {
            return new VerificationNumberAction(flowSource, fromEnableAssistantPage);
        }

        /**
         * Both title and url are checked here before the action is built.
         */
        public final k createWebViewAction(String title, String url) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            return new ConsentV3WebViewAction(title, url);
        }

        private ConsentV3ActionFactory() {
        }
    }
}
