/*
 * Builds argument bundles and ids for five actions leaving the inbox screen: two towards an
 * assistance carrier screen and one each towards invitation completion, profile completion and an
 * inbox hint. Each action keeps its arguments in final fields, fixes its id from y in the
 * constructor, and hands them out through a() as a Bundle and b() as an int. The Companion methods
 * only forward their arguments to one constructor each. equals and hashCode compare argument
 * values, so two actions of the same class built from equal arguments are equal.
 */
package com.torvenor.who.ui.fragments.inbox;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.database.entity.InboxDB;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

/**
 * Navigation actions from the inbox screen. Instances are built only through Companion, since the
 * action classes are private; it returns them typed as k.
 */
public abstract class InboxFragmentDirections {
    /**
     * Single shared instance; the null argument selects the marker constructor, which delegates to
     * the private one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Holds the same four arguments as ActionInboxFragmentToAssistanceCarrierFragment but takes
     * its id from y.f0 rather than y.L0, so b() differs between the two even when every argument
     * matches.
     */
    private static final class ActionToAssistanceCarrierFragment implements k {
        /**
         * Stored exactly as passed; a null here is written to the bundle as a null string value.
         */
        private final String flowSource;
        private final String source;
        private final InboxDB inboxItem;
        private final String fromEnableAssistantPage;
        /**
         * Fixed per class in the constructor and left out of equals and hashCode.
         */
        private final int actionId;

        public ActionToAssistanceCarrierFragment(String flowSource, String source, InboxDB inboxItem, String fromEnableAssistantPage) {
            this.flowSource = flowSource;
            this.source = source;
            this.inboxItem = inboxItem;
            this.fromEnableAssistantPage = fromEnableAssistantPage;
            this.actionId = y.f0;
        }

        @Override
        public Bundle a() {
            // A new Bundle on each call, so changes made by a caller never reach this action or
            // later bundles.
            Bundle bundle = new Bundle();
            bundle.putString("flow_source", this.flowSource);
            bundle.putString("source", this.source);
            // Picks the write method from InboxDB's declared type, trying Parcelable first and
            // then Serializable; if InboxDB were neither, the inboxItem key would simply be
            // missing from the bundle, with no error.
            if (Parcelable.class.isAssignableFrom(InboxDB.class)) {
                bundle.putParcelable("inboxItem", this.inboxItem);
            } else if (Serializable.class.isAssignableFrom(InboxDB.class)) {
                // The cast through Object lets this line compile whatever InboxDB declares; it
                // only runs when the Serializable test above passes.
                bundle.putSerializable("inboxItem", (Serializable) (Object) this.inboxItem);
            }
            bundle.putString("from_enable_assistant_page", this.fromEnableAssistantPage);
            return bundle;
        }

