/*
 * Supplies navigation actions from the subscription switch-off screen through a shared Factory.
 * One is a web view action built here with a title and URL; the other two are argument-free
 * actions built from fixed ids. The web view action returns its id from b() and a new Bundle
 * holding title and url from a().
 */
package com.torvenor.who.ui.fragments.subscription;

import android.os.Bundle;

import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

public abstract class SubscriptionSwitchOffFragmentDirections {

    public static final Factory factory = new Factory(null);

    private static final class WebViewAction implements k {

        private final String title;

        private final String url;

        private final int actionId;

        public WebViewAction(String title, String url) {
            // Both arguments must be non-null; a null throws before either field is set.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            this.title = title;
            this.url = url;
            actionId = y.B2;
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

            // title and url are non-null by construction, so neither hashCode call needs a guard.
            int result = this.title.hashCode();

            result = 31 * result + this.url.hashCode();

            return result;

        }

        @Override
        public String toString() {

            return "ActionSubscriptionSwitchOffFragmentToWebViewFragment2(title=" + this.title + ", url=" + this.url + ")";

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
         * Only an id from y is handed to the o3.a constructor; these actions carry no arguments of
         * their own.
         */
        public final k switchOnAction() {
            return new com.microsoft.clarity.o3.a(y.v2);
        }

        /**
         * Built the same way as switchOnAction, from a different fixed id.
         */
        public final k switchOffAction() {
            return new com.microsoft.clarity.o3.a(y.A2);
        }
    }
}
