/*
 * Builds the action objects that the consent v3 onboarding screen hands out. The shared factory
 * instance returns a new o3.a wrapping a single y id for moves that carry no data. For moves that
 * carry strings, an int or a DeepLinkModel, it returns one of three private o3.k classes. Each
 * private class fixes its y id in its constructor and returns it from b(). Each call to a() packs
 * the fields into a new Bundle under fixed keys. The static WithDefaults methods read a bit mask,
 * swap the chosen arguments for fixed defaults, and then call the matching instance method.
 * Field-wise equals, hashCode and toString make two actions of the same class with the same values
 * compare equal.
 */
package com.torvenor.who.ui.fragments.onboarding.onboarding_v2;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Navigation actions for the consent v3 onboarding screen
 */
public abstract class ConsentV3Actions {
    
    /**
     * Factory for creating navigation actions
     */
    public static final class ConsentV3ActionFactory {
        /**
         * Delegates straight to the private no-argument constructor without reading marker. It is
         * the only constructor code outside ConsentV3Actions can call.
         */
        public ConsentV3ActionFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Private, so code outside ConsentV3Actions reaches a factory only through the shared
         * factory field or the marker constructor.
         */
        private ConsentV3ActionFactory() {}
        
        /**
         * Action without arguments
         */
        public com.microsoft.clarity.o3.k toBackStep() {
            // Each call builds a new o3.a from y.m0 alone, so no caller values are passed along
            // with this move.
            return new com.microsoft.clarity.o3.a(y.m0);
        }
        
        /**
         * Navigate to WebViewFragment
         */
        public com.microsoft.clarity.o3.k toWebView(String title, String url) {
            // Both strings are stored as given, with no check. They later become the "title" and
            // "url" entries of the Bundle built by a().
            return new ConsentV3ToWebViewAction(title, url);
        }
        
        /**
         * Navigate to AssistanceCarrier
         */
        public com.microsoft.clarity.o3.k toAssistanceCarrier(String fromEnableAssistantPage) {
            // The page may be null. The action stores it as is, hashes a null page as 0, and still
            // writes the key "from_enable_assistant_page" into its Bundle.
            return new ConsentV3ToAssistanceCarrierAction(fromEnableAssistantPage);
        }

        /**
         * Calls toAssistanceCarrier with a null page when bit 1 of mask is set
         */
        public static com.microsoft.clarity.o3.k toAssistanceCarrierWithDefaults(ConsentV3ActionFactory actionFactory, String fromEnableAssistantPage, int mask, Object marker) {
            // Only the lowest bit of mask is tested. Mask 1 or 3 yields a null page, while mask 0
            // or 2 passes fromEnableAssistantPage through unchanged.
            return actionFactory.toAssistanceCarrier((mask & 1) != 0 ? null : fromEnableAssistantPage);
        }
        
        /**
         * Navigate to NavGraphPremium
         */
        public com.microsoft.clarity.o3.k toNavGraphPremium(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            // The arguments go straight into the action object, with no defaults applied here. The
            // defaults live only in the static WithDefaults variant below.
            return new ConsentV3ToNavGraphPremiumAction(subscriptionPage, screenType, searchTerm, subscriptionDeepLinkModel);
        }

        /**
         * Calls toNavGraphPremium with default values for the arguments whose bits are set in mask
         */
        public static com.microsoft.clarity.o3.k toNavGraphPremiumWithDefaults(ConsentV3ActionFactory actionFactory, String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel, int mask, Object marker) {
            // Bit 1 swaps subscriptionPage for "default", bit 2 sets screenType to 0, and bits 4
            // and 8 null out searchTerm and the deep link model. Example: mask 5 (1 + 4) with
            // ("plans", 3, "abc", m) calls toNavGraphPremium("default", 3, null, m).
            return actionFactory.toNavGraphPremium((mask & 1) != 0 ? "default" : subscriptionPage, (mask & 2) != 0 ? 0 : screenType, (mask & 4) != 0 ? null : searchTerm, (mask & 8) != 0 ? null : subscriptionDeepLinkModel);
        }
        
