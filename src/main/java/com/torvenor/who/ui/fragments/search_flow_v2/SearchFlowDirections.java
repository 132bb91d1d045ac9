/*
 * Builds immutable argument holders, one private class for each of five targets, all implementing
 * com.microsoft.clarity.o3.k and created through the Factory exposed as Companion. Each holder
 * keeps its constructor arguments in final fields, returns a per-class id read from y through b(),
 * and copies its fields into a new Bundle through a(); the Bundle keys are the contract with
 * whatever reads them. The static defaulting helpers fill omitted arguments from a bit mask, then
 * call the matching factory method. Holders compare, hash and print by value, with PersonsModel
 * arrays compared by reference.
 */
package com.torvenor.who.ui.fragments.search_flow_v2;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.PersonsModel;
import com.torvenor.who.backend.models.SearchItem;
import com.torvenor.who.backend.response.SearchModelResponse;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Never instantiated itself; callers reach the factory methods through the static Companion
 * instance, not through static methods on this class.
 */
public abstract class SearchFlowDirections {
    /**
     * Single shared Factory, created once at class load; the null goes to the marker-taking
     * constructor, which ignores it.
     */
    public static final Factory Companion = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        /**
         * The marker parameter is never read; this public constructor only delegates to the
         * private one, so the enclosing class can create Companion while the no-argument
         * constructor stays private.
         */
        public Factory(kotlin.jvm.internal.DefaultConstructorMarker gVar) {
            this();
        }

        /**
         * No defaulting helper exists for this target, so both arguments must be supplied; a null
         * searchItem is stored as given and is still written to the Bundle later.
         */
        public final com.microsoft.clarity.o3.k toNoSearchResult(SearchItem searchItem, boolean z) {
            return new ToNoSearchResult(searchItem, z);
        }

        // Each set bit in the mask replaces the matching argument with its default value.
        public static com.microsoft.clarity.o3.k toSearchResults$default(Factory factory, SearchItem searchItem, int i, PersonsModel[] personsModelArr, SearchModelResponse searchModelResponse, boolean z, boolean z2, int i2, int i3, Object obj) {
            // Bit 1 is never tested, so searchItem always passes through unchanged. Example: mask
            // 6 (bits 2 and 4) calls toSearchResults(searchItem, 0, null, searchModelResponse, z,
            // z2, i2), keeping the caller's values for the last four arguments.
            return factory.toSearchResults(searchItem, (i3 & 2) != 0 ? 0 : i, (i3 & 4) != 0 ? null : personsModelArr, (i3 & 8) != 0 ? null : searchModelResponse, (i3 & 16) != 0 ? false : z, (i3 & 32) != 0 ? false : z2, (i3 & 64) != 0 ? 0 : i2);
        }

        /**
         * The second int argument ends up in ToSearchResults.screenSource and the last one in its
         * source field, the opposite of how toContactSearchResults routes arguments of the same
         * shape.
         */
        public final com.microsoft.clarity.o3.k toSearchResults(SearchItem searchItem, int i, PersonsModel[] personsModelArr, SearchModelResponse searchModelResponse, boolean z, boolean z2, int i2) {
            return new ToSearchResults(searchItem, i, personsModelArr, searchModelResponse, z, z2, i2);
        }

        // Each set bit in the mask replaces the matching argument with its default value.
        public static com.microsoft.clarity.o3.k toContactSubscriptionV2Defaults(Factory factory, SearchItem searchItem, int i, int i2, boolean z, PersonsModel personsModel, SearchModelResponse searchModelResponse, PersonsModel[] personsModelArr, boolean z2, boolean z3, boolean z4, int i3, Object obj) {
            // Mask bits run from 2 through 512, one per argument after searchItem in declaration
            // order. Example: mask 1022 (all those bits) yields a holder with both ints 0, every
            // boolean false and personModel, searchModel and searchResults null, leaving
            // searchItem as the only value taken from the caller.
            return factory.toContactSubscriptionV2(searchItem, (i3 & 2) != 0 ? 0 : i, (i3 & 4) != 0 ? 0 : i2, (i3 & 8) != 0 ? false : z, (i3 & 16) != 0 ? null : personsModel, (i3 & 32) != 0 ? null : searchModelResponse, (i3 & 64) != 0 ? null : personsModelArr, (i3 & 128) != 0 ? false : z2, (i3 & 256) != 0 ? false : z3, (i3 & 512) != 0 ? false : z4);
        }

