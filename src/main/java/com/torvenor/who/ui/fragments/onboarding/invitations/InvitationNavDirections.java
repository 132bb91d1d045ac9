/*
 * Builds the one direction object this file defines: OnboardingToPremiumAction returns y.d1 from
 * b() and packs its four arguments into a new Bundle in a(). Callers reach it through the shared
 * Companion field, either passing every argument or calling onboardingToPremiumActionDefault,
 * which first fills omitted ones from a bit mask. Instances compare and hash by all four fields.
 */
package com.torvenor.who.ui.fragments.onboarding.invitations;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class InvitationNavDirections {
    /**
     * Named Companion but holds an InvitationActions, built through its marker constructor.
     */
    public static final InvitationActions Companion = new InvitationActions(null);

    private static final class OnboardingToPremiumAction implements k {
        private final DeepLinkModel deepLinkModel;
        private final String searchTerm;
        private final int screenType;
        private final String subscriptionPage;

        public OnboardingToPremiumAction(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel) {
            // subscriptionPage must be non-null; the check throws otherwise, which lets hashCode
            // skip a null test for it.
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            this.subscriptionPage = subscriptionPage;
            this.screenType = screenType;
            this.searchTerm = searchTerm;
            this.deepLinkModel = deepLinkModel;
        }

        @Override // com.microsoft.clarity.o3.k
        public final int b() {
            return y.d1;
        }

        @Override // com.microsoft.clarity.o3.k
        public final Bundle a() {
            Bundle bundle = new Bundle();
            // A null searchTerm is stored as a null value under its key; screenType is always
            // written.
            bundle.putString("subscriptionPage", this.subscriptionPage);
            bundle.putInt("screenType", this.screenType);
            bundle.putString("searchTerm", this.searchTerm);
            // Parcelable is tested before Serializable; if DeepLinkModel matched neither, no
            // subscriptionDeepLinkModel entry would exist.
            if (Parcelable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putParcelable("subscriptionDeepLinkModel", this.deepLinkModel);
            } else if (Serializable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putSerializable("subscriptionDeepLinkModel", (Serializable) (Object) this.deepLinkModel);
            }
            return bundle;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnboardingToPremiumAction)) {
                return false;
            }
            OnboardingToPremiumAction onboardingToPremiumAction = (OnboardingToPremiumAction) obj;
            return Intrinsics.areEqual(this.subscriptionPage, onboardingToPremiumAction.subscriptionPage) && this.screenType == onboardingToPremiumAction.screenType && Intrinsics.areEqual(this.searchTerm, onboardingToPremiumAction.searchTerm) && Intrinsics.areEqual(this.deepLinkModel, onboardingToPremiumAction.deepLinkModel);
        }

        public final int hashCode() {
            // With page hash p, screenType 1 and both nullable fields null, the result is
            // ((p*31+1)*31)*31 = p*29791+961; int overflow wraps silently.
            int hash = (this.subscriptionPage.hashCode() * 31 + Integer.hashCode(this.screenType)) * 31;
            String searchTerm = this.searchTerm;
            int hashWithTerm = (hash + (searchTerm == null ? 0 : searchTerm.hashCode())) * 31;
            DeepLinkModel deepLinkModel = this.deepLinkModel;
            return hashWithTerm + (deepLinkModel != null ? deepLinkModel.hashCode() : 0);
        }

        public final String toString() {
            return "ActionOnBoardingToNavGraphPremium(subscriptionPage=" + this.subscriptionPage + ", screenType=" + this.screenType + ", searchTerm=" + this.searchTerm + ", subscriptionDeepLinkModel=" + this.deepLinkModel + ")";
        }
    }

    public static final class InvitationActions {
        public InvitationActions(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Mask bits: 1 sets subscriptionPage to "default", 2 sets screenType to 0, 4 and 8 null
         * searchTerm and deepLinkModel; for example mask 12 keeps the given page and type and
         * nulls both optional fields. obj is unused.
         */
        public static k onboardingToPremiumActionDefault(InvitationActions invitationActions, String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel, int mask, Object obj) {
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
                deepLinkModel = null;
            }
            // getClass throws NullPointerException if invitationActions is null.
            invitationActions.getClass();
            // Runs after the defaults, so it can fail only when bit 1 is clear and a null page was
            // passed.
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            return new OnboardingToPremiumAction(subscriptionPage, screenType, searchTerm, deepLinkModel);
        }

        /**
         * Applies no defaults; every argument is taken as given, with the same null rule for
         * subscriptionPage.
         */
        public final k onboardingToPremiumAction(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel) {
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            return new OnboardingToPremiumAction(subscriptionPage, screenType, searchTerm, deepLinkModel);
        }

        private InvitationActions() {
        }
    }
}
