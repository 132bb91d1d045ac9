package com.microsoft.clarity.hb;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import com.torvenor.who.backend.models.SearchItem;

import java.io.Serializable;

/**
 * SearchMainFlowControllerFragmentArgs under its obfuscated name. The arguments are the
 * ones SearchTabV4Directions passes to the main search flow, with its defaults: screenSource (a),
 * search_item (b) and source (c).
 */
public final class b implements NavArgs {
    private final int screenSource;
    private final SearchItem searchItem;
    private final int source;

    public b(int screenSource, SearchItem searchItem, int source) {
        this.screenSource = screenSource;
        this.searchItem = searchItem;
        this.source = source;
    }

    /**
     * Called by NavArgsLazy (navArgs) through reflection with the destination's arguments.
     */
    public static b fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(b.class.getClassLoader());
        int screenSource;
        if (bundle.containsKey("screenSource")) {
            screenSource = bundle.getInt("screenSource");
        } else {
            screenSource = 0;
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
        int source;
        if (bundle.containsKey("source")) {
            source = bundle.getInt("source");
        } else {
            source = 0;
        }
        return new b(screenSource, searchItem, source);
    }

    public final int a() {
        return this.screenSource;
    }

    public final SearchItem b() {
        return this.searchItem;
    }

    public final int c() {
        return this.source;
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        result.putInt("screenSource", this.screenSource);
        if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
            result.putParcelable("search_item", (Parcelable) (Object) this.searchItem);
        } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
            result.putSerializable("search_item", (Serializable) (Object) this.searchItem);
        } else {
            throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        result.putInt("source", this.source);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof b)) {
            return false;
        }
        b that = (b) other;
        return this.screenSource == that.screenSource
                && Intrinsics.areEqual(this.searchItem, that.searchItem)
                && this.source == that.source;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + Integer.hashCode(this.screenSource);
        result = result * 31 + (this.searchItem == null ? 0 : this.searchItem.hashCode());
        result = result * 31 + Integer.hashCode(this.source);
        return result;
    }

    @Override
    public String toString() {
        return "SearchMainFlowControllerFragmentArgs(screenSource=" + this.screenSource + ", searchItem=" + this.searchItem + ", source=" + this.source + ")";
    }
}