        /**
         * Arguments are forwarded in order: the first int to screenSource, the second int to
         * source, then isFromSearch, personModel, searchModel, searchResults and the three
         * remaining flags.
         */
        public final com.microsoft.clarity.o3.k toContactSubscriptionV2(SearchItem searchItem, int i, int i2, boolean z, PersonsModel personsModel, SearchModelResponse searchModelResponse, PersonsModel[] personsModelArr, boolean z2, boolean z3, boolean z4) {
            return new ToContactSubscriptionV2(searchItem, i, i2, z, personsModel, searchModelResponse, personsModelArr, z2, z3, z4);
        }

        // Each set bit in the mask replaces the matching argument with its default value.
        public static com.microsoft.clarity.o3.k toContactSubscriptionDefaults(Factory factory, SearchItem searchItem, int i, int i2, boolean z, PersonsModel personsModel, SearchModelResponse searchModelResponse, PersonsModel[] personsModelArr, boolean z2, boolean z3, boolean z4, int i3, Object obj) {
            // Same bit layout as the V2 helper. Example: mask 16 replaces only personsModel with
            // null, so toContactSubscription receives every other argument exactly as passed.
            return factory.toContactSubscription(searchItem, (i3 & 2) != 0 ? 0 : i, (i3 & 4) != 0 ? 0 : i2, (i3 & 8) != 0 ? false : z, (i3 & 16) != 0 ? null : personsModel, (i3 & 32) != 0 ? null : searchModelResponse, (i3 & 64) != 0 ? null : personsModelArr, (i3 & 128) != 0 ? false : z2, (i3 & 256) != 0 ? false : z3, (i3 & 512) != 0 ? false : z4);
        }

        /**
         * Argument order and field routing match toContactSubscriptionV2; the two results differ
         * in the id returned by b(), the class checked in equals and the toString label.
         */
        public final com.microsoft.clarity.o3.k toContactSubscription(SearchItem searchItem, int i, int i2, boolean z, PersonsModel personsModel, SearchModelResponse searchModelResponse, PersonsModel[] personsModelArr, boolean z2, boolean z3, boolean z4) {
            return new ToContactSubscription(searchItem, i, i2, z, personsModel, searchModelResponse, personsModelArr, z2, z3, z4);
        }

