/*
 * Navigation actions from the who-viewed-my-profile screen, reached through the single INSTANCE
 * companion. toSubscribeV2 returns an action that reports y.W0 and carries a non-null subscription
 * info string plus an isMenu flag. toWhoViewedMyProfile returns one that reports y.X0 and carries
 * only isMenu. Each action's a() writes its fields into a new Bundle under the field names, and
 * equality ignores actionId.
 */
package com.torvenor.who.ui.fragments.who_viewed_my_profile;

import android.os.Bundle;

import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

public abstract class WhoViewedMyProfileDirections {

    private static final class NavigateToSubscribeV2Action implements k {
        private final int actionId;
        private final boolean isMenu;

        private final String packageSubscriptionInfo;

        public NavigateToSubscribeV2Action(String packageSubscriptionInfo, boolean isMenu) {
            // A null info string is rejected here as well as in toSubscribeV2, so hashCode can
            // dereference it.
            Intrinsics.checkNotNullParameter(packageSubscriptionInfo, "packageSubscriptionInfo");
            this.packageSubscriptionInfo = packageSubscriptionInfo;
            this.isMenu = isMenu;
            this.actionId = y.W0;
        }

        @Override // com.microsoft.clarity.o3.k
        public Bundle a() {
            Bundle bundle = new Bundle();
            // The Bundle holds the info string under packageSubscriptionInfo and the flag under
            // isMenu.
            bundle.putString("packageSubscriptionInfo", this.packageSubscriptionInfo);
            bundle.putBoolean("isMenu", this.isMenu);
            return bundle;
        }

        @Override // com.microsoft.clarity.o3.k
        public int b() {
            return this.actionId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigateToSubscribeV2Action)) {
                return false;
            }
            NavigateToSubscribeV2Action navigateToSubscribeV2Action = (NavigateToSubscribeV2Action) other;
            // Two actions are equal only when both the info string and the flag match.
            if (!Intrinsics.areEqual(this.packageSubscriptionInfo, navigateToSubscribeV2Action.packageSubscriptionInfo)) {
                return false;
            }
            if (this.isMenu != navigateToSubscribeV2Action.isMenu) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The boolean counts as 1 or 0. For example, an info hash of 10 with isMenu true gives
            // 10*31+1 = 311, and with isMenu false it gives 310.
            int infoHash = this.packageSubscriptionInfo.hashCode() * 31;
            int menuHash = this.isMenu ? 1 : 0;
            return infoHash + menuHash;
        }

        public String toString() {
            return "ActionNavigateToSubscribeV2Fragment(packageSubscriptionInfo=" + this.packageSubscriptionInfo + ", isMenu=" + this.isMenu + ")";
        }
    }

    private static final class NavigateToWhoViewedMyProfileAction implements k {
        private final int actionId;
        private final boolean isMenu;

        /**
         * The only field is the flag, so any two instances with the same isMenu are
         * interchangeable.
         */
        public NavigateToWhoViewedMyProfileAction(boolean isMenu) {
            this.isMenu = isMenu;
            this.actionId = y.X0;
        }

        @Override // com.microsoft.clarity.o3.k
        public Bundle a() {
            // The Bundle holds the single flag under isMenu, the same key used by
            // NavigateToSubscribeV2Action.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isMenu", this.isMenu);
            return bundle;
        }

        @Override // com.microsoft.clarity.o3.k
        public int b() {
            return this.actionId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigateToWhoViewedMyProfileAction)) {
                return false;
            }
            return this.isMenu == ((NavigateToWhoViewedMyProfileAction) other).isMenu;
        }

        public int hashCode() {
            // Only two hash values are possible, 1 for true and 0 for false, and they agree with
            // equals on isMenu.
            return this.isMenu ? 1 : 0;
        }

        public String toString() {
            return "ActionNavigateToWhoViewedMyProfileFragment(isMenu=" + this.isMenu + ")";
        }
    }

    /**
     * Shared companion. The marker constructor exists only to delegate to the private one.
     */
    public static final Companion INSTANCE = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final k toSubscribeV2(String packageSubscriptionInfo, boolean isMenu) {
            // The null check fails fast at this entry point with the parameter name, before the
            // action repeats it.
            Intrinsics.checkNotNullParameter(packageSubscriptionInfo, "packageSubscriptionInfo");
            return new NavigateToSubscribeV2Action(packageSubscriptionInfo, isMenu);
        }

        public final k toWhoViewedMyProfile(boolean isMenu) {
            // There is no argument validation, because a boolean cannot be null.
            return new NavigateToWhoViewedMyProfileAction(isMenu);
        }
    }
}
