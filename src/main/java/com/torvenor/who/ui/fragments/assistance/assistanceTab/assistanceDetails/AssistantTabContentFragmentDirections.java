/*
 * Builds an immutable navigation action that carries an AssistantListResponse and an item count to
 * an assistance-details destination. Callers use the shared Companion. Its $default factory
 * replaces the arguments flagged in a bit mask with null or 0 and then calls the plain factory,
 * which constructs the private action class. a() writes both values into a new Bundle each time it
 * is called, and b() returns the id fixed in the constructor. Equality, hashing and toString use
 * only the two arguments.
 */
package com.torvenor.who.ui.fragments.assistance.assistanceTab.assistanceDetails;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.response.assistant.AssistantListResponse;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class AssistantTabContentFragmentDirections {

    /**
     * The single Companion instance, created through the marker constructor because the
     * no-argument one is private.
     */
    public static final Companion Companion = new Companion(null);

    private static final class ActionAssistantTabContentFragmentToAssistanceDetailsFragment implements k {

        private final AssistantListResponse assistantListResponse;

        private final int itemCount;

        private final int actionId;

        public ActionAssistantTabContentFragmentToAssistanceDetailsFragment(AssistantListResponse assistantListResponse, int itemCount) {
            this.assistantListResponse = assistantListResponse;
            this.itemCount = itemCount;
            // The id is taken from a static field, not from a parameter, so every instance built
            // here returns it unchanged from b().
            this.actionId = y.N;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // The branch depends on the declared class of AssistantListResponse, not on the value;
            // a null response is stored as a null entry. If the class implements neither
            // interface, the "assistantListResponse" key is absent.
            if (Parcelable.class.isAssignableFrom(AssistantListResponse.class)) {
                bundle.putParcelable("assistantListResponse", this.assistantListResponse);
            } else if (Serializable.class.isAssignableFrom(AssistantListResponse.class)) {
                bundle.putSerializable("assistantListResponse", (Serializable) (Object) this.assistantListResponse);
            }
            // The count is always written, so a receiver finds "item_count" even when the $default
            // path substituted 0.
            bundle.putInt("item_count", this.itemCount);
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
            if (!(obj instanceof ActionAssistantTabContentFragmentToAssistanceDetailsFragment)) {
                return false;
            }
            ActionAssistantTabContentFragmentToAssistanceDetailsFragment other = (ActionAssistantTabContentFragmentToAssistanceDetailsFragment) obj;
            // Intrinsics.areEqual treats two null responses as equal; the count is compared with
            // plain int equality.
            if (!Intrinsics.areEqual(this.assistantListResponse, other.assistantListResponse) || this.itemCount != other.itemCount) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            AssistantListResponse assistantListResponse = this.assistantListResponse;
            // A null response contributes 0; for example, a null response with itemCount 5 hashes
            // to 0*31 + Integer.hashCode(5) = 5.
            return (assistantListResponse == null ? 0 : assistantListResponse.hashCode()) * 31 + Integer.hashCode(this.itemCount);
        }

        @Override
        public String toString() {
            return "ActionAssistantTabContentFragmentToAssistanceDetailsFragment(assistantListResponse=" + this.assistantListResponse + ", itemCount=" + this.itemCount + ")";
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Applies the default values for the arguments whose bits are set in the mask.
        public static k actionAssistantTabContentFragmentToAssistanceDetailsFragment$default(Companion companion, AssistantListResponse assistantListResponse, int itemCount, int mask, Object obj) {
            // Mask bit 1 nulls the response and bit 2 zeroes the count, so mask 3 yields (null, 0)
            // whatever was passed in.
            if ((mask & 1) != 0) {
                assistantListResponse = null;
            }
            if ((mask & 2) != 0) {
                itemCount = 0;
            }
            return companion.actionAssistantTabContentFragmentToAssistanceDetailsFragment(assistantListResponse, itemCount);
        }

        /**
         * No checks on the arguments; a null response or a negative count passes straight into the
         * action.
         */
        public final k actionAssistantTabContentFragmentToAssistanceDetailsFragment(AssistantListResponse assistantListResponse, int itemCount) {
            return new ActionAssistantTabContentFragmentToAssistanceDetailsFragment(assistantListResponse, itemCount);
        }
    }
}
