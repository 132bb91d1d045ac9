/*
 * Creates three kinds of action objects that implement k, each pairing an int id read from y with
 * the arguments it was given: a String source, an int source with a SearchItem, or two report
 * counts. The shared Factory returns a new object per call, and toSearchMainFlow$default can first
 * reset its arguments to 0 and null. Each action gives its id through b() and copies its values
 * into a fresh Bundle through a(). equals and hashCode look only at the arguments, so two actions
 * of the same class built with equal values match each other.
 */
package com.torvenor.who.ui.fragments.search_tab;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.SearchItem;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class SearchTabV3Directions {
    /**
     * Shared instance made once when the class loads.
     */
    public static final Factory factory = new Factory(null);

    public static final class Factory {

        /**
         * Holds a String source, which may be null; its id is read from y.Q1.
         */
        private static final class SearchTabV3ToInboxAction implements k {
            private final int actionId;
            private final String source;

            public SearchTabV3ToInboxAction(String source) {
                this.source = source;
                this.actionId = y.Q1;
            }

            @Override
            public Bundle a() {
                Bundle bundle = new Bundle();
                // A null source is stored as null under the source key.
                bundle.putString("source", this.source);
                return bundle;
            }

            @Override
            public int b() {
                return this.actionId;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Needs the same class and an equal source, by String.equals with two nulls
                // counting as equal; the id is not compared.
                if (!(obj instanceof SearchTabV3ToInboxAction) || !Intrinsics.areEqual(this.source, ((SearchTabV3ToInboxAction) obj).source)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String str = this.source;
                // A null source hashes to 0, in line with equals treating two nulls as equal.
                return str == null ? 0 : str.hashCode();
            }

            public String toString() {
                return "ActionSearchTabV3FragmentToNavGraphInbox(source=" + this.source + ")";
            }
        }

        /**
         * Carries an int source and a SearchItem that may be null, with its id from y.V0; source
         * goes in with putInt, unlike the String source of the inbox action.
         */
        private static final class SearchTabV3ToSearchMainFlowAction implements k {
            private final int actionId;
            private final SearchItem searchItem;
            private final int source;

            public SearchTabV3ToSearchMainFlowAction(int source, SearchItem searchItem) {
                this.source = source;
                this.searchItem = searchItem;
                this.actionId = y.V0;
            }

            @Override
            public Bundle a() {
                Bundle bundle = new Bundle();
                bundle.putInt("source", this.source);
                // Unlike the person-details actions, there is no throwing branch here: if
                // SearchItem is neither Parcelable nor Serializable, search_item is simply left
                // out of the Bundle.
                if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                    bundle.putParcelable("search_item", this.searchItem);
                } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
                    bundle.putSerializable("search_item", (Serializable) (Object) this.searchItem);
                }
                return bundle;
            }

            @Override
            public int b() {
                return this.actionId;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SearchTabV3ToSearchMainFlowAction)) {
                    return false;
                }
                SearchTabV3ToSearchMainFlowAction searchTabV3ToSearchMainFlowAction = (SearchTabV3ToSearchMainFlowAction) obj;
                if (this.source != searchTabV3ToSearchMainFlowAction.source || !Intrinsics.areEqual(this.searchItem, searchTabV3ToSearchMainFlowAction.searchItem)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Example: source 3 and a null searchItem give 3 * 31 + 0 = 93.
                int hashCode = Integer.hashCode(this.source) * 31;
                SearchItem searchItem = this.searchItem;
                return hashCode + (searchItem == null ? 0 : searchItem.hashCode());
            }

            public String toString() {
                return "ActionNavigateToSearchMainFlow(source=" + this.source + ", searchItem=" + this.searchItem + ")";
            }
        }

        /**
         * Carries two report counts with its id from y.R1; neither is range-checked, so negative
         * values pass through to the Bundle.
         */
        private static final class SearchTabV3ToUserProfileAction implements k {
            private final int actionId;
            private final int lockedReportsCount;
            private final int unlockedReportsCount;

            public SearchTabV3ToUserProfileAction(int unlockedReportsCount, int lockedReportsCount) {
                this.unlockedReportsCount = unlockedReportsCount;
                this.lockedReportsCount = lockedReportsCount;
                this.actionId = y.R1;
            }

            @Override
            public Bundle a() {
                Bundle bundle = new Bundle();
                bundle.putInt("unlockedReportsCount", this.unlockedReportsCount);
                bundle.putInt("lockedReportsCount", this.lockedReportsCount);
                return bundle;
            }

            @Override
            public int b() {
                return this.actionId;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SearchTabV3ToUserProfileAction)) {
                    return false;
                }
                SearchTabV3ToUserProfileAction searchTabV3ToUserProfileAction = (SearchTabV3ToUserProfileAction) obj;
                if (this.unlockedReportsCount != searchTabV3ToUserProfileAction.unlockedReportsCount || this.lockedReportsCount != searchTabV3ToUserProfileAction.lockedReportsCount) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Example: unlocked 2 and locked 3 give 2 * 31 + 3 = 65; swapping them gives 3 *
                // 31 + 2 = 95, so the order of the two counts matters.
                return (Integer.hashCode(this.unlockedReportsCount) * 31) + Integer.hashCode(this.lockedReportsCount);
            }

            public String toString() {
                return "ActionSearchTabV3FragmentToUserProfileNavGraph(unlockedReportsCount=" + this.unlockedReportsCount + ", lockedReportsCount=" + this.lockedReportsCount + ")";
            }
        }

        /**
         * Delegates to the private constructor; the static field above is created through it.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        // Every set bit in mask replaces the matching argument with its default value.
        public static k toSearchMainFlow$default(Factory factory, int source, SearchItem searchItem, int mask, Object marker) {
            // Bit 1 resets source to 0 and bit 2 resets searchItem to null, so mask 3 turns any
            // call into toSearchMainFlow(0, null).
            if ((mask & 1) != 0) {
                source = 0;
            }
            if ((mask & 2) != 0) {
                searchItem = null;
            }
            return factory.toSearchMainFlow(source, searchItem);
        }

        public final k toInbox(String source) {
            // Each factory method returns a new action holding exactly the values given.
            return new SearchTabV3ToInboxAction(source);
        }

        public final k toSearchMainFlow(int source, SearchItem searchItem) {
            return new SearchTabV3ToSearchMainFlowAction(source, searchItem);
        }

        public final k toUserProfile(int unlockedReportsCount, int lockedReportsCount) {
            return new SearchTabV3ToUserProfileAction(unlockedReportsCount, lockedReportsCount);
        }
    }
}
