/*
 * Builds the argument objects for four moves from the assistance tab screens. Each private nested
 * class implements k, takes its action id from a field of y in its constructor, returns it from
 * b(), and writes its fields into a new Bundle in a(). Callers reach these classes only through
 * the static Companion's factory methods. Object arguments are stored as Parcelable or
 * Serializable according to a run-time type test, and equals and hashCode cover the argument
 * fields only.
 */
package com.torvenor.who.ui.fragments.assistance.assistanceTab;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.response.assistant.AssistantListResponse;
import com.torvenor.who.database.entity.InboxDB;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class AssistanceTabDirections {

  public static final Companion Companion = new Companion(null);

  /**
   * A separate class from its namesake in AssistanceControllerDirections. Because equals compares
   * getClass(), instances of the two never match even with identical fields, though both write the
   * same keys and report y.A.
   */
  private static final class ActionAssistanceControllerFragmentToAssistanceCarrierFragment implements
      k {

    private final String flowSource;
    private final String fromEnableAssistantPage;
    private final String source;
    private final InboxDB inboxItem;
    private final int actionId;

    public ActionAssistanceControllerFragmentToAssistanceCarrierFragment(
        String flowSource, String fromEnableAssistantPage,
        String source, InboxDB inboxItem) {
      this.flowSource = flowSource;
      this.fromEnableAssistantPage = fromEnableAssistantPage;
      this.source = source;
      this.inboxItem = inboxItem;
      this.actionId = y.A;
    }

    @Override
    public Bundle a() {
      // Key names must match what the receiving side reads. A null string goes in as a null entry.
      Bundle __outBundle = new Bundle();
      __outBundle.putString("flow_source", this.flowSource);
      __outBundle.putString("from_enable_assistant_page", this.fromEnableAssistantPage);
      __outBundle.putString("source", this.source);
      // Decided by InboxDB's class, not by the value. Parcelable is tried first and Serializable
      // second, and if InboxDB is neither, no inboxItem key is written.
      if (Parcelable.class.isAssignableFrom(InboxDB.class)) {
        __outBundle.putParcelable("inboxItem", (Parcelable) this.inboxItem);
      } else if (Serializable.class.isAssignableFrom(InboxDB.class)) {
        __outBundle.putSerializable("inboxItem", (Serializable) (Object) this.inboxItem);
      }
      return __outBundle;
    }

    @Override
    public int b() {
      return this.actionId;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionAssistanceControllerFragmentToAssistanceCarrierFragment that = (ActionAssistanceControllerFragmentToAssistanceCarrierFragment) object;
      // Two nulls match, a null against a value fails, and otherwise the field's equals decides;
      // the same test repeats for the other three fields.
      if (this.flowSource != null ? !this.flowSource.equals(that.flowSource) : that.flowSource != null) {
        return false;
      }
      if (this.fromEnableAssistantPage != null ? !this.fromEnableAssistantPage.equals(that.fromEnableAssistantPage) : that.fromEnableAssistantPage != null) {
        return false;
      }
      if (this.source != null ? !this.source.equals(that.source) : that.source != null) {
        return false;
      }
      if (this.inboxItem != null ? !this.inboxItem.equals(that.inboxItem) : that.inboxItem != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the four fields with multiplier 31, counting each null as 0, so an action with all
      // four fields null hashes to 0.
      int result = 0;
      result = 31 * result + (flowSource != null ? flowSource.hashCode() : 0);
      result = 31 * result + (fromEnableAssistantPage != null ? fromEnableAssistantPage.hashCode() : 0);
      result = 31 * result + (source != null ? source.hashCode() : 0);
      result = 31 * result + (inboxItem != null ? inboxItem.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return "ActionAssistanceControllerFragmentToAssistanceCarrierFragment(flowSource=" + flowSource
          + ", fromEnableAssistantPage=" + fromEnableAssistantPage
          + ", source=" + source
          + ", inboxItem=" + inboxItem
          + ")";
    }
  }

  /**
   * Passes one AssistantListResponse and an int count under id y.H.
   */
  private static final class ActionAssistanceTabFragmentToAssistanceDetails implements k {

    private final AssistantListResponse assistantListResponse;
    private final int itemCount;
    private final int actionId;

    public ActionAssistanceTabFragmentToAssistanceDetails(
        AssistantListResponse assistantListResponse, int itemCount) {
      this.assistantListResponse = assistantListResponse;
      this.itemCount = itemCount;
      this.actionId = y.H;
    }

    @Override
    public Bundle a() {
      Bundle __outBundle = new Bundle();
      // Uses the same run-time type test as the carrier action. If AssistantListResponse is
      // neither Parcelable nor Serializable, only item_count reaches the Bundle.
      if (Parcelable.class.isAssignableFrom(AssistantListResponse.class)) {
        __outBundle.putParcelable("assistantListResponse", (Parcelable) this.assistantListResponse);
      } else if (Serializable.class.isAssignableFrom(AssistantListResponse.class)) {
        __outBundle.putSerializable("assistantListResponse", (Serializable) (Object) this.assistantListResponse);
      }
      // Always written, because an int cannot be null; 0 and negative counts pass through
      // unchanged.
      __outBundle.putInt("item_count", this.itemCount);
      return __outBundle;
    }

    @Override
    public int b() {
      return this.actionId;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionAssistanceTabFragmentToAssistanceDetails that = (ActionAssistanceTabFragmentToAssistanceDetails) object;
      if (this.assistantListResponse != null ? !this.assistantListResponse.equals(that.assistantListResponse) : that.assistantListResponse != null) {
        return false;
      }
      // Two actions with the same response but different counts are not equal.
      if (this.itemCount != that.itemCount) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 0;
      result = 31 * result + (assistantListResponse != null ? assistantListResponse.hashCode() : 0);
      // The cast leaves the int unchanged. A null response with itemCount 5 gives 31 * 0 + 5 = 5,
      // and a response hashing to h gives 31 * h + 5.
      result = 31 * result + (int) itemCount;
      return result;
    }

    @Override
    public String toString() {
      return "ActionAssistanceTabFragmentToAssistanceDetails(assistantListResponse=" + assistantListResponse
          + ", itemCount=" + itemCount
          + ")";
    }
  }

  /**
   * Carries a tab type string under id y.I. Its toString label reads TABTYPEKEY rather than the
   * field name.
   */
  private static final class ActionAssistanceTsbFragmentToAssistantTabContentFragment implements
      k {

    private final String tabType;
    private final int actionId;

    public ActionAssistanceTsbFragmentToAssistantTabContentFragment(String tabType) {
      this.tabType = tabType;
      this.actionId = y.I;
    }

    @Override
    public Bundle a() {
      Bundle __outBundle = new Bundle();
      // This key is upper case, unlike the others here, so a reader must ask for exactly
      // "TAB_TYPE_KEY".
      __outBundle.putString("TAB_TYPE_KEY", this.tabType);
      return __outBundle;
    }

    @Override
    public int b() {
      return this.actionId;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionAssistanceTsbFragmentToAssistantTabContentFragment that = (ActionAssistanceTsbFragmentToAssistantTabContentFragment) object;
      if (this.tabType != null ? !this.tabType.equals(that.tabType) : that.tabType != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 0;
      result = 31 * result + (tabType != null ? tabType.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return "ActionAssistanceTsbFragmentToAssistantTabContentFragment(TABTYPEKEY=" + tabType
          + ")";
    }
  }

  /**
   * Writes the same two keys as the verification action in AssistanceControllerDirections, but b()
   * returns y.J instead of y.G.
   */
  private static final class ActionAssistanceTsbFragmentToVerificationNumberFragment implements
      k {

    private final String flowSource;
    private final String fromEnableAssistantPage;
    private final int actionId;

    public ActionAssistanceTsbFragmentToVerificationNumberFragment(String flowSource,
        String fromEnableAssistantPage) {
      this.flowSource = flowSource;
      this.fromEnableAssistantPage = fromEnableAssistantPage;
      this.actionId = y.J;
    }

    @Override
    public Bundle a() {
      Bundle __outBundle = new Bundle();
      __outBundle.putString("flow_source", this.flowSource);
      __outBundle.putString("from_enable_assistant_page", this.fromEnableAssistantPage);
      return __outBundle;
    }

    @Override
    public int b() {
      return this.actionId;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionAssistanceTsbFragmentToVerificationNumberFragment that = (ActionAssistanceTsbFragmentToVerificationNumberFragment) object;
      if (this.flowSource != null ? !this.flowSource.equals(that.flowSource) : that.flowSource != null) {
        return false;
      }
      if (this.fromEnableAssistantPage != null ? !this.fromEnableAssistantPage.equals(that.fromEnableAssistantPage) : that.fromEnableAssistantPage != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 0;
      // flowSource "ab" with a null fromEnableAssistantPage gives 3105 after the first step, then
      // 31 * 3105 + 0 = 96255.
      result = 31 * result + (flowSource != null ? flowSource.hashCode() : 0);
      result = 31 * result + (fromEnableAssistantPage != null ? fromEnableAssistantPage.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return "ActionAssistanceTsbFragmentToVerificationNumberFragment(flowSource=" + flowSource
          + ", fromEnableAssistantPage=" + fromEnableAssistantPage
          + ")";
    }
  }

  public static final class Companion {
    /**
     * The marker is not read; this constructor only forwards to the private one, which the static
     * Companion field relies on.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    /**
     * itemCount and the response are stored separately, and a() writes both to the Bundle exactly
     * as given.
     */
    public final k toAssistantDetailsAction(
        AssistantListResponse assistantListResponse, int itemCount) {
      return new ActionAssistanceTabFragmentToAssistanceDetails(assistantListResponse, itemCount);
    }

    public final k toCarrierAction(String flowSource,
        String fromEnableAssistantPage, String source,
        InboxDB inboxItem) {
      return new ActionAssistanceControllerFragmentToAssistanceCarrierFragment(flowSource, fromEnableAssistantPage, source, inboxItem);
    }

    /**
     * Each bit of i nulls one argument: 1 is flowSource, 2 is fromEnableAssistantPage, 4 is source
     * and 8 is inboxItem. With i = 15, a() writes three null strings and also a null inboxItem
     * entry, provided InboxDB passes the type test.
     */
    public static k toCarrierAction$default(Companion companion,
        String flowSource, String fromEnableAssistantPage, String source, InboxDB inboxItem,
        int i, Object object) {
      if ((i & 1) != 0) {
        flowSource = null;
      }
      if ((i & 2) != 0) {
        fromEnableAssistantPage = null;
      }
      if ((i & 4) != 0) {
        source = null;
      }
      if ((i & 8) != 0) {
        inboxItem = null;
      }
      return companion.toCarrierAction(flowSource, fromEnableAssistantPage, source, inboxItem);
    }

    /**
     * tabType may be null, in which case it is stored as a null string under TAB_TYPE_KEY.
     */
    public final k toTabContentAction(String tabType) {
      return new ActionAssistanceTsbFragmentToAssistantTabContentFragment(tabType);
    }

    public final k toVerificationNumberAction(String flowSource,
        String fromEnableAssistantPage) {
      return new ActionAssistanceTsbFragmentToVerificationNumberFragment(flowSource, fromEnableAssistantPage);
    }
  }
}
