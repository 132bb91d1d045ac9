/*
 * Builds immutable argument holders for three actions: one carrying a search item, an array of
 * PersonsModel, a search model and several flags and codes; one carrying a single nullable String;
 * and one carrying a required title and url. The shared static factory creates them, with a
 * $default variant that fills masked arguments of the first action with null, 0 or false first.
 * Each holder's a() builds a fresh Bundle from its fields and b() returns the int id set in its
 * constructor. equals and hashCode cover the arguments but not the id.
 */
package com.torvenor.who.ui.fragments.search_tab;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.PersonsModel;
import com.torvenor.who.backend.models.SearchItem;
import com.torvenor.who.backend.response.SearchModelResponse;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Abstract, so never instantiated directly; all access goes through the static factory and nested
 * types.
 */
public abstract class SearchSubscriptionFragmentDirections {

    /**
     * Shared Factory instance built through the marker constructor, which ignores the null it
     * receives.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Fields are final, but searchResults keeps the array reference as passed, so changes made to
     * its elements elsewhere show through this object.
     */
    private static final class ActionSearchSubscriptionFragmentToSearchResultsFragment implements k {
        private final SearchItem searchItem;
        private final int screenSource;
        private final PersonsModel[] searchResults;
        private final SearchModelResponse searchModel;
        private final boolean research;
        private final boolean isFromCommunity;
        private final int source;
        private final int actionId;

        public ActionSearchSubscriptionFragmentToSearchResultsFragment(SearchItem searchItem, int screenSource, PersonsModel[] searchResults, SearchModelResponse searchModel, boolean research, boolean isFromCommunity, int source) {
            this.searchItem = searchItem;
            this.screenSource = screenSource;
            this.searchResults = searchResults;
            this.searchModel = searchModel;
            this.research = research;
            this.isFromCommunity = isFromCommunity;
            this.source = source;
            // Copied once here; b() returns this stored id and equals ignores it.
            this.actionId = y.O1;
        }

