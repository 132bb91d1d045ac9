/*
 * Provides the single navigation action from the upgrade subscription screen, a web view carrying
 * a title and URL, built through the shared Factory instance. Its b() returns a fixed id from y,
 * and its a() returns a new Bundle with the two strings under the keys "title" and "url".
 */
package com.torvenor.who.ui.fragments.subscription;

import android.os.Bundle;

import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

public abstract class UpgradeSubscriptionFragmentDirections {

    public static final Factory factory = new Factory(null);

    private static final class WebViewAction implements k {

        private final String title;

        private final String url;

        private final int actionId;

        /**
         * Both strings must be non-null; the checks throw otherwise, and hashCode depends on that.
         */
        public WebViewAction(String title, String url) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            this.title = title;
            this.url = url;
            actionId = y.N2;
        }

        @Override
        public int b() {

            return this.actionId;
        }

        @Override
        public Bundle a() {

            // A new Bundle is made per call, so changes to a returned bundle do not reach the
            // action or later calls.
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

            // The title hash times 31 plus the url hash; int overflow wraps without error.
            int result = this.title.hashCode();

            result = 31 * result + this.url.hashCode();

            return result;

        }

        @Override
        public String toString() {

            return "ActionUpgradeSubscriptionFragmentToWebViewFragment4(title=" + this.title + ", url=" + this.url + ")";

        }
    }

    public static final class Factory {

        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * A null argument fails here, before the action is created.
         */
        public final k webView(String title, String url) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            return new WebViewAction(title, url);
        }
    }
}
