/*
 * Packs the values for two actions into objects that implement k, each pairing an int id read from
 * y with ten arguments: a SearchItem, two ints, a PersonsModel, a SearchModelResponse, a
 * PersonsModel array and four flags. Callers go through the shared Factory, either directly or
 * through the $default helpers that first reset masked arguments to 0, false or null, and get a
 * new action object back. Later, b() gives the id and a() turns the stored values into a fresh
 * Bundle under fixed string keys. The two action classes hold the same fields and build the same
 * Bundle; they differ in their id source, their toString label and the class that equals checks.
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

public abstract class PersonDetailsDirections {
    /**
     * Single instance created when the class loads, passing null for the Kotlin constructor
     * marker; callers reach the factory methods through this field.
     */
    public static final Factory factory = new Factory(null);

    public static final class Factory {

        /**
         * Immutable holder whose fields are set once in the constructor; b() reads back the id
         * taken from y.j1.
         */
        private static final class PersonDetailsToContactSearchSubscriptionAction implements k {
            private final int actionId;
            private final boolean isFromCommunity;
            private final boolean isFromInvitation;
            private final boolean isFromSearch;
            private final boolean isFromSearchReports;
            private final PersonsModel personModel;
            private final int screenSource;
            private final SearchItem searchItem;
            private final SearchModelResponse searchModel;
            /**
             * Kept as the array reference the caller passed, so later writes to that array show up
             * in a(), equals, hashCode and toString.
             */
            private final PersonsModel[] searchResults;
            private final int source;

            /**
             * Takes the arguments as given with no null checks, so any reference field may be
             * null, and a() then stores null under that key.
             */
            public PersonDetailsToContactSearchSubscriptionAction(SearchItem searchItem, int screenSource, int source, boolean isFromSearch, PersonsModel personModel, SearchModelResponse searchModel, PersonsModel[] searchResults, boolean isFromInvitation, boolean isFromSearchReports, boolean isFromCommunity) {
                this.searchItem = searchItem;
                this.screenSource = screenSource;
                this.source = source;
                this.isFromSearch = isFromSearch;
                this.personModel = personModel;
                this.searchModel = searchModel;
                this.searchResults = searchResults;
                this.isFromInvitation = isFromInvitation;
                this.isFromSearchReports = isFromSearchReports;
                this.isFromCommunity = isFromCommunity;
                // The id is not passed in; reading y.j1 here rather than y.k1 is what separates
                // this action from the V2 one.
                this.actionId = y.j1;
            }

            @Override
            public Bundle a() {
                // A new Bundle is built on every call, so callers can change the returned one
                // without touching this action.
                Bundle bundle = new Bundle();
                bundle.putInt("screenSource", this.screenSource);
                bundle.putInt("source", this.source);
                bundle.putBoolean("isFromSearch", this.isFromSearch);
                // The check is on the declared class, not on the field's value, so the same branch
                // runs on every call and a null personModel is still stored under person_model.
                if (Parcelable.class.isAssignableFrom(PersonsModel.class)) {
                    bundle.putParcelable("person_model", this.personModel);
                } else if (Serializable.class.isAssignableFrom(PersonsModel.class)) {
                    // Reached only when PersonsModel is not Parcelable; if it is neither, no
                    // person_model key is written and no error is raised, unlike search_item
                    // below.
                    bundle.putSerializable("person_model", (Serializable) (Object) this.personModel);
                }
                if (Parcelable.class.isAssignableFrom(SearchModelResponse.class)) {
                    bundle.putParcelable("search_model", this.searchModel);
                } else if (Serializable.class.isAssignableFrom(SearchModelResponse.class)) {
                    bundle.putSerializable("search_model", (Serializable) (Object) this.searchModel);
                }
                // search_item is the one object argument that must be storable: if SearchItem is
                // neither Parcelable nor Serializable, a() throws UnsupportedOperationException
                // instead of skipping the key.
                if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                    bundle.putParcelable("search_item", this.searchItem);
                } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
                    bundle.putSerializable("search_item", (Serializable) (Object) this.searchItem);
                } else {
                    throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // The whole array, or null, goes under search_results as a Parcelable array.
                bundle.putParcelableArray("search_results", (Parcelable[]) this.searchResults);
                bundle.putBoolean("isFromInvitation", this.isFromInvitation);
                bundle.putBoolean("isFromSearchReports", this.isFromSearchReports);
                bundle.putBoolean("isFromCommunity", this.isFromCommunity);
                return bundle;
            }

            @Override
            public int b() {
                return this.actionId;
            }

            public boolean equals(Object obj) {
                // actionId is not compared; the class check below stands in for it.
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PersonDetailsToContactSearchSubscriptionAction)) {
                    return false;
                }
                PersonDetailsToContactSearchSubscriptionAction personDetailsToContactSearchSubscriptionAction = (PersonDetailsToContactSearchSubscriptionAction) obj;
                // All ten arguments must match; the objects go through Intrinsics.areEqual, which
                // uses equals and treats two nulls as equal, and for searchResults that means
                // array identity, so two separately built arrays with the same contents make the
                // actions unequal.
                if (!Intrinsics.areEqual(this.searchItem, personDetailsToContactSearchSubscriptionAction.searchItem) || this.screenSource != personDetailsToContactSearchSubscriptionAction.screenSource || this.source != personDetailsToContactSearchSubscriptionAction.source || this.isFromSearch != personDetailsToContactSearchSubscriptionAction.isFromSearch || !Intrinsics.areEqual(this.personModel, personDetailsToContactSearchSubscriptionAction.personModel) || !Intrinsics.areEqual(this.searchModel, personDetailsToContactSearchSubscriptionAction.searchModel) || !Intrinsics.areEqual(this.searchResults, personDetailsToContactSearchSubscriptionAction.searchResults) || this.isFromInvitation != personDetailsToContactSearchSubscriptionAction.isFromInvitation || this.isFromSearchReports != personDetailsToContactSearchSubscriptionAction.isFromSearchReports || this.isFromCommunity != personDetailsToContactSearchSubscriptionAction.isFromCommunity) {
                    return false;
                }
                return true;
            }

            /**
             * Folds the fields in constructor order with multiplier 31, counting null as 0 and
             * flags as 1 or 0, with int overflow wrapping; for example, with only isFromSearch
             * true and everything else null, 0 or false, the 1 added at that step is multiplied by
             * 31 six times, giving 887503681.
             */
            public int hashCode() {
                SearchItem searchItem = this.searchItem;
                int hashCode = (((((searchItem == null ? 0 : searchItem.hashCode()) * 31) + Integer.hashCode(this.screenSource)) * 31) + Integer.hashCode(this.source)) * 31;
                int withSearch = (hashCode + (this.isFromSearch ? 1 : 0)) * 31;
                PersonsModel personsModel = this.personModel;
                int withPersonModel = (withSearch + (personsModel == null ? 0 : personsModel.hashCode())) * 31;
                SearchModelResponse searchModelResponse = this.searchModel;
                int withSearchModel = (withPersonModel + (searchModelResponse == null ? 0 : searchModelResponse.hashCode())) * 31;
                PersonsModel[] results = this.searchResults;
                // Arrays.hashCode hashes the contents, which stays consistent with equals:
                // identical arrays always have the same content hash.
                int withSearchResults = (withSearchModel + (results != null ? Arrays.hashCode(results) : 0)) * 31;
                int withInvitation = (withSearchResults + (this.isFromInvitation ? 1 : 0)) * 31;
                int withSearchReports = (withInvitation + (this.isFromSearchReports ? 1 : 0)) * 31;
                return withSearchReports + (this.isFromCommunity ? 1 : 0);
            }

            /**
             * Arrays.toString prints the elements, or null, rather than the array's identity.
             */
            public String toString() {
                return "ActionPersonDetailsV2FragmentToContactSearchSubscriptionFragment(searchItem=" + this.searchItem + ", screenSource=" + this.screenSource + ", source=" + this.source + ", isFromSearch=" + this.isFromSearch + ", personModel=" + this.personModel + ", searchModel=" + this.searchModel + ", searchResults=" + Arrays.toString(this.searchResults) + ", isFromInvitation=" + this.isFromInvitation + ", isFromSearchReports=" + this.isFromSearchReports + ", isFromCommunity=" + this.isFromCommunity + ")";
            }
        }

        /**
         * Same fields, Bundle keys, equality and hashing as the action above; it differs in its
         * id, taken from y.k1, and its toString label, and equals never matches an instance of the
         * other class even with the same arguments.
         */
        private static final class PersonDetailsToContactSearchSubscriptionV2Action implements k {
            private final int actionId;
            private final boolean isFromCommunity;
            private final boolean isFromInvitation;
            private final boolean isFromSearch;
            private final boolean isFromSearchReports;
            private final PersonsModel personModel;
            private final int screenSource;
            private final SearchItem searchItem;
            private final SearchModelResponse searchModel;
            private final PersonsModel[] searchResults;
            private final int source;

            public PersonDetailsToContactSearchSubscriptionV2Action(SearchItem searchItem, int screenSource, int source, boolean isFromSearch, PersonsModel personModel, SearchModelResponse searchModel, PersonsModel[] searchResults, boolean isFromInvitation, boolean isFromSearchReports, boolean isFromCommunity) {
                this.searchItem = searchItem;
                this.screenSource = screenSource;
                this.source = source;
                this.isFromSearch = isFromSearch;
                this.personModel = personModel;
                this.searchModel = searchModel;
                this.searchResults = searchResults;
                this.isFromInvitation = isFromInvitation;
                this.isFromSearchReports = isFromSearchReports;
                this.isFromCommunity = isFromCommunity;
                this.actionId = y.k1;
            }

            @Override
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
                // As in the first action, a SearchItem class that is neither Parcelable nor
                // Serializable makes a() throw, while the two model keys would just be skipped.
                if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                    bundle.putParcelable("search_item", this.searchItem);
                } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
                    bundle.putSerializable("search_item", (Serializable) (Object) this.searchItem);
                } else {
                    throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putParcelableArray("search_results", (Parcelable[]) this.searchResults);
                bundle.putBoolean("isFromInvitation", this.isFromInvitation);
                bundle.putBoolean("isFromSearchReports", this.isFromSearchReports);
                bundle.putBoolean("isFromCommunity", this.isFromCommunity);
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
                if (!(obj instanceof PersonDetailsToContactSearchSubscriptionV2Action)) {
                    return false;
                }
                PersonDetailsToContactSearchSubscriptionV2Action personDetailsToContactSearchSubscriptionV2Action = (PersonDetailsToContactSearchSubscriptionV2Action) obj;
                // searchResults again compares by array reference through Intrinsics.areEqual,
                // while hashCode below hashes its contents.
                if (!Intrinsics.areEqual(this.searchItem, personDetailsToContactSearchSubscriptionV2Action.searchItem) || this.screenSource != personDetailsToContactSearchSubscriptionV2Action.screenSource || this.source != personDetailsToContactSearchSubscriptionV2Action.source || this.isFromSearch != personDetailsToContactSearchSubscriptionV2Action.isFromSearch || !Intrinsics.areEqual(this.personModel, personDetailsToContactSearchSubscriptionV2Action.personModel) || !Intrinsics.areEqual(this.searchModel, personDetailsToContactSearchSubscriptionV2Action.searchModel) || !Intrinsics.areEqual(this.searchResults, personDetailsToContactSearchSubscriptionV2Action.searchResults) || this.isFromInvitation != personDetailsToContactSearchSubscriptionV2Action.isFromInvitation || this.isFromSearchReports != personDetailsToContactSearchSubscriptionV2Action.isFromSearchReports || this.isFromCommunity != personDetailsToContactSearchSubscriptionV2Action.isFromCommunity) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                SearchItem searchItem = this.searchItem;
                int hashCode = (((((searchItem == null ? 0 : searchItem.hashCode()) * 31) + Integer.hashCode(this.screenSource)) * 31) + Integer.hashCode(this.source)) * 31;
                int withSearch = (hashCode + (this.isFromSearch ? 1 : 0)) * 31;
                PersonsModel personsModel = this.personModel;
                int withPersonModel = (withSearch + (personsModel == null ? 0 : personsModel.hashCode())) * 31;
                SearchModelResponse searchModelResponse = this.searchModel;
                int withSearchModel = (withPersonModel + (searchModelResponse == null ? 0 : searchModelResponse.hashCode())) * 31;
                PersonsModel[] results = this.searchResults;
                int withSearchResults = (withSearchModel + (results != null ? Arrays.hashCode(results) : 0)) * 31;
                int withInvitation = (withSearchResults + (this.isFromInvitation ? 1 : 0)) * 31;
                int withSearchReports = (withInvitation + (this.isFromSearchReports ? 1 : 0)) * 31;
                return withSearchReports + (this.isFromCommunity ? 1 : 0);
            }

            public String toString() {
                return "ActionPersonDetailsV2FragmentToContactSearchSubscriptionFragmentV2(searchItem=" + this.searchItem + ", screenSource=" + this.screenSource + ", source=" + this.source + ", isFromSearch=" + this.isFromSearch + ", personModel=" + this.personModel + ", searchModel=" + this.searchModel + ", searchResults=" + Arrays.toString(this.searchResults) + ", isFromInvitation=" + this.isFromInvitation + ", isFromSearchReports=" + this.isFromSearchReports + ", isFromCommunity=" + this.isFromCommunity + ")";
            }
        }

        /**
         * Delegates to the private no-argument constructor; the static factory field is built
         * through this one with null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        // Every set bit in mask replaces the matching argument with its default value.
        public static k toContactSearchSubscription$default(Factory factory, SearchItem searchItem, int screenSource, int source, boolean isFromSearch, PersonsModel personModel, SearchModelResponse searchModel, PersonsModel[] searchResults, boolean isFromInvitation, boolean isFromSearchReports, boolean isFromCommunity, int mask, Object marker) {
            // No bit is tested for searchItem, so it is always passed through; bits run from 2 for
            // screenSource to 512 for isFromCommunity, doubling per argument. For example, mask 66
            // (2 + 64) resets screenSource to 0 and searchResults to null and keeps the rest.
            if ((mask & 2) != 0) {
                screenSource = 0;
            }
            if ((mask & 4) != 0) {
                source = 0;
            }
            if ((mask & 8) != 0) {
                isFromSearch = false;
            }
            if ((mask & 16) != 0) {
                personModel = null;
            }
            if ((mask & 32) != 0) {
                searchModel = null;
            }
            if ((mask & 64) != 0) {
                searchResults = null;
            }
            if ((mask & 128) != 0) {
                isFromInvitation = false;
            }
            if ((mask & 256) != 0) {
                isFromSearchReports = false;
            }
            if ((mask & 512) != 0) {
                isFromCommunity = false;
            }
            // Hands the adjusted arguments to the regular factory method, so a defaulted call
            // yields an action equal to one built with the same values directly.
            return factory.toContactSearchSubscription(searchItem, screenSource, source, isFromSearch, personModel, searchModel, searchResults, isFromInvitation, isFromSearchReports, isFromCommunity);
        }

        // Every set bit in mask replaces the matching argument with its default value.
        public static k toContactSearchSubscriptionV2$default(Factory factory, SearchItem searchItem, int screenSource, int source, boolean isFromSearch, PersonsModel personModel, SearchModelResponse searchModel, PersonsModel[] searchResults, boolean isFromInvitation, boolean isFromSearchReports, boolean isFromCommunity, int mask, Object marker) {
            // Same bit layout as toContactSearchSubscription$default: searchItem has no bit, and
            // mask 520 (8 + 512) clears isFromSearch and isFromCommunity.
            if ((mask & 2) != 0) {
                screenSource = 0;
            }
            if ((mask & 4) != 0) {
                source = 0;
            }
            if ((mask & 8) != 0) {
                isFromSearch = false;
            }
            if ((mask & 16) != 0) {
                personModel = null;
            }
            if ((mask & 32) != 0) {
                searchModel = null;
            }
            if ((mask & 64) != 0) {
                searchResults = null;
            }
            if ((mask & 128) != 0) {
                isFromInvitation = false;
            }
            if ((mask & 256) != 0) {
                isFromSearchReports = false;
            }
            if ((mask & 512) != 0) {
                isFromCommunity = false;
            }
            return factory.toContactSearchSubscriptionV2(searchItem, screenSource, source, isFromSearch, personModel, searchModel, searchResults, isFromInvitation, isFromSearchReports, isFromCommunity);
        }

        public final k toContactSearchSubscription(SearchItem searchItem, int screenSource, int source, boolean isFromSearch, PersonsModel personModel, SearchModelResponse searchModel, PersonsModel[] searchResults, boolean isFromInvitation, boolean isFromSearchReports, boolean isFromCommunity) {
            // Returns a new action on every call; nothing is cached or checked.
            return new PersonDetailsToContactSearchSubscriptionAction(searchItem, screenSource, source, isFromSearch, personModel, searchModel, searchResults, isFromInvitation, isFromSearchReports, isFromCommunity);
        }

        public final k toContactSearchSubscriptionV2(SearchItem searchItem, int screenSource, int source, boolean isFromSearch, PersonsModel personModel, SearchModelResponse searchModel, PersonsModel[] searchResults, boolean isFromInvitation, boolean isFromSearchReports, boolean isFromCommunity) {
            // Same arguments as toContactSearchSubscription, but the result carries the id from
            // y.k1.
            return new PersonDetailsToContactSearchSubscriptionV2Action(searchItem, screenSource, source, isFromSearch, personModel, searchModel, searchResults, isFromInvitation, isFromSearchReports, isFromCommunity);
        }
    }
}
