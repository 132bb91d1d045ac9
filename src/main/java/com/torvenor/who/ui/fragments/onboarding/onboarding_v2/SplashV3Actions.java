/*
 * Builds the action objects used by the splash v3 onboarding screen. Six parameterless moves each
 * wrap one y id in a new o3.a. The carrier and premium moves instead return private o3.k classes
 * that hold their arguments, fix a y id in the constructor, return it from b(), and copy the
 * values into a new Bundle from a(). The two static WithDefaults methods read a bit mask, put
 * fixed defaults in place of the masked arguments, and then call the instance method. Both paths
 * therefore end in the same constructor.
 */
package com.torvenor.who.ui.fragments.onboarding.onboarding_v2;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Navigation actions for the splash v3 onboarding screen
 */
public abstract class SplashV3Actions {
    
    /**
     * Factory for creating navigation actions
     */
    public static final class SplashV3ActionFactory {
        /**
         * Forwards to the private constructor and ignores marker. It is the only constructor open
         * to code outside SplashV3Actions.
         */
        public SplashV3ActionFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Private, so outside code uses the shared factory field or the marker constructor.
         */
        private SplashV3ActionFactory() {}
        
        /**
         * Navigate to AssistanceCarrier
         */
        public com.microsoft.clarity.o3.k toAssistanceCarrier(String fromEnableAssistantPage) {
            // The page is stored as given and may be null.
            return new SplashV3ToAssistanceCarrierAction(fromEnableAssistantPage);
        }

        /**
         * Calls toAssistanceCarrier with a null page when bit 1 of mask is set
         */
        public static com.microsoft.clarity.o3.k toAssistanceCarrierWithDefaults(SplashV3ActionFactory actionFactory, String fromEnableAssistantPage, int mask, Object marker) {
            // Tests only the lowest bit of mask. Mask 1 gives a null page, while mask 0 passes
            // fromEnableAssistantPage through.
            return actionFactory.toAssistanceCarrier((mask & 1) != 0 ? null : fromEnableAssistantPage);
        }
        
        /**
         * Navigate to NavGraphPremium
         */
        public com.microsoft.clarity.o3.k toNavGraphPremium(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            // The four values are passed on unchanged. SplashV3ToNavGraphPremiumAction fixes its
            // id as y.m2.
            return new SplashV3ToNavGraphPremiumAction(subscriptionPage, screenType, searchTerm, subscriptionDeepLinkModel);
        }

        /**
         * Calls toNavGraphPremium with default values for the arguments whose bits are set in mask
         */
        public static com.microsoft.clarity.o3.k toNavGraphPremiumWithDefaults(SplashV3ActionFactory actionFactory, String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel, int mask, Object marker) {
            // The masks and defaults match the other factories. For example, mask 2 with ("plans",
            // 7, "abc", m) calls toNavGraphPremium("plans", 0, "abc", m).
            return actionFactory.toNavGraphPremium((mask & 1) != 0 ? "default" : subscriptionPage, (mask & 2) != 0 ? 0 : screenType, (mask & 4) != 0 ? null : searchTerm, (mask & 8) != 0 ? null : subscriptionDeepLinkModel);
        }
        
        public com.microsoft.clarity.o3.k toNextStep() {
            // A new o3.a from y.n2 alone.
            return new com.microsoft.clarity.o3.a(y.n2);
        }
        
        public com.microsoft.clarity.o3.k toSkipStep() {
            // A new o3.a from y.q2, carrying no caller values.
            return new com.microsoft.clarity.o3.a(y.q2);
        }
        
        public com.microsoft.clarity.o3.k toFinishStep() {
            // A new o3.a from y.r2.
            return new com.microsoft.clarity.o3.a(y.r2);
        }
        
        public com.microsoft.clarity.o3.k toRetryStep() {
            // A new o3.a from y.t2.
            return new com.microsoft.clarity.o3.a(y.t2);
        }
        
        public com.microsoft.clarity.o3.k toHelpStep() {
            // A new o3.a from y.u2.
            return new com.microsoft.clarity.o3.a(y.u2);
        }
        
