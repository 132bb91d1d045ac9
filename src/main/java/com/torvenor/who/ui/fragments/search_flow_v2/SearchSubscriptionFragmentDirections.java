/*
 * Defines two immutable action objects that each pair a fixed id from y with the argument values
 * for one destination, created through the shared Companion. One carries the search item, the
 * results array, the model, two flags and two integer source codes; the other carries a title and
 * a URL. When a() is called on an action, it writes these values into a new Bundle under fixed
 * keys, and b() returns the id. The $default factory replaces arguments with zero, null or false
 * wherever the matching bit of its mask is set, before the plain factory builds the action.
 */
package com.torvenor.who.ui.fragments.search_flow_v2;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.PersonsModel;
import com.torvenor.who.backend.models.SearchItem;
import com.torvenor.who.backend.response.SearchModelResponse;
import com.microsoft.clarity.j7.y;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Never instantiated itself; actions come only from the static Companion field.
 */
public abstract class SearchSubscriptionFragmentDirections {
    public static final Companion Companion = new Companion();

    /**
     * Carries the seven arguments for the results action; all fields are final.
     */
    private static final class ToSearchResultsAction implements k {
        private final SearchItem searchItem;

        private final int screenSource;

        /**
         * The constructor keeps the caller's array reference itself, so later changes to that
         * array show up in bundles built afterwards.
         */
        private final PersonsModel[] searchResults;

        private final SearchModelResponse searchModel;

        private final boolean research;

        private final boolean isFromCommunity;

        private final int source;

        private final int actionId;

        public ToSearchResultsAction(SearchItem searchItem, int screenSource,
                PersonsModel[] searchResults, SearchModelResponse searchModel, boolean research,
                boolean isFromCommunity, int source) {
            this.searchItem = searchItem;
            this.screenSource = screenSource;
            this.searchResults = searchResults;
            this.searchModel = searchModel;
            this.research = research;
            this.isFromCommunity = isFromCommunity;
            this.source = source;
            // The id is fixed by the action type and is not part of equality or hashing.
            actionId = y.O1;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle a() {
            Bundle __result = new Bundle();
            __result.putInt("screenSource", this.screenSource);
            // The branch follows the declared class, so a null item is stored as null; an
            // unsupported SearchItem class throws and no bundle is returned.
            if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                __result.putParcelable("search_item", (Parcelable) this.searchItem);
            } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
                __result.putSerializable("search_item", (Serializable) (Object) this.searchItem);
            } else {
                throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // This compiles only because PersonsModel[] is assignable to Parcelable[], so the
            // array needs no type check; a null array is stored as null.
            __result.putParcelableArray("search_results", this.searchResults);
            // The key here is "searchModel", not the "search_model" spelling used elsewhere in the
            // package, so a receiver must read this exact string. With no else branch, the value
            // would be omitted if the class implemented neither interface.
            if (Parcelable.class.isAssignableFrom(SearchModelResponse.class)) {
                __result.putParcelable("searchModel", (Parcelable) this.searchModel);
            } else if (Serializable.class.isAssignableFrom(SearchModelResponse.class)) {
                __result.putSerializable("searchModel", (Serializable) (Object) this.searchModel);
            }
            __result.putBoolean("research", this.research);
            __result.putBoolean("isFromCommunity", this.isFromCommunity);
            // source and screenSource are separate integers under separate keys, and neither has a
            // range check.
            __result.putInt("source", this.source);
            return __result;
        }

