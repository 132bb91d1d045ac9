package com.torvenor.who.ui.fragments.inbox;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.database.entity.InboxDB;
import com.microsoft.clarity.j7.y;
import com.microsoft.clarity.ln.g;
import com.microsoft.clarity.ln.n;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

/**
 * Navigation actions from the inbox screen. Instances are built only through Companion, since the
 * action class is private.
 */
public abstract class InboxFragmentDirections {
    public static final Companion Companion = new Companion(null);

    private static final class ActionToAssistanceCarrierFragment implements k {
        private final String flowSource;
        private final String source;
        private final InboxDB inboxItem;
        private final String fromEnableAssistantPage;
        private final int actionId;

        public ActionToAssistanceCarrierFragment(String flowSource, String source, InboxDB inboxItem, String fromEnableAssistantPage) {
            this.flowSource = flowSource;
            this.source = source;
            this.inboxItem = inboxItem;
            this.fromEnableAssistantPage = fromEnableAssistantPage;
            // Every instance carries the same id, so equals and hashCode leave it out.
            this.actionId = y.f0;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // Null strings are still written, so each string key is present in the bundle even
            // when its value is null.
            bundle.putString("flow_source", this.flowSource);
            bundle.putString("source", this.source);
            // Parcelable is tried first and Serializable second. If InboxDB implemented neither,
            // the bundle would have no "inboxItem" key.
            if (Parcelable.class.isAssignableFrom(InboxDB.class)) {
                bundle.putParcelable("inboxItem", this.inboxItem);
            } else if (Serializable.class.isAssignableFrom(InboxDB.class)) {
                bundle.putSerializable("inboxItem", (Serializable) (Object) this.inboxItem);
            }
            bundle.putString("from_enable_assistant_page", this.fromEnableAssistantPage);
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
            if (!(obj instanceof ActionToAssistanceCarrierFragment)) {
                return false;
            }
            ActionToAssistanceCarrierFragment other = (ActionToAssistanceCarrierFragment) obj;
            if (!n.a(this.flowSource, other.flowSource)) {
                return false;
            }
            if (!n.a(this.source, other.source)) {
                return false;
            }
            if (!n.a(this.inboxItem, other.inboxItem)) {
                return false;
            }
            return n.a(this.fromEnableAssistantPage, other.fromEnableAssistantPage);
        }

        @Override
        public int hashCode() {
            // A null field adds 0. With flowSource hashing to 97 and the rest null, the steps give
            // 3007, then 93217, then 2889727.
            int result = (this.flowSource == null ? 0 : this.flowSource.hashCode()) * 31;
            result = (result + (this.source == null ? 0 : this.source.hashCode())) * 31;
            result = (result + (this.inboxItem == null ? 0 : this.inboxItem.hashCode())) * 31;
            return result + (this.fromEnableAssistantPage == null ? 0 : this.fromEnableAssistantPage.hashCode());
        }

        @Override
        public String toString() {
            return "ActionCompleteInvitationFragmentToAssistanceCarrierFragment(flowSource=" + this.flowSource + ", source=" + this.source + ", inboxItem=" + this.inboxItem + ", fromEnableAssistantPage=" + this.fromEnableAssistantPage + ")";
        }
    }

    public static final class Companion {

        // Constructor taking Kotlin's default-constructor marker.
        public Companion(g marker) {
            this();
        }

        private Companion() {
        }

        /**
         * All four arguments may be null and are kept as given.
         */
        public final k actionToAssistanceCarrierFragment(String flowSource, String source, InboxDB inboxItem, String fromEnableAssistantPage) {
            return new ActionToAssistanceCarrierFragment(flowSource, source, inboxItem, fromEnableAssistantPage);
        }
    }
}
