package com.torvenor.who.ui.fragments.person_details;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.SearchItem;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

/**
 * Actions leaving PersonDetailsControllerFragment. No record holds them, so each action id is the
 * one named after its method; the search results take flow_type and person_id as the
 * person-details action of SearchResultsV2Directions does, and the item goes under search_item as
 * in every search action on record.
 */
public abstract class PersonDetailsControllerDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final k toSearchResults(int flowType, String personId) {
            return new ToSearchResultsAction(flowType, personId);
        }

        /**
         * searchItem may be null; the key is then stored with a null value.
         */
        public final k toSearchItem(SearchItem searchItem) {
            return new ToSearchItemAction(searchItem);
        }
    }

    private static final class ToSearchResultsAction implements k {
        private final int actionId;
        private final int flowType;
        private final String personId;

        public ToSearchResultsAction(int flowType, String personId) {
            this.flowType = flowType;
            this.personId = personId;
            this.actionId = com.torvenor.who.R.id.to_search_results;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putInt("flow_type", this.flowType);
            bundle.putString("person_id", this.personId);
            return bundle;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ToSearchResultsAction)) {
                return false;
            }
            ToSearchResultsAction that = (ToSearchResultsAction) other;
            return this.flowType == that.flowType && Intrinsics.areEqual(this.personId, that.personId);
        }

        @Override
        public int hashCode() {
            return (Integer.hashCode(this.flowType) * 31) + (this.personId == null ? 0 : this.personId.hashCode());
        }

        @Override
        public String toString() {
            return "ToSearchResultsAction(flowType=" + this.flowType + ", personId=" + this.personId + ")";
        }
    }

    private static final class ToSearchItemAction implements k {
        private final int actionId;
        private final SearchItem searchItem;

        public ToSearchItemAction(SearchItem searchItem) {
            this.searchItem = searchItem;
            this.actionId = com.torvenor.who.R.id.to_search_item;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                bundle.putParcelable("search_item", (Parcelable) (Object) this.searchItem);
            } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
                bundle.putSerializable("search_item", (Serializable) (Object) this.searchItem);
            }
            return bundle;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ToSearchItemAction && Intrinsics.areEqual(this.searchItem, ((ToSearchItemAction) other).searchItem);
        }

        @Override
        public int hashCode() {
            return this.searchItem == null ? 0 : this.searchItem.hashCode();
        }

        @Override
        public String toString() {
            return "ToSearchItemAction(searchItem=" + this.searchItem + ")";
        }
    }
}