        /**
         * Here the second int is stored as source and the last int as screenSource; passing
         * arguments in the order used for toSearchResults would swap the two values in the Bundle.
         */
        public final com.microsoft.clarity.o3.k toContactSearchResults(SearchItem searchItem, int i, PersonsModel[] personsModelArr, SearchModelResponse searchModelResponse, boolean z, boolean z2, int i2) {
            return new ToContactSearchResults(searchItem, i, personsModelArr, searchModelResponse, z, z2, i2);
        }
    }

    /**
     * Holder for seven arguments whose a() writes each of them under its own key, nulls included,
     * apart from searchModel when SearchModelResponse is neither Parcelable nor Serializable.
     */
    private static final class ToContactSearchResults implements com.microsoft.clarity.o3.k {
        /**
         * Fixed per class, not per instance, and left out of equals, hashCode and toString;
         * instances differ only in their constructor arguments.
         */
        private final int actionId = y.Y1;
        private final boolean isFromCommunity;
        private final SearchItem searchItem;
        private final SearchModelResponse searchModel;
        private final PersonsModel[] searchResults;
        private final boolean research;
        private final int screenSource;
        private final int source;

        /**
         * i becomes source and i2 becomes screenSource; the Bundle keys follow these fields, so
         * swapping the arguments swaps the values the reader gets.
         */
        public ToContactSearchResults(SearchItem searchItem, int i, PersonsModel[] personsModelArr, SearchModelResponse searchModelResponse, boolean z, boolean z2, int i2) {
            this.searchItem = searchItem;
            this.source = i;
            this.searchResults = personsModelArr;
            this.searchModel = searchModelResponse;
            this.research = z;
            this.isFromCommunity = z2;
            this.screenSource = i2;
        }

        /**
         * Returns the id set at construction; no constructor argument affects it.
         */
        @Override // com.microsoft.clarity.o3.k
        public int b() {
            return this.actionId;
        }

        /**
         * Builds a fresh Bundle on each call, so adding or removing keys in the result does not
         * affect later calls.
         */
        @Override // com.microsoft.clarity.o3.k
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putInt("source", this.source);
            // The check is made on the declared class, not on the stored value, so every call
            // takes the same branch and a null searchItem is still put under search_item.
            if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                bundle.putParcelable("search_item", this.searchItem);
            } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
                bundle.putSerializable("search_item", (Serializable) (Object) this.searchItem);
            } else {
                // Thrown before any later keys are written, so the caller gets an exception rather
                // than a Bundle lacking search_item; source has already gone into the discarded
                // Bundle.
                throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A null array is stored as a null value under the key, so the reader finds the key
            // present with no array behind it.
            bundle.putParcelableArray("search_results", this.searchResults);
            // Unlike SearchItem there is no throwing else branch: if SearchModelResponse were
            // neither Parcelable nor Serializable, searchModel would simply be left out of the
            // Bundle. The key here is searchModel, while the subscription holders use
            // search_model.
            if (Parcelable.class.isAssignableFrom(SearchModelResponse.class)) {
                bundle.putParcelable("searchModel", this.searchModel);
            } else if (Serializable.class.isAssignableFrom(SearchModelResponse.class)) {
                bundle.putSerializable("searchModel", (Serializable) (Object) this.searchModel);
            }
            bundle.putBoolean("research", this.research);
            bundle.putBoolean("isFromCommunity", this.isFromCommunity);
            bundle.putInt("screenSource", this.screenSource);
            return bundle;
        }

        /**
         * Value equality over all seven arguments; the instanceof test means a holder of another
         * class never equals this one, even with identical fields.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToContactSearchResults)) {
                return false;
            }
            ToContactSearchResults toContactSearchResults = (ToContactSearchResults) obj;
            // Intrinsics.areEqual falls back to equals for non-null values, and arrays inherit
            // identity equals, so two holders built from separate arrays with the same contents
            // compare unequal.
            if (!Intrinsics.areEqual(this.searchItem, toContactSearchResults.searchItem) || this.source != toContactSearchResults.source || !Intrinsics.areEqual(this.searchResults, toContactSearchResults.searchResults) || !Intrinsics.areEqual(this.searchModel, toContactSearchResults.searchModel) || this.research != toContactSearchResults.research || this.isFromCommunity != toContactSearchResults.isFromCommunity || this.screenSource != toContactSearchResults.screenSource) {
                return false;
            }
            return true;
        }

        /**
         * Folds the fields with multiplier 31 in the order the constructor takes them, counting
         * nulls as 0, so equal holders give equal hashes.
         */
        public int hashCode() {
            SearchItem searchItem = this.searchItem;
            // Arrays.hashCode returns 0 for a null array, so no null check is needed here, unlike
            // the subscription holders, which test the array for null first.
            int hashCode = (((((searchItem == null ? 0 : searchItem.hashCode()) * 31) + Integer.hashCode(this.source)) * 31) + Arrays.hashCode(this.searchResults)) * 31;
            SearchModelResponse searchModelResponse = this.searchModel;
            int hashCode2 = (hashCode + (searchModelResponse == null ? 0 : searchModelResponse.hashCode())) * 31;
            boolean z = this.research;
            // i starts at 1, and the branch below resets it to 0 only when isFromCommunity is
            // false, so each flag adds 1 for true and 0 for false. Example: research true and
            // isFromCommunity false add 1 and then 0 at their positions.
            int i = 1;
            int i2 = z ? 1 : 0;
            int i4 = (hashCode2 + i2) * 31;
            boolean z2 = this.isFromCommunity;
            if (!z2) {
                i = z2 ? 1 : 0;
            }
            // The last int is added after a final multiply, which ends the chain.
            return ((i4 + i) * 31) + Integer.hashCode(this.screenSource);
        }

        /**
         * The label is fixed text; the array appears through Arrays.toString, so its contents are
         * printed, not its identity.
         */
        public String toString() {
            return "ActionSearchingV3FragmentToContactSearchResultsFragment(searchItem=" + this.searchItem + ", source=" + this.source + ", searchResults=" + Arrays.toString(this.searchResults) + ", searchModel=" + this.searchModel + ", research=" + this.research + ", isFromCommunity=" + this.isFromCommunity + ", screenSource=" + this.screenSource + ")";
        }
    }

    /**
     * Holder for ten arguments; compared with the search-results holders it adds one PersonsModel
     * and three more flags, and its Bundle uses search_model for the response.
     */
    private static final class ToContactSubscription implements com.microsoft.clarity.o3.k {
        /**
         * Per-class id; the V2 holder with identical fields reads a different one from y.
         */
        private final int actionId = y.Z1;
        private final boolean isFromCommunity;
        private final boolean isFromInvitation;
        private final boolean isFromSearch;
        private final boolean isFromSearchReports;
        private final PersonsModel personModel;
        private final SearchItem searchItem;
        private final int screenSource;
        private final SearchModelResponse searchModel;
        private final PersonsModel[] searchResults;
        private final int source;

        /**
         * i becomes screenSource and i2 becomes source, matching the order in which the factory
         * and its defaulting helper pass them.
         */
        public ToContactSubscription(SearchItem searchItem, int i, int i2, boolean z, PersonsModel personsModel, SearchModelResponse searchModelResponse, PersonsModel[] personsModelArr, boolean z2, boolean z3, boolean z4) {
            this.searchItem = searchItem;
            this.screenSource = i;
            this.source = i2;
            this.isFromSearch = z;
            this.personModel = personsModel;
            this.searchModel = searchModelResponse;
            this.searchResults = personsModelArr;
            this.isFromInvitation = z2;
            this.isFromSearchReports = z3;
            this.isFromCommunity = z4;
        }

        @Override // com.microsoft.clarity.o3.k
        public int b() {
            return this.actionId;
        }

        /**
         * Puts the ints and isFromSearch first, then the objects, then the remaining flags;
         * lookups do not depend on this order, but the throw below discards the earlier puts when
         * SearchItem is neither Parcelable nor Serializable.
         */
        @Override // com.microsoft.clarity.o3.k
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putInt("screenSource", this.screenSource);
            bundle.putInt("source", this.source);
            bundle.putBoolean("isFromSearch", this.isFromSearch);
            // A null personModel is still stored under person_model, so readers must allow for a
            // key that is present but null; the defaulting helper produces exactly that when mask
            // bit 16 is set.
            if (Parcelable.class.isAssignableFrom(PersonsModel.class)) {
                bundle.putParcelable("person_model", this.personModel);
            } else if (Serializable.class.isAssignableFrom(PersonsModel.class)) {
                bundle.putSerializable("person_model", (Serializable) (Object) this.personModel);
            }
            if (Parcelable.class.isAssignableFrom(SearchModelResponse.class)) {
                bundle.putParcelable("search_model", this.searchModel);
            } else if (Serializable.class.isAssignableFrom(SearchModelResponse.class)) {
                bundle.putSerializable("search_model", (Serializable) (Object) this.searchModel);
            }
            if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                bundle.putParcelable("search_item", this.searchItem);
            } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
                bundle.putSerializable("search_item", (Serializable) (Object) this.searchItem);
            } else {
                throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putParcelableArray("search_results", this.searchResults);
            bundle.putBoolean("isFromInvitation", this.isFromInvitation);
            bundle.putBoolean("isFromSearchReports", this.isFromSearchReports);
            bundle.putBoolean("isFromCommunity", this.isFromCommunity);
            return bundle;
        }

        /**
         * Compares all ten fields; searchResults is compared by reference through
         * Intrinsics.areEqual, so separately built arrays with equal contents make holders
         * unequal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToContactSubscription)) {
                return false;
            }
            ToContactSubscription toContactSubscription = (ToContactSubscription) obj;
            if (!Intrinsics.areEqual(this.searchItem, toContactSubscription.searchItem) || this.screenSource != toContactSubscription.screenSource || this.source != toContactSubscription.source || this.isFromSearch != toContactSubscription.isFromSearch || !Intrinsics.areEqual(this.personModel, toContactSubscription.personModel) || !Intrinsics.areEqual(this.searchModel, toContactSubscription.searchModel) || !Intrinsics.areEqual(this.searchResults, toContactSubscription.searchResults) || this.isFromInvitation != toContactSubscription.isFromInvitation || this.isFromSearchReports != toContactSubscription.isFromSearchReports || this.isFromCommunity != toContactSubscription.isFromCommunity) {
                return false;
            }
            return true;
        }

        /**
         * Folds the fields in constructor order with multiplier 31; i and i2 are reused for the
         * array's share and for the isFromCommunity share.
         */
        public int hashCode() {
            SearchItem searchItem = this.searchItem;
            int i = 0;
            int hashCode = (((((searchItem == null ? 0 : searchItem.hashCode()) * 31) + Integer.hashCode(this.screenSource)) * 31) + Integer.hashCode(this.source)) * 31;
            boolean z = this.isFromSearch;
            int i2 = 1;
            int i3 = z ? 1 : 0;
            int i5 = (hashCode + i3) * 31;
            PersonsModel personsModel = this.personModel;
            int hashCode2 = (i5 + (personsModel == null ? 0 : personsModel.hashCode())) * 31;
            SearchModelResponse searchModelResponse = this.searchModel;
            int hashCode3 = (hashCode2 + (searchModelResponse == null ? 0 : searchModelResponse.hashCode())) * 31;
            PersonsModel[] personsModelArr = this.searchResults;
            // A null array adds 0, the same value Arrays.hashCode would give for null.
            if (personsModelArr != null) {
                i = Arrays.hashCode(personsModelArr);
            }
            int i6 = (hashCode3 + i) * 31;
            boolean z2 = this.isFromInvitation;
            int i7 = z2 ? 1 : 0;
            int i9 = (i6 + i7) * 31;
            boolean z3 = this.isFromSearchReports;
            int i10 = z3 ? 1 : 0;
            int i12 = (i9 + i10) * 31;
            boolean z4 = this.isFromCommunity;
            // Same flag pattern: i2 stays 1 when isFromCommunity is true and drops to 0 when
            // false. Unlike in the search-results holders, this last term is added with no further
            // multiply.
            if (!z4) {
                i2 = z4 ? 1 : 0;
            }
            return i12 + i2;
        }

        public String toString() {
            return "ActionSearchingV3FragmentToContactSubscriptionFragment(searchItem=" + this.searchItem + ", screenSource=" + this.screenSource + ", source=" + this.source + ", isFromSearch=" + this.isFromSearch + ", personModel=" + this.personModel + ", searchModel=" + this.searchModel + ", searchResults=" + Arrays.toString(this.searchResults) + ", isFromInvitation=" + this.isFromInvitation + ", isFromSearchReports=" + this.isFromSearchReports + ", isFromCommunity=" + this.isFromCommunity + ")";
        }
    }

    /**
     * Smallest holder: just the search item and the community flag, with no defaulting helper in
     * the factory.
     */
    private static final class ToNoSearchResult implements com.microsoft.clarity.o3.k {
        private final int actionId = y.b2;
        private final boolean isFromCommunity;
        private final SearchItem searchItem;

        public ToNoSearchResult(SearchItem searchItem, boolean z) {
            this.searchItem = searchItem;
            this.isFromCommunity = z;
        }

        @Override // com.microsoft.clarity.o3.k
        public int b() {
            return this.actionId;
        }

        /**
         * Writes search_item, then isFromCommunity; the same class-based check as in the other
         * holders chooses between putParcelable and putSerializable.
         */
        @Override // com.microsoft.clarity.o3.k
        public Bundle a() {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                bundle.putParcelable("search_item", this.searchItem);
            } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
                bundle.putSerializable("search_item", (Serializable) (Object) this.searchItem);
            } else {
                throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putBoolean("isFromCommunity", this.isFromCommunity);
            return bundle;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToNoSearchResult)) {
                return false;
            }
            ToNoSearchResult toNoSearchResult = (ToNoSearchResult) obj;
            if (!Intrinsics.areEqual(this.searchItem, toNoSearchResult.searchItem) || this.isFromCommunity != toNoSearchResult.isFromCommunity) {
                return false;
            }
            return true;
        }

        /**
         * Example: a null searchItem with isFromCommunity true gives 0 * 31 + 1 = 1, and with
         * false it gives 0, so those two holders hash differently while equal holders always
         * match.
         */
        public int hashCode() {
            SearchItem searchItem = this.searchItem;
            int hashCode = (searchItem == null ? 0 : searchItem.hashCode()) * 31;
            boolean z = this.isFromCommunity;
            int i = z ? 1 : 0;
            return hashCode + i;
        }

        public String toString() {
            return "ActionSearchingV3FragmentToNoSearchResultFragment(searchItem=" + this.searchItem + ", isFromCommunity=" + this.isFromCommunity + ")";
        }
    }

    /**
     * Takes the same seven kinds of arguments as ToContactSearchResults and writes the same Bundle
     * keys, but stores its ints in the opposite positions and returns a different id.
     */
    private static final class ToSearchResults implements com.microsoft.clarity.o3.k {
        private final int actionId = y.c2;
        private final boolean isFromCommunity;
        private final SearchItem searchItem;
        private final SearchModelResponse searchModel;
        private final PersonsModel[] searchResults;
        private final boolean research;
        private final int screenSource;
        private final int source;

        /**
         * i becomes screenSource and i2 becomes source; toSearchResults$default sets bits 2 and 64
         * to 0, so omitting either leaves the matching field at 0.
         */
        public ToSearchResults(SearchItem searchItem, int i, PersonsModel[] personsModelArr, SearchModelResponse searchModelResponse, boolean z, boolean z2, int i2) {
            this.searchItem = searchItem;
            this.screenSource = i;
            this.searchResults = personsModelArr;
            this.searchModel = searchModelResponse;
            this.research = z;
            this.isFromCommunity = z2;
            this.source = i2;
        }

        @Override // com.microsoft.clarity.o3.k
        public int b() {
            return this.actionId;
        }

        /**
         * The key set matches ToContactSearchResults exactly, so a reader cannot tell from the
         * keys alone which holder built the Bundle; only which argument fed screenSource and which
         * fed source differs.
         */
        @Override // com.microsoft.clarity.o3.k
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putInt("screenSource", this.screenSource);
            if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                bundle.putParcelable("search_item", this.searchItem);
            } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
                bundle.putSerializable("search_item", (Serializable) (Object) this.searchItem);
            } else {
                throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putParcelableArray("search_results", this.searchResults);
            if (Parcelable.class.isAssignableFrom(SearchModelResponse.class)) {
                bundle.putParcelable("searchModel", this.searchModel);
            } else if (Serializable.class.isAssignableFrom(SearchModelResponse.class)) {
                bundle.putSerializable("searchModel", (Serializable) (Object) this.searchModel);
            }
            bundle.putBoolean("research", this.research);
            bundle.putBoolean("isFromCommunity", this.isFromCommunity);
            bundle.putInt("source", this.source);
            return bundle;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToSearchResults)) {
                return false;
            }
            ToSearchResults toSearchResults = (ToSearchResults) obj;
            // Every stored field takes part, in the order the constructor assigns them.
            if (!Intrinsics.areEqual(this.searchItem, toSearchResults.searchItem) || this.screenSource != toSearchResults.screenSource || !Intrinsics.areEqual(this.searchResults, toSearchResults.searchResults) || !Intrinsics.areEqual(this.searchModel, toSearchResults.searchModel) || this.research != toSearchResults.research || this.isFromCommunity != toSearchResults.isFromCommunity || this.source != toSearchResults.source) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            SearchItem searchItem = this.searchItem;
            int hashCode = (((((searchItem == null ? 0 : searchItem.hashCode()) * 31) + Integer.hashCode(this.screenSource)) * 31) + Arrays.hashCode(this.searchResults)) * 31;
            SearchModelResponse searchModelResponse = this.searchModel;
            int hashCode2 = (hashCode + (searchModelResponse == null ? 0 : searchModelResponse.hashCode())) * 31;
            boolean z = this.research;
            int i = 1;
            int i2 = z ? 1 : 0;
            int i4 = (hashCode2 + i2) * 31;
            boolean z2 = this.isFromCommunity;
            if (!z2) {
                i = z2 ? 1 : 0;
            }
            // source is folded in last, after the two flags, the same position
            // ToContactSearchResults gives screenSource.
            return ((i4 + i) * 31) + Integer.hashCode(this.source);
        }

        public String toString() {
            return "ActionSearchingV3FragmentToSearchResultsFragment(searchItem=" + this.searchItem + ", screenSource=" + this.screenSource + ", searchResults=" + Arrays.toString(this.searchResults) + ", searchModel=" + this.searchModel + ", research=" + this.research + ", isFromCommunity=" + this.isFromCommunity + ", source=" + this.source + ")";
        }
    }

    /**
     * Field-for-field copy of ToContactSubscription; only the id from y, the instanceof type in
     * equals and the toString label tell them apart, so holders of the two classes built from the
     * same arguments are not equal.
     */
    private static final class ToContactSubscriptionV2 implements com.microsoft.clarity.o3.k {
        private final int actionId = y.a2;
        private final boolean isFromCommunity;
        private final boolean isFromInvitation;
        private final boolean isFromSearch;
        private final boolean isFromSearchReports;
        private final PersonsModel personModel;
        private final SearchItem searchItem;
        private final int screenSource;
        private final SearchModelResponse searchModel;
        private final PersonsModel[] searchResults;
        private final int source;

        public ToContactSubscriptionV2(SearchItem searchItem, int i, int i2, boolean z, PersonsModel personsModel, SearchModelResponse searchModelResponse, PersonsModel[] personsModelArr, boolean z2, boolean z3, boolean z4) {
            this.searchItem = searchItem;
            this.screenSource = i;
            this.source = i2;
            this.isFromSearch = z;
            this.personModel = personsModel;
            this.searchModel = searchModelResponse;
            this.searchResults = personsModelArr;
            this.isFromInvitation = z2;
            this.isFromSearchReports = z3;
            this.isFromCommunity = z4;
        }

        @Override // com.microsoft.clarity.o3.k
        public int b() {
            return this.actionId;
        }

        /**
         * Produces the same keys and values as ToContactSubscription.a() for the same arguments.
         */
        @Override // com.microsoft.clarity.o3.k
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putInt("screenSource", this.screenSource);
            bundle.putInt("source", this.source);
            bundle.putBoolean("isFromSearch", this.isFromSearch);
            if (Parcelable.class.isAssignableFrom(PersonsModel.class)) {
                bundle.putParcelable("person_model", this.personModel);
            } else if (Serializable.class.isAssignableFrom(PersonsModel.class)) {
                bundle.putSerializable("person_model", (Serializable) (Object) this.personModel);
            }
            if (Parcelable.class.isAssignableFrom(SearchModelResponse.class)) {
                bundle.putParcelable("search_model", this.searchModel);
            } else if (Serializable.class.isAssignableFrom(SearchModelResponse.class)) {
                bundle.putSerializable("search_model", (Serializable) (Object) this.searchModel);
            }
            if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                bundle.putParcelable("search_item", this.searchItem);
            } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
                bundle.putSerializable("search_item", (Serializable) (Object) this.searchItem);
            } else {
                throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putParcelableArray("search_results", this.searchResults);
            bundle.putBoolean("isFromInvitation", this.isFromInvitation);
            bundle.putBoolean("isFromSearchReports", this.isFromSearchReports);
            bundle.putBoolean("isFromCommunity", this.isFromCommunity);
            return bundle;
        }

        /**
         * The instanceof check on this exact class means a ToContactSubscription with identical
         * fields returns false.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToContactSubscriptionV2)) {
                return false;
            }
            ToContactSubscriptionV2 toContactSubscriptionV2 = (ToContactSubscriptionV2) obj;
            if (!Intrinsics.areEqual(this.searchItem, toContactSubscriptionV2.searchItem) || this.screenSource != toContactSubscriptionV2.screenSource || this.source != toContactSubscriptionV2.source || this.isFromSearch != toContactSubscriptionV2.isFromSearch || !Intrinsics.areEqual(this.personModel, toContactSubscriptionV2.personModel) || !Intrinsics.areEqual(this.searchModel, toContactSubscriptionV2.searchModel) || !Intrinsics.areEqual(this.searchResults, toContactSubscriptionV2.searchResults) || this.isFromInvitation != toContactSubscriptionV2.isFromInvitation || this.isFromSearchReports != toContactSubscriptionV2.isFromSearchReports || this.isFromCommunity != toContactSubscriptionV2.isFromCommunity) {
                return false;
            }
            return true;
        }

        /**
         * Gives the same hash as ToContactSubscription for identical arguments, since the fold,
         * order and multipliers match; equals still tells them apart.
         */
        public int hashCode() {
            SearchItem searchItem = this.searchItem;
            int i = 0;
            int hashCode = (((((searchItem == null ? 0 : searchItem.hashCode()) * 31) + Integer.hashCode(this.screenSource)) * 31) + Integer.hashCode(this.source)) * 31;
            boolean z = this.isFromSearch;
            int i2 = 1;
            int i3 = z ? 1 : 0;
            int i5 = (hashCode + i3) * 31;
            PersonsModel personsModel = this.personModel;
            int hashCode2 = (i5 + (personsModel == null ? 0 : personsModel.hashCode())) * 31;
            SearchModelResponse searchModelResponse = this.searchModel;
            int hashCode3 = (hashCode2 + (searchModelResponse == null ? 0 : searchModelResponse.hashCode())) * 31;
            PersonsModel[] personsModelArr = this.searchResults;
            if (personsModelArr != null) {
                i = Arrays.hashCode(personsModelArr);
            }
            int i6 = (hashCode3 + i) * 31;
            boolean z2 = this.isFromInvitation;
            int i7 = z2 ? 1 : 0;
            int i9 = (i6 + i7) * 31;
            boolean z3 = this.isFromSearchReports;
            int i10 = z3 ? 1 : 0;
            int i12 = (i9 + i10) * 31;
            boolean z4 = this.isFromCommunity;
            if (!z4) {
                i2 = z4 ? 1 : 0;
            }
            return i12 + i2;
        }

        /**
         * The label ends in V2; for identical fields that suffix is the only difference from the
         * ToContactSubscription string.
         */
        public String toString() {
            return "ActionSearchingV3FragmentToContactSubscriptionFragmentV2(searchItem=" + this.searchItem + ", screenSource=" + this.screenSource + ", source=" + this.source + ", isFromSearch=" + this.isFromSearch + ", personModel=" + this.personModel + ", searchModel=" + this.searchModel + ", searchResults=" + Arrays.toString(this.searchResults) + ", isFromInvitation=" + this.isFromInvitation + ", isFromSearchReports=" + this.isFromSearchReports + ", isFromCommunity=" + this.isFromCommunity + ")";
        }
    }
}
