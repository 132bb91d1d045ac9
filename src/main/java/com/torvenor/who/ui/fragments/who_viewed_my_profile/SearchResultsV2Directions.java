/*
 * Builds the navigation action from the search results screen to person details, handed out
 * through the single INSTANCE companion. The action reports the constant y.N1 from b(). Its a()
 * packs the flow type and person id into a fresh Bundle, and equality and hashing use those two
 * values.
 */
package com.torvenor.who.ui.fragments.who_viewed_my_profile;

import android.os.Bundle;

import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

public abstract class SearchResultsV2Directions {

    private static final class ToPersonDetailsAction implements k {
        private final int actionId;
        private final int flowType;

        private final String personId;

        /**
         * personId is not null-checked, so a null id is kept and written to the Bundle as is.
         */
        public ToPersonDetailsAction(int flowType, String personId) {
            this.flowType = flowType;
            this.personId = personId;
            this.actionId = y.N1;
        }

        @Override // com.microsoft.clarity.o3.k
        public Bundle a() {
            Bundle bundle = new Bundle();
            // The Bundle keys use snake case, flow_type and person_id, while the fields are camel
            // case.
            bundle.putInt("flow_type", this.flowType);
            bundle.putString("person_id", this.personId);
            return bundle;
        }

        @Override // com.microsoft.clarity.o3.k
        public int b() {
            return this.actionId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ToPersonDetailsAction)) {
                return false;
            }
            ToPersonDetailsAction toPersonDetailsAction = (ToPersonDetailsAction) other;
            // The int is compared first, and the id is compared null-safely through
            // Intrinsics.areEqual.
            if (this.flowType != toPersonDetailsAction.flowType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.personId, toPersonDetailsAction.personId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // For example, flowType 2 with a null personId gives 2*31+0 = 62, and with an id
            // hashing to 5 it gives 67.
            int flowTypeHash = Integer.hashCode(this.flowType) * 31;
            String personId = this.personId;
            return flowTypeHash + (personId == null ? 0 : personId.hashCode());
        }

        public String toString() {
            return "ActionSearchResultsV2FragmentToPersonDetailsFragment(flowType=" + this.flowType + ", personId=" + this.personId + ")";
        }
    }

    public static final Companion INSTANCE = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Both arguments pass straight through, and a null personId is accepted.
         */
        public final k toPersonDetails(int flowType, String personId) {
            return new ToPersonDetailsAction(flowType, personId);
        }
    }
}
