/*
 * Navigation actions leaving the subscription switch-off screen, reached through the single
 * INSTANCE companion. createAlternateAction and createDefaultAction pass the constants y.A2 and
 * y.v2 to a new o3.a. toWebView returns an object that reports the constant y.B2 from b() and puts
 * its title and url into a fresh Bundle from a().
 */
package com.torvenor.who.ui.fragments.subscription.v2;

import android.os.Bundle;

import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

public abstract class SubscriptionSwitchOffV2FragmentDirections {

    private static final class ToWebViewFragmentAction implements k {
        private final int actionId;

        private final String title;

        private final String url;

        public ToWebViewFragmentAction(String title, String url) {
            // Both strings are rejected here when null, so hashCode can call title.hashCode() and
            // url.hashCode() without null checks.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            this.title = title;
            this.url = url;
            this.actionId = y.B2;
        }

        @Override // com.microsoft.clarity.o3.k
        public Bundle a() {
            // A new Bundle is built on each call, so a caller that edits one result does not
            // change what later calls return.
            Bundle bundle = new Bundle();
            bundle.putString("title", this.title);
            bundle.putString("url", this.url);
            return bundle;
        }

        @Override // com.microsoft.clarity.o3.k
        public int b() {
            return this.actionId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ToWebViewFragmentAction)) {
                return false;
            }
            ToWebViewFragmentAction toWebViewFragmentAction = (ToWebViewFragmentAction) other;
            // Two actions are equal when both strings match. actionId is not compared because
            // every instance sets it to the same constant.
            if (!Intrinsics.areEqual(this.title, toWebViewFragmentAction.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, toWebViewFragmentAction.url)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // For example, a title hash of 3 and a url hash of 5 give 3*31+5 = 98. Equal strings
            // give equal hashes, which matches equals.
            return (this.title.hashCode() * 31) + this.url.hashCode();
        }

        public String toString() {
            return "ActionSubscriptionSwitchOffFragmentToWebViewFragment2(title=" + this.title + ", url=" + this.url + ")";
        }
    }

    /**
     * This is the single shared companion. The DefaultConstructorMarker overload only forwards to
     * the private constructor, so passing null to it is enough.
     */
    public static final Companion INSTANCE = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final k createAlternateAction() {
            return new com.microsoft.clarity.o3.a(y.A2);
        }

        public final k createDefaultAction() {
            return new com.microsoft.clarity.o3.a(y.v2);
        }

        public final k toWebView(String title, String url) {
            // These checks reject null before the action's own constructor repeats them, so a null
            // argument fails with the parameter name at this entry point.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            return new ToWebViewFragmentAction(title, url);
        }
    }
}
