/*
 * Builds navigation actions for the number-verification screen through the shared actions
 * instance. Argument-less builders wrap a destination id from y in a(...), while
 * toSubscriptionPage and toAssistanceCarrier return PremiumSubscriptionAction and
 * AssistanceCarrierAction, which hold their arguments immutably. Each action implements k, with
 * b() giving its fixed id and a() packing the arguments into a new Bundle under fixed string keys.
 * Both argument classes define value equality over all their arguments, leaving out the constant
 * id.
 */
package com.torvenor.who.ui.fragments.onboarding.verification;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.torvenor.who.database.entity.InboxDB;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class NumberNavActions {

  /**
   * Same shape as the subscription action in CodeNavActions, with the same y.d1 id and Bundle
   * keys, so both build equal Bundles for equal arguments.
   */
  private static final class PremiumSubscriptionAction implements k {
    private final String subscriptionPage;
    private final int screenType;
    private final String searchTerm;
    private final DeepLinkModel deepLinkModel;
    private final int actionId;
    public PremiumSubscriptionAction(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel) {
      // subscriptionPage must be non-null because hashCode relies on it, while searchTerm and
      // deepLinkModel may be null.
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
      // If DeepLinkModel implemented neither interface, no "subscriptionDeepLinkModel" entry would
      // be written at all; the branch is fixed by the class, not by the value.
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
      if (!(other instanceof PremiumSubscriptionAction)) {
        return false;
      }
      PremiumSubscriptionAction that = (PremiumSubscriptionAction) other;
      if (!Intrinsics.areEqual(this.subscriptionPage, that.subscriptionPage)) {
        return false;
      }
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
      // Example: subscriptionPage "a" (hash 97), screenType 0 and the others null gives
      // ((97*31+0)*31)*31 = 2889727.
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

  /**
   * Carries four optional values to the destination y.N3; unlike the subscription action, nothing
   * is null-checked, so any argument may be null.
   */
  private static final class AssistanceCarrierAction implements k {
    private final String flowSource;
    private final String source;
    private final InboxDB inboxItem;
    private final String fromEnableAssistantPage;
    private final int actionId;
    public AssistanceCarrierAction(String flowSource, String source, InboxDB inboxItem,
        String fromEnableAssistantPage) {
      this.flowSource = flowSource;
      this.source = source;
      this.inboxItem = inboxItem;
      this.fromEnableAssistantPage = fromEnableAssistantPage;
      this.actionId = y.N3;
    }

    @Override // com.microsoft.clarity.o3.k
    public int b() {
      return actionId;
    }

    @Override
    public Bundle a() {
      Bundle result = new Bundle();
      result.putString("flow_source", this.flowSource);
      result.putString("source", this.source);
      // The inbox item goes in as Parcelable or Serializable depending on which one InboxDB
      // implements, checked in that order, so a Parcelable InboxDB is never serialized.
      if (Parcelable.class.isAssignableFrom(InboxDB.class)) {
        result.putParcelable("inboxItem", this.inboxItem);
      } else if (Serializable.class.isAssignableFrom(InboxDB.class)) {
        result.putSerializable("inboxItem", (Serializable) (Object) this.inboxItem);
      }
      // Keys use snake_case for flow_source and from_enable_assistant_page but camelCase for
      // inboxItem; a reader of the Bundle must use these exact spellings.
      result.putString("from_enable_assistant_page", this.fromEnableAssistantPage);
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof AssistanceCarrierAction)) {
        return false;
      }
      AssistanceCarrierAction that = (AssistanceCarrierAction) other;
      if (!Intrinsics.areEqual(this.flowSource, that.flowSource)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.source, that.source)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.inboxItem, that.inboxItem)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.fromEnableAssistantPage, that.fromEnableAssistantPage)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Every field may be null, so each one contributes 0 when absent; an action with all four
      // null hashes to 0.
      int result = flowSource == null ? 0 : flowSource.hashCode();
      result = 31 * result + (source == null ? 0 : source.hashCode());
      result = 31 * result + (inboxItem == null ? 0 : inboxItem.hashCode());
      result = 31 * result + (fromEnableAssistantPage == null ? 0 : fromEnableAssistantPage.hashCode());
      return result;
    }

    @Override
    public String toString() {
      return "ActionVerificationNumberFragment2ToAssistanceCarrierFragment(flowSource=" + this.flowSource + ", source=" + this.source + ", inboxItem=" + this.inboxItem + ", fromEnableAssistantPage=" + this.fromEnableAssistantPage + ")";
    }
  }

  public static final class AssistanceActions {
    /**
     * Called with null by the static actions field; the marker only selects this overload.
     */
    public AssistanceActions(DefaultConstructorMarker marker) {
      this();
    }

    private AssistanceActions() {
    }

    public final k toPlanSelection() {
        return new com.microsoft.clarity.o3.a(y.b1);
      }

    public final k toPlanDetails() {
        return new com.microsoft.clarity.o3.a(y.c1);
      }

    /**
     * Returns a PremiumSubscriptionAction after rejecting a null subscriptionPage, so a null fails
     * here rather than in the constructor.
     */
    public final k toSubscriptionPage(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel) {
        Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
        return new NumberNavActions.PremiumSubscriptionAction(subscriptionPage, screenType, searchTerm, deepLinkModel);
      }

    // Substitutes defaults for the arguments whose bit is set in the mask.
    public static final k toSubscriptionPageWithDefaults(AssistanceActions receiver,
        String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel,
        int i, Object obj) {
      // Example: mask 10 (bits 2 and 8) resets screenType to 0 and deepLinkModel to null, keeping
      // the caller's subscriptionPage and searchTerm.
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

    public final k toAssistanceCarrier(String flowSource, String source, InboxDB inboxItem,
        String fromEnableAssistantPage) {
        // Passes all four values straight through; null is accepted for each.
        return new NumberNavActions.AssistanceCarrierAction(flowSource, source, inboxItem, fromEnableAssistantPage);
      }

    public final k toAssistancePlan() {
        return new com.microsoft.clarity.o3.a(y.P3);
      }
  }

  /**
   * Shared builder instance; the class has no fields, so every caller can use this one instance.
   */
  public static final NumberNavActions.AssistanceActions actions = new NumberNavActions.AssistanceActions(null);
}
