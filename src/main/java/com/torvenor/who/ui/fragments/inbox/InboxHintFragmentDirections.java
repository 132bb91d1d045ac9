/*
 * Wraps a source string, a Bubble and a ComplementResponse into an immutable value object that the
 * Companion factory creates. The object's a() packs the three values into a new Bundle under the
 * keys "source", "bubble" and "complementData", and b() returns an action id that does not depend
 * on the arguments. equals, hashCode and toString look only at the three arguments, so two objects
 * built from equal arguments are interchangeable.
 */
package com.torvenor.who.ui.fragments.inbox;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.inbox.Bubble;
import com.torvenor.who.backend.models.inbox.ComplementResponse;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class InboxHintFragmentDirections {

    /**
     * Single shared Companion instance. Because the outer class is abstract and declares no
     * subclasses here, callers reach the factory through this field.
     */
    public static final Companion Companion = new Companion(null);

    private static final class ActionInboxHintFragmentToQuestionPagerFragment implements k {

        private final String source;

        private final Bubble bubble;

        private final ComplementResponse complementData;

        /**
         * Left out of equals and hashCode; every instance gets the same value, so including it
         * would change nothing.
         */
        private final int actionId;

        public ActionInboxHintFragmentToQuestionPagerFragment(String source, Bubble bubble,
                ComplementResponse complementData) {
            this.source = source;
            this.bubble = bubble;
            this.complementData = complementData;
            // Assigned from y.P0 for every instance, whatever arguments were passed.
            actionId = y.P0;
        }

        @Override
        public Bundle a() {
            // Each call returns a fresh Bundle, so changing it leaves this object untouched; a
            // null source is stored as a null value under "source".
            Bundle __outBundle = new Bundle();
            __outBundle.putString("source", this.source);
            // The branch is chosen by the declared class Bubble, not by the runtime value, so
            // every instance takes the same path. A null bubble is still stored, as null, and if
            // Bubble were neither Parcelable nor Serializable the "bubble" key would be absent.
            if (Parcelable.class.isAssignableFrom(Bubble.class)) {
                __outBundle.putParcelable("bubble", (Parcelable) this.bubble);
            } else if (Serializable.class.isAssignableFrom(Bubble.class)) {
                // Casting through Object keeps this cast legal whatever supertypes Bubble
                // declares.
                __outBundle.putSerializable("bubble", (Serializable) (Object) this.bubble);
            }
            // Same type-based choice as for bubble, applied to ComplementResponse under the key
            // "complementData".
            if (Parcelable.class.isAssignableFrom(ComplementResponse.class)) {
                __outBundle.putParcelable("complementData", (Parcelable) this.complementData);
            } else if (Serializable.class.isAssignableFrom(ComplementResponse.class)) {
                __outBundle.putSerializable("complementData", (Serializable) (Object) this.complementData);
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
            // Requires the exact same class, so subclasses never compare equal to this one.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInboxHintFragmentToQuestionPagerFragment that = (ActionInboxHintFragmentToQuestionPagerFragment)object;
            // Intrinsics.areEqual is null-safe, so two null fields count as equal here rather than
            // throwing.
            if (!Intrinsics.areEqual(source, that.source)) {
                return false;
            }
            if (!Intrinsics.areEqual(bubble, that.bubble)) {
                return false;
            }
            if (!Intrinsics.areEqual(complementData, that.complementData)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: source "a" (hash 97) with both other fields null gives 97, then 31*97 =
            // 3007, then 31*3007 = 93217; all three null gives 0.
            int result = 0;
            result = 31 * result + (source != null ? source.hashCode() : 0);
            result = 31 * result + (bubble != null ? bubble.hashCode() : 0);
            result = 31 * result + (complementData != null ? complementData.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ActionInboxHintFragmentToQuestionPagerFragment(source=" + source + ", bubble="
                    + bubble + ", complementData=" + complementData + ")";
        }
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this just delegates to the private no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Passes the arguments through unchecked, so any of them may be null and ends up stored as
         * null in the Bundle.
         */
        public final k actionInboxHintFragmentToQuestionPagerFragment(String source, Bubble bubble,
                ComplementResponse complementData) {
            return new ActionInboxHintFragmentToQuestionPagerFragment(source, bubble, complementData);
        }
    }
}
