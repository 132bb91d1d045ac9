/*
 * Builds navigation actions through the shared actions instance: most builders wrap a fixed
 * destination id from y in a(...), while toSubscriptionPage returns a SubscriptionPageAction
 * carrying four arguments. Every action implements k, giving its id from b() and a fresh Bundle of
 * its arguments from a(). The argument-carrying action also defines value equality and hashing, so
 * two actions built from equal values compare equal.
 */
package com.torvenor.who.ui.fragments.onboarding.verification;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class CodeNavActions {

  private static final class SubscriptionPageAction implements k {
    private final String subscriptionPage;
    private final int screenType;
    private final String searchTerm;
    private final DeepLinkModel deepLinkModel;
    private final int actionId;
    public SubscriptionPageAction(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel) {
      // Only subscriptionPage is null-checked, which is what lets hashCode call its hashCode()
      // directly; the other three arguments may be null.
      Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
      this.subscriptionPage = subscriptionPage;
      this.screenType = screenType;
      this.searchTerm = searchTerm;
      this.deepLinkModel = deepLinkModel;
      this.actionId = y.d1;
    }

    @Override // com.microsoft.clarity.o3.k
    public int b() {
      return actionId;
    }

    @Override
    public Bundle a() {
      Bundle result = new Bundle();
      result.putString("subscriptionPage", this.subscriptionPage);
      result.putInt("screenType", this.screenType);
      result.putString("searchTerm", this.searchTerm);
      // These checks depend only on the declared class, so every call takes the same branch; a
      // null deepLinkModel is still written under the key as null.
      if (Parcelable.class.isAssignableFrom(DeepLinkModel.class)) {
        result.putParcelable("subscriptionDeepLinkModel", this.deepLinkModel);
      } else if (Serializable.class.isAssignableFrom(DeepLinkModel.class)) {
        result.putSerializable("subscriptionDeepLinkModel", (Serializable) (Object) this.deepLinkModel);
      }
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof SubscriptionPageAction)) {
        return false;
      }
      SubscriptionPageAction that = (SubscriptionPageAction) other;
      if (!Intrinsics.areEqual(this.subscriptionPage, that.subscriptionPage)) {
        return false;
      }
      // actionId is not compared because every instance sets it to y.d1.
      if (this.screenType != that.screenType) {
        return false;
      }
      if (!Intrinsics.areEqual(this.searchTerm, that.searchTerm)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.deepLinkModel, that.deepLinkModel)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: with subscriptionPage hash h, screenType 2 and both nullable fields null, the
      // result is ((h*31+2)*31+0)*31+0 = 29791h+1922, wrapping on int overflow.
      int result = subscriptionPage.hashCode();
      result = 31 * result + Integer.hashCode(screenType);
      result = 31 * result + (searchTerm == null ? 0 : searchTerm.hashCode());
      result = 31 * result + (deepLinkModel == null ? 0 : deepLinkModel.hashCode());
      return result;
    }

    @Override
    public String toString() {
      return "ActionOnBoardingToNavGraphPremium(subscriptionPage=" + this.subscriptionPage + ", screenType=" + this.screenType + ", searchTerm=" + this.searchTerm + ", subscriptionDeepLinkModel=" + this.deepLinkModel + ")";
    }
  }

  public static final class SubscriptionActions {
    /**
     * The static actions field calls this with null; the marker value is not read.
     */
    public SubscriptionActions(DefaultConstructorMarker marker) {
      this();
    }

    private SubscriptionActions() {
    }

    public final k toPlanSelection() {
        return new com.microsoft.clarity.o3.a(y.b1);
      }

    public final k toPlanDetails() {
        return new com.microsoft.clarity.o3.a(y.c1);
      }

    public final k toSubscriptionPage(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel) {
        // Same null check as the constructor, so a null subscriptionPage fails before any action
        // is built.
        Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
        return new SubscriptionPageAction(subscriptionPage, screenType, searchTerm, deepLinkModel);
      }

    // Substitutes defaults for the arguments whose bit is set in the mask.
    public static final k toSubscriptionPageWithDefaults(SubscriptionActions receiver, String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel, int i, Object obj) {
      // Example: mask 5 (bits 1 and 4) replaces subscriptionPage with "default" and searchTerm
      // with null, and passes the caller's screenType and deepLinkModel through unchanged.
      if ((i & 1) != 0) {
        subscriptionPage = "default";
      }
      if ((i & 2) != 0) {
        screenType = 0;
      }
      if ((i & 4) != 0) {
        searchTerm = null;
      }
      if ((i & 8) != 0) {
        deepLinkModel = null;
      }
      return receiver.toSubscriptionPage(subscriptionPage, screenType, searchTerm, deepLinkModel);
    }

    public final k toPlanCheckout() {
        return new com.microsoft.clarity.o3.a(y.e1);
      }

    public final k toPlanSummary() {
        return new com.microsoft.clarity.o3.a(y.K2);
      }

    public final k toPlanConfirm() {
        return new com.microsoft.clarity.o3.a(y.M3);
      }
  }

  /**
   * Shared builder instance; the class holds no fields, so one instance serves every caller.
   */
  public static final CodeNavActions.SubscriptionActions actions = new CodeNavActions.SubscriptionActions(null);
}
