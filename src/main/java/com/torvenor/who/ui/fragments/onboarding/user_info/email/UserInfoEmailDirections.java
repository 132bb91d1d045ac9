/*
 * Builds the k action objects that leave the user-info email screen. Each object returns a fixed y
 * id from b() and a freshly built argument Bundle from a(). The shared DirectionsFactory returns
 * plain com.microsoft.clarity.o3.a actions for four argument-free ids. It also builds
 * PremiumNavAction, with a page name, screen type, optional search term and optional
 * DeepLinkModel, and InviteFriendsNavAction, with an InviteFriend array; both define equals,
 * hashCode and toString over those arguments.
 */
package com.torvenor.who.ui.fragments.onboarding.user_info.email;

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

public abstract class UserInfoEmailDirections {
    /**
     * The one shared instance; the no-argument constructor is private, so code outside reaches the
     * factory through this field.
     */
    public static final DirectionsFactory factory = new DirectionsFactory(null);

    public static final class DirectionsFactory {
        /**
         * The DefaultConstructorMarker argument is ignored; this constructor only delegates to the
         * private one.
         */
        public DirectionsFactory(DefaultConstructorMarker marker) {
            this();
        }

        private DirectionsFactory() {
        }

        /**
         * Plain actions carry only their y id and no arguments.
         */
        public final k plainActionOne() {
            return new com.microsoft.clarity.o3.a(y.b1);
        }

        public final k plainActionTwo() {
            return new com.microsoft.clarity.o3.a(y.e1);
        }

        public final k plainActionThree() {
            return new com.microsoft.clarity.o3.a(y.W2);
        }

        public final k plainActionFour() {
            return new com.microsoft.clarity.o3.a(y.X2);
        }

        /**
         * subscriptionPage must be non-null or checkNotNullParameter throws; the other three
         * arguments are passed through unchecked.
         */
        public final k actionToPremium(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel) {
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            return new PremiumNavAction(subscriptionPage, screenType, searchTerm, deepLinkModel);
        }

        // Each set bit in the mask replaces the matching argument with its default value.
        public static k actionToPremium$default(DirectionsFactory directionsFactory, String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel, int defaultsMask, Object obj) {
            // Example: mask 10 (bits 2 and 8) sets screenType to 0 and deepLinkModel to null,
            // while subscriptionPage and searchTerm stay as passed.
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
     * The premium action's arguments are final, so a(), equals and hashCode see the values given
     * at construction.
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
            // Every instance reports y.d1 from b(), whatever arguments it holds.
            this.actionId = y.d1;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("subscriptionPage", this.subscriptionPage);
            bundle.putInt("screenType", this.screenType);
            bundle.putString("searchTerm", this.searchTerm);
            // Chosen by DeepLinkModel's runtime type. A model that is neither Parcelable nor
            // Serializable is omitted from the Bundle; a null model is still written under the
            // key.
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
            // Any one differing argument makes the result false; null searchTerm or model values
            // match only null.
            if (this != obj) {
                if (obj instanceof PremiumNavAction) {
                    PremiumNavAction premiumNavAction = (PremiumNavAction) obj;
                    if (!Intrinsics.areEqual(this.subscriptionPage, premiumNavAction.subscriptionPage) || this.screenType != premiumNavAction.screenType || !Intrinsics.areEqual(this.searchTerm, premiumNavAction.searchTerm) || !Intrinsics.areEqual(this.subscriptionDeepLinkModel, premiumNavAction.subscriptionDeepLinkModel)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: page "b" (hash 98), screenType 0, searchTerm "a" (hash 97), null model
            // gives (98*31+0)*31 = 94178, then (94178+97)*31 = 2922525, plus 0 for the model.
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
            return "ActionOnBoardingToNavGraphPremium(subscriptionPage=" + this.subscriptionPage + ", screenType=" + this.screenType + ", searchTerm=" + this.searchTerm + ", subscriptionDeepLinkModel=" + this.subscriptionDeepLinkModel + ")";
        }
    }

    /**
     * Holds the caller's array itself, not a copy, so changes to its elements after construction
     * reach the Bundle built by a().
     */
    private static final class InviteFriendsNavAction implements k {
        private final int actionId;
        private final InviteFriend[] recents;

        public InviteFriendsNavAction(InviteFriend[] recents) {
            Intrinsics.checkNotNullParameter(recents, "recents");
            this.recents = recents;
            this.actionId = y.Y2;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // putParcelableArray takes a Parcelable array, so InviteFriend must be Parcelable for
            // this to compile.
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
                // Intrinsics.areEqual defers to the array's equals, which is identity: two actions
                // are equal only when they share the same array, while hashCode still hashes the
                // contents.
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
            return "ActionUserInfoEmailFragmentToUserInviteFragment(recents=" + Arrays.toString(this.recents) + ")";
        }
    }
}
