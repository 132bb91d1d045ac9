/*
 * Builds the action objects used by the assistance carrier onboarding screen. The shared factory
 * returns a new o3.a from y.x for a move without data, or one of two private o3.k classes for
 * moves that carry data. CarrierToAssistanceCompleteAction holds a carrier string, a call status
 * flag and the page string. NavGraphPremiumAction holds the same four premium values as the other
 * onboarding factories. Each private class fixes its y id in its constructor, returns it from b(),
 * and writes its fields into a fresh Bundle from a(). toNavGraphPremiumWithDefaults applies a bit
 * mask of defaults before delegating to the instance method.
 */
package com.torvenor.who.ui.fragments.onboarding.onboarding_v2;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Navigation actions for the assistance carrier onboarding screen
 */
public abstract class OnboardingAssistanceActions {
    
    /**
     * Factory for creating navigation actions
     */
    public static final class AssistanceActionFactory {
        /**
         * Forwards to the private constructor without reading marker. It is the only constructor
         * reachable from outside OnboardingAssistanceActions.
         */
        public AssistanceActionFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Private, so outside code uses the shared factory field or the marker constructor.
         */
        private AssistanceActionFactory() {}
        
        /**
         * Navigate to AssistanceComplete
         */
        public com.microsoft.clarity.o3.k toAssistanceComplete(String carrier, boolean callStatus, String fromEnableAssistantPage) {
            // No WithDefaults variant exists for this move, so callers always supply all three
            // values. carrier and the page may be null.
            return new CarrierToAssistanceCompleteAction(carrier, callStatus, fromEnableAssistantPage);
        }
        
        /**
         * Action without arguments
         */
        public com.microsoft.clarity.o3.k toBackNavigation() {
            // A new o3.a built from y.x alone, with no caller values.
            return new com.microsoft.clarity.o3.a(y.x);
        }
        
        /**
         * Navigate to NavGraphPremium
         */
        public com.microsoft.clarity.o3.k toNavGraphPremium(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            // The values are passed through untouched, and any defaults come only from
            // toNavGraphPremiumWithDefaults.
            return new NavGraphPremiumAction(subscriptionPage, screenType, searchTerm, subscriptionDeepLinkModel);
        }

        /**
         * Calls toNavGraphPremium with default values for the arguments whose bits are set in mask
         */
        public static com.microsoft.clarity.o3.k toNavGraphPremiumWithDefaults(AssistanceActionFactory actionFactory, String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel, int mask, Object marker) {
            // Bit 1 gives subscriptionPage "default", bit 2 gives screenType 0, and bits 4 and 8
            // null out searchTerm and the deep link model. For example, mask 15 ignores every
            // passed value and calls toNavGraphPremium("default", 0, null, null).
            return actionFactory.toNavGraphPremium((mask & 1) != 0 ? "default" : subscriptionPage, (mask & 2) != 0 ? 0 : screenType, (mask & 4) != 0 ? null : searchTerm, (mask & 8) != 0 ? null : subscriptionDeepLinkModel);
        }
    }
    
    /**
     * Shared action factory instance
     */
    public static final AssistanceActionFactory factory = new AssistanceActionFactory();
    
    // Private action classes
    private static final class CarrierToAssistanceCompleteAction implements com.microsoft.clarity.o3.k {
        private final String carrier;
        private final boolean callStatus;
        private final String fromEnableAssistantPage;
        private final int actionId;
        
        public CarrierToAssistanceCompleteAction(String carrier, boolean callStatus, String fromEnableAssistantPage) {
            this.carrier = carrier;
            this.callStatus = callStatus;
            this.fromEnableAssistantPage = fromEnableAssistantPage;
            // Fixed at y.w and returned unchanged by b().
            this.actionId = y.w;
        }
        
