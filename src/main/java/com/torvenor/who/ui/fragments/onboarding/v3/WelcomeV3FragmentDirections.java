/*
 * Creates the objects used to leave the welcome screen, through the static companion instance.
 * Routes without data wrap one constant from y in com.microsoft.clarity.o3.a. The premium,
 * verification-number and web view routes return private classes whose a() writes the arguments
 * into a new Bundle and whose b() returns a fixed actionId. The two $default helpers put defaults
 * in for omitted arguments and then call the full methods. Each argument class compares and hashes
 * by all its fields and leaves actionId out.
 */
package com.torvenor.who.ui.fragments.onboarding.v3;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class WelcomeV3FragmentDirections {
    /**
     * The marker constructor is used because the plain constructor is private; the null it
     * receives is never read.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        // Applies the default argument values for the parameters flagged in the mask.
        public static k actionToNavGraphPremium$default(Companion directions, String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel, int mask, Object marker) {
            // Mask bits 1, 2, 4 and 8 replace page, screenType, searchTerm and deepLinkModel with
            // "default", 0, null and null. For example, mask 15 ignores every passed value and
            // yields page "default" and screenType 0, with no search term and no link.
            return directions.actionToNavGraphPremium((mask & 1) != 0 ? "default" : subscriptionPage, (mask & 2) != 0 ? 0 : screenType, (mask & 4) != 0 ? null : searchTerm,
                    (mask & 8) != 0 ? null : deepLinkModel);
        }

        // Applies the default argument values for the parameters flagged in the mask.
        public static k actionToVerificationNumber$default(Companion directions, String flowSource, String fromEnableAssistantPage, int mask, Object marker) {
            // Bits 1 and 2 null out flowSource and fromEnableAssistantPage. Mask 1 keeps only the
            // passed fromEnableAssistantPage.
            return directions.actionToVerificationNumber((mask & 1) != 0 ? null : flowSource, (mask & 2) != 0 ? null : fromEnableAssistantPage);
        }

        public final k actionGlobalToHome() {
            // These global methods share their constants with the matching methods in
            // WelcomeSliderV3FragmentDirections.
            return new com.microsoft.clarity.o3.a(y.b1);
        }

        public final k actionGlobalToPaywall() {
            return new com.microsoft.clarity.o3.a(y.c1);
        }

        public final k actionGlobalToSettings() {
            return new com.microsoft.clarity.o3.a(y.e1);
        }

        public final k actionToMain() {
            // Routes with no arguments pass only their constant from y.
            return new com.microsoft.clarity.o3.a(y.K2);
        }

        public final k actionToWelcomeSliderV3() {
            return new com.microsoft.clarity.o3.a(y.W3);
        }

        public final k actionToNavGraphPremium(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel) {
            // A null page throws before construction; the other three arguments accept null or any
            // int.
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            return new ActionWelcomeV3FragmentToNavGraphPremium(subscriptionPage, screenType, searchTerm, deepLinkModel);
        }

        public final k actionToVerificationNumber(String flowSource, String fromEnableAssistantPage) {
            // Neither string is checked here.
            return new ActionWelcomeV3FragmentToVerificationNumberFragment(flowSource, fromEnableAssistantPage);
        }

        public final k actionToWebView(String title, String url) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            return new ActionWelcomeV3FragmentToWebViewFragment(title, url);
        }
    }


    /**
     * Holds the same argument set as the splash screen's premium action, but b() returns y.X3.
     */
    private static final class ActionWelcomeV3FragmentToNavGraphPremium implements k {

        private final String subscriptionPage;

        private final int screenType;

        private final String searchTerm;

        private final DeepLinkModel deepLinkModel;

        private final int actionId = y.X3;

        public ActionWelcomeV3FragmentToNavGraphPremium(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel) {
            // The repeated check covers direct construction and lets hashCode call
            // subscriptionPage.hashCode without a null test.
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            this.subscriptionPage = subscriptionPage;
            this.screenType = screenType;
            this.searchTerm = searchTerm;
            this.deepLinkModel = deepLinkModel;
        }

        @Override
        public Bundle a() {
            // A new Bundle is built per call; searchTerm and the link are written even when null.
            Bundle bundle = new Bundle();
            bundle.putString("subscriptionPage", this.subscriptionPage);
            bundle.putInt("screenType", this.screenType);
            bundle.putString("searchTerm", this.searchTerm);
            // The link is stored under subscriptionDeepLinkModel. Parcelable is tried first, then
            // Serializable, and both tests look at DeepLinkModel's class rather than the value.
            if (Parcelable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putParcelable("subscriptionDeepLinkModel", this.deepLinkModel);
            } else if (Serializable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putSerializable("subscriptionDeepLinkModel", (Serializable) (Object) this.deepLinkModel);
            }
            return bundle;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object obj) {
            // All four fields must match, and Intrinsics.areEqual treats two nulls as equal.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionWelcomeV3FragmentToNavGraphPremium)) {
                return false;
            }
            ActionWelcomeV3FragmentToNavGraphPremium actionWelcomeV3FragmentToNavGraphPremium = (ActionWelcomeV3FragmentToNavGraphPremium) obj;
            if (!Intrinsics.areEqual(this.subscriptionPage, actionWelcomeV3FragmentToNavGraphPremium.subscriptionPage)) {
                return false;
            }
            if (this.screenType != actionWelcomeV3FragmentToNavGraphPremium.screenType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.searchTerm, actionWelcomeV3FragmentToNavGraphPremium.searchTerm)) {
                return false;
            }
            return Intrinsics.areEqual(this.deepLinkModel, actionWelcomeV3FragmentToNavGraphPremium.deepLinkModel);
        }

        @Override
        public int hashCode() {
            // Null fields add 0. Example: page hash d, screenType 1, searchTerm hash s and no link
            // give ((d*31+1)*31+s)*31+0.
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
            // Prints the link as subscriptionDeepLinkModel to match the Bundle key.
            return "ActionWelcomeV3FragmentToNavGraphPremium(subscriptionPage=" + this.subscriptionPage + ", screenType=" + this.screenType + ", searchTerm=" + this.searchTerm + ", subscriptionDeepLinkModel=" + this.deepLinkModel + ")";
        }
    }


    /**
     * Verification-number action: two nullable strings and a fixed actionId of y.Z3.
     */
    private static final class ActionWelcomeV3FragmentToVerificationNumberFragment implements k {

        private final String flowSource;

        private final String fromEnableAssistantPage;

        private final int actionId = y.Z3;

        public ActionWelcomeV3FragmentToVerificationNumberFragment(String flowSource, String fromEnableAssistantPage) {
            this.flowSource = flowSource;
            this.fromEnableAssistantPage = fromEnableAssistantPage;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // The snake_case keys differ from the field names, so readers must use flow_source and
            // from_enable_assistant_page.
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
            if (!(obj instanceof ActionWelcomeV3FragmentToVerificationNumberFragment)) {
                return false;
            }
            ActionWelcomeV3FragmentToVerificationNumberFragment actionWelcomeV3FragmentToVerificationNumberFragment = (ActionWelcomeV3FragmentToVerificationNumberFragment) obj;
            // Two actions whose fields are all null compare equal.
            if (!Intrinsics.areEqual(this.flowSource, actionWelcomeV3FragmentToVerificationNumberFragment.flowSource)) {
                return false;
            }
            return Intrinsics.areEqual(this.fromEnableAssistantPage, actionWelcomeV3FragmentToVerificationNumberFragment.fromEnableAssistantPage);
        }

        @Override
        public int hashCode() {
            String flowSource = this.flowSource;
            int i = 0;
            // Both null gives 0; with only fromEnableAssistantPage set, the result is that
            // string's hash.
            int hashCode = (flowSource == null ? 0 : flowSource.hashCode()) * 31;
            String fromEnableAssistantPage = this.fromEnableAssistantPage;
            if (fromEnableAssistantPage != null) {
                i = fromEnableAssistantPage.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return "ActionWelcomeV3FragmentToVerificationNumberFragment(flowSource=" + this.flowSource + ", fromEnableAssistantPage=" + this.fromEnableAssistantPage + ")";
        }
    }

    /**
     * Web view action with a non-null title and url and a fixed actionId of y.a4.
     */
    private static final class ActionWelcomeV3FragmentToWebViewFragment implements k {

        private final String title;

        private final String url;

        private final int actionId = y.a4;

        public ActionWelcomeV3FragmentToWebViewFragment(String title, String url) {
            Intrinsics.checkNotNullParameter(title, "title");
            // A null title or url throws, the same check the companion makes.
            Intrinsics.checkNotNullParameter(url, "url");
            this.title = title;
            this.url = url;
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
            if (!(obj instanceof ActionWelcomeV3FragmentToWebViewFragment)) {
                return false;
            }
            ActionWelcomeV3FragmentToWebViewFragment actionWelcomeV3FragmentToWebViewFragment = (ActionWelcomeV3FragmentToWebViewFragment) obj;
            // Equal when title and url both match; actionId is not compared.
            if (!Intrinsics.areEqual(this.title, actionWelcomeV3FragmentToWebViewFragment.title)) {
                return false;
            }
            return Intrinsics.areEqual(this.url, actionWelcomeV3FragmentToWebViewFragment.url);
        }

        @Override
        public int hashCode() {
            // Both fields are non-null after construction, so they hash directly: t*31+u.
            return (this.title.hashCode() * 31) + this.url.hashCode();
        }

        @Override
        public String toString() {
            return "ActionWelcomeV3FragmentToWebViewFragment(title=" + this.title + ", url=" + this.url + ")";
        }
    }


}