        public com.microsoft.clarity.o3.k toNextStep() {
            // Same shape as toBackStep: a new o3.a carrying only y.p0.
            return new com.microsoft.clarity.o3.a(y.p0);
        }
        
        public com.microsoft.clarity.o3.k toPreviousStep() {
            // A new o3.a carrying only y.q0, with no argument values.
            return new com.microsoft.clarity.o3.a(y.q0);
        }
        
        public com.microsoft.clarity.o3.k toSkipStep() {
            // A new o3.a from y.s0. Each call returns a distinct object.
            return new com.microsoft.clarity.o3.a(y.s0);
        }
        
        public com.microsoft.clarity.o3.k toFinishStep() {
            // A new o3.a from y.t0, with no argument values.
            return new com.microsoft.clarity.o3.a(y.t0);
        }
    }
    
    /**
     * Shared action factory instance
     */
    public static final ConsentV3ActionFactory factory = new ConsentV3ActionFactory();
    
    // Private action classes
    private static final class ConsentV3ToWebViewAction implements com.microsoft.clarity.o3.k {
        private final String title;
        private final String url;
        /**
         * Set once from y.o0 in the constructor and returned by b(). It never depends on title or
         * url.
         */
        private final int actionId;
        
        public ConsentV3ToWebViewAction(String title, String url) {
            this.title = title;
            this.url = url;
            this.actionId = y.o0;
        }
        
        @Override
        public Bundle a() {
            // A new Bundle is built on every call, so edits a caller makes to one returned Bundle
            // do not show up in later calls.
            Bundle bundle = new Bundle();
            // Bundle.putString keeps a null value as a null entry, so a null title still creates
            // the "title" key.
            bundle.putString("title", title);
            bundle.putString("url", url);
            return bundle;
        }
        
        @Override
        public int b() {
            return actionId;
        }
        
        @Override
        public boolean equals(Object object) {
            // Identity short-cut taken before any field is compared.
            if (this == object) {
                return true;
            }
            // Compares getClass rather than using instanceof, so only another
            // ConsentV3ToWebViewAction can match, even if a different o3.k holds the same strings.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ConsentV3ToWebViewAction that = (ConsentV3ToWebViewAction) object;
            // Intrinsics.areEqual is null-safe: two null titles count as equal, while a null and a
            // non-null title do not.
            if (!Intrinsics.areEqual(title, that.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(url, that.url)) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            // Starts at 0 and folds each field in with multiplier 31. For example, title "a" (hash
            // 97) and url "b" (hash 98) give 31 * 97 + 98 = 3105.
            int result = 0;
            result = 31 * result + title.hashCode();
            result = 31 * result + url.hashCode();
            return result;
        }
        
        @Override
        public String toString() {
            // Prints both fields by name, matching the fields compared in equals.
            return "ActionConsentV3FragmentToWebViewFragment("
                + "title=" + title
                + ", url=" + url
                + ")";
        }
    }
    
    private static final class ConsentV3ToAssistanceCarrierAction implements com.microsoft.clarity.o3.k {
        private final String fromEnableAssistantPage;
        private final int actionId;
        
        public ConsentV3ToAssistanceCarrierAction(String fromEnableAssistantPage) {
            this.fromEnableAssistantPage = fromEnableAssistantPage;
            // The id is fixed here at y.r0. The splash factory's carrier action writes the same
            // Bundle key but uses y.s2.
            this.actionId = y.r0;
        }
        
        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // The same key is written by the assistance complete action in
            // OnboardingAssistanceActions, so both moves pass the page under one name.
            bundle.putString("from_enable_assistant_page", fromEnableAssistantPage);
            return bundle;
        }
        
