/*
 * Wraps a source string, a Bubble and an InboxDB entity into an immutable value object. Its a()
 * writes them into a new Bundle under "source", "bubble" and "inboxItem", and its b() returns an
 * action id fixed from y.B1. The Companion offers a plain factory and a static mask-based variant.
 * The variant nulls out selected arguments and then calls the plain factory, so both paths yield
 * the same kind of object. Equality and hashing cover only the three arguments.
 */
package com.torvenor.who.ui.fragments.inbox;

import android.os.Bundle;
import android.os.Parcelable;

import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class QuestionPagerFragmentDirections {

    /**
     * Shared Companion instance through which callers reach both factory methods.
     */
    public static final Companion Companion = new Companion(null);

    private static final class ActionQuestionPagerFragmentToCompleteInvitationFragment implements k {

        private final String source;

        private final com.torvenor.who.backend.models.inbox.Bubble bubble;

        private final com.torvenor.who.database.entity.InboxDB inboxItem;

        /**
         * Not part of equals or hashCode, since it is the same for every instance.
         */
        private final int actionId;

        public ActionQuestionPagerFragmentToCompleteInvitationFragment(String source, com.torvenor.who.backend.models.inbox.Bubble bubble, com.torvenor.who.database.entity.InboxDB inboxItem) {
            this.source = source;
            this.bubble = bubble;
            this.inboxItem = inboxItem;
            // Fixed at y.B1 no matter which arguments are given.
            actionId = y.B1;
        }

        @Override
        public Bundle a() {
            Bundle __outBundle = new Bundle();
            __outBundle.putString("source", this.source);
            // Chosen from the declared class Bubble rather than the value, so a null bubble is
            // stored as null; a type that is neither Parcelable nor Serializable would leave the
            // key absent.
            if (Parcelable.class.isAssignableFrom(com.torvenor.who.backend.models.inbox.Bubble.class)) {
                __outBundle.putParcelable("bubble", (Parcelable) this.bubble);
            } else if (Serializable.class.isAssignableFrom(com.torvenor.who.backend.models.inbox.Bubble.class)) {
                __outBundle.putSerializable("bubble", (Serializable) (Object) this.bubble);
            }
            // Same rule for InboxDB: Parcelable is tried first, so a class implementing both
            // interfaces is always stored as a Parcelable.
            if (Parcelable.class.isAssignableFrom(com.torvenor.who.database.entity.InboxDB.class)) {
                __outBundle.putParcelable("inboxItem", (Parcelable) this.inboxItem);
            } else if (Serializable.class.isAssignableFrom(com.torvenor.who.database.entity.InboxDB.class)) {
                // Casting through Object keeps the cast legal whatever supertypes InboxDB
                // declares.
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
            ActionQuestionPagerFragmentToCompleteInvitationFragment that = (ActionQuestionPagerFragmentToCompleteInvitationFragment)object;
            // Field-by-field comparison with null-safe Intrinsics.areEqual; the first differing
            // field ends the check.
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
            // Standard 31-multiplier combination in source, bubble, inboxItem order, with null
            // contributing 0. For example, all three null gives 0.
            int result = 0;
            result = 31 * result + (source != null ? source.hashCode() : 0);
            result = 31 * result + (bubble != null ? bubble.hashCode() : 0);
            result = 31 * result + (inboxItem != null ? inboxItem.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ActionQuestionPagerFragmentToCompleteInvitationFragment(source=" + source + ", bubble=" + bubble + ", inboxItem=" + inboxItem + ")";
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Each bit set in mask replaces the matching argument with its default (null).
        public static k actionQuestionPagerFragmentToCompleteInvitationFragmentDefault(Companion companion, String source,
                com.torvenor.who.backend.models.inbox.Bubble bubble,
                com.torvenor.who.database.entity.InboxDB inboxItem, int mask, Object handler) {
            // Example: mask 5 (bits 1 and 4) nulls source and inboxItem but keeps bubble, and mask
            // 0 passes all three through. Only the low three bits are examined.
            if ((mask & 1) != 0) source = null;
            if ((mask & 2) != 0) bubble = null;
            if ((mask & 4) != 0) inboxItem = null;
            // companion must be non-null, or this call throws a NullPointerException after the
            // masking.
            return companion.actionQuestionPagerFragmentToCompleteInvitationFragment(source, bubble, inboxItem);
        }

        public final k actionQuestionPagerFragmentToCompleteInvitationFragment(String source,
                com.torvenor.who.backend.models.inbox.Bubble bubble,
                com.torvenor.who.database.entity.InboxDB inboxItem) {
            // The arguments are stored as given, with no validation; any of them may be null.
            return new ActionQuestionPagerFragmentToCompleteInvitationFragment(source, bubble, inboxItem);
        }
    }
}
