/*
 * Wraps two kinds of argument sets as k objects, each pairing a fixed id taken from y with a
 * Bundle of arguments built on demand by a(). Both action classes are private, so code outside
 * this class creates them only through the static factory. The subscription action carries a
 * required page name, an int screen type and an optional search term and DeepLinkModel. The web
 * view action carries a required title and url. Every instance is immutable, and its equals,
 * hashCode and toString cover all of its arguments, so two actions built from the same arguments
 * compare equal.
 */
package com.torvenor.who.ui.fragments.onboarding.v3;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class Consent2V3Actions {
    /**
     * One shared factory instance; the null argument only selects the public constructor, which
     * delegates to the private no-argument one.
     */
    public static final Consent2V3ActionFactory factory = new Consent2V3ActionFactory(null);

    /**
     * Immutable subscription action whose actionId is always y.L2, so two instances can differ
     * only in their four arguments.
     */
    private static final class NavGraphPremiumAction implements k {
        private final int actionId;
        private final String searchTerm;
        private final String subscriptionPage;
        private final DeepLinkModel subscriptionDeepLinkModel;
        private final int screenType;

        public NavGraphPremiumAction(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            // subscriptionPage is rejected when null, and the check throws before any field is
            // assigned; searchTerm and the deep-link model are allowed to be null.
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            this.subscriptionPage = subscriptionPage;
            this.screenType = screenType;
            this.searchTerm = searchTerm;
            this.subscriptionDeepLinkModel = subscriptionDeepLinkModel;
            this.actionId = y.L2;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("subscriptionPage", this.subscriptionPage);
            bundle.putInt("screenType", this.screenType);
            bundle.putString("searchTerm", this.searchTerm);
            // The branch depends on whether the DeepLinkModel class implements Parcelable or
            // Serializable, not on the runtime value, so the same branch is taken on every call.
            // If the class implemented neither, the model key would be missing from the Bundle.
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
            if (!(obj instanceof NavGraphPremiumAction)) {
                return false;
            }
            NavGraphPremiumAction navGraphPremiumAction = (NavGraphPremiumAction) obj;
            // Compares all four arguments with null-safe equality; actionId is left out because it
            // is the same for every instance.
            return Intrinsics.areEqual(this.subscriptionPage, navGraphPremiumAction.subscriptionPage) && this.screenType == navGraphPremiumAction.screenType && Intrinsics.areEqual(this.searchTerm, navGraphPremiumAction.searchTerm) && Intrinsics.areEqual(this.subscriptionDeepLinkModel, navGraphPremiumAction.subscriptionDeepLinkModel);
        }

        @Override
        public int hashCode() {
            // Folds the fields in constructor order with multiplier 31, and a null searchTerm or
            // model adds 0. For example, a page hash of 1 and screenType 2 with both optional
            // fields null give ((1*31+2)*31+0)*31+0 = 31713. Int overflow wraps, which only
            // changes the hash value.
            int hash = ((this.subscriptionPage.hashCode() * 31) + Integer.hashCode(this.screenType)) * 31;
            String term = this.searchTerm;
            int hashWithTerm = (hash + (term == null ? 0 : term.hashCode())) * 31;
            DeepLinkModel deepLinkModel = this.subscriptionDeepLinkModel;
            return hashWithTerm + (deepLinkModel != null ? deepLinkModel.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ActionToNavGraphPremium(subscriptionPage=" + this.subscriptionPage + ", screenType=" + this.screenType + ", searchTerm=" + this.searchTerm + ", subscriptionDeepLinkModel=" + this.subscriptionDeepLinkModel + ')';
        }
    }

    /**
     * Immutable web view action; both strings are required and actionId is always y.h0.
     */
    private static final class WebViewAction implements k {
        private final int actionId;
        private final String title;
        private final String url;

        public WebViewAction(String title, String url) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            this.title = title;
            this.url = url;
            this.actionId = y.h0;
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
            if (!(obj instanceof WebViewAction)) {
                return false;
            }
            WebViewAction webViewAction = (WebViewAction) obj;
            return Intrinsics.areEqual(this.title, webViewAction.title) && Intrinsics.areEqual(this.url, webViewAction.url);
        }

        @Override
        public int hashCode() {
            // No null guard is needed because the constructor rejects null for both fields. For
            // example, title "a" (hash 97) and url "b" (hash 98) give 97*31+98 = 3105.
            return (this.title.hashCode() * 31) + this.url.hashCode();
        }

        @Override
        public String toString() {
            return "ActionConsent2V3FragmentToWebViewFragment(title=" + this.title + ", url=" + this.url + ')';
        }
    }

    /**
     * Factory holding the creation methods for the private action classes above.
     */
    public static final class Consent2V3ActionFactory {
        public Consent2V3ActionFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Replaces each argument whose bit is set in mask, then delegates. Bit 1 sets
         * subscriptionPage to "default", bit 2 sets screenType to 0, bit 4 sets searchTerm to null
         * and bit 8 sets deepLinkModel to null. For example, mask 9 keeps the caller's screenType
         * and searchTerm but uses the page "default" and no deep link. A null page passed without
         * bit 1 still fails in the delegate.
         */
        public static k createNavGraphPremiumAction$default(Consent2V3ActionFactory consent2V3ActionFactory, String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel, int mask, Object marker) {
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
            return consent2V3ActionFactory.createNavGraphPremiumAction(subscriptionPage, screenType, searchTerm, deepLinkModel);
        }

        public final k createNavGraphPremiumAction(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel) {
            // The null check runs here before construction, so a null page fails at the factory
            // call.
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            return new NavGraphPremiumAction(subscriptionPage, screenType, searchTerm, deepLinkModel);
        }

        public final k createWebViewAction(String title, String url) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            return new WebViewAction(title, url);
        }

        private Consent2V3ActionFactory() {
        }
    }
}
