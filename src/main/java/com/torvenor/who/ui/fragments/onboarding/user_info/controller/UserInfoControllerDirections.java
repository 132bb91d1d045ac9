/*
 * Builds the k action objects that leave the user-info controller screen, each pairing a fixed y
 * id, returned by b(), with a fresh argument Bundle, returned by a(). The single shared
 * DirectionsFactory returns plain com.microsoft.clarity.o3.a actions for six ids that take no
 * arguments. It also builds two actions that carry arguments: PremiumNavAction (page name, screen
 * type, optional search term, optional DeepLinkModel) and InviteFriendsNavAction (an InviteFriend
 * array). Both define equals, hashCode and toString over their arguments.
 */
package com.torvenor.who.ui.fragments.onboarding.user_info.controller;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.torvenor.who.ui.fragments.onboarding.InviteFriend;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;
import java.util.Arrays;

public abstract class UserInfoControllerDirections {
    /**
     * Callers reach the factory through this field, because the no-argument constructor is
     * private.
     */
    public static final DirectionsFactory factory = new DirectionsFactory(null);

    public static final class DirectionsFactory {
        /**
         * Public only so the outer class can create factory; the marker argument is ignored and
         * the private constructor runs.
         */
        public DirectionsFactory(DefaultConstructorMarker marker) {
            this();
        }

        private DirectionsFactory() {
        }

        /**
         * Each plain action passes only its y id to com.microsoft.clarity.o3.a and builds no
         * Bundle of its own.
         */
        public final k plainActionOne() {
            return new com.microsoft.clarity.o3.a(y.O2);
        }

        public final k plainActionTwo() {
            return new com.microsoft.clarity.o3.a(y.P2);
        }

        public final k plainActionThree() {
            return new com.microsoft.clarity.o3.a(y.R2);
        }

        public final k plainActionFour() {
            return new com.microsoft.clarity.o3.a(y.S2);
        }

        public final k plainActionFive() {
            return new com.microsoft.clarity.o3.a(y.T2);
        }

        public final k plainActionSix() {
            return new com.microsoft.clarity.o3.a(y.U2);
        }

        /**
         * Only subscriptionPage is null-checked; searchTerm and deepLinkModel may be null and pass
         * through as they are.
         */
        public final k actionToPremium(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel) {
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            return new PremiumNavAction(subscriptionPage, screenType, searchTerm, deepLinkModel);
        }

        // Each set bit in the mask replaces the matching argument with its default value.
        public static k actionToPremium$default(DirectionsFactory directionsFactory, String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel, int defaultsMask, Object obj) {
            // Example: mask 5 (bits 1 and 4) turns subscriptionPage into "default" and searchTerm
            // into null, while screenType and deepLinkModel stay as passed.
            if ((defaultsMask & 1) != 0) {
                subscriptionPage = "default";
            }
            if ((defaultsMask & 2) != 0) {
                screenType = 0;
            }
            if ((defaultsMask & 4) != 0) {
                searchTerm = null;
            }
            if ((defaultsMask & 8) != 0) {
                deepLinkModel = null;
            }
            return directionsFactory.actionToPremium(subscriptionPage, screenType, searchTerm, deepLinkModel);
        }

        public final k actionToInviteFriends(InviteFriend[] recents) {
            Intrinsics.checkNotNullParameter(recents, "recents");
            return new InviteFriendsNavAction(recents);
        }
    }

    /**
     * Holds the premium action's arguments, fixed at construction, so a(), equals and hashCode all
     * read the same values.
     */
    private static final class PremiumNavAction implements k {
        private final int actionId;
        private final int screenType;
        private final String searchTerm;
        private final DeepLinkModel subscriptionDeepLinkModel;
        private final String subscriptionPage;

        public PremiumNavAction(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel) {
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            this.subscriptionPage = subscriptionPage;
            this.screenType = screenType;
            this.searchTerm = searchTerm;
            this.subscriptionDeepLinkModel = deepLinkModel;
            // The id is set here rather than passed in, so every instance reports y.Q2 from b().
            this.actionId = y.Q2;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("subscriptionPage", this.subscriptionPage);
            bundle.putInt("screenType", this.screenType);
            bundle.putString("searchTerm", this.searchTerm);
            // The branch depends on DeepLinkModel's runtime type. If it is neither Parcelable nor
            // Serializable, the key is left out; in either branch a null model is still stored
            // under the key.
            if (Parcelable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putParcelable("subscriptionDeepLinkModel", this.subscriptionDeepLinkModel);
            } else if (Serializable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putSerializable("subscriptionDeepLinkModel", (Serializable) (Object) this.subscriptionDeepLinkModel);
            }
            return bundle;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object obj) {
            // The same instance is equal at once. Otherwise all four arguments must match, and a
            // null searchTerm or model matches only null.
            if (this != obj) {
                if (obj instanceof PremiumNavAction) {
                    PremiumNavAction premiumNavAction = (PremiumNavAction) obj;
                    if (Intrinsics.areEqual(this.subscriptionPage, premiumNavAction.subscriptionPage) && this.screenType == premiumNavAction.screenType && Intrinsics.areEqual(this.searchTerm, premiumNavAction.searchTerm) && Intrinsics.areEqual(this.subscriptionDeepLinkModel, premiumNavAction.subscriptionDeepLinkModel)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the four arguments with a multiplier of 31, and null fields add 0. Example:
            // page "a" (hash 97), screenType 2, both others null gives (97*31+2)*31 = 93279, then
            // 93279*31 + 0 = 2891649.
            int hashCode = ((this.subscriptionPage.hashCode() * 31) + Integer.hashCode(this.screenType)) * 31;
            String searchTerm = this.searchTerm;
            int i = 0;
            int hashCode2 = (hashCode + (searchTerm == null ? 0 : searchTerm.hashCode())) * 31;
            DeepLinkModel deepLinkModel = this.subscriptionDeepLinkModel;
            if (deepLinkModel != null) {
                i = deepLinkModel.hashCode();
            }
            return hashCode2 + i;
        }

        @Override
        public String toString() {
            return "ActionUserInfoControllerFragmentToNavGraphPremium(subscriptionPage=" + this.subscriptionPage + ", screenType=" + this.screenType + ", searchTerm=" + this.searchTerm + ", subscriptionDeepLinkModel=" + this.subscriptionDeepLinkModel + ")";
        }
    }

    /**
     * Keeps the caller's array reference, so later changes to its elements show up in what a()
     * puts in the Bundle.
     */
    private static final class InviteFriendsNavAction implements k {
        private final int actionId;
        private final InviteFriend[] recents;

        public InviteFriendsNavAction(InviteFriend[] recents) {
            Intrinsics.checkNotNullParameter(recents, "recents");
            this.recents = recents;
            this.actionId = y.V2;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // Stored as a Parcelable array, which requires InviteFriend to be Parcelable for this
            // call to compile.
            bundle.putParcelableArray("recents", this.recents);
            return bundle;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Intrinsics.areEqual falls back to the array's own equals, which is identity, so
                // separate arrays with equal contents compare unequal here, although
                // Arrays.hashCode gives them the same hash.
                if ((obj instanceof InviteFriendsNavAction) && Intrinsics.areEqual(this.recents, ((InviteFriendsNavAction) obj).recents)) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(this.recents);
        }

        @Override
        public String toString() {
            return "ActionUserInfoControllerFragmentToUserInviteFragment(recents=" + Arrays.toString(this.recents) + ")";
        }
    }
}
