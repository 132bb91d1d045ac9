/*
 * Creates the objects used to leave the welcome slider, through the static companion instance.
 * Most methods wrap a constant from y in com.microsoft.clarity.o3.a, while the verification and
 * web view routes return private classes that carry their string arguments. Those classes write
 * their fields into a new Bundle in a(), return a fixed actionId from b(), and compare and hash by
 * all fields. actionToVerification$default replaces omitted arguments with null before calling
 * actionToVerification.
 */
package com.torvenor.who.ui.fragments.onboarding.v3;

import android.os.Bundle;

import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

public abstract class WelcomeSliderV3FragmentDirections {

    /**
     * Built through the marker constructor, since the no-argument one is private.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        // Applies the default argument values for the parameters flagged in the mask.
        public static k actionToVerification$default(Companion directions, String flowSource, String fromEnableAssistantPage, int mask, Object marker) {
            // Bit 1 nulls flowSource and bit 2 nulls fromEnableAssistantPage. For example, mask 2
            // keeps the passed flowSource and drops the other. The marker is never read.
            return directions.actionToVerification((mask & 1) != 0 ? null : flowSource, (mask & 2) != 0 ? null : fromEnableAssistantPage);
        }

        public final k actionGlobalToHome() {
            // The three actionGlobal methods use the same constants, y.b1, y.c1 and y.e1, as the
            // matching methods in WelcomeV3FragmentDirections.
            return new com.microsoft.clarity.o3.a(y.b1);
        }

        public final k actionGlobalToPaywall() {
            return new com.microsoft.clarity.o3.a(y.c1);
        }

        public final k actionGlobalToSettings() {
            return new com.microsoft.clarity.o3.a(y.e1);
        }

        public final k actionToSignIn() {
            return new com.microsoft.clarity.o3.a(y.S3);
        }

        public final k actionToVerification(String flowSource, String fromEnableAssistantPage) {
            // Neither string is checked, and null values pass through to the Bundle.
            return new ActionWelcomeSliderV3FragmentToVerification(flowSource, fromEnableAssistantPage);
        }

        public final k actionToWebView(String title, String url) {
            // A null title or url throws here; the constructor repeats the check for direct
            // construction.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            return new ActionWelcomeSliderV3FragmentToWebViewFragment(title, url);
        }

        public final k actionToWelcomeV3() {
            return new com.microsoft.clarity.o3.a(y.V3);
        }
    }

    /**
     * Carries the verification arguments with a fixed actionId of y.T3.
     */
    private static final class ActionWelcomeSliderV3FragmentToVerification implements k {
        private final String flowSource;
        private final String fromEnableAssistantPage;
        private final int actionId = y.T3;

        public ActionWelcomeSliderV3FragmentToVerification(String flowSource, String fromEnableAssistantPage) {
            this.flowSource = flowSource;
            this.fromEnableAssistantPage = fromEnableAssistantPage;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // The Bundle keys are flow_source and from_enable_assistant_page, not the field names.
            // Null fields still get their key.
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
            // Equal when both strings match, with nulls counted as equal. actionId is not compared
            // because every instance shares it.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionWelcomeSliderV3FragmentToVerification)) {
                return false;
            }
            ActionWelcomeSliderV3FragmentToVerification actionWelcomeSliderV3FragmentToVerification = (ActionWelcomeSliderV3FragmentToVerification) obj;
            if (!Intrinsics.areEqual(this.flowSource, actionWelcomeSliderV3FragmentToVerification.flowSource)) {
                return false;
            }
            return Intrinsics.areEqual(this.fromEnableAssistantPage, actionWelcomeSliderV3FragmentToVerification.fromEnableAssistantPage);
        }

        @Override
        public int hashCode() {
            String flowSource = this.flowSource;
            int i = 0;
            // Null fields count as 0: both null yields 0, and only flowSource set yields its hash
            // times 31.
            int hashCode = (flowSource == null ? 0 : flowSource.hashCode()) * 31;
            String fromEnableAssistantPage = this.fromEnableAssistantPage;
            if (fromEnableAssistantPage != null) {
                i = fromEnableAssistantPage.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return "ActionWelcomeSliderV3FragmentToVerification(flowSource=" + this.flowSource + ", fromEnableAssistantPage=" + this.fromEnableAssistantPage + ")";
        }
    }

    /**
     * Carries a non-null title and url with a fixed actionId of y.U3.
     */
    private static final class ActionWelcomeSliderV3FragmentToWebViewFragment implements k {

        private final String title;

        private final String url;

        private final int actionId = y.U3;

        public ActionWelcomeSliderV3FragmentToWebViewFragment(String title, String url) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            this.title = title;
            this.url = url;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // Here the keys match the field names, unlike in the verification Bundle.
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
            if (!(obj instanceof ActionWelcomeSliderV3FragmentToWebViewFragment)) {
                return false;
            }
            ActionWelcomeSliderV3FragmentToWebViewFragment actionWelcomeSliderV3FragmentToWebViewFragment = (ActionWelcomeSliderV3FragmentToWebViewFragment) obj;
            // Both title and url must match; actionId is not compared.
            if (!Intrinsics.areEqual(this.title, actionWelcomeSliderV3FragmentToWebViewFragment.title)) {
                return false;
            }
            return Intrinsics.areEqual(this.url, actionWelcomeSliderV3FragmentToWebViewFragment.url);
        }

        @Override
        public int hashCode() {
            // No null guards are needed because the constructor rejects null. Title hash t and url
            // hash u give t*31+u.
            return (this.title.hashCode() * 31) + this.url.hashCode();
        }

        @Override
        public String toString() {
            return "ActionWelcomeSliderV3FragmentToWebViewFragment(title=" + this.title + ", url=" + this.url + ")";
        }
    }

}
