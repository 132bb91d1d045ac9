/*
 * Builds an immutable navigation action that carries three strings and an optional InboxDB record
 * to an assistance-carrier destination. The shared Companion has a single factory, with no
 * mask-based defaults, so callers pass all four values, each of which may be null. The private
 * action class holds them with the id fixed at construction. a() copies them into a new Bundle
 * under fixed keys on every call, and b() returns that id. equals, hashCode and toString use the
 * four arguments and ignore the id.
 */
package com.torvenor.who.ui.fragments.assistance.verifyAssistant;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.database.entity.InboxDB;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class VerifyAssistanceFragmentDirections {

    /**
     * The single Companion instance, built through the marker constructor since the plain one is
     * private.
     */
    public static final Companion Companion = new Companion(null);

    private static final class ActionVerifyAssistanceFragmentToAssistanceCarrierFragment implements k {

        private final String flowSource;

        private final String fromEnableAssistantPage;

        private final String source;

        private final InboxDB inboxItem;

        private final int actionId;

        public ActionVerifyAssistanceFragmentToAssistanceCarrierFragment(String flowSource, String fromEnableAssistantPage, String source, InboxDB inboxItem) {
            this.flowSource = flowSource;
            this.fromEnableAssistantPage = fromEnableAssistantPage;
            this.source = source;
            this.inboxItem = inboxItem;
            // Taken from a static field instead of a parameter, so b() gives every instance built
            // here the same id.
            this.actionId = y.R3;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // The three strings are written unconditionally; a null string becomes a null entry
            // under its key instead of being skipped.
            bundle.putString("flow_source", this.flowSource);
            bundle.putString("from_enable_assistant_page", this.fromEnableAssistantPage);
            bundle.putString("source", this.source);
            // Chosen by the declared class of InboxDB, not by the value; if it implements neither
            // interface, "inboxItem" is left out of the bundle.
            if (Parcelable.class.isAssignableFrom(InboxDB.class)) {
                bundle.putParcelable("inboxItem", this.inboxItem);
            } else if (Serializable.class.isAssignableFrom(InboxDB.class)) {
                bundle.putSerializable("inboxItem", (Serializable) (Object) this.inboxItem);
            }
            return bundle;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionVerifyAssistanceFragmentToAssistanceCarrierFragment)) {
                return false;
            }
            ActionVerifyAssistanceFragmentToAssistanceCarrierFragment other = (ActionVerifyAssistanceFragmentToAssistanceCarrierFragment) obj;
            // Strings compare by content, and Intrinsics.areEqual treats two nulls as equal, so
            // all-null actions compare equal.
            if (!Intrinsics.areEqual(this.flowSource, other.flowSource) || !Intrinsics.areEqual(this.fromEnableAssistantPage, other.fromEnableAssistantPage) || !Intrinsics.areEqual(this.source, other.source) || !Intrinsics.areEqual(this.inboxItem, other.inboxItem)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String flowSource = this.flowSource;
            int inboxItemHash = 0;
            // Each field adds its hash, or 0 for null, before the running total is multiplied by
            // 31; with all four fields null every step stays 0 and the result is 0.
            int hashCode = (flowSource == null ? 0 : flowSource.hashCode()) * 31;
            String fromEnableAssistantPage = this.fromEnableAssistantPage;
            int hashCode2 = (hashCode + (fromEnableAssistantPage == null ? 0 : fromEnableAssistantPage.hashCode())) * 31;
            String source = this.source;
            int hashCode3 = (hashCode2 + (source == null ? 0 : source.hashCode())) * 31;
            InboxDB inboxItem = this.inboxItem;
            if (inboxItem != null) {
                inboxItemHash = inboxItem.hashCode();
            }
            return hashCode3 + inboxItemHash;
        }

        @Override
        public String toString() {
            return "ActionVerifyAssistanceFragmentToAssistanceCarrierFragment(flowSource=" + this.flowSource + ", fromEnableAssistantPage=" + this.fromEnableAssistantPage + ", source=" + this.source + ", inboxItem=" + this.inboxItem + ")";
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Passes the arguments through unchanged; nothing is checked or defaulted on this path.
         */
        public final k actionVerifyAssistanceFragmentToAssistanceCarrierFragment(String flowSource, String fromEnableAssistantPage, String source, InboxDB inboxItem) {
            return new ActionVerifyAssistanceFragmentToAssistanceCarrierFragment(flowSource, fromEnableAssistantPage, source, inboxItem);
        }
    }
}
