/*
 * Builds the two navigation actions available from the subscription screen: a web view action with
 * a title and URL, and a who-viewed-my-profile action with an isMenu flag. Callers use the shared
 * Factory instance. Each action returns its fixed id from b() and a new Bundle of its arguments
 * from a(), and its equality and hashing cover every argument.
 */
package com.torvenor.who.ui.fragments.subscription;

import android.os.Bundle;

import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

public abstract class SubscriptionFragmentDirections2 {

    /**
     * The marker constructor argument is ignored; this is the only instance the class creates.
     */
    public static final Factory factory = new Factory(null);

    private static final class WebViewAction implements k {

        private final String title;

        private final String url;

        private final int actionId;

        /**
         * A null title or url throws here, which lets hashCode call title.hashCode() with no
         * guard.
         */
        public WebViewAction(String title, String url) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            this.title = title;
            this.url = url;
            // The id comes from y and is the same for every instance.
            actionId = y.y2;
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
            // Two separately built actions with equal title and url compare equal.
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

            return "ActionSubscriptionFragmentToWebViewFragment2(title=" + this.title + ", url=" + this.url + ")";

        }
    }

    /**
     * Carries a single flag, which a() stores under the key "isMenu".
     */
    private static final class WhoViewedMyProfileAction implements k {

        private final boolean isMenu;

        private final int actionId;

        public WhoViewedMyProfileAction(boolean isMenu) {
            this.isMenu = isMenu;
            actionId = y.z2;
        }

        @Override
        public int b() {

            return this.actionId;
        }

        @Override
        public Bundle a() {

            Bundle __outBundle = new Bundle();
            __outBundle.putBoolean("isMenu", this.isMenu);
            return __outBundle;

        }

        @Override
        public boolean equals(Object other) {

            if (this == other) {
                return true;

            }
            if (!(other instanceof WhoViewedMyProfileAction)) {
                return false;

            }
            WhoViewedMyProfileAction __another = WhoViewedMyProfileAction.class.cast(other);
            if (this.isMenu == __another.isMenu) {

            } else {
                return false;

            }
            return true;

        }

        @Override
        public int hashCode() {

            // True maps to 1 and false to 0, so equal flags give equal hashes, as equals requires.
            return this.isMenu ? 1 : 0;

        }

        @Override
        public String toString() {

            return "ActionSubscriptionFragmentToWhoViewedMyProfileFragment(isMenu=" + this.isMenu + ")";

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
         * No check is needed, because a primitive boolean cannot be null.
         */
        public final k whoViewedMyProfile(boolean isMenu) {
            return new WhoViewedMyProfileAction(isMenu);
        }
    }
}
