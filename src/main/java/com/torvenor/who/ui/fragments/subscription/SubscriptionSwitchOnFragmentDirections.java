/*
 * Creates navigation actions from the subscription switch-on screen through the shared Factory.
 * There is a web view action with a title and URL, an action that carries a deep link model, a
 * screen type and a search term, and two argument-free actions built from fixed ids. Each action
 * class reports one fixed id from b() and builds a new Bundle from a(). equals and hashCode cover
 * every stored argument, with nulls treated as equal and hashed to 0.
 */
package com.torvenor.who.ui.fragments.subscription;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class SubscriptionSwitchOnFragmentDirections {

    /**
     * The marker argument is unused; this field is the shared instance.
     */
    public static final Factory factory = new Factory(null);

    private static final class WebViewAction implements k {

        private final String title;

        private final String url;

        private final int actionId;

        public WebViewAction(String title, String url) {
            // A null title or url throws here, so every instance holds two non-null strings.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            this.title = title;
            this.url = url;
            actionId = y.E2;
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

            int result = this.title.hashCode();

            result = 31 * result + this.url.hashCode();

            return result;

        }

        @Override
        public String toString() {

            return "ActionSubscriptionSwitchOnFragmentToWebViewFragment2(title=" + this.title + ", url=" + this.url + ")";

        }
    }

    /**
     * Holds a deep link model, a screen type and a search term; the model and the term may be
     * null.
     */
    private static final class SwitchOffAction implements k {

        private final DeepLinkModel subscriptionDeepLinkModel;

        private final int screenType;

        private final String searchTerm;

        private final int actionId;

        public SwitchOffAction(DeepLinkModel subscriptionDeepLinkModel, int screenType, String searchTerm) {
            this.subscriptionDeepLinkModel = subscriptionDeepLinkModel;
            this.screenType = screenType;
            this.searchTerm = searchTerm;
            // The id is the same for every instance, whatever its arguments.
            actionId = y.C2;
        }

        @Override
        public int b() {

            return this.actionId;
        }

        @Override
        public Bundle a() {

            Bundle __outBundle = new Bundle();
            // screenType and searchTerm are stored first; if the model step throws, the partly
            // filled bundle is never returned.
            __outBundle.putInt("screenType", this.screenType);
            __outBundle.putString("searchTerm", this.searchTerm);
            // Which branch runs depends only on the declared type of DeepLinkModel, so it is the
            // same on every call; a null model is cast to null and stored as null.
            if (Parcelable.class.isAssignableFrom(DeepLinkModel.class)) {
                __outBundle.putParcelable("subscriptionDeepLinkModel", Parcelable.class.cast(this.subscriptionDeepLinkModel));
            } else if (Serializable.class.isAssignableFrom(DeepLinkModel.class)) {
                __outBundle.putSerializable("subscriptionDeepLinkModel", Serializable.class.cast(this.subscriptionDeepLinkModel));
            } else {
                // Thrown on every call if DeepLinkModel implements neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(DeepLinkModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return __outBundle;

        }

        @Override
        public boolean equals(Object other) {

            if (this == other) {
                return true;

            }
            if (!(other instanceof SwitchOffAction)) {
                return false;

            }
            SwitchOffAction __another = SwitchOffAction.class.cast(other);
            // areEqual is null-safe, so two actions with null models are equal on this field.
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

            // Example: a null model, screenType 1 and a null searchTerm give 0, then 31*0+1 = 1,
            // then 31*1+0 = 31.
            int result = this.subscriptionDeepLinkModel == null ? 0 : this.subscriptionDeepLinkModel.hashCode();

            result = 31 * result + Integer.hashCode(this.screenType);

            result = 31 * result + (this.searchTerm == null ? 0 : this.searchTerm.hashCode());

            return result;

        }

        @Override
        public String toString() {

            return "ActionSubscriptionSwitchOnFragmentToSubscriptionSwitchOffFragment(subscriptionDeepLinkModel=" + this.subscriptionDeepLinkModel + ", screenType=" + this.screenType + ", searchTerm=" + this.searchTerm + ")";

        }
    }

    public static final class Factory {

        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final k webView(String title, String url) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            return new WebViewAction(title, url);
        }

        /**
         * All three arguments pass through unchecked, so the model or the term may be null.
         */
        public final k switchOnAction(DeepLinkModel subscriptionDeepLinkModel, int screenType, String searchTerm) {
            return new SwitchOffAction(subscriptionDeepLinkModel, screenType, searchTerm);
        }

        /**
         * Takes no arguments; only a fixed id is handed to the o3.a constructor.
         */
        public final k subscriptionOffAction() {
            return new com.microsoft.clarity.o3.a(y.D2);
        }

        public final k switchOffAction() {
            return new com.microsoft.clarity.o3.a(y.v2);
        }
    }
}