        public com.microsoft.clarity.o3.k toStartStep() {
            // A new o3.a from y.i2. Like the other step methods, it returns a distinct object on
            // each call.
            return new com.microsoft.clarity.o3.a(y.i2);
        }
    }
    
    /**
     * Shared action factory instance
     */
    public static final SplashV3ActionFactory factory = new SplashV3ActionFactory();
    
    // Private action classes
    private static final class SplashV3ToAssistanceCarrierAction implements com.microsoft.clarity.o3.k {
        private final String fromEnableAssistantPage;
        private final int actionId;
        
        public SplashV3ToAssistanceCarrierAction(String fromEnableAssistantPage) {
            this.fromEnableAssistantPage = fromEnableAssistantPage;
            // y.s2 here, versus y.r0 for the consent screen's carrier action, which writes the
            // same Bundle key.
            this.actionId = y.s2;
        }
        
        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // Same key as the consent and assistance actions, so the page always travels under
            // "from_enable_assistant_page".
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
            // Exact class match, so the consent screen's carrier action with the same page does
            // not compare equal.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            SplashV3ToAssistanceCarrierAction that = (SplashV3ToAssistanceCarrierAction) object;
            if (!Intrinsics.areEqual(fromEnableAssistantPage, that.fromEnableAssistantPage)) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            int result = 0;
            // A null page hashes to 0.
            result = 31 * result + (fromEnableAssistantPage == null ? 0 : fromEnableAssistantPage.hashCode());
            return result;
        }
        
        @Override
        public String toString() {
            return "ActionSplashV3OnBoardingV2FragmentToAssistanceCarrierOnBoardingV2Fragment("
                + "fromEnableAssistantPage=" + fromEnableAssistantPage
                + ")";
        }
    }
    
    private static final class SplashV3ToNavGraphPremiumAction implements com.microsoft.clarity.o3.k {
        private final String subscriptionPage;
        private final int screenType;
        private final String searchTerm;
        private final DeepLinkModel subscriptionDeepLinkModel;
        private final int actionId;
        
        public SplashV3ToNavGraphPremiumAction(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            this.subscriptionPage = subscriptionPage;
            this.screenType = screenType;
            this.searchTerm = searchTerm;
            this.subscriptionDeepLinkModel = subscriptionDeepLinkModel;
            // Uses y.m2, which is distinct from the y.k0 and y.L ids used by the other premium
            // actions.
            this.actionId = y.m2;
        }
        
        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("subscriptionPage", subscriptionPage);
            bundle.putInt("screenType", screenType);
            bundle.putString("searchTerm", searchTerm);
            // Chooses putParcelable or putSerializable by checking the DeepLinkModel class. If it
            // implements neither interface, the model key is absent from the Bundle.
            if (Parcelable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putParcelable("subscriptionDeepLinkModel", (Parcelable) subscriptionDeepLinkModel);
            } else if (Serializable.class.isAssignableFrom(DeepLinkModel.class)) {
                // The cast goes through Object, so it compiles however DeepLinkModel is declared.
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
            SplashV3ToNavGraphPremiumAction that = (SplashV3ToNavGraphPremiumAction) object;
            if (!Intrinsics.areEqual(subscriptionPage, that.subscriptionPage)) {
                return false;
            }
            // Primitive comparison for the int screen type.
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
            // Folds the four fields with multiplier 31. For example, page "a" (97), screenType 2
            // and both nullable fields null give ((97 * 31 + 2) * 31 + 0) * 31 + 0 = 2889707.
            result = 31 * result + subscriptionPage.hashCode();
            result = 31 * result + Integer.hashCode(screenType);
            result = 31 * result + (searchTerm == null ? 0 : searchTerm.hashCode());
            result = 31 * result + (subscriptionDeepLinkModel == null ? 0 : subscriptionDeepLinkModel.hashCode());
            return result;
        }
        
        @Override
        public String toString() {
            // Prints all four fields by name.
            return "ActionSplashV3FragmentToNavGraphPremium("
                + "subscriptionPage=" + subscriptionPage
                + ", screenType=" + screenType
                + ", searchTerm=" + searchTerm
                + ", subscriptionDeepLinkModel=" + subscriptionDeepLinkModel
                + ")";
        }
    }
}