        @Override
        public int b() {
            return actionId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ToSearchResultsAction)) {
                return false;
            }
            ToSearchResultsAction that = (ToSearchResultsAction) object;
            if (searchItem != null ? !searchItem.equals(that.searchItem) : that.searchItem != null) {
                return false;
            }
            if (screenSource != that.screenSource) {
                return false;
            }
            if (searchResults != null ? !searchResults.equals(that.searchResults) : that.searchResults != null) {
                return false;
            }
            if (searchModel != null ? !searchModel.equals(that.searchModel) : that.searchModel != null) {
                return false;
            }
            if (research != that.research) {
                return false;
            }
            if (isFromCommunity != that.isFromCommunity) {
                return false;
            }
            return source == that.source;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself. Example: with all objects null, both
            // flags false, screenSource 2 and source 0, the steps are 0, 2, 62, 1922, 59582,
            // 1847042, 57258302; larger inputs wrap silently in int arithmetic.
            int result = searchItem != null ? searchItem.hashCode() : 0;
            result = 31 * result + Integer.hashCode(screenSource);
            result = 31 * result + (searchResults != null ? Arrays.hashCode(searchResults) : 0);
            result = 31 * result + (searchModel != null ? searchModel.hashCode() : 0);
            result = 31 * result + (research ? 1 : 0);
            result = 31 * result + (isFromCommunity ? 1 : 0);
            result = 31 * result + Integer.hashCode(source);
            return result;
        }

        @Override
        public String toString() {
            // Arrays.toString lists the elements, and prints "null" when the array is null.
            return "ActionSearchSubscriptionFragmentToSearchResultsFragment(searchItem=" + searchItem
                    + ", screenSource=" + screenSource
                    + ", searchResults=" + Arrays.toString(searchResults)
                    + ", searchModel=" + searchModel
                    + ", research=" + research
                    + ", isFromCommunity=" + isFromCommunity
                    + ", source=" + source
                    + ")";
        }
    }

    /**
     * Carries only a title and a URL, both stored as given.
     */
    private static final class ToWebViewAction implements k {
        private final String title;

        private final String url;

        private final int actionId;

        public ToWebViewAction(String title, String url) {
            this.title = title;
            this.url = url;
            actionId = y.P1;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle a() {
            Bundle __result = new Bundle();
            // Null strings are written as null values under their keys rather than being left out.
            __result.putString("title", this.title);
            __result.putString("url", this.url);
            return __result;
        }

        @Override
        public int b() {
            return actionId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ToWebViewAction)) {
                return false;
            }
            ToWebViewAction that = (ToWebViewAction) object;
            // Null-safe checks, so two actions whose title and URL are both null are equal.
            if (title != null ? !title.equals(that.title) : that.title != null) {
                return false;
            }
            if (url != null ? !url.equals(that.url) : that.url != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null title or URL counts as 0. Example: with a null title the result is 31*0 plus
            // the URL's hash, which is just the URL's hash.
            int result = title != null ? title.hashCode() : 0;
            result = 31 * result + (url != null ? url.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ActionSearchSubscriptionFragmentToWebViewFragment(title=" + title
                    + ", url=" + url
                    + ")";
        }
    }

    /**
     * Factory holder; its private constructor keeps the static Companion field as the sole
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }

        // Applies the default value for each argument whose bit is set in mask.
        public static k searchResultsAction$default(Companion companion, SearchItem searchItem, int screenSource,
                PersonsModel[] searchResults, SearchModelResponse searchModel, boolean research,
                boolean isFromCommunity, int source, int mask, Object marker) {
            // Bits 2 through 0x40 select 0, null, null, false, false and 0 in argument order; bit
            // 1 is not checked, so searchItem is always passed. The tests written as == 0 keep the
            // given value, which gives the same effect. Example: mask 0x48 passes a null
            // searchModel and source 0, and everything else unchanged.
            return companion.searchResultsAction(searchItem, (mask & 2) != 0 ? 0 : screenSource,
                    (mask & 4) != 0 ? null : searchResults, (mask & 8) == 0 ? searchModel : null,
                    (mask & 0x10) != 0 ? false : research, (mask & 0x20) != 0 ? false : isFromCommunity,
                    (mask & 0x40) == 0 ? source : 0);
        }

        public final k searchResultsAction(SearchItem searchItem, int screenSource,
                PersonsModel[] searchResults, SearchModelResponse searchModel, boolean research,
                boolean isFromCommunity, int source) {
            // Builds a new action on every call, without validating the arguments.
            return new ToSearchResultsAction(searchItem, screenSource, searchResults, searchModel, research, isFromCommunity, source);
        }

        public final k webViewAction(String title, String url) {
            // Either string may be null; it is then stored as null in the bundle.
            return new ToWebViewAction(title, url);
        }
    }
}