        @Override
        public Bundle a() {
            // A fresh Bundle is built per call, holding three entries whether or not the strings
            // are null.
            Bundle bundle = new Bundle();
            bundle.putString("carrier", carrier);
            // Stored as a boolean entry, so a reader gets false if the key is missing and the
            // stored flag otherwise.
            bundle.putBoolean("callStatus", callStatus);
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
            // Requires the exact same class, not just any o3.k with matching values.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            CarrierToAssistanceCompleteAction that = (CarrierToAssistanceCompleteAction) object;
            // Null-safe comparison: a null carrier equals only another null carrier.
            if (!Intrinsics.areEqual(carrier, that.carrier)) {
                return false;
            }
            // callStatus is a primitive boolean and is compared directly.
            if (callStatus != that.callStatus) {
                return false;
            }
            if (!Intrinsics.areEqual(fromEnableAssistantPage, that.fromEnableAssistantPage)) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            int result = 0;
            // A null carrier adds 0 instead of throwing.
            result = 31 * result + (carrier == null ? 0 : carrier.hashCode());
            // The flag counts as 1 or 0. For example, carrier null, callStatus true and a null
            // page give ((0 + 1) * 31 + 0) = 31.
            result = 31 * result + (callStatus ? 1 : 0);
            result = 31 * result + (fromEnableAssistantPage == null ? 0 : fromEnableAssistantPage.hashCode());
            return result;
        }
        
        @Override
        public String toString() {
            // Prints the three fields in the order they are compared in equals.
            return "ActionAssistanceCarrierFragmentToAssistanceComplete("
                + "carrier=" + carrier
                + ", callStatus=" + callStatus
                + ", fromEnableAssistantPage=" + fromEnableAssistantPage
                + ")";
        }
    }
    
    private static final class NavGraphPremiumAction implements com.microsoft.clarity.o3.k {
        private final String subscriptionPage;
        private final int screenType;
        private final String searchTerm;
        private final DeepLinkModel subscriptionDeepLinkModel;
        private final int actionId;
        
        public NavGraphPremiumAction(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            this.subscriptionPage = subscriptionPage;
            this.screenType = screenType;
            this.searchTerm = searchTerm;
            this.subscriptionDeepLinkModel = subscriptionDeepLinkModel;
            // Uses y.L, the same id as ToNavGraphPremiumAction in SubscriptionNavActions. Still,
            // equals compares getClass, so the two are never equal to each other.
            this.actionId = y.L;
        }
        
        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("subscriptionPage", subscriptionPage);
            bundle.putInt("screenType", screenType);
            bundle.putString("searchTerm", searchTerm);
            // Picks putParcelable or putSerializable from the interfaces of the DeepLinkModel
            // class. If DeepLinkModel has neither, the model is not written at all.
            if (Parcelable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putParcelable("subscriptionDeepLinkModel", (Parcelable) subscriptionDeepLinkModel);
            } else if (Serializable.class.isAssignableFrom(DeepLinkModel.class)) {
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
            NavGraphPremiumAction that = (NavGraphPremiumAction) object;
            // Checks the four fields in constructor order, and the first mismatch returns false.
            if (!Intrinsics.areEqual(subscriptionPage, that.subscriptionPage)) {
                return false;
            }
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
            // screenType is then folded in as its own int value through Integer.hashCode.
            result = 31 * result + subscriptionPage.hashCode();
            result = 31 * result + Integer.hashCode(screenType);
            result = 31 * result + (searchTerm == null ? 0 : searchTerm.hashCode());
            result = 31 * result + (subscriptionDeepLinkModel == null ? 0 : subscriptionDeepLinkModel.hashCode());
            return result;
        }
        
        @Override
        public String toString() {
            // Prints all four fields by name, including the deep link model's toString.
            return "ActionAssistanceToNavGraphPremium("
                + "subscriptionPage=" + subscriptionPage
                + ", screenType=" + screenType
                + ", searchTerm=" + searchTerm
                + ", subscriptionDeepLinkModel=" + subscriptionDeepLinkModel
                + ")";
        }
    }
}
