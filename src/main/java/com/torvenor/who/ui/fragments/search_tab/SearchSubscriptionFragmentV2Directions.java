/*
 * Builds immutable argument holders for three actions: one carrying a search item, an array of
 * PersonsModel, a search model and several flags and codes; one carrying a single nullable String;
 * and one carrying a required title and url. Callers create them only through the shared static
 * factory, whose $default variant first replaces masked arguments of the first action with null, 0
 * or false. On each holder, a() writes the fields into a new Bundle and b() returns the int id
 * fixed in the constructor. equals and hashCode depend on the arguments alone, never on the id.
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
 * Cannot be instantiated directly, being abstract; its static factory and nested types carry all
 * behaviour.
 */
public abstract class SearchSubscriptionFragmentV2Directions {

    /**
     * The one Factory callers share; the null goes to the marker constructor, which ignores it.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Final fields throughout, though searchResults keeps the caller's array reference, so later
     * edits to its elements are visible here.
     */
    private static final class ActionSearchSubscriptionFragmentV2ToSearchResultsFragment implements k {
        private final SearchItem searchItem;
        private final int screenSource;
        private final PersonsModel[] searchResults;
        private final SearchModelResponse searchModel;
        private final boolean research;
        private final boolean isFromCommunity;
        private final int source;
        private final int actionId;

        public ActionSearchSubscriptionFragmentV2ToSearchResultsFragment(SearchItem searchItem, int screenSource, PersonsModel[] searchResults, SearchModelResponse searchModel, boolean research, boolean isFromCommunity, int source) {
            this.searchItem = searchItem;
            this.screenSource = screenSource;
            this.searchResults = searchResults;
            this.searchModel = searchModel;
            this.research = research;
            this.isFromCommunity = isFromCommunity;
            this.source = source;
            // Set once here and returned by b() without change; equals and hashCode leave it out.
            this.actionId = y.O1;
        }

