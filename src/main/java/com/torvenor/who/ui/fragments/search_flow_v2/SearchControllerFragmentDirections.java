/*
 * Defines the three navigation actions that leave the search controller screen: one to
 * SearchingV2, one to SearchingV3 and one to the search invitation screen. Callers get them from
 * the shared factory. Each action is an immutable object implementing k: b() returns an action id
 * read from a field of y in its constructor, and a() packs the fields into a new Bundle. The V2
 * and V3 actions carry the same five arguments under the same keys and differ only in their class,
 * action id and toString label. equals and hashCode cover every argument field but not the action
 * id.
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

public abstract class SearchControllerFragmentDirections {

    /**
     * Shared instance; the constructor ignores the null marker.
     */
    public static final ActionFactory factory = new ActionFactory(null);

    public static final class ActionFactory {

        private ActionFactory() { }

        // Public constructor taking an unused marker argument; delegates to this()
        public ActionFactory(kotlin.jvm.internal.DefaultConstructorMarker g) {
            this();
        }

        /**
         * Arguments are stored as given with no checks, so a null searchItem travels into the
         * Bundle as a null entry.
         */
        public final k toSearchingV2(
                SearchItem searchItem,
                int screenSource,
                int source,
                boolean isFromCommunity,
                boolean isFromContactSearch
        ) {
            return new ActionToSearchingV2(searchItem, screenSource, source, isFromCommunity, isFromContactSearch);
        }

        /**
         * Takes the same arguments as toSearchingV2, but the resulting action carries the id from
         * y.E1 instead of y.D1.
         */
        public final k toSearchingV3(
                SearchItem searchItem,
                int screenSource,
                int source,
                boolean isFromCommunity,
                boolean isFromContactSearch
        ) {
            return new ActionToSearchingV3(searchItem, screenSource, source, isFromCommunity, isFromContactSearch);
        }

        /**
         * Unlike the other two, this action carries no screenSource or source ints. Both
         * searchModel and personModel may be null.
         */
        public final k toSearchInvitation(
                SearchItem searchItem,
                SearchModelResponse searchModel,
                PersonsModel personModel,
                boolean isFromSearchReports,
                boolean isFromCommunity
        ) {
            return new ActionToSearchInvitation(
                    searchItem,
                    searchModel,
                    personModel,
                    isFromSearchReports,
                    isFromCommunity
            );
        }
    }

    /**
     * Immutable action to the V2 searching screen; every field is final and set once in the
     * constructor.
     */
    private static final class ActionToSearchingV2 implements k {

        private final SearchItem searchItem;
        private final int screenSource;
        private final int source;
        private final boolean isFromCommunity;
        private final boolean isFromContactSearch;

        private final int actionId;

        public ActionToSearchingV2(
                SearchItem searchItem,
                int screenSource,
                int source,
                boolean isFromCommunity,
                boolean isFromContactSearch
        ) {
            this.searchItem = searchItem;
            this.screenSource = screenSource;
            this.source = source;
            this.isFromCommunity = isFromCommunity;
            this.isFromContactSearch = isFromContactSearch;
            // The action id is fixed per class: y.D1 here, y.E1 for V3 and y.C1 for the invitation
            // action.
            this.actionId = y.D1;
        }

        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            // Keys mix camel case ("screenSource", "isFromCommunity") with snake case
            // ("search_item"), and a reader of the Bundle must use these exact strings.
            result.putInt("screenSource", this.screenSource);
            result.putInt("source", this.source);

            // searchItem (Parcelable/Serializable)
            if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                result.putParcelable("search_item", (Parcelable) this.searchItem);
            } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
                result.putSerializable("search_item", (Serializable) (Object) this.searchItem);
            } else {
                throw new UnsupportedOperationException(
                        SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum."
                );
            }

            result.putBoolean("isFromCommunity", this.isFromCommunity);
            result.putBoolean("isFromContactSearch", this.isFromContactSearch);
            return result;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ActionToSearchingV2)) return false;
            ActionToSearchingV2 that = (ActionToSearchingV2) o;

            // areEqual counts two null items as equal and otherwise uses SearchItem.equals; the
            // primitive fields use !=.
            if (!Intrinsics.areEqual(this.searchItem, that.searchItem)) return false;
            if (this.screenSource != that.screenSource) return false;
            if (this.source != that.source) return false;
            if (this.isFromCommunity != that.isFromCommunity) return false;
            return this.isFromContactSearch == that.isFromContactSearch;
        }

        @Override
        public int hashCode() {
            // Example: searchItem null, screenSource 2, source 5 and both flags true give the
            // steps 0, 0, 2, 67, 2078 and 64419, which is the value returned.
            int result = 0;
            result = 31 * result + ((searchItem == null) ? 0 : searchItem.hashCode());
            result = 31 * result + Integer.hashCode(screenSource);
            result = 31 * result + Integer.hashCode(source);
            result = 31 * result + ((isFromCommunity) ? 1 : 0);
            result = 31 * result + ((isFromContactSearch) ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            // Display label only; it names the screens in full, and a null searchItem prints as
            // "null".
            return "ActionSearchControllerFragmentToSearchingV2Fragment("
                    + "searchItem=" + searchItem + ", "
                    + "screenSource=" + screenSource + ", "
                    + "source=" + source + ", "
                    + "isFromCommunity=" + isFromCommunity + ", "
                    + "isFromContactSearch=" + isFromContactSearch
                    + ")";
        }
    }

    /**
     * Same shape as ActionToSearchingV2. Each class writes its own copy of the keys in a(), so
     * adding an argument means changing both.
     */
    private static final class ActionToSearchingV3 implements k {

        private final SearchItem searchItem;
        private final int screenSource;
        private final int source;
        private final boolean isFromCommunity;
        private final boolean isFromContactSearch;

        private final int actionId;

        public ActionToSearchingV3(
                SearchItem searchItem,
                int screenSource,
                int source,
                boolean isFromCommunity,
                boolean isFromContactSearch
        ) {
            this.searchItem = searchItem;
            this.screenSource = screenSource;
            this.source = source;
            this.isFromCommunity = isFromCommunity;
            this.isFromContactSearch = isFromContactSearch;
            // The only behavioural difference from ActionToSearchingV2 is that the action id comes
            // from y.E1.
            this.actionId = y.E1;
        }

        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            result.putInt("screenSource", this.screenSource);
            result.putInt("source", this.source);

            // searchItem (Parcelable/Serializable)
            if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                result.putParcelable("search_item", (Parcelable) this.searchItem);
            } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
                result.putSerializable("search_item", (Serializable) (Object) this.searchItem);
            } else {
                throw new UnsupportedOperationException(
                        SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum."
                );
            }

            result.putBoolean("isFromCommunity", this.isFromCommunity);
            result.putBoolean("isFromContactSearch", this.isFromContactSearch);
            return result;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Because of the instanceof check, a V2 action with identical arguments is never equal
            // to this one.
            if (!(o instanceof ActionToSearchingV3)) return false;
            ActionToSearchingV3 that = (ActionToSearchingV3) o;

            if (!Intrinsics.areEqual(this.searchItem, that.searchItem)) return false;
            if (this.screenSource != that.screenSource) return false;
            if (this.source != that.source) return false;
            if (this.isFromCommunity != that.isFromCommunity) return false;
            return this.isFromContactSearch == that.isFromContactSearch;
        }

        @Override
        public int hashCode() {
            int result = 0;
            // Same formula as the V2 action, so a V2 and a V3 action with equal arguments share a
            // hash while still being unequal.
            result = 31 * result + ((searchItem == null) ? 0 : searchItem.hashCode());
            result = 31 * result + Integer.hashCode(screenSource);
            result = 31 * result + Integer.hashCode(source);
            result = 31 * result + ((isFromCommunity) ? 1 : 0);
            result = 31 * result + ((isFromContactSearch) ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ActionSearchControllerFragmentToSearchingV3Fragment("
                    + "searchItem=" + searchItem + ", "
                    + "screenSource=" + screenSource + ", "
                    + "source=" + source + ", "
                    + "isFromCommunity=" + isFromCommunity + ", "
                    + "isFromContactSearch=" + isFromContactSearch
                    + ")";
        }
    }

    /**
     * Action to the invitation screen. It passes both models on, and either may be null.
     */
    private static final class ActionToSearchInvitation implements k {

        private final SearchItem searchItem;
        private final SearchModelResponse searchModel; // nullable
        private final PersonsModel personModel;        // nullable
        private final boolean isFromSearchReports;
        private final boolean isFromCommunity;

        private final int actionId;

        public ActionToSearchInvitation(
                SearchItem searchItem,
                SearchModelResponse searchModel,
                PersonsModel personModel,
                boolean isFromSearchReports,
                boolean isFromCommunity
        ) {
            this.searchItem = searchItem;
            this.searchModel = searchModel;
            this.personModel = personModel;
            this.isFromSearchReports = isFromSearchReports;
            this.isFromCommunity = isFromCommunity;
            this.actionId = y.C1;
        }

        @Override
        public Bundle a() {
            Bundle result = new Bundle();

            // searchItem
            if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                result.putParcelable("search_item", (Parcelable) searchItem);
            } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
                result.putSerializable("search_item", (Serializable) (Object) searchItem);
            } else {
                throw new UnsupportedOperationException(
                        SearchItem.class.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                );
            }

            // searchModel (nullable)
            if (Parcelable.class.isAssignableFrom(SearchModelResponse.class)) {
                result.putParcelable("search_model", (Parcelable) searchModel);
            } else if (Serializable.class.isAssignableFrom(SearchModelResponse.class)) {
                result.putSerializable("search_model", (Serializable) (Object) searchModel);
            } else {
                throw new UnsupportedOperationException(
                        SearchModelResponse.class.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                );
            }

            // personModel (nullable)
            if (Parcelable.class.isAssignableFrom(PersonsModel.class)) {
                result.putParcelable("person_model", (Parcelable) personModel);
            } else if (Serializable.class.isAssignableFrom(PersonsModel.class)) {
                result.putSerializable("person_model", (Serializable) (Object) personModel);
            }

            // primitives
            result.putBoolean("isFromSearchReports", isFromSearchReports);
            result.putBoolean("isFromCommunity", isFromCommunity);

            return result;
        }

        @Override
        public int b() {
            return actionId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ActionToSearchInvitation)) return false;
            ActionToSearchInvitation that = (ActionToSearchInvitation) o;

            // All three object fields go through areEqual. Two actions with null searchModel and
            // otherwise equal fields therefore compare equal.
            if (!Intrinsics.areEqual(this.searchItem, that.searchItem)) return false;
            if (!Intrinsics.areEqual(this.searchModel, that.searchModel)) return false;
            if (!Intrinsics.areEqual(this.personModel, that.personModel)) return false;

            if (this.isFromSearchReports != that.isFromSearchReports) return false;
            return this.isFromCommunity == that.isFromCommunity;
        }

        @Override
        public int hashCode() {
            // Example: all three objects null, isFromSearchReports true and isFromCommunity false
            // give the steps 0, 0, 0, 1, then 31 * 1 + 0 = 31.
            int result = 0;
            result = 31 * result + ((searchItem == null) ? 0 : searchItem.hashCode());
            result = 31 * result + ((searchModel == null) ? 0 : searchModel.hashCode());
            result = 31 * result + ((personModel == null) ? 0 : personModel.hashCode());
            result = 31 * result + ((isFromSearchReports) ? 1 : 0);
            result = 31 * result + ((isFromCommunity) ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ActionSearchControllerFragmentToSearchInvitationFragment("
                    + "searchItem=" + searchItem + ", "
                    + "searchModel=" + searchModel + ", "
                    + "personModel=" + personModel + ", "
                    + "isFromSearchReports=" + isFromSearchReports + ", "
                    + "isFromCommunity=" + isFromCommunity
                    + ")";
        }
    }
}