        @Override
        public int b() {
            return actionId;
        }
        
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Class equality is required, so a SplashV3ToAssistanceCarrierAction with the same
            // page is never equal to this one.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ConsentV3ToAssistanceCarrierAction that = (ConsentV3ToAssistanceCarrierAction) object;
            if (!Intrinsics.areEqual(fromEnableAssistantPage, that.fromEnableAssistantPage)) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            int result = 0;
            // A null page contributes 0, so an action built with a null page hashes to 0.
            result = 31 * result + (fromEnableAssistantPage == null ? 0 : fromEnableAssistantPage.hashCode());
            return result;
        }
        
        @Override
        public String toString() {
            return "ActionConsentV3OnBoardingV2FragmentToAssistanceCarrierOnBoardingV2Fragment("
                + "fromEnableAssistantPage=" + fromEnableAssistantPage
                + ")";
        }
    }
    
    private static final class ConsentV3ToNavGraphPremiumAction implements com.microsoft.clarity.o3.k {
        private final String subscriptionPage;
        private final int screenType;
        private final String searchTerm;
        private final DeepLinkModel subscriptionDeepLinkModel;
        private final int actionId;
        
        public ConsentV3ToNavGraphPremiumAction(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            this.subscriptionPage = subscriptionPage;
            this.screenType = screenType;
            this.searchTerm = searchTerm;
            this.subscriptionDeepLinkModel = subscriptionDeepLinkModel;
            // Uses y.k0, whereas the premium actions in OnboardingAssistanceActions and
            // SubscriptionNavActions both use y.L.
            this.actionId = y.k0;
        }
        
        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("subscriptionPage", subscriptionPage);
            bundle.putInt("screenType", screenType);
            bundle.putString("searchTerm", searchTerm);
            // The branch depends on which interface the DeepLinkModel class implements, not on the
            // stored value. If it implements neither, the "subscriptionDeepLinkModel" key is left
            // out of the Bundle. A null model is still written under the key in either branch.
            if (Parcelable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putParcelable("subscriptionDeepLinkModel", (Parcelable) subscriptionDeepLinkModel);
            } else if (Serializable.class.isAssignableFrom(DeepLinkModel.class)) {
                // The cast goes through Object, so it compiles whatever interfaces DeepLinkModel
                // declares.
                bundle.putSerializable("subscriptionDeepLinkModel", (Serializable) (Object) subscriptionDeepLinkModel);
            }
            return bundle;
        }
        
        @Override
        public int b() {
            return actionId;
        }
        
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ConsentV3ToNavGraphPremiumAction that = (ConsentV3ToNavGraphPremiumAction) object;
            if (!Intrinsics.areEqual(subscriptionPage, that.subscriptionPage)) {
                return false;
            }
            // screenType is a primitive int, so it is compared with != instead of areEqual.
            if (screenType != that.screenType) {
                return false;
            }
            if (!Intrinsics.areEqual(searchTerm, that.searchTerm)) {
                return false;
            }
            if (!Intrinsics.areEqual(subscriptionDeepLinkModel, that.subscriptionDeepLinkModel)) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + subscriptionPage.hashCode();
            // Integer.hashCode returns the int itself, so screenType 3 adds exactly 3 at this
            // step.
            result = 31 * result + Integer.hashCode(screenType);
            result = 31 * result + (searchTerm == null ? 0 : searchTerm.hashCode());
            // A null deep link model adds 0, which matches areEqual treating two null models as
            // equal.
            result = 31 * result + (subscriptionDeepLinkModel == null ? 0 : subscriptionDeepLinkModel.hashCode());
            return result;
        }
        
        @Override
        public String toString() {
            // Lists all four fields, including the deep link model's own toString.
            return "ActionConsentV3FragmentToNavGraphPremium("
                + "subscriptionPage=" + subscriptionPage
                + ", screenType=" + screenType
                + ", searchTerm=" + searchTerm
                + ", subscriptionDeepLinkModel=" + subscriptionDeepLinkModel
                + ")";
        }
    }
}
