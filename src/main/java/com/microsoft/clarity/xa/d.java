package com.microsoft.clarity.xa;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import com.torvenor.who.backend.models.SearchItem;

import java.io.Serializable;

/**
 * PersonDetailsControllerFragmentArgs under its obfuscated name. No Directions class on
 * record passes arguments to this destination, so the keys follow the person-details action of
 * SearchResultsV2Directions (flow_type, person_id) and the search-flow actions (search_item):
 * flow_type (a, the source type, 0 when absent), person_id (b), search_item (c) and
 * search_item_json (d, the search item as JSON, for links that cannot carry a Parcelable).
 */
public final class d implements NavArgs {
    private final int flowType;
    private final String personId;
    private final SearchItem searchItem;
    private final String searchItemJson;

    public d(int flowType, String personId, SearchItem searchItem, String searchItemJson) {
        this.flowType = flowType;
        this.personId = personId;
        this.searchItem = searchItem;
        this.searchItemJson = searchItemJson;
    }

    /**
     * Called by NavArgsLazy (navArgs) through reflection with the destination's arguments.
     */
    public static d fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(d.class.getClassLoader());
        int flowType;
        if (bundle.containsKey("flow_type")) {
            flowType = bundle.getInt("flow_type");
        } else {
            flowType = 0;
        }
        String personId;
        if (bundle.containsKey("person_id")) {
            personId = bundle.getString("person_id");
        } else {
            personId = null;
        }
        SearchItem searchItem;
        if (bundle.containsKey("search_item")) {
            if (!Parcelable.class.isAssignableFrom(SearchItem.class) && !Serializable.class.isAssignableFrom(SearchItem.class)) {
                throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            searchItem = (SearchItem) bundle.get("search_item");
        } else {
            searchItem = null;
        }
        String searchItemJson;
        if (bundle.containsKey("search_item_json")) {
            searchItemJson = bundle.getString("search_item_json");
        } else {
            searchItemJson = null;
        }
        return new d(flowType, personId, searchItem, searchItemJson);
    }

    public final int a() {
        return this.flowType;
    }

    public final String b() {
        return this.personId;
    }

    public final SearchItem c() {
        return this.searchItem;
    }

    public final String d() {
        return this.searchItemJson;
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        result.putInt("flow_type", this.flowType);
        result.putString("person_id", this.personId);
        if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
            result.putParcelable("search_item", (Parcelable) (Object) this.searchItem);
        } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
            result.putSerializable("search_item", (Serializable) (Object) this.searchItem);
        } else {
            throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        result.putString("search_item_json", this.searchItemJson);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof d)) {
            return false;
        }
        d that = (d) other;
        return this.flowType == that.flowType
                && Intrinsics.areEqual(this.personId, that.personId)
                && Intrinsics.areEqual(this.searchItem, that.searchItem)
                && Intrinsics.areEqual(this.searchItemJson, that.searchItemJson);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + Integer.hashCode(this.flowType);
        result = result * 31 + (this.personId == null ? 0 : this.personId.hashCode());
        result = result * 31 + (this.searchItem == null ? 0 : this.searchItem.hashCode());
        result = result * 31 + (this.searchItemJson == null ? 0 : this.searchItemJson.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PersonDetailsControllerFragmentArgs(flowType=" + this.flowType + ", personId=" + this.personId + ", searchItem=" + this.searchItem + ", searchItemJson=" + this.searchItemJson + ")";
    }
}