        @Override
        public Bundle a() {
            // Builds a new Bundle on each call. search_item follows the strict rule: Parcelable
            // first, then Serializable, otherwise UnsupportedOperationException and no Bundle is
            // returned.
            Bundle result = new Bundle();
            result.putInt("screenSource", this.screenSource);
            if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                result.putParcelable("search_item", this.searchItem);
            } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
                // The cast through Object compiles for any static type and is safe at run time
                // because the branch has just checked that SearchItem is Serializable.
                result.putSerializable("search_item", (Serializable) (Object) this.searchItem);
            } else {
                throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Written as a Parcelable array, so a null array is stored as a null value under
            // search_results.
            result.putParcelableArray("search_results", this.searchResults);
            // This action uses the camel-case key searchModel; with neither interface, no entry is
            // written and no exception is raised.
            if (Parcelable.class.isAssignableFrom(SearchModelResponse.class)) {
                result.putParcelable("searchModel", this.searchModel);
            } else if (Serializable.class.isAssignableFrom(SearchModelResponse.class)) {
                result.putSerializable("searchModel", (Serializable) (Object) this.searchModel);
            }
            // Both flags and source are always written, so their keys exist even at false or 0.
            result.putBoolean("research", this.research);
            result.putBoolean("isFromCommunity", this.isFromCommunity);
            result.putInt("source", this.source);
            return result;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        public boolean equals(Object other) {
            // Checks the seven arguments in field order, the object ones through
            // Intrinsics.areEqual, where two nulls are equal, and stops at the first mismatch.
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionSearchSubscriptionFragmentToSearchResultsFragment)) {
                return false;
            }
            ActionSearchSubscriptionFragmentToSearchResultsFragment otherActionSearchSubscriptionFragmentToSearchResultsFragment = (ActionSearchSubscriptionFragmentToSearchResultsFragment) other;
            if (!Intrinsics.areEqual(this.searchItem, otherActionSearchSubscriptionFragmentToSearchResultsFragment.searchItem)) {
                return false;
            }
            if (this.screenSource != otherActionSearchSubscriptionFragmentToSearchResultsFragment.screenSource) {
                return false;
            }
            if (!Intrinsics.areEqual(this.searchResults, otherActionSearchSubscriptionFragmentToSearchResultsFragment.searchResults)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.searchModel, otherActionSearchSubscriptionFragmentToSearchResultsFragment.searchModel)) {
                return false;
            }
            if (this.research != otherActionSearchSubscriptionFragmentToSearchResultsFragment.research) {
                return false;
            }
            if (this.isFromCommunity != otherActionSearchSubscriptionFragmentToSearchResultsFragment.isFromCommunity) {
                return false;
            }
            if (this.source != otherActionSearchSubscriptionFragmentToSearchResultsFragment.source) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The array term uses Arrays.hashCode, so element contents and order decide it, and a
            // null array counts as 0. Example: searchItem null, screenSource 1, everything else
            // null, false or 0 gives 31 after searchResults, 961 after searchModel, 29791 after
            // research, 923521 after isFromCommunity, and 923521*31 + 0 = 28629151 in all.
            int result = ((((this.searchItem == null ? 0 : this.searchItem.hashCode()) * 31) + Integer.hashCode(this.screenSource)) * 31) + (this.searchResults == null ? 0 : Arrays.hashCode(this.searchResults));
            result = (result * 31) + (this.searchModel == null ? 0 : this.searchModel.hashCode());
            result = (result * 31) + (this.research ? 1 : 0);
            return (((result * 31) + (this.isFromCommunity ? 1 : 0)) * 31) + Integer.hashCode(this.source);
        }

        public String toString() {
            // Prints the array's contents through Arrays.toString rather than its identity, and a
            // null array as null.
            return "ActionSearchSubscriptionFragmentToSearchResultsFragment(searchItem=" + this.searchItem + ", screenSource=" + this.screenSource + ", searchResults=" + Arrays.toString(this.searchResults) + ", searchModel=" + this.searchModel + ", research=" + this.research + ", isFromCommunity=" + this.isFromCommunity + ", source=" + this.source + ")";
        }
    }

    /**
     * Holds one String, which may be null; nothing checks it.
     */
    private static final class ActionContactSearchSubscriptionFragmentToNavGraphInbox implements k {
        private final String source;
        private final int actionId;

        public ActionContactSearchSubscriptionFragmentToNavGraphInbox(String source) {
            this.source = source;
            this.actionId = y.z0;
        }

        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            // A null source is stored as a null String under source rather than left out.
            result.putString("source", this.source);
            return result;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        public boolean equals(Object other) {
            // Equal only when both sources match under Intrinsics.areEqual, with two nulls
            // counting as equal.
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionContactSearchSubscriptionFragmentToNavGraphInbox)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.source, ((ActionContactSearchSubscriptionFragmentToNavGraphInbox) other).source)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Null hashes to 0, in step with equals treating two nulls as equal.
            return this.source == null ? 0 : this.source.hashCode();
        }

        public String toString() {
            return "ActionContactSearchSubscriptionFragmentToNavGraphInbox(source=" + this.source + ")";
        }
    }

    /**
     * Both strings are required: the constructor rejects null with an exception before setting any
     * field, so no instance ever holds a null title or url.
     */
    private static final class ActionSearchSubscriptionFragmentToWebViewFragment implements k {
        private final String title;
        private final String url;
        private final int actionId;

        public ActionSearchSubscriptionFragmentToWebViewFragment(String title, String url) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            this.title = title;
            this.url = url;
            this.actionId = y.P1;
        }

        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            // Both values are always non-null here, since the constructor refused nulls.
            result.putString("title", this.title);
            result.putString("url", this.url);
            return result;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        public boolean equals(Object other) {
            // Compares title, then url, through Intrinsics.areEqual; both are non-null, so this
            // reduces to String.equals.
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionSearchSubscriptionFragmentToWebViewFragment)) {
                return false;
            }
            ActionSearchSubscriptionFragmentToWebViewFragment otherActionSearchSubscriptionFragmentToWebViewFragment = (ActionSearchSubscriptionFragmentToWebViewFragment) other;
            if (!Intrinsics.areEqual(this.title, otherActionSearchSubscriptionFragmentToWebViewFragment.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, otherActionSearchSubscriptionFragmentToWebViewFragment.url)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // No null checks are needed, since the constructor rejects nulls. Example: title "a"
            // (hash 97) and url "b" (hash 98) give 97*31 + 98 = 3105.
            return (this.title.hashCode() * 31) + this.url.hashCode();
        }

        public String toString() {
            return "ActionSearchSubscriptionFragmentToWebViewFragment(title=" + this.title + ", url=" + this.url + ")";
        }
    }

    /**
     * Holds no state; every method returns a newly built action object.
     */
    public static final class Factory {
        /**
         * The marker is not read; this just delegates to the private constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        // Arguments whose bit is set in mask fall back to their default values.
        public static k actionToSearchResultsFragment$default(Factory factory, SearchItem searchItem, int screenSource, PersonsModel[] searchResults, SearchModelResponse searchModel, boolean research, boolean isFromCommunity, int source, int mask, Object handler) {
            // Only bits 2 to 64 are read: 2 screenSource, 4 searchResults, 8 searchModel, 16
            // research, 32 isFromCommunity, 64 source; searchItem is passed on as given whatever
            // the mask. Example: mask 96 sets isFromCommunity to false and source to 0 and keeps
            // the rest.
            int resolvedScreenSource;
            boolean resolvedResearch;
            boolean resolvedIsFromCommunity;
            // Starts at the default 0 and takes the passed value only when bit 64 is clear, the
            // reverse of the if/else pattern used for the other arguments.
            int resolvedSource = 0;
            if ((mask & 2) != 0) {
                resolvedScreenSource = 0;
            } else {
                resolvedScreenSource = screenSource;
            }
            if ((mask & 4) != 0) {
                // Overwrites the parameter itself instead of using a separate local; the effect
                // matches the other defaults.
                searchResults = null;
            }
            SearchModelResponse resolvedSearchModel = (mask & 8) != 0 ? null : searchModel;
            if ((mask & 16) != 0) {
                resolvedResearch = false;
            } else {
                resolvedResearch = research;
            }
            if ((mask & 32) != 0) {
                resolvedIsFromCommunity = false;
            } else {
                resolvedIsFromCommunity = isFromCommunity;
            }
            if ((mask & 64) == 0) {
                resolvedSource = source;
            }
            // The resolved values go through the ordinary factory method, so defaulted and
            // explicit calls produce the same kind of object.
            return factory.actionToSearchResultsFragment(searchItem, resolvedScreenSource, searchResults, resolvedSearchModel, resolvedResearch, resolvedIsFromCommunity, resolvedSource);
        }

        /**
         * All seven arguments pass through as given, the array reference included.
         */
        public final k actionToSearchResultsFragment(SearchItem searchItem, int screenSource, PersonsModel[] searchResults, SearchModelResponse searchModel, boolean research, boolean isFromCommunity, int source) {
            return new ActionSearchSubscriptionFragmentToSearchResultsFragment(searchItem, screenSource, searchResults, searchModel, research, isFromCommunity, source);
        }

        public final k actionToNavGraphInbox(String source) {
            return new ActionContactSearchSubscriptionFragmentToNavGraphInbox(source);
        }

        /**
         * A null title or url fails here, before the constructor repeats the same checks.
         */
        public final k actionToWebViewFragment(String title, String url) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            return new ActionSearchSubscriptionFragmentToWebViewFragment(title, url);
        }
    }
}
