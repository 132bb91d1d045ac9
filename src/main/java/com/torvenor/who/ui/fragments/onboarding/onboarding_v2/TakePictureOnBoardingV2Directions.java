/*
 * Creates the single k handed out here: a premium action carrying a subscription page, screen
 * type, search term and deep-link model. A stateless static factory exposes the builder, whose
 * $default variant fills omitted arguments from a bit mask before forwarding. The built action is
 * immutable and returns the id y.t3 from b(). It copies its four fields into a new Bundle from
 * a(), and it compares and hashes those fields only.
 */
package com.torvenor.who.ui.fragments.onboarding.onboarding_v2;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class TakePictureOnBoardingV2Directions {
    /**
     * Built once with a null marker that the public constructor ignores, and the factory holds no
     * state.
     */
    public static final TakePictureActionsFactory factory = new TakePictureActionsFactory(null);

    public static final class TakePictureActionsFactory {
        public TakePictureActionsFactory(DefaultConstructorMarker marker) {
            this();
        }

        private TakePictureActionsFactory() {
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public static k actionToPremium$default(TakePictureActionsFactory takePictureActionsFactory, String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel, int mask, Object marker) {
            // Example: mask 2 resets only screenType to 0. Mask 15 replaces all four arguments,
            // giving page "default", screenType 0 and two nulls. The marker is never read.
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
            // The plain builder still checks subscriptionPage, so a null page passed with bit 1
            // clear throws.
            return takePictureActionsFactory.actionToPremium(subscriptionPage, screenType, searchTerm, subscriptionDeepLinkModel);
        }

        public final k actionToPremium(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            // A new action is created on each call, and two results with equal arguments compare
            // equal.
            return new TakePictureToPremiumAction(subscriptionPage, screenType, searchTerm, subscriptionDeepLinkModel);
        }
    }

    private static final class TakePictureToPremiumAction implements k {
        private final int actionId;
        private final int screenType;

        private final String searchTerm;

        private final String subscriptionPage;

        private final DeepLinkModel subscriptionDeepLinkModel;

        public TakePictureToPremiumAction(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            this.subscriptionPage = subscriptionPage;
            this.screenType = screenType;
            this.searchTerm = searchTerm;
            this.subscriptionDeepLinkModel = subscriptionDeepLinkModel;
            // Every instance gets y.t3, which is why equals and hashCode leave the id out.
            this.actionId = y.t3;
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
            // A null search term still writes the key, holding null.
            bundle.putString("searchTerm", this.searchTerm);
            // Decided by the declared class rather than the stored value, so all calls take the
            // same branch. A type that is neither Parcelable nor Serializable leaves the key out
            // of the Bundle.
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
            if (!(other instanceof TakePictureToPremiumAction)) {
                return false;
            }
            TakePictureToPremiumAction takePictureToPremiumAction = (TakePictureToPremiumAction) other;
            // Nullable fields match when both are null, and the first differing field ends the
            // check with false.
            if (!Intrinsics.areEqual(this.subscriptionPage, takePictureToPremiumAction.subscriptionPage) || this.screenType != takePictureToPremiumAction.screenType || !Intrinsics.areEqual(this.searchTerm, takePictureToPremiumAction.searchTerm) || !Intrinsics.areEqual(this.subscriptionDeepLinkModel, takePictureToPremiumAction.subscriptionDeepLinkModel)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Null fields add 0. For example, page hash 1, screenType 2 and both nullables null
            // give (31+2)*961 = 31713.
            int result = ((this.subscriptionPage.hashCode() * 31) + Integer.hashCode(this.screenType)) * 31;
            String term = this.searchTerm;
            int result2 = (result + (term == null ? 0 : term.hashCode())) * 31;
            DeepLinkModel deepLinkModel = this.subscriptionDeepLinkModel;
            return result2 + (deepLinkModel != null ? deepLinkModel.hashCode() : 0);
        }

        public String toString() {
            return "ActionUserInfoTakePictureOnBoardingV2FragmentToNavGraphPremium(subscriptionPage=" + this.subscriptionPage + ", screenType=" + this.screenType + ", searchTerm=" + this.searchTerm + ", subscriptionDeepLinkModel=" + this.subscriptionDeepLinkModel + ")";
        }
    }
}
