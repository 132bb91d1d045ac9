/*
 * Builds the action objects for moving back or into the premium graph. The shared factory returns
 * a new o3.a from y.y for the back move, and a ToNavGraphPremiumAction holding four values for the
 * premium move. That class fixes y.L in its constructor, returns it from b(), and writes its
 * values into a new Bundle from a(). toNavGraphPremiumWithDefaults fills the masked arguments with
 * defaults first.
 */
package com.torvenor.who.ui.fragments.onboarding.onboarding_v2;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Navigation actions leading to the premium graph
 */
public abstract class SubscriptionNavActions {
    
    /**
     * Factory for creating navigation actions
     */
    public static final class SubscriptionActionFactory {
        /**
         * Delegates to the private constructor without reading marker. It is the public way to
         * build a factory outside SubscriptionNavActions.
         */
        public SubscriptionActionFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Private, so outside code goes through the shared factory field or the marker
         * constructor.
         */
        private SubscriptionActionFactory() {}
        
        /**
         * Action without arguments
         */
        public com.microsoft.clarity.o3.k toPreviousScreen() {
            // A new o3.a from y.y alone, so no values travel with this move.
            return new com.microsoft.clarity.o3.a(y.y);
        }
        
        /**
         * Navigate to NavGraphPremium
         */
        public com.microsoft.clarity.o3.k toNavGraphPremium(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            // The four values go into the action unchanged.
            return new ToNavGraphPremiumAction(subscriptionPage, screenType, searchTerm, subscriptionDeepLinkModel);
        }

        /**
         * Calls toNavGraphPremium with default values for the arguments whose bits are set in mask
         */
        public static com.microsoft.clarity.o3.k toNavGraphPremiumWithDefaults(SubscriptionActionFactory actionFactory, String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel, int mask, Object marker) {
            // For example, mask 8 with ("plans", 1, "abc", m) calls toNavGraphPremium("plans", 1,
            // "abc", null). Mask 0 passes every value through.
            return actionFactory.toNavGraphPremium((mask & 1) != 0 ? "default" : subscriptionPage, (mask & 2) != 0 ? 0 : screenType, (mask & 4) != 0 ? null : searchTerm, (mask & 8) != 0 ? null : subscriptionDeepLinkModel);
        }
    }
    
    /**
     * Shared action factory instance
     */
    public static final SubscriptionActionFactory factory = new SubscriptionActionFactory();
    
    // Private action classes
    private static final class ToNavGraphPremiumAction implements com.microsoft.clarity.o3.k {
        private final String subscriptionPage;
        private final int screenType;
        private final String searchTerm;
        private final DeepLinkModel subscriptionDeepLinkModel;
        private final int actionId;
        
        public ToNavGraphPremiumAction(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            this.subscriptionPage = subscriptionPage;
            this.screenType = screenType;
            this.searchTerm = searchTerm;
            this.subscriptionDeepLinkModel = subscriptionDeepLinkModel;
            // Uses the same id, y.L, as NavGraphPremiumAction in OnboardingAssistanceActions. The
            // two classes still never compare equal, because equals checks getClass.
            this.actionId = y.L;
        }
        
        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("subscriptionPage", subscriptionPage);
            bundle.putInt("screenType", screenType);
            bundle.putString("searchTerm", searchTerm);
            // The Parcelable branch is tried first. If DeepLinkModel implements neither interface,
            // no model entry is written.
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
            // Only another ToNavGraphPremiumAction can match.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToNavGraphPremiumAction that = (ToNavGraphPremiumAction) object;
            if (!Intrinsics.areEqual(subscriptionPage, that.subscriptionPage)) {
                return false;
            }
            if (screenType != that.screenType) {
                return false;
            }
            if (!Intrinsics.areEqual(searchTerm, that.searchTerm)) {
                return false;
            }
            // areEqual treats two null deep link models as equal, which matches the 0 they add in
            // hashCode.
            if (!Intrinsics.areEqual(subscriptionDeepLinkModel, that.subscriptionDeepLinkModel)) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + subscriptionPage.hashCode();
            // Integer.hashCode(screenType) is screenType itself.
            result = 31 * result + Integer.hashCode(screenType);
            result = 31 * result + (searchTerm == null ? 0 : searchTerm.hashCode());
            result = 31 * result + (subscriptionDeepLinkModel == null ? 0 : subscriptionDeepLinkModel.hashCode());
            return result;
        }
        
        @Override
        public String toString() {
            // Prints all four fields by name.
            return "ActionAssistanceToNavGraphPremium("
                + "subscriptionPage=" + subscriptionPage
                + ", screenType=" + screenType
                + ", searchTerm=" + searchTerm
                + ", subscriptionDeepLinkModel=" + subscriptionDeepLinkModel
                + ")";
        }
    }
}
