/*
 * Creates the k values handed out here: a plain a built from y.Q3, a premium action carrying a
 * subscription page, screen type, search term and deep-link model, and an assistance action
 * carrying one optional page string. One stateless static factory exposes the builders. Each
 * $default variant patches omitted arguments according to a bit mask and forwards to its plain
 * builder, which constructs a private immutable action. Every action returns a fixed id from b()
 * and copies its fields into a new Bundle from a(). Equality and hashing compare the argument
 * fields only.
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

public abstract class OnBoardingDirections {
    /**
     * Created once with a null marker. The public constructor ignores the marker and the factory
     * keeps no fields, so one instance serves every call.
     */
    public static final OnBoardingActionsFactory factory = new OnBoardingActionsFactory(null);

    public static final class OnBoardingActionsFactory {
        public OnBoardingActionsFactory(DefaultConstructorMarker marker) {
            this();
        }

        private OnBoardingActionsFactory() {
        }

        /**
         * Only the id y.Q3 goes to a, and no Bundle is built here, unlike the two builders below.
         */
        public final k actionWithTertiaryId() {
            return new a(y.Q3);
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public static k actionToPremium$default(OnBoardingActionsFactory onBoardingActionsFactory, String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel, int mask, Object marker) {
            // Example: mask 5 sets bits 1 and 4, so subscriptionPage becomes "default" and
            // searchTerm becomes null, while screenType and the deep link pass through. Mask 0
            // forwards everything unchanged, and the marker argument is never read.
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
            // Forwarding through the public builder keeps its null check, so a null page with bit
            // 1 clear still throws.
            return onBoardingActionsFactory.actionToPremium(subscriptionPage, screenType, searchTerm, subscriptionDeepLinkModel);
        }

        public final k actionToPremium(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            // Throws on a null page. searchTerm and the deep link may be null and are stored as
            // given.
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            return new OnBoardingToPremiumAction(subscriptionPage, screenType, searchTerm, subscriptionDeepLinkModel);
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public static k actionToAssistance$default(OnBoardingActionsFactory onBoardingActionsFactory, String fromEnableAssistantPage, int mask, Object marker) {
            // Only bit 1 is read, and it yields null, which the plain builder accepts just as it
            // would a passed null.
            if ((mask & 1) != 0) {
                fromEnableAssistantPage = null;
            }
            return onBoardingActionsFactory.actionToAssistance(fromEnableAssistantPage);
        }

        public final k actionToAssistance(String fromEnableAssistantPage) {
            return new VerificationNumberToAssistanceAction(fromEnableAssistantPage);
        }
    }

    private static final class VerificationNumberToAssistanceAction implements k {
        private final int actionId;

        private final String fromEnableAssistantPage;

        public VerificationNumberToAssistanceAction(String fromEnableAssistantPage) {
            this.fromEnableAssistantPage = fromEnableAssistantPage;
            // Every instance gets the same id, which is why equals and hashCode ignore it.
            this.actionId = y.O3;
        }

        @Override // com.microsoft.clarity.o3.k
        public int b() {
            return this.actionId;
        }

        @Override // com.microsoft.clarity.o3.k
        public Bundle a() {
            Bundle bundle = new Bundle();
            // A null page still writes the key with a null value. Note the snake_case key, unlike
            // the camelCase keys of the premium action.
            bundle.putString("from_enable_assistant_page", this.fromEnableAssistantPage);
            return bundle;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VerificationNumberToAssistanceAction)) {
                return false;
            }
            VerificationNumberToAssistanceAction verificationNumberToAssistanceAction = (VerificationNumberToAssistanceAction) other;
            return Intrinsics.areEqual(this.fromEnableAssistantPage, verificationNumberToAssistanceAction.fromEnableAssistantPage);
        }

        public int hashCode() {
            String page = this.fromEnableAssistantPage;
            // Null gives 0, consistent with equals, which treats two null pages as equal.
            if (page == null) {
                return 0;
            }
            return page.hashCode();
        }

        public String toString() {
            return "ActionVerificationNumberFragmentToAssistanceCarrierFragment(fromEnableAssistantPage=" + this.fromEnableAssistantPage + ")";
        }
    }

    private static final class OnBoardingToPremiumAction implements k {
        private final int actionId;
        private final int screenType;

        private final String searchTerm;

        private final String subscriptionPage;

        private final DeepLinkModel subscriptionDeepLinkModel;

        public OnBoardingToPremiumAction(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            this.subscriptionPage = subscriptionPage;
            this.screenType = screenType;
            this.searchTerm = searchTerm;
            this.subscriptionDeepLinkModel = subscriptionDeepLinkModel;
            // Fixed from y.d1 for each instance, so equals and hashCode skip it.
            this.actionId = y.d1;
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
            // The test checks the declared class, not the stored object, so every call takes the
            // same branch. If DeepLinkModel is neither Parcelable nor Serializable, the key is
            // left out, and a null model is still written under the chosen key.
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
            if (!(other instanceof OnBoardingToPremiumAction)) {
                return false;
            }
            OnBoardingToPremiumAction onBoardingToPremiumAction = (OnBoardingToPremiumAction) other;
            // Nullable fields count as equal when both are null, and any single mismatch returns
            // false.
            if (!Intrinsics.areEqual(this.subscriptionPage, onBoardingToPremiumAction.subscriptionPage) || this.screenType != onBoardingToPremiumAction.screenType || !Intrinsics.areEqual(this.searchTerm, onBoardingToPremiumAction.searchTerm) || !Intrinsics.areEqual(this.subscriptionDeepLinkModel, onBoardingToPremiumAction.subscriptionDeepLinkModel)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Example with both nullable fields null: a page hash of 1 and screenType 2 give
            // (1*31+2)*31*31 = 31713. Larger values wrap in int arithmetic without error.
            int result = ((this.subscriptionPage.hashCode() * 31) + Integer.hashCode(this.screenType)) * 31;
            String term = this.searchTerm;
            int result2 = (result + (term == null ? 0 : term.hashCode())) * 31;
            DeepLinkModel deepLinkModel = this.subscriptionDeepLinkModel;
            return result2 + (deepLinkModel != null ? deepLinkModel.hashCode() : 0);
        }

        public String toString() {
            return "ActionOnBoardingToNavGraphPremium(subscriptionPage=" + this.subscriptionPage + ", screenType=" + this.screenType + ", searchTerm=" + this.searchTerm + ", subscriptionDeepLinkModel=" + this.subscriptionDeepLinkModel + ")";
        }
    }
}