        @Override
        public int b() {
            // Constant for the life of the action, set from y.f0 in the constructor.
            return this.actionId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof is enough because the class is final, and it also rejects null.
            if (!(obj instanceof ActionToAssistanceCarrierFragment)) {
                return false;
            }
            ActionToAssistanceCarrierFragment other = (ActionToAssistanceCarrierFragment) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value.
            if (!Intrinsics.areEqual(this.flowSource, other.flowSource)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.source, other.source)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.inboxItem, other.inboxItem)) {
                return false;
            }
            return Intrinsics.areEqual(this.fromEnableAssistantPage, other.fromEnableAssistantPage);
        }

        @Override
        public int hashCode() {
            // Nests as ((h1*31 + h2)*31 + h3)*31 + h4 with null counted as 0, which gives the same
            // value as the 31*result form of the other actions; a flowSource hash of 1 with the
            // rest null steps 31, 961, 29791. Overflow wraps silently in int arithmetic.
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

    /**
     * Same fields and bundle keys as ActionToAssistanceCarrierFragment; only the id, from y.L0,
     * and the class differ.
     */
    private static final class ActionInboxFragmentToAssistanceCarrierFragment implements k {

        private final String flowSource;

        private final String source;

        private final com.torvenor.who.database.entity.InboxDB inboxItem;

        private final String fromEnableAssistantPage;

        private final int actionId;

        public ActionInboxFragmentToAssistanceCarrierFragment(String flowSource, String source, com.torvenor.who.database.entity.InboxDB inboxItem, String fromEnableAssistantPage) {
            this.flowSource = flowSource;
            this.source = source;
            this.inboxItem = inboxItem;
            this.fromEnableAssistantPage = fromEnableAssistantPage;
            actionId = y.L0;
        }

        @Override
        public Bundle a() {
            // Key names and write order match ActionToAssistanceCarrierFragment.a(), so both
            // produce identical bundles for identical arguments.
            Bundle __outBundle = new Bundle();
            __outBundle.putString("flow_source", this.flowSource);
            __outBundle.putString("source", this.source);
            if (Parcelable.class.isAssignableFrom(com.torvenor.who.database.entity.InboxDB.class)) {
                __outBundle.putParcelable("inboxItem", (Parcelable) this.inboxItem);
            } else if (Serializable.class.isAssignableFrom(com.torvenor.who.database.entity.InboxDB.class)) {
                __outBundle.putSerializable("inboxItem", (Serializable) (Object) this.inboxItem);
            }
            __outBundle.putString("from_enable_assistant_page", this.fromEnableAssistantPage);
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
            // The getClass comparison rejects null and any other action type, including
            // ActionToAssistanceCarrierFragment with the same field values.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInboxFragmentToAssistanceCarrierFragment that = (ActionInboxFragmentToAssistanceCarrierFragment)object;
            // Fields are compared in declaration order and the method returns at the first
            // mismatch.
            if (!Intrinsics.areEqual(flowSource, that.flowSource)) {
                return false;
            }
            if (!Intrinsics.areEqual(source, that.source)) {
                return false;
            }
            if (!Intrinsics.areEqual(inboxItem, that.inboxItem)) {
                return false;
            }
            if (!Intrinsics.areEqual(fromEnableAssistantPage, that.fromEnableAssistantPage)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Starting at 0 lets the first hash pass through unchanged: with only source set to
            // hash 2, result goes 0, 2, 62, 1922.
            int result = 0;
            result = 31 * result + (flowSource != null ? flowSource.hashCode() : 0);
            result = 31 * result + (source != null ? source.hashCode() : 0);
            result = 31 * result + (inboxItem != null ? inboxItem.hashCode() : 0);
            result = 31 * result + (fromEnableAssistantPage != null ? fromEnableAssistantPage.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ActionInboxFragmentToAssistanceCarrierFragment(flowSource=" + flowSource + ", source=" + source + ", inboxItem=" + inboxItem + ", fromEnableAssistantPage=" + fromEnableAssistantPage + ")";
        }
    }

    /**
     * Carries source, a Bubble and an InboxDB item with its id from y.M0; unlike the assistance
     * actions it has no flow_source or from_enable_assistant_page.
     */
    private static final class ActionInboxFragmentToCompleteInvitationFragment implements k {

        private final String source;

        private final com.torvenor.who.backend.models.inbox.Bubble bubble;

        private final com.torvenor.who.database.entity.InboxDB inboxItem;

        private final int actionId;

        public ActionInboxFragmentToCompleteInvitationFragment(String source, com.torvenor.who.backend.models.inbox.Bubble bubble, com.torvenor.who.database.entity.InboxDB inboxItem) {
            this.source = source;
            this.bubble = bubble;
            this.inboxItem = inboxItem;
            actionId = y.M0;
        }

        @Override
        public Bundle a() {
            // Writes source, bubble and inboxItem only.
            Bundle __outBundle = new Bundle();
            __outBundle.putString("source", this.source);
            // Bubble and InboxDB are each routed independently by the same
            // Parcelable-then-Serializable test, so one can be parcelled while the other is
            // serialized, and a type matching neither is left out.
            if (Parcelable.class.isAssignableFrom(com.torvenor.who.backend.models.inbox.Bubble.class)) {
                __outBundle.putParcelable("bubble", (Parcelable) this.bubble);
            } else if (Serializable.class.isAssignableFrom(com.torvenor.who.backend.models.inbox.Bubble.class)) {
                __outBundle.putSerializable("bubble", (Serializable) (Object) this.bubble);
            }
            if (Parcelable.class.isAssignableFrom(com.torvenor.who.database.entity.InboxDB.class)) {
                __outBundle.putParcelable("inboxItem", (Parcelable) this.inboxItem);
            } else if (Serializable.class.isAssignableFrom(com.torvenor.who.database.entity.InboxDB.class)) {
                __outBundle.putSerializable("inboxItem", (Serializable) (Object) this.inboxItem);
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
            // Rejects null and any other class, so an ActionInboxFragmentToCompleteProfileFragment
            // with equal fields is still unequal.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInboxFragmentToCompleteInvitationFragment that = (ActionInboxFragmentToCompleteInvitationFragment)object;
            if (!Intrinsics.areEqual(source, that.source)) {
                return false;
            }
            if (!Intrinsics.areEqual(bubble, that.bubble)) {
                return false;
            }
            if (!Intrinsics.areEqual(inboxItem, that.inboxItem)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For field hashes s, b and i the result equals 961*s + 31*b + i; hashes 1, 2 and 3
            // give 1, 33, 1026.
            int result = 0;
            result = 31 * result + (source != null ? source.hashCode() : 0);
            result = 31 * result + (bubble != null ? bubble.hashCode() : 0);
            result = 31 * result + (inboxItem != null ? inboxItem.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ActionInboxFragmentToCompleteInvitationFragment(source=" + source + ", bubble=" + bubble + ", inboxItem=" + inboxItem + ")";
        }
    }

    /**
     * Same fields, keys and bundle layout as ActionInboxFragmentToCompleteInvitationFragment; only
     * the class and the id from y.N0 differ, so b() is what tells the two apart.
     */
    private static final class ActionInboxFragmentToCompleteProfileFragment implements k {

        private final String source;

        private final com.torvenor.who.backend.models.inbox.Bubble bubble;

        private final com.torvenor.who.database.entity.InboxDB inboxItem;

        private final int actionId;

        public ActionInboxFragmentToCompleteProfileFragment(String source, com.torvenor.who.backend.models.inbox.Bubble bubble, com.torvenor.who.database.entity.InboxDB inboxItem) {
            this.source = source;
            this.bubble = bubble;
            this.inboxItem = inboxItem;
            actionId = y.N0;
        }

        @Override
        public Bundle a() {
            // Null source, bubble or inboxItem values are stored as null entries rather than
            // skipped, as long as the type test picks a write method.
            Bundle __outBundle = new Bundle();
            __outBundle.putString("source", this.source);
            if (Parcelable.class.isAssignableFrom(com.torvenor.who.backend.models.inbox.Bubble.class)) {
                __outBundle.putParcelable("bubble", (Parcelable) this.bubble);
            } else if (Serializable.class.isAssignableFrom(com.torvenor.who.backend.models.inbox.Bubble.class)) {
                __outBundle.putSerializable("bubble", (Serializable) (Object) this.bubble);
            }
            if (Parcelable.class.isAssignableFrom(com.torvenor.who.database.entity.InboxDB.class)) {
                __outBundle.putParcelable("inboxItem", (Parcelable) this.inboxItem);
            } else if (Serializable.class.isAssignableFrom(com.torvenor.who.database.entity.InboxDB.class)) {
                __outBundle.putSerializable("inboxItem", (Serializable) (Object) this.inboxItem);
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
            // Class identity is part of equality, so this never matches the invitation action even
            // with identical fields.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInboxFragmentToCompleteProfileFragment that = (ActionInboxFragmentToCompleteProfileFragment)object;
            if (!Intrinsics.areEqual(source, that.source)) {
                return false;
            }
            if (!Intrinsics.areEqual(bubble, that.bubble)) {
                return false;
            }
            if (!Intrinsics.areEqual(inboxItem, that.inboxItem)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Identical formula to the invitation action, so equal arguments give equal hashes
            // across the two classes even though equals returns false.
            int result = 0;
            result = 31 * result + (source != null ? source.hashCode() : 0);
            result = 31 * result + (bubble != null ? bubble.hashCode() : 0);
            result = 31 * result + (inboxItem != null ? inboxItem.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ActionInboxFragmentToCompleteProfileFragment(source=" + source + ", bubble=" + bubble + ", inboxItem=" + inboxItem + ")";
        }
    }

    /**
     * Two-argument action, source and Bubble, with its id from y.O0; no InboxDB item is passed.
     */
    private static final class ActionInboxFragmentToInboxHintFragment implements k {

        private final String source;

        private final com.torvenor.who.backend.models.inbox.Bubble bubble;

        private final int actionId;

        public ActionInboxFragmentToInboxHintFragment(String source, com.torvenor.who.backend.models.inbox.Bubble bubble) {
            this.source = source;
            this.bubble = bubble;
            actionId = y.O0;
        }

        @Override
        public Bundle a() {
            // Only source and bubble end up in the bundle.
            Bundle __outBundle = new Bundle();
            __outBundle.putString("source", this.source);
            if (Parcelable.class.isAssignableFrom(com.torvenor.who.backend.models.inbox.Bubble.class)) {
                __outBundle.putParcelable("bubble", (Parcelable) this.bubble);
            } else if (Serializable.class.isAssignableFrom(com.torvenor.who.backend.models.inbox.Bubble.class)) {
                __outBundle.putSerializable("bubble", (Serializable) (Object) this.bubble);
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
            ActionInboxFragmentToInboxHintFragment that = (ActionInboxFragmentToInboxHintFragment)object;
            if (!Intrinsics.areEqual(source, that.source)) {
                return false;
            }
            if (!Intrinsics.areEqual(bubble, that.bubble)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;
            // Two fields, so the result is 31*s + b; source hash 4 and bubble hash 5 give 129.
            result = 31 * result + (source != null ? source.hashCode() : 0);
            result = 31 * result + (bubble != null ? bubble.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ActionInboxFragmentToInboxHintFragment(source=" + source + ", bubble=" + bubble + ")";
        }
    }

    /**
     * Holds no state; each call builds a new action object, so results compare by equals, not
     * identity.
     */
    public static final class Companion {

        // Constructor taking Kotlin's default-constructor marker.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Private, so code outside gets a Companion only through the static Companion field.
         */
        private Companion() {
        }

        /**
         * No null checks on any argument; nulls flow straight into the action and then into its
         * bundle.
         */
        public final k actionToAssistanceCarrierFragment(String flowSource, String source, InboxDB inboxItem, String fromEnableAssistantPage) {
            return new ActionToAssistanceCarrierFragment(flowSource, source, inboxItem, fromEnableAssistantPage);
        }

        /**
         * Same parameters as actionToAssistanceCarrierFragment; the returned action differs only
         * in class and in the id b() reports.
         */
        public final k actionInboxFragmentToAssistanceCarrierFragment(String flowSource,
                String source, com.torvenor.who.database.entity.InboxDB inboxItem,
                String fromEnableAssistantPage) {
            return new ActionInboxFragmentToAssistanceCarrierFragment(flowSource, source, inboxItem, fromEnableAssistantPage);
        }

        /**
         * The Bubble and the InboxDB item are stored as given, to be written to the bundle under
         * bubble and inboxItem.
         */
        public final k actionInboxFragmentToCompleteInvitationFragment(String source,
                com.torvenor.who.backend.models.inbox.Bubble bubble,
                com.torvenor.who.database.entity.InboxDB inboxItem) {
            return new ActionInboxFragmentToCompleteInvitationFragment(source, bubble, inboxItem);
        }

        /**
         * Same arguments as actionInboxFragmentToCompleteInvitationFragment; the result differs
         * only in class and id.
         */
        public final k actionInboxFragmentToCompleteProfileFragment(String source,
                com.torvenor.who.backend.models.inbox.Bubble bubble,
                com.torvenor.who.database.entity.InboxDB inboxItem) {
            return new ActionInboxFragmentToCompleteProfileFragment(source, bubble, inboxItem);
        }

        /**
         * Takes no InboxDB item, so the resulting bundle holds just source and bubble.
         */
        public final k actionInboxFragmentToInboxHintFragment(String source,
                com.torvenor.who.backend.models.inbox.Bubble bubble) {
            return new ActionInboxFragmentToInboxHintFragment(source, bubble);
        }
    }
}