        @Override
        public Bundle a() {
            // Every call builds a new Bundle. search_item must be Parcelable or Serializable, or
            // a() throws UnsupportedOperationException and returns nothing.
            Bundle result = new Bundle();
            result.putInt("screenSource", this.screenSource);
            if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                result.putParcelable("search_item", this.searchItem);
            } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
                // Casting through Object lets this compile regardless of the static type; the
                // check just made ensures it holds at run time.
                result.putSerializable("search_item", (Serializable) (Object) this.searchItem);
            } else {
                throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A null array is stored as a null value under search_results, not skipped.
            result.putParcelableArray("search_results", this.searchResults);
            // The key is searchModel in camel case; when SearchModelResponse has neither
            // interface, the key is simply absent and no exception follows.
            if (Parcelable.class.isAssignableFrom(SearchModelResponse.class)) {
                result.putParcelable("searchModel", this.searchModel);
            } else if (Serializable.class.isAssignableFrom(SearchModelResponse.class)) {
                result.putSerializable("searchModel", (Serializable) (Object) this.searchModel);
            }
            // The two flags and source are always written, so a reader sees false or 0 rather than
            // a missing key.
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
            // Compares the seven arguments in field order, objects through Intrinsics.areEqual,
            // where two nulls are equal, and returns false at the first difference.
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionSearchSubscriptionFragmentV2ToSearchResultsFragment)) {
                return false;
            }
            ActionSearchSubscriptionFragmentV2ToSearchResultsFragment otherActionSearchSubscriptionFragmentV2ToSearchResultsFragment = (ActionSearchSubscriptionFragmentV2ToSearchResultsFragment) other;
            if (!Intrinsics.areEqual(this.searchItem, otherActionSearchSubscriptionFragmentV2ToSearchResultsFragment.searchItem)) {
                return false;
            }
            if (this.screenSource != otherActionSearchSubscriptionFragmentV2ToSearchResultsFragment.screenSource) {
                return false;
            }
            if (!Intrinsics.areEqual(this.searchResults, otherActionSearchSubscriptionFragmentV2ToSearchResultsFragment.searchResults)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.searchModel, otherActionSearchSubscriptionFragmentV2ToSearchResultsFragment.searchModel)) {
                return false;
            }
            if (this.research != otherActionSearchSubscriptionFragmentV2ToSearchResultsFragment.research) {
                return false;
            }
            if (this.isFromCommunity != otherActionSearchSubscriptionFragmentV2ToSearchResultsFragment.isFromCommunity) {
                return false;
            }
            if (this.source != otherActionSearchSubscriptionFragmentV2ToSearchResultsFragment.source) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Array contents and order feed the hash through Arrays.hashCode, with a null array as
            // 0. Example: research true with everything else null, false or 0 gives 0 through
            // searchModel, 1 after research, then (1*31 + 0)*31 + 0 = 961.
            int result = ((((this.searchItem == null ? 0 : this.searchItem.hashCode()) * 31) + Integer.hashCode(this.screenSource)) * 31) + (this.searchResults == null ? 0 : Arrays.hashCode(this.searchResults));
            result = (result * 31) + (this.searchModel == null ? 0 : this.searchModel.hashCode());
            result = (result * 31) + (this.research ? 1 : 0);
            return (((result * 31) + (this.isFromCommunity ? 1 : 0)) * 31) + Integer.hashCode(this.source);
        }

        public String toString() {
            // Array elements print through Arrays.toString; the action id is not printed.
            return "ActionSearchSubscriptionFragmentToSearchResultsFragment(searchItem=" + this.searchItem + ", screenSource=" + this.screenSource + ", searchResults=" + Arrays.toString(this.searchResults) + ", searchModel=" + this.searchModel + ", research=" + this.research + ", isFromCommunity=" + this.isFromCommunity + ", source=" + this.source + ")";
        }
    }

    /**
     * Holds one nullable String; nothing here checks it.
     */
    private static final class ActionContactSearchSubscriptionFragmentV2ToNavGraphInbox implements k {
        private final String source;
        private final int actionId;

        public ActionContactSearchSubscriptionFragmentV2ToNavGraphInbox(String source) {
            this.source = source;
            this.actionId = y.y0;
        }

        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            // A null source is written as a null String under source.
            result.putString("source", this.source);
            return result;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        public boolean equals(Object other) {
            // Equality rests on source alone, compared with Intrinsics.areEqual so two nulls
            // match.
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionContactSearchSubscriptionFragmentV2ToNavGraphInbox)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.source, ((ActionContactSearchSubscriptionFragmentV2ToNavGraphInbox) other).source)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Gives 0 for null, consistent with equals treating two nulls as equal.
            return this.source == null ? 0 : this.source.hashCode();
        }

        public String toString() {
            return "ActionContactSearchSubscriptionFragmentV2ToNavGraphInbox(source=" + this.source + ")";
        }
    }

    /**
     * title and url are both required: the constructor throws on null before assigning either
     * field, so every instance holds two non-null strings.
     */
    private static final class ActionSearchSubscriptionFragmentV2ToWebViewFragment implements k {
        private final String title;
        private final String url;
        private final int actionId;

        public ActionSearchSubscriptionFragmentV2ToWebViewFragment(String title, String url) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            this.title = title;
            this.url = url;
            this.actionId = y.P1;
        }

        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            // Both strings are written as given; neither can be null at this point.
            result.putString("title", this.title);
            result.putString("url", this.url);
            return result;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        public boolean equals(Object other) {
            // title is compared before url; with both non-null, Intrinsics.areEqual reduces to
            // String.equals.
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionSearchSubscriptionFragmentV2ToWebViewFragment)) {
                return false;
            }
            ActionSearchSubscriptionFragmentV2ToWebViewFragment otherActionSearchSubscriptionFragmentV2ToWebViewFragment = (ActionSearchSubscriptionFragmentV2ToWebViewFragment) other;
            if (!Intrinsics.areEqual(this.title, otherActionSearchSubscriptionFragmentV2ToWebViewFragment.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, otherActionSearchSubscriptionFragmentV2ToWebViewFragment.url)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Safe to dereference without null checks because the constructor rejects nulls.
            // Example: title "x" (hash 120) and url "y" (hash 121) give 120*31 + 121 = 3841.
            return (this.title.hashCode() * 31) + this.url.hashCode();
        }

        public String toString() {
            return "ActionSearchSubscriptionFragmentToWebViewFragment(title=" + this.title + ", url=" + this.url + ")";
        }
    }

    /**
     * Holds no state; each call returns a new action object built from its arguments.
     */
    public static final class Factory {
        /**
         * The marker argument goes unread; the only effect is delegation to the private
         * constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Private, so outside code obtains a Factory only through the marker constructor.
         */
        private Factory() {
        }

        // Arguments whose bit is set in mask fall back to their default values.
        public static k actionToSearchResultsFragment$default(Factory factory, SearchItem searchItem, int screenSource, PersonsModel[] searchResults, SearchModelResponse searchModel, boolean research, boolean isFromCommunity, int source, int mask, Object handler) {
            // Reads bits 2 through 64 only: 2 screenSource, 4 searchResults, 8 searchModel, 16
            // research, 32 isFromCommunity, 64 source; searchItem always passes through untouched.
            // Example: mask 12 sets both searchResults and searchModel to null and keeps the other
            // values.
            int resolvedScreenSource;
            boolean resolvedResearch;
            boolean resolvedIsFromCommunity;
            // Defaults to 0 and is replaced by the passed source only when bit 64 is clear.
            int resolvedSource = 0;
            if ((mask & 2) != 0) {
                resolvedScreenSource = 0;
            } else {
                resolvedScreenSource = screenSource;
            }
            if ((mask & 4) != 0) {
                // Reassigns the parameter directly rather than a separate local, with the same
                // result as the other defaults.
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
            // Resolved values go through the normal factory method, so a defaulted call builds
            // exactly what an explicit call with those values would.
            return factory.actionToSearchResultsFragment(searchItem, resolvedScreenSource, searchResults, resolvedSearchModel, resolvedResearch, resolvedIsFromCommunity, resolvedSource);
        }

        /**
         * Passes all seven arguments through unchanged, including the array reference and any
         * nulls.
         */
        public final k actionToSearchResultsFragment(SearchItem searchItem, int screenSource, PersonsModel[] searchResults, SearchModelResponse searchModel, boolean research, boolean isFromCommunity, int source) {
            return new ActionSearchSubscriptionFragmentV2ToSearchResultsFragment(searchItem, screenSource, searchResults, searchModel, research, isFromCommunity, source);
        }

        public final k actionToNavGraphInbox(String source) {
            return new ActionContactSearchSubscriptionFragmentV2ToNavGraphInbox(source);
        }

        /**
         * Null title or url is rejected here first; the constructor then checks both again.
         */
        public final k actionToWebViewFragment(String title, String url) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            return new ActionSearchSubscriptionFragmentV2ToWebViewFragment(title, url);
        }
    }
}
