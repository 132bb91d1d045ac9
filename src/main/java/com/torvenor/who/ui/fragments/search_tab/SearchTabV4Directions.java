/*
 * Creates two kinds of action objects that implement k, each with an int id read from y: one
 * carrying a String source and one carrying two ints and a SearchItem. The shared Factory returns
 * a new object per call, and toSearchMainFlow$default can reset masked arguments first. b()
 * returns the id, a() builds a fresh Bundle from the stored values, and equals and hashCode depend
 * only on those values, not on the id.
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

public abstract class SearchTabV4Directions {
    public static final Factory factory = new Factory(null);

    public static final class Factory {

        /**
         * Same shape as the V3 inbox action, but its id comes from y.S1, and being a different
         * class it never equals the V3 one.
         */
        private static final class SearchTabV4ToInboxAction implements k {
            private final int actionId;
            private final String source;

            public SearchTabV4ToInboxAction(String source) {
                this.source = source;
                this.actionId = y.S1;
            }

            @Override
            public Bundle a() {
                Bundle bundle = new Bundle();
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
                if (!(obj instanceof SearchTabV4ToInboxAction) || !Intrinsics.areEqual(this.source, ((SearchTabV4ToInboxAction) obj).source)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String str = this.source;
                return str == null ? 0 : str.hashCode();
            }

            public String toString() {
                return "ActionSearchTabV4FragmentToNavGraphInbox(source=" + this.source + ")";
            }
        }

        /**
         * Compared with the V3 search action it adds screenSource ahead of source; its id comes
         * from y.T1.
         */
        private static final class SearchTabV4ToSearchMainFlowAction implements k {
            private final int actionId;
            private final int screenSource;
            private final SearchItem searchItem;
            private final int source;

            public SearchTabV4ToSearchMainFlowAction(int screenSource, int source, SearchItem searchItem) {
                this.screenSource = screenSource;
                this.source = source;
                this.searchItem = searchItem;
                this.actionId = y.T1;
            }

            @Override
            public Bundle a() {
                Bundle bundle = new Bundle();
                bundle.putInt("screenSource", this.screenSource);
                bundle.putInt("source", this.source);
                // If SearchItem is neither Parcelable nor Serializable, search_item is omitted
                // without error.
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
                if (!(obj instanceof SearchTabV4ToSearchMainFlowAction)) {
                    return false;
                }
                SearchTabV4ToSearchMainFlowAction searchTabV4ToSearchMainFlowAction = (SearchTabV4ToSearchMainFlowAction) obj;
                // All three values must match; searchItem uses equals, with two nulls counting as
                // equal.
                if (this.screenSource != searchTabV4ToSearchMainFlowAction.screenSource || this.source != searchTabV4ToSearchMainFlowAction.source || !Intrinsics.areEqual(this.searchItem, searchTabV4ToSearchMainFlowAction.searchItem)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Example: screenSource 1, source 2 and a null searchItem give (1 * 31 + 2) * 31 +
                // 0 = 1023.
                int hashCode = ((Integer.hashCode(this.screenSource) * 31) + Integer.hashCode(this.source)) * 31;
                SearchItem searchItem = this.searchItem;
                return hashCode + (searchItem == null ? 0 : searchItem.hashCode());
            }

            public String toString() {
                return "ActionSearchTabV4FragmentToNavGraphSearchMainFlow(screenSource=" + this.screenSource + ", source=" + this.source + ", searchItem=" + this.searchItem + ")";
            }
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        // Every set bit in mask replaces the matching argument with its default value.
        public static k toSearchMainFlow$default(Factory factory, int screenSource, int source, SearchItem searchItem, int mask, Object marker) {
            // Bits 1, 2 and 4 map to screenSource, source and searchItem in that order; mask 5
            // gives toSearchMainFlow(0, source, null).
            if ((mask & 1) != 0) {
                screenSource = 0;
            }
            if ((mask & 2) != 0) {
                source = 0;
            }
            if ((mask & 4) != 0) {
                searchItem = null;
            }
            return factory.toSearchMainFlow(screenSource, source, searchItem);
        }

        public final k toInbox(String source) {
            // New action per call, with no checks on the arguments.
            return new SearchTabV4ToInboxAction(source);
        }

        public final k toSearchMainFlow(int screenSource, int source, SearchItem searchItem) {
            return new SearchTabV4ToSearchMainFlowAction(screenSource, source, searchItem);
        }
    }
}
