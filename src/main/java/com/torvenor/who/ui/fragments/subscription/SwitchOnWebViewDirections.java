/*
 * Provides a single navigation action, a web view with a title and URL, through a shared Factory
 * instance. The action reports a fixed id from b(), builds a new Bundle with both strings from
 * a(), and compares and hashes on both strings.
 */
package com.torvenor.who.ui.fragments.subscription;

import android.os.Bundle;

import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

public abstract class SwitchOnWebViewDirections {

    public static final Factory factory = new Factory(null);

    private static final class WebViewAction implements k {

        private final String title;

        private final String url;

        private final int actionId;

        /**
         * A null title or url throws here, so every instance holds two non-null strings.
         */
        public WebViewAction(String title, String url) {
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

            // Each call returns a new Bundle, so changes made by the caller stay local.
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
            // Two separately built actions with equal strings compare equal.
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

            // Example: title "a" and url "b" hash to 31*97+98 = 3105.
            int result = this.title.hashCode();

            result = 31 * result + this.url.hashCode();

            return result;

        }

        @Override
        public String toString() {

            return "ActionSubscriptionSwitchOnFragmentToWebViewFragment2(title=" + this.title + ", url=" + this.url + ")";

        }
    }

    public static final class Factory {

        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * The checks run before construction, so a null fails in the factory call.
         */
        public final k webView(String title, String url) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            return new WebViewAction(title, url);
        }
    }
}
