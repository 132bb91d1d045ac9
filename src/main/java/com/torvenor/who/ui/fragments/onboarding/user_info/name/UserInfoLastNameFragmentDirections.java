/*
 * Builds the navigation actions offered by the last-name onboarding screen, each one a k. The
 * actions without arguments wrap one y id in com.microsoft.clarity.o3.a, while the premium and
 * invite routes are private k types that keep their arguments, write them into a Bundle from a(),
 * and return a constant id from b(). Equality, hashing and printing of those two types cover every
 * stored argument, so actions built from identical values are equal.
 */
package com.torvenor.who.ui.fragments.onboarding.user_info.name;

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

public abstract class UserInfoLastNameFragmentDirections {
    /**
     * Shared instance for reaching the factory methods.
     */
    public static final Companion Companion = new Companion(null);

  public static final class Companion {
    /**
     * Ignores its marker and only delegates to the private constructor.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    // Applies the default argument values for every bit set in mask.
    public static k actionToNavGraphPremium$default(Companion companion, String subscriptionPage,
                                                     int screenType, String searchTerm,
                                                     DeepLinkModel subscriptionDeepLinkModel, int mask,
                                                     Object marker) {
      // For example, mask 15 yields ("default", 0, null, null) whatever was passed, and mask 2
      // resets only screenType to 0. The trailing marker parameter plays no part.
      return companion.actionToNavGraphPremium((mask & 1) != 0 ? "default" : subscriptionPage,
          (mask & 2) != 0 ? 0 : screenType, (mask & 4) != 0 ? null : searchTerm,
          (mask & 8) != 0 ? null : subscriptionDeepLinkModel);
    }

    public final k actionToNext() {
      return new com.microsoft.clarity.o3.a(y.i3);
    }

    public final k actionToBack() {
      return new com.microsoft.clarity.o3.a(y.j3);
    }

    public final k actionToNavGraphPremium(String subscriptionPage,
                                             int screenType, String searchTerm,
                                             DeepLinkModel subscriptionDeepLinkModel) {
      // The non-null rule for subscriptionPage is checked here and again in the constructor.
      Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
      return new ToNavGraphPremiumAction(subscriptionPage, screenType, searchTerm, subscriptionDeepLinkModel)
      ;
    }

    public final k actionToContinue() {
      return new com.microsoft.clarity.o3.a(
          y.l3);
    }

    public final k actionToSkip() {
      return new com.microsoft.clarity.o3.a(
          y.m3);
    }

    public final k actionToDone() {
      return new com.microsoft.clarity.o3.a(
          y.n3);
    }

    public final k actionToUserInvite(InviteFriend[] recents) {
      // Requires an array, but it may be empty.
      Intrinsics.checkNotNullParameter(recents, "recents");
return new ToUserInviteFragmentAction(recents)
      ;
    }
  }

  private static final class ToNavGraphPremiumAction implements k {
    /**
     * Guaranteed non-null by the constructor check, so it is hashed directly.
     */
    private final String subscriptionPage;

    private final int screenType;
    private final String searchTerm;
    private final DeepLinkModel subscriptionDeepLinkModel;
    private final int actionId;

    public ToNavGraphPremiumAction(String subscriptionPage, int screenType,
        String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
      Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
this.subscriptionPage = subscriptionPage;
      this.screenType = screenType;
      this.searchTerm = searchTerm;
      this.subscriptionDeepLinkModel = subscriptionDeepLinkModel;
      // Fixed per action type, and the arguments affect only what a() returns.
      this.actionId = y.k3;

    }

    @Override
    public Bundle a() {
      Bundle __outBundle = new Bundle();

      // Every field is put under its own name, with searchTerm written even when null.
      __outBundle.putString("subscriptionPage", this.subscriptionPage);

      __outBundle.putInt("screenType", this.screenType);

      __outBundle.putString("searchTerm", this.searchTerm);

      // Decided by reflection on each call: Parcelable first, then Serializable, and if
      // DeepLinkModel is neither, no entry is written for it.
      if (Parcelable.class.isAssignableFrom(DeepLinkModel.class)) {
        __outBundle.putParcelable("subscriptionDeepLinkModel", (Parcelable) this.subscriptionDeepLinkModel);
      } else if (Serializable.class.isAssignableFrom(DeepLinkModel.class)) {
        __outBundle.putSerializable("subscriptionDeepLinkModel", (Serializable) (Object) this.subscriptionDeepLinkModel);
      }

      return __outBundle;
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
      ToNavGraphPremiumAction that = (ToNavGraphPremiumAction) object;
      // areEqual is null-safe, so two null values count as a match.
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
      // The 31-based fold gives ("default", 2, null, null) the hash 29791 times the hash of
      // "default", plus 1922, wrapping on int overflow.
      result = 31 * result + subscriptionPage.hashCode();
      result = 31 * result + screenType;
      result = 31 * result + (searchTerm != null ? searchTerm.hashCode() : 0);
      result = 31 * result + (subscriptionDeepLinkModel != null ? subscriptionDeepLinkModel.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return "ActionUserInfoLastNameFragmentToNavGraphPremium(subscriptionPage=" + subscriptionPage
          + ", screenType=" + screenType
          + ", searchTerm=" + searchTerm
          + ", subscriptionDeepLinkModel=" + subscriptionDeepLinkModel
          + ")";
    }
  }

  private static final class ToUserInviteFragmentAction implements k {
    /**
     * Stored without copying, so the Bundle shows whatever the caller's array holds when a() runs.
     */
    private final InviteFriend[] recents;

    private final int actionId;

    public ToUserInviteFragmentAction(InviteFriend[] recents) {
      Intrinsics.checkNotNullParameter(recents, "recents");
this.recents = recents;
      // Constant id for the invite route, unaffected by how many recents are passed.
      this.actionId = y.o3;

    }

    @Override
    public Bundle a() {
      Bundle __outBundle = new Bundle();

      // Written unchanged, and the element type must be Parcelable for this call to compile.
      __outBundle.putParcelableArray("recents", this.recents);

      return __outBundle;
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
      ToUserInviteFragmentAction that = (ToUserInviteFragmentAction) object;
      // Arrays compare by identity here, so a copy with the same elements is not equal to the
      // original.
      if (!Intrinsics.areEqual(recents, that.recents)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The content-based hash stays consistent with equality, because an array is only ever equal
      // to itself.
      return Arrays.hashCode(recents);
    }

    @Override
    public String toString() {
      return "ActionUserInfoLastNameFragmentToUserInviteFragment(recents=" + Arrays.toString(recents)
          + ")";
    }
  }
}
