package com.torvenor.who.ui.fragments.inbox;

import android.os.Bundle;
import android.os.Parcelable;

import com.microsoft.clarity.j7.y;
import com.microsoft.clarity.ln.g;
import com.microsoft.clarity.ln.n;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

/**
 * Holds one private argument class per route out of the inbox screen. Callers reach these classes
 * only through the Companion factory methods, which return them typed as k.
 */
public abstract class InboxFragmentDirections {

    /**
     * The single shared instance is created when the class loads. The argument passed here is
     * never read.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Nothing in this class checks its four arguments, so any of them may be null.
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
            // The action id is fixed per class rather than per instance, which is why equals and
            // hashCode leave it out.
            actionId = y.L0;
        }

        @Override
        public Bundle a() {
            // Each call builds a new Bundle, so a caller can change the result without affecting
            // this object.
            Bundle __outBundle = new Bundle();
            // The keys do not match the field names: flowSource is stored under "flow_source" and
            // fromEnableAssistantPage under "from_enable_assistant_page". Whatever reads this
            // Bundle must use these exact spellings.
            __outBundle.putString("flow_source", this.flowSource);
            __outBundle.putString("source", this.source);
            // The test is on the declared class, not the stored value, so every call takes the
            // same branch, even when the field is null. Parcelable is tried first, so a type that
            // implements both is stored as Parcelable.
            if (Parcelable.class.isAssignableFrom(com.torvenor.who.database.entity.InboxDB.class)) {
                __outBundle.putParcelable("inboxItem", (Parcelable) this.inboxItem);
            } else if (Serializable.class.isAssignableFrom(com.torvenor.who.database.entity.InboxDB.class)) {
                // The cast through Object lets this line compile even if the declared type is not
                // Serializable. It only runs after the check above has passed. If the type is
                // neither Parcelable nor Serializable, the "inboxItem" key is left out of the
                // Bundle.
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
            // The class is final, so comparing getClass only rejects objects of other types.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInboxFragmentToAssistanceCarrierFragment that = (ActionInboxFragmentToAssistanceCarrierFragment)object;
            // This compares the same fields in the same order as hashCode, so equal objects always
            // produce equal hashes.
            if (!n.a(flowSource, that.flowSource)) {
                return false;
            }
            if (!n.a(source, that.source)) {
                return false;
            }
            if (!n.a(inboxItem, that.inboxItem)) {
                return false;
            }
            if (!n.a(fromEnableAssistantPage, that.fromEnableAssistantPage)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;
            // Each step multiplies by 31 and adds the field's hash, using 0 for null. With only
            // flowSource set to "a" (hash 97), the result is 97 × 31³ = 2,889,727. Larger values
            // wrap around silently in int arithmetic.
            result = 31 * result + (flowSource != null ? flowSource.hashCode() : 0);
            result = 31 * result + (source != null ? source.hashCode() : 0);
            result = 31 * result + (inboxItem != null ? inboxItem.hashCode() : 0);
            result = 31 * result + (fromEnableAssistantPage != null ? fromEnableAssistantPage.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            // Prints every argument through its own toString, including inboxItem.
            return "ActionInboxFragmentToAssistanceCarrierFragment(flowSource=" + flowSource + ", source=" + source + ", inboxItem=" + inboxItem + ", fromEnableAssistantPage=" + fromEnableAssistantPage + ")";
        }
    }

    private static final class ActionInboxFragmentToCompleteInvitationFragment implements k {

        private final String source;

        private final com.torvenor.who.backend.models.inbox.Bubble bubble;

        private final com.torvenor.who.database.entity.InboxDB inboxItem;

        private final int actionId;

        public ActionInboxFragmentToCompleteInvitationFragment(String source, com.torvenor.who.backend.models.inbox.Bubble bubble, com.torvenor.who.database.entity.InboxDB inboxItem) {
            this.source = source;
            this.bubble = bubble;
            this.inboxItem = inboxItem;
            // This class uses a different action id from the profile route, even though both
            // routes carry the same three arguments.
            actionId = y.M0;
        }

        @Override
        public Bundle a() {
            Bundle __outBundle = new Bundle();
            __outBundle.putString("source", this.source);
            // Bubble and InboxDB are checked separately. One can end up stored as Parcelable while
            // the other is stored as Serializable or left out.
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
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInboxFragmentToCompleteInvitationFragment that = (ActionInboxFragmentToCompleteInvitationFragment)object;
            if (!n.a(source, that.source)) {
                return false;
            }
            if (!n.a(bubble, that.bubble)) {
                return false;
            }
            if (!n.a(inboxItem, that.inboxItem)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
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
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInboxFragmentToCompleteProfileFragment that = (ActionInboxFragmentToCompleteProfileFragment)object;
            if (!n.a(source, that.source)) {
                return false;
            }
            if (!n.a(bubble, that.bubble)) {
                return false;
            }
            if (!n.a(inboxItem, that.inboxItem)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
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

    private static final class ActionInboxFragmentToInboxHintFragment implements k {

        private final String source;

        private final com.torvenor.who.backend.models.inbox.Bubble bubble;

        private final int actionId;

        public ActionInboxFragmentToInboxHintFragment(String source, com.torvenor.who.backend.models.inbox.Bubble bubble) {
            this.source = source;
            this.bubble = bubble;
            // This route carries only source and bubble, so no "inboxItem" key is written.
            actionId = y.O0;
        }

        @Override
        public Bundle a() {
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
            if (!n.a(source, that.source)) {
                return false;
            }
            if (!n.a(bubble, that.bubble)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + (source != null ? source.hashCode() : 0);
            result = 31 * result + (bubble != null ? bubble.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ActionInboxFragmentToInboxHintFragment(source=" + source + ", bubble=" + bubble + ")";
        }
    }

    public static final class Companion {
        /**
         * The argument is never read. It only gives this public constructor a signature distinct
         * from the private one it delegates to.
         */
        public Companion(g marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Passes the arguments through unchanged and builds a new object on every call.
         */
        public final k actionInboxFragmentToAssistanceCarrierFragment(String flowSource,
                String source, com.torvenor.who.database.entity.InboxDB inboxItem,
                String fromEnableAssistantPage) {
            return new ActionInboxFragmentToAssistanceCarrierFragment(flowSource, source, inboxItem, fromEnableAssistantPage);
        }

        public final k actionInboxFragmentToCompleteInvitationFragment(String source,
                com.torvenor.who.backend.models.inbox.Bubble bubble,
                com.torvenor.who.database.entity.InboxDB inboxItem) {
            return new ActionInboxFragmentToCompleteInvitationFragment(source, bubble, inboxItem);
        }

        public final k actionInboxFragmentToCompleteProfileFragment(String source,
                com.torvenor.who.backend.models.inbox.Bubble bubble,
                com.torvenor.who.database.entity.InboxDB inboxItem) {
            return new ActionInboxFragmentToCompleteProfileFragment(source, bubble, inboxItem);
        }

        public final k actionInboxFragmentToInboxHintFragment(String source,
                com.torvenor.who.backend.models.inbox.Bubble bubble) {
            return new ActionInboxFragmentToInboxHintFragment(source, bubble);
        }
    }
}
