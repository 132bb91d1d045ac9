/*
 * Builds the argument objects for four moves out of the assistance screens. Each private nested
 * class implements k, takes its action id from a field of y in its constructor, returns it from
 * b(), and writes its fields into a new Bundle from a(). Callers never name the nested classes;
 * they go through the static Companion, whose factory methods return instances typed only as k.
 * The $default variants take a bit mask that nulls chosen arguments before delegating, and equals
 * and hashCode compare the argument values but never the action id.
 */
package com.torvenor.who.ui.fragments.assistance;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.response.assistant.CallAssistant;
import com.torvenor.who.database.entity.InboxDB;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class AssistanceControllerDirections {

  /**
   * The single factory instance; the null marker it is built with is never read by the Companion
   * constructor.
   */
  public static final Companion Companion = new Companion(null);

  /**
   * Carries three strings and one InboxDB for the carrier screen, and any of the four may be null,
   * as the $default factory shows.
   */
  private static final class ActionAssistanceControllerFragmentToAssistanceCarrierFragment implements
      k {

    private final String flowSource;
    private final String fromEnableAssistantPage;
    private final String source;
    private final InboxDB inboxItem;
    /**
     * Set only from y.A in the constructor, so every instance of this class reports the same id
     * through b().
     */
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
      // A new Bundle is built on each call, so edits to one returned Bundle do not show up in the
      // next.
      Bundle __outBundle = new Bundle();
      // The string keys are the contract with whatever reads these arguments, so renaming one here
      // alone leaves that value unread. A null string is stored as a null entry, not skipped.
      __outBundle.putString("flow_source", this.flowSource);
      __outBundle.putString("from_enable_assistant_page", this.fromEnableAssistantPage);
      __outBundle.putString("source", this.source);
      // The test runs on InboxDB's class, not on the value. If InboxDB implements Parcelable it is
      // stored as a Parcelable, otherwise as a Serializable if it implements that, and if it
      // implements neither, no inboxItem key is written at all. A null inboxItem still passes the
      // cast and is stored as a null entry.
      if (Parcelable.class.isAssignableFrom(InboxDB.class)) {
        __outBundle.putParcelable("inboxItem", (Parcelable) this.inboxItem);
      } else if (Serializable.class.isAssignableFrom(InboxDB.class)) {
        // Casting through Object lets this line compile whatever interfaces InboxDB declares; it
        // runs only after the check above has passed.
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
      // Identity short-cut. Because the getClass comparison below must also match, another action
      // type with the same values is never equal.
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionAssistanceControllerFragmentToAssistanceCarrierFragment that = (ActionAssistanceControllerFragmentToAssistanceCarrierFragment) object;
      // Each field uses the same null-aware test: two nulls match, a null against a value fails,
      // and otherwise the field's own equals decides. actionId is skipped because the constructor
      // always sets it to y.A.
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
      // Folds the same four fields that equals uses, with multiplier 31 and 0 for a null. For
      // example, with only source set to "a", the steps give 0, 0, 97, then 31 * 97 = 3007.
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
   * Passes a single CallAssistant under id y.B. The same Parcelable-then-Serializable test decides
   * how it is stored, and it is left out of the Bundle if CallAssistant implements neither.
   */
  private static final class ActionAssistanceControllerFragmentToAssistanceSettingsFragment implements
      k {

    private final CallAssistant callAssistant;
    private final int actionId;

    public ActionAssistanceControllerFragmentToAssistanceSettingsFragment(
        CallAssistant callAssistant) {
      this.callAssistant = callAssistant;
      this.actionId = y.B;
    }

    @Override
    public Bundle a() {
      Bundle __outBundle = new Bundle();
      if (Parcelable.class.isAssignableFrom(CallAssistant.class)) {
        __outBundle.putParcelable("callAssistant", (Parcelable) this.callAssistant);
      } else if (Serializable.class.isAssignableFrom(CallAssistant.class)) {
        __outBundle.putSerializable("callAssistant", (Serializable) (Object) this.callAssistant);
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
      ActionAssistanceControllerFragmentToAssistanceSettingsFragment that = (ActionAssistanceControllerFragmentToAssistanceSettingsFragment) object;
      if (this.callAssistant != null ? !this.callAssistant.equals(that.callAssistant) : that.callAssistant != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 0;
      // Because the result starts at 0, this is just the CallAssistant hash, or 0 when it is null.
      result = 31 * result + (callAssistant != null ? callAssistant.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return "ActionAssistanceControllerFragmentToAssistanceSettingsFragment(callAssistant=" + callAssistant
          + ")";
    }
  }

  /**
   * Carries only flowSource, under the same "flow_source" key the carrier action uses, with id
   * y.C.
   */
  private static final class ActionAssistanceControllerFragmentToAssistanceTabFragment implements
      k {

    private final String flowSource;
    private final int actionId;

    public ActionAssistanceControllerFragmentToAssistanceTabFragment(String flowSource) {
      this.flowSource = flowSource;
      this.actionId = y.C;
    }

    @Override
    public Bundle a() {
      Bundle __outBundle = new Bundle();
      __outBundle.putString("flow_source", this.flowSource);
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
      ActionAssistanceControllerFragmentToAssistanceTabFragment that = (ActionAssistanceControllerFragmentToAssistanceTabFragment) object;
      if (this.flowSource != null ? !this.flowSource.equals(that.flowSource) : that.flowSource != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 0;
      // With one field the result is that field's hash; flowSource "ab" gives 31 * 0 + (97 * 31 +
      // 98) = 3105.
      result = 31 * result + (flowSource != null ? flowSource.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return "ActionAssistanceControllerFragmentToAssistanceTabFragment(flowSource=" + flowSource
          + ")";
    }
  }

  /**
   * Uses the carrier action's first two keys, without source or inboxItem, under id y.G; both
   * strings may be null.
   */
  private static final class ActionAssistanceTabControllerFragmentToVerificationNumberFragment implements
      k {

    private final String flowSource;
    private final String fromEnableAssistantPage;
    private final int actionId;

    public ActionAssistanceTabControllerFragmentToVerificationNumberFragment(
        String flowSource, String fromEnableAssistantPage) {
      this.flowSource = flowSource;
      this.fromEnableAssistantPage = fromEnableAssistantPage;
      this.actionId = y.G;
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
      ActionAssistanceTabControllerFragmentToVerificationNumberFragment that = (ActionAssistanceTabControllerFragmentToVerificationNumberFragment) object;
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
      result = 31 * result + (flowSource != null ? flowSource.hashCode() : 0);
      result = 31 * result + (fromEnableAssistantPage != null ? fromEnableAssistantPage.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return "ActionAssistanceTabControllerFragmentToVerificationNumberFragment(flowSource=" + flowSource
          + ", fromEnableAssistantPage=" + fromEnableAssistantPage
          + ")";
    }
  }

  public static final class Companion {
    /**
     * The marker argument is not read; this constructor only forwards to the private one.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    /**
     * Each call builds a new action, so two calls with equal arguments return objects that are
     * equal but are not the same instance.
     */
    public final k toCarrierAction(String flowSource,
        String fromEnableAssistantPage, String source,
        InboxDB inboxItem) {
      return new ActionAssistanceControllerFragmentToAssistanceCarrierFragment(flowSource, fromEnableAssistantPage, source, inboxItem);
    }

    /**
     * Bits of i choose which arguments become null: 1 is flowSource, 2 is fromEnableAssistantPage,
     * 4 is source and 8 is inboxItem. A set bit overrides whatever value was passed; for example,
     * i = 5 nulls flowSource and source and keeps the other two. When i = 0 this is a plain call
     * to toCarrierAction.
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
     * callAssistant may be null, because a(), equals and hashCode all allow for it.
     */
    public final k toSettingsAction(CallAssistant callAssistant) {
      return new ActionAssistanceControllerFragmentToAssistanceSettingsFragment(callAssistant);
    }

    public final k toTabAction(String flowSource) {
      return new ActionAssistanceControllerFragmentToAssistanceTabFragment(flowSource);
    }

    public final k toVerificationNumberAction(String flowSource,
        String fromEnableAssistantPage) {
      return new ActionAssistanceTabControllerFragmentToVerificationNumberFragment(flowSource, fromEnableAssistantPage);
    }

    /**
     * Uses the same mask scheme with two bits: 1 nulls flowSource and 2 nulls
     * fromEnableAssistantPage. With i = 3 the result's Bundle holds two null strings.
     */
    public static k toVerificationNumberAction$default(Companion companion,
        String flowSource, String fromEnableAssistantPage, int i, Object object) {
      if ((i & 1) != 0) {
        flowSource = null;
      }
      if ((i & 2) != 0) {
        fromEnableAssistantPage = null;
      }
      return companion.toVerificationNumberAction(flowSource, fromEnableAssistantPage);
    }
  }
}
