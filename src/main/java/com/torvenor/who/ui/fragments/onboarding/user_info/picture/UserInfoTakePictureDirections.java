/*
 * Builds navigation actions, each a k that pairs an action id from y with an argument Bundle for a
 * destination reachable from this screen. Callers go through the shared actions instance. The
 * three parameterless actions wrap a bare id in o3.a, while navGraphPremium and userInvite return
 * value classes whose a() fills a Bundle and whose b() returns their fixed id. Those value classes
 * define equals and hashCode over their arguments, so two actions built with equal arguments
 * compare equal.
 */
package com.torvenor.who.ui.fragments.onboarding.user_info.picture;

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

public abstract class UserInfoTakePictureDirections {
  /**
   * The single shared instance, built through the constructor that takes a marker.
   */
  public static final Actions actions = new Actions(null);

  public static final class Actions {

    /**
     * @param subscriptionPage Default value: "default"
     * @param screenType Default value: 0
     */
    public final k navGraphPremium(String subscriptionPage, int screenType,
        String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
      // Arguments are stored as given; no defaults are applied here, only in
      // navGraphPremium$default.
      return new ActionUserInfoTakePictureToNavGraphPremium(subscriptionPage, screenType, searchTerm, subscriptionDeepLinkModel);
    }

    // Each set bit of mask selects the default value of the matching argument
    public static k navGraphPremium$default(Actions actions, String subscriptionPage, int screenType,
        String searchTerm, DeepLinkModel subscriptionDeepLinkModel, int mask, Object marker) {
      // Example: mask 5 (bits 1 and 4) with page "x", type 3 and term "t" calls
      // navGraphPremium("default", 3, null, model); the marker argument is never read.
      return actions.navGraphPremium((mask & 1) != 0 ? "default" : subscriptionPage,
          (mask & 2) != 0 ? 0 : screenType,
          (mask & 4) != 0 ? null : searchTerm,
          (mask & 8) != 0 ? null : subscriptionDeepLinkModel);
    }

    public final k thirdAction() {
      // Carries no arguments, so the Bundle comes from o3.a and the action is only the id y.x3.
      return new com.microsoft.clarity.o3.a(y.x3);
    }

    public final k alternateAction() {
      return new com.microsoft.clarity.o3.a(y.u3);
    }

    public final k defaultAction() {
      return new com.microsoft.clarity.o3.a(y.v3);
    }

    public final k userInvite(InviteFriend[] recents) {
      return new UserInviteAction(recents);
    }

    /**
     * Takes a marker that it never reads and delegates to the private constructor, which is how
     * the static field is created from outside.
     */
    public Actions(DefaultConstructorMarker marker) {
      this();
    }

    private Actions() {
    }
  }

  private static final class ActionUserInfoTakePictureToNavGraphPremium implements k {

    private final String subscriptionPage;

    private final int screenType;

    private final String searchTerm;

    private final DeepLinkModel subscriptionDeepLinkModel;

    private final int actionId;

    public ActionUserInfoTakePictureToNavGraphPremium(String subscriptionPage,
        int screenType, String searchTerm,
        DeepLinkModel subscriptionDeepLinkModel) {
      this.subscriptionPage = subscriptionPage;
      this.screenType = screenType;
      this.searchTerm = searchTerm;
      this.subscriptionDeepLinkModel = subscriptionDeepLinkModel;
      // The id is fixed per class rather than passed in, so every instance of this action targets
      // y.w3.
      this.actionId = y.w3;
    }

    @Override
    public Bundle a() {
      Bundle __result = new Bundle();
      __result.putString("subscriptionPage", subscriptionPage);
      __result.putInt("screenType", screenType);
      // searchTerm is null when the default path is taken with bit 4 set; putString stores that
      // null under its key.
      __result.putString("searchTerm", searchTerm);
      // The storage method is chosen at run time. The model goes in as a Parcelable if
      // DeepLinkModel implements Parcelable, otherwise as a Serializable. If it implements
      // neither, the key is left out of the Bundle.
      if (Parcelable.class.isAssignableFrom(DeepLinkModel.class)) {
        __result.putParcelable("subscriptionDeepLinkModel", subscriptionDeepLinkModel);
      } else if (Serializable.class.isAssignableFrom(DeepLinkModel.class)) {
        __result.putSerializable("subscriptionDeepLinkModel", (Serializable) (Object) subscriptionDeepLinkModel);
      }
      return __result;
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
      if (!(object instanceof ActionUserInfoTakePictureToNavGraphPremium)) {
          return false;
      }
      ActionUserInfoTakePictureToNavGraphPremium that = (ActionUserInfoTakePictureToNavGraphPremium) object;
      // Intrinsics.areEqual compares null-safely, so two null values count as equal here and for
      // the later fields.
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
      // Example: page "a" (hash 97), type 2, and a null term and model give ((97*31+2)*31+0)*31+0
      // = 2891649, because null fields add 0.
      int result = (subscriptionPage.hashCode() * 31 + Integer.hashCode(screenType)) * 31;
      result = (result + (searchTerm == null ? 0 : searchTerm.hashCode())) * 31;
      return result + (subscriptionDeepLinkModel != null ? subscriptionDeepLinkModel.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "ActionUserInfoTakePictureToNavGraphPremium(subscriptionPage=" + subscriptionPage
          + ", screenType=" + screenType
          + ", searchTerm=" + searchTerm
          + ", subscriptionDeepLinkModel=" + subscriptionDeepLinkModel
          + ")";
    }
  }

  private static final class UserInviteAction implements k {

    private final InviteFriend[] recents;

    private final int actionId;

    public UserInviteAction(InviteFriend[] recents) {
      this.recents = recents;
      // Like the premium action, the id is fixed, here to y.y3.
      this.actionId = y.y3;
    }

    @Override
    public Bundle a() {
      Bundle __result = new Bundle();
      // Stored under "recents" through a cast to Parcelable[]. By Java array covariance, the cast
      // succeeds only when InviteFriend is a Parcelable subtype.
      __result.putParcelableArray("recents", (Parcelable[]) recents);
      return __result;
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
      if (!(object instanceof UserInviteAction)) {
          return false;
      }
      UserInviteAction that = (UserInviteAction) object;
      // For arrays, Intrinsics.areEqual falls back to reference equals, so two distinct arrays
      // holding the same friends compare unequal, even though hashCode below hashes the contents.
      if (!Intrinsics.areEqual(recents, that.recents)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return Arrays.hashCode(recents);
    }

    @Override
    public String toString() {
      // Arrays.toString prints each element, and prints "null" for a null array.
      return "ActionUserInfoTakePictureToUserInviteFragment(recents=" + Arrays.toString(recents) + ")";
    }
  }
}
