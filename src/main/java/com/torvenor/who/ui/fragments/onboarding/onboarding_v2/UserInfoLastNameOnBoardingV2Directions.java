/*
 * Creates the four k values handed out here: two plain a values built from y.r3 and y.s3, a
 * premium action with a subscription page, screen type, search term and deep-link model, and an
 * assistance-carrier action with one optional page string. A stateless static factory holds the
 * builders. The $default variants fill omitted arguments from a bit mask and forward to the plain
 * builders, which construct private immutable actions. Each action returns a fixed id from b() and
 * copies its fields into a new Bundle from a(). Its equals and hashCode use only those fields.
 */
package com.torvenor.who.ui.fragments.onboarding.onboarding_v2;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.a;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class UserInfoLastNameOnBoardingV2Directions {
    /**
     * Single shared instance, created with a null marker that the public constructor never reads.
     */
    public static final UserInfoActionsFactory factory = new UserInfoActionsFactory(null);

    public static final class UserInfoActionsFactory {
        public UserInfoActionsFactory(DefaultConstructorMarker marker) {
            this();
        }

        private UserInfoActionsFactory() {
        }

        /**
         * Passes only y.r3 to a. The next builder differs only in using y.s3, and neither takes
         * arguments.
         */
        public final k actionWithPrimaryId() {
            return new a(y.r3);
        }

        public final k actionWithSecondaryId() {
            return new a(y.s3);
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public static k actionToPremium$default(UserInfoActionsFactory userInfoActionsFactory, String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel, int mask, Object marker) {
            // Example: mask 9 sets bits 1 and 8, so the page becomes "default" and the deep link
            // becomes null, while screenType and searchTerm are kept. The marker is ignored.
            if ((mask & 1) != 0) {
                subscriptionPage = "default";
            }
            if ((mask & 2) != 0) {
                screenType = 0;
            }
            if ((mask & 4) != 0) {
                searchTerm = null;
            }
            if ((mask & 8) != 0) {
                subscriptionDeepLinkModel = null;
            }
            // Forwarding keeps the plain builder's null check, so a null page passed with bit 1
            // clear throws.
            return userInfoActionsFactory.actionToPremium(subscriptionPage, screenType, searchTerm, subscriptionDeepLinkModel);
        }

        public final k actionToPremium(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            return new UserInfoToPremiumAction(subscriptionPage, screenType, searchTerm, subscriptionDeepLinkModel);
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public static k actionToAssistanceCarrier$default(UserInfoActionsFactory userInfoActionsFactory, String fromEnableAssistantPage, int mask, Object marker) {
            // Bit 1 is the only bit tested, and with it set the page is null no matter what was
            // passed.
            if ((mask & 1) != 0) {
                fromEnableAssistantPage = null;
            }
            return userInfoActionsFactory.actionToAssistanceCarrier(fromEnableAssistantPage);
        }

        public final k actionToAssistanceCarrier(String fromEnableAssistantPage) {
            return new UserInfoToAssistanceCarrierAction(fromEnableAssistantPage);
        }
    }

    /**
     * Carries one nullable page string. Its id is set the same way for every instance, so only
     * that string separates two instances.
     */
    private static final class UserInfoToAssistanceCarrierAction implements k {
        private final int actionId;

        private final String fromEnableAssistantPage;

        public UserInfoToAssistanceCarrierAction(String fromEnableAssistantPage) {
            this.fromEnableAssistantPage = fromEnableAssistantPage;
            this.actionId = y.p3;
        }

        @Override // com.microsoft.clarity.o3.k
        public int b() {
            return this.actionId;
        }

        @Override // com.microsoft.clarity.o3.k
        public Bundle a() {
            Bundle bundle = new Bundle();
            // The key is written even for a null page, so a Bundle lookup finds it present with a
            // null value.
            bundle.putString("from_enable_assistant_page", this.fromEnableAssistantPage);
            return bundle;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UserInfoToAssistanceCarrierAction)) {
                return false;
            }
            UserInfoToAssistanceCarrierAction userInfoToAssistanceCarrierAction = (UserInfoToAssistanceCarrierAction) other;
            return Intrinsics.areEqual(this.fromEnableAssistantPage, userInfoToAssistanceCarrierAction.fromEnableAssistantPage);
        }

        public int hashCode() {
            String page = this.fromEnableAssistantPage;
            // Null hashes to 0, matching equals, which treats two null pages as equal.
            if (page == null) {
                return 0;
            }
            return page.hashCode();
        }

        public String toString() {
            return "ActionUserInfoLastNameOnBoardingV2FragmentToAssistanceCarrierOnBoardingV2Fragment(fromEnableAssistantPage=" + this.fromEnableAssistantPage + ")";
        }
    }

    private static final class UserInfoToPremiumAction implements k {
        private final int actionId;
        private final int screenType;

        private final String searchTerm;

        private final String subscriptionPage;

        private final DeepLinkModel subscriptionDeepLinkModel;

        /**
         * Throws on a null page. The other three arguments are stored as given, nulls included.
         */
        public UserInfoToPremiumAction(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            this.subscriptionPage = subscriptionPage;
            this.screenType = screenType;
            this.searchTerm = searchTerm;
            this.subscriptionDeepLinkModel = subscriptionDeepLinkModel;
            // Constant y.q3 for all instances, so equals and hashCode omit it.
            this.actionId = y.q3;
        }

        @Override // com.microsoft.clarity.o3.k
        public int b() {
            return this.actionId;
        }

        @Override // com.microsoft.clarity.o3.k
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("subscriptionPage", this.subscriptionPage);
            bundle.putInt("screenType", this.screenType);
            bundle.putString("searchTerm", this.searchTerm);
            // The branch is chosen by the declared class of DeepLinkModel and is identical on
            // every call. If the class is neither Parcelable nor Serializable, the deep link is
            // not written, and a null model goes in under the chosen key.
            if (Parcelable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putParcelable("subscriptionDeepLinkModel", this.subscriptionDeepLinkModel);
            } else if (Serializable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putSerializable("subscriptionDeepLinkModel", (Serializable) (Object) this.subscriptionDeepLinkModel);
            }
            return bundle;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UserInfoToPremiumAction)) {
                return false;
            }
            UserInfoToPremiumAction userInfoToPremiumAction = (UserInfoToPremiumAction) other;
            // Short-circuits on the first differing field, and nullable fields match when both are
            // null.
            if (!Intrinsics.areEqual(this.subscriptionPage, userInfoToPremiumAction.subscriptionPage) || this.screenType != userInfoToPremiumAction.screenType || !Intrinsics.areEqual(this.searchTerm, userInfoToPremiumAction.searchTerm) || !Intrinsics.areEqual(this.subscriptionDeepLinkModel, userInfoToPremiumAction.subscriptionDeepLinkModel)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Example with both nullables null: page hash 1 and screenType 2 give (1*31+2)*31*31 =
            // 31713. Overflow wraps silently.
            int result = ((this.subscriptionPage.hashCode() * 31) + Integer.hashCode(this.screenType)) * 31;
            String term = this.searchTerm;
            int result2 = (result + (term == null ? 0 : term.hashCode())) * 31;
            DeepLinkModel deepLinkModel = this.subscriptionDeepLinkModel;
            return result2 + (deepLinkModel != null ? deepLinkModel.hashCode() : 0);
        }

        public String toString() {
            return "ActionUserInfoLastNameOnBoardingV2FragmentToNavGraphPremium(subscriptionPage=" + this.subscriptionPage + ", screenType=" + this.screenType + ", searchTerm=" + this.searchTerm + ", subscriptionDeepLinkModel=" + this.subscriptionDeepLinkModel + ")";
        }
    }
}
