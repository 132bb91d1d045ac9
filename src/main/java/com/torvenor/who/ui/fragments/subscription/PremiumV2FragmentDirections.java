/*
 * Builds navigation actions for leaving the premium screen. Each private action class pairs one
 * fixed action id, read from y, with the arguments it carries, and packs those arguments into a
 * Bundle when asked. Callers go through the shared Factory instance, which checks arguments and
 * constructs the action. The action then answers b() with its id and a() with a fresh Bundle.
 * Instances are immutable, and equals and hashCode compare every argument, so two actions built
 * from the same values are interchangeable.
 */
package com.torvenor.who.ui.fragments.subscription;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class PremiumV2FragmentDirections {

    /**
     * Single shared Factory; the marker argument is ignored, so null is passed.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Carries a deep link model, a screen type and a search term; nothing here checks the model or
     * the term for null.
     */
    private static final class SubscriptionSwitchOnAction implements k {

        private final DeepLinkModel subscriptionDeepLinkModel;

        private final int screenType;

        private final String searchTerm;

        private final int actionId;

        public SubscriptionSwitchOnAction(DeepLinkModel subscriptionDeepLinkModel, int screenType, String searchTerm) {
            this.subscriptionDeepLinkModel = subscriptionDeepLinkModel;
            this.screenType = screenType;
            this.searchTerm = searchTerm;
            // The id is fixed for the class rather than taken from an argument, so every instance
            // reports the same destination.
            actionId = y.v1;
        }

        @Override
        public int b() {

            return this.actionId;
        }

        @Override
        public Bundle a() {

            // A new Bundle is built on each call, so a caller that edits the result does not
            // change the action or later bundles.
            Bundle __outBundle = new Bundle();
            __outBundle.putInt("screenType", this.screenType);
            __outBundle.putString("searchTerm", this.searchTerm);
            // The test is on the declared class, not on the stored value, so the same branch runs
            // on every call; a null model passes through Class.cast as null and is stored under
            // the key as null.
            if (Parcelable.class.isAssignableFrom(DeepLinkModel.class)) {
                __outBundle.putParcelable("subscriptionDeepLinkModel", Parcelable.class.cast(this.subscriptionDeepLinkModel));
            } else if (Serializable.class.isAssignableFrom(DeepLinkModel.class)) {
                __outBundle.putSerializable("subscriptionDeepLinkModel", Serializable.class.cast(this.subscriptionDeepLinkModel));
            } else {
                // Reached only if DeepLinkModel implements neither interface, and then every call
                // to a() fails, whatever the stored values.
                throw new UnsupportedOperationException(DeepLinkModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return __outBundle;

        }

        @Override
        public boolean equals(Object other) {

            if (this == other) {
                return true;

            }
            // instanceof is false for null, so equals(null) returns false.
            if (!(other instanceof SubscriptionSwitchOnAction)) {
                return false;

            }
            SubscriptionSwitchOnAction __another = SubscriptionSwitchOnAction.class.cast(other);
            // Intrinsics.areEqual treats two nulls as equal, which matches hashCode counting a
            // null as 0.
            if (Intrinsics.areEqual(this.subscriptionDeepLinkModel, __another.subscriptionDeepLinkModel)) {

            } else {
                return false;

            }
            if (this.screenType == __another.screenType) {

            } else {
                return false;

            }
            if (Intrinsics.areEqual(this.searchTerm, __another.searchTerm)) {

            } else {
                return false;

            }
            return true;

        }

        @Override
        public int hashCode() {

            // Example: a null model, screenType 2 and a null searchTerm give 0, then 31*0+2 = 2,
            // then 31*2+0 = 62.
            int result = this.subscriptionDeepLinkModel == null ? 0 : this.subscriptionDeepLinkModel.hashCode();

            result = 31 * result + Integer.hashCode(this.screenType);

            result = 31 * result + (this.searchTerm == null ? 0 : this.searchTerm.hashCode());

            return result;

        }

        @Override
        public String toString() {

            return "ActionPremiumV2FragmentToSubscriptionSwitchOnFragment(subscriptionDeepLinkModel=" + this.subscriptionDeepLinkModel + ", screenType=" + this.screenType + ", searchTerm=" + this.searchTerm + ")";

        }
    }

    private static final class WebViewAction implements k {

        private final String title;

        private final String url;

        private final int actionId;

        public WebViewAction(String title, String url) {
            // A null title or url throws here, before any field is set.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            this.title = title;
            this.url = url;
            actionId = y.w1;
        }

        @Override
        public int b() {

            return this.actionId;
        }

        @Override
        public Bundle a() {

            Bundle __outBundle = new Bundle();
            __outBundle.putString("title", this.title);
            __outBundle.putString("url", this.url);
            return __outBundle;

        }

        @Override
        public boolean equals(Object other) {

            if (this == other) {
                return true;

            }
            if (!(other instanceof WebViewAction)) {
                return false;

            }
            WebViewAction __another = WebViewAction.class.cast(other);
            if (Intrinsics.areEqual(this.title, __another.title)) {

            } else {
                return false;

            }
            if (Intrinsics.areEqual(this.url, __another.url)) {

            } else {
                return false;

            }
            return true;

        }

        @Override
        public int hashCode() {

            // No null guard is needed, because the constructor rejects a null title or url.
            int result = this.title.hashCode();

            result = 31 * result + this.url.hashCode();

            return result;

        }

        @Override
        public String toString() {

            return "ActionPremiumV2FragmentToWebViewFragment2(title=" + this.title + ", url=" + this.url + ")";

        }
    }

    public static final class Factory {

        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final k subscriptionSwitchOn(DeepLinkModel subscriptionDeepLinkModel, int screenType, String searchTerm) {
            return new SubscriptionSwitchOnAction(subscriptionDeepLinkModel, screenType, searchTerm);
        }

        // Default-argument bridge: bit 0x2 resets screenType to 0, bit 0x4 resets searchTerm to null.
        public static k subscriptionSwitchOn$default(Factory instance, DeepLinkModel subscriptionDeepLinkModel, int screenType, String searchTerm, int mask, Object ignored) {

            // Example: mask 0x6 resets both values, so screenType 5 and searchTerm "x" become 0
            // and null; mask 0x2 resets only screenType. The model has no bit and is always passed
            // on as given.
            if ((mask & 0x2) != 0 ? true : false) {
                screenType = 0;
            }
            if ((mask & 0x4) != 0 ? true : false) {
                searchTerm = null;
            }
            return instance.subscriptionSwitchOn(subscriptionDeepLinkModel, screenType, searchTerm);
        }

        /**
         * These checks fail inside the factory call, before any action exists.
         */
        public final k webView(String title, String url) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            return new WebViewAction(title, url);
        }
    }
}
