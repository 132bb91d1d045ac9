/*
 * Builds the navigation actions that the search-flow controller fragment follows: each action
 * pairs a fixed action id from y with a Bundle of its arguments under string keys. Factory is the
 * way in; its three builder methods wrap their parameters in one of three private action classes,
 * and createWithDefaults$default first replaces masked parameters with defaults before calling
 * toNavGraphSearchV2. Every action class answers a with a fresh Bundle and b with its id, and its
 * equals, hashCode and toString use all of its constructor values, so actions built from equal
 * values compare equal.
 */
package com.torvenor.who.ui.fragments.search_main_flow;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.PersonsModel;
import com.torvenor.who.backend.models.SearchItem;
import com.torvenor.who.backend.response.SearchModelResponse;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public abstract class SearchMainFlowDirections {
    /**
     * The public constructor takes a DefaultConstructorMarker and delegates to the private one;
     * callers share this stateless instance.
     */
    public static final Factory factory = new Factory(null);

    private static final class ActionToContactsSearch implements com.microsoft.clarity.o3.k {
        private final boolean isNameSearch;
        private final int screenSource;
        /**
         * The same for every instance, so equals and hashCode leave it out.
         */
        private final int actionId = y.H1;

        public ActionToContactsSearch(boolean isNameSearch, int screenSource) {
            this.isNameSearch = isNameSearch;
            this.screenSource = screenSource;
        }

        @Override
        public Bundle a() {
            // A new Bundle is built on each call, so changing the returned one does not affect the
            // action.
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_name_search", this.isNameSearch);
            bundle.putInt("screenSource", this.screenSource);
            return bundle;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object other) {
            // Identity is checked first as a shortcut; any other object, including null, fails the
            // instanceof test.
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionToContactsSearch)) {
                return false;
            }
            ActionToContactsSearch actionToContactsSearch = (ActionToContactsSearch) other;
            return this.isNameSearch == actionToContactsSearch.isNameSearch && this.screenSource == actionToContactsSearch.screenSource;
        }

        @Override
        public int hashCode() {
            // The boolean counts as 1 or 0; for isNameSearch true and screenSource 5 the result is
            // 1 * 31 + 5 = 36.
            return ((this.isNameSearch ? 1 : 0) * 31) + Integer.hashCode(this.screenSource);
        }

        @Override
        public String toString() {
            return "ActionSearchMainFlowControllerFragmentToContactsSearchFragment(isNameSearch=" + this.isNameSearch + ", screenSource=" + this.screenSource + ")";
        }
    }

    private static final class ActionToAdvanceSearch implements com.microsoft.clarity.o3.k {
        private final int screenSource;
        private final SearchItem searchItem;
        private final int actionId = y.G1;

        public ActionToAdvanceSearch(SearchItem searchItem, int screenSource) {
            this.searchItem = searchItem;
            this.screenSource = screenSource;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putInt("screenSource", this.screenSource);
            // The test is on the declared class, not the value, so a null searchItem is still
            // stored under search_item as null.
            if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                bundle.putParcelable("search_item", this.searchItem);
            } else {
                if (!Serializable.class.isAssignableFrom(SearchItem.class)) {
                    // Reached only if SearchItem is neither Parcelable nor Serializable; the V2
                    // action leaves the key out in that case instead of throwing.
                    throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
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
            if (!(other instanceof ActionToAdvanceSearch)) {
                return false;
            }
            ActionToAdvanceSearch actionToAdvanceSearch = (ActionToAdvanceSearch) other;
            // Intrinsics.areEqual treats two null searchItems as equal, and hashCode maps null to
            // 0 to match.
            return Intrinsics.areEqual(this.searchItem, actionToAdvanceSearch.searchItem) && this.screenSource == actionToAdvanceSearch.screenSource;
        }

        @Override
        public int hashCode() {
            SearchItem searchItem = this.searchItem;
            return ((searchItem == null ? 0 : searchItem.hashCode()) * 31) + Integer.hashCode(this.screenSource);
        }

        @Override
        public String toString() {
            return "ActionSearchMainFlowControllerFragmentToAdvanceSearch(searchItem=" + this.searchItem + ", screenSource=" + this.screenSource + ")";
        }
    }

    /**
     * Carries all seven constructor values under action id y.I1; the three model objects may each
     * be null.
     */
    private static final class ActionToNavGraphSearchV2 implements com.microsoft.clarity.o3.k {
        private final boolean isFromSearchReports;
        private final PersonsModel personModel;
        private final SearchItem searchItem;
        private final SearchModelResponse searchModel;
        private final int screenSource;
        private final int source;
        private final int flowType;
        private final int actionId = y.I1;

        public ActionToNavGraphSearchV2(int screenSource, int source, int flowType, SearchItem searchItem, SearchModelResponse searchModel, PersonsModel personModel, boolean isFromSearchReports) {
            // Values are stored as passed with no null checks, and a writes whatever is held.
            this.screenSource = screenSource;
            this.source = source;
            this.flowType = flowType;
            this.searchItem = searchItem;
            this.searchModel = searchModel;
            this.personModel = personModel;
            this.isFromSearchReports = isFromSearchReports;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putInt("screenSource", this.screenSource);
            bundle.putInt("source", this.source);
            bundle.putInt("flow_type", this.flowType);
            // Each model is written as Parcelable if its class allows, else as Serializable, else
            // left out without error.
            if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                bundle.putParcelable("search_item", this.searchItem);
            } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
                bundle.putSerializable("search_item", (Serializable) (Object) this.searchItem);
            }
            if (Parcelable.class.isAssignableFrom(SearchModelResponse.class)) {
                bundle.putParcelable("search_model", this.searchModel);
            } else if (Serializable.class.isAssignableFrom(SearchModelResponse.class)) {
                bundle.putSerializable("search_model", (Serializable) (Object) this.searchModel);
            }
            if (Parcelable.class.isAssignableFrom(PersonsModel.class)) {
                bundle.putParcelable("person_model", this.personModel);
            } else if (Serializable.class.isAssignableFrom(PersonsModel.class)) {
                bundle.putSerializable("person_model", (Serializable) (Object) this.personModel);
            }
            bundle.putBoolean("isFromSearchReports", this.isFromSearchReports);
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
            if (!(other instanceof ActionToNavGraphSearchV2)) {
                return false;
            }
            ActionToNavGraphSearchV2 actionToNavGraphSearchV2 = (ActionToNavGraphSearchV2) other;
            // Compares the three ints first, then the nullable models with Intrinsics.areEqual,
            // and the boolean last; all seven must match.
            return this.screenSource == actionToNavGraphSearchV2.screenSource && this.source == actionToNavGraphSearchV2.source && this.flowType == actionToNavGraphSearchV2.flowType && Intrinsics.areEqual(this.searchItem, actionToNavGraphSearchV2.searchItem) && Intrinsics.areEqual(this.searchModel, actionToNavGraphSearchV2.searchModel) && Intrinsics.areEqual(this.personModel, actionToNavGraphSearchV2.personModel) && this.isFromSearchReports == actionToNavGraphSearchV2.isFromSearchReports;
        }

        @Override
        public int hashCode() {
            // A 31-multiplier chain in equals order; screenSource 1, source 2 and flowType 3 give
            // ((1 * 31 + 2) * 31 + 3) * 31 = 31806 before searchItem is added.
            int hashCode = ((((Integer.hashCode(this.screenSource) * 31) + Integer.hashCode(this.source)) * 31) + Integer.hashCode(this.flowType)) * 31;
            SearchItem searchItem = this.searchItem;
            int hashCode2 = (hashCode + (searchItem == null ? 0 : searchItem.hashCode())) * 31;
            SearchModelResponse searchModelResponse = this.searchModel;
            int hashCode3 = (hashCode2 + (searchModelResponse == null ? 0 : searchModelResponse.hashCode())) * 31;
            PersonsModel personsModel = this.personModel;
            // Null models add 0, and isFromSearchReports adds 1 or 0 as the last term.
            return ((hashCode3 + (personsModel != null ? personsModel.hashCode() : 0)) * 31) + (this.isFromSearchReports ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ActionSearchMainFlowControllerFragmentToNavGraphSearchV2(screenSource=" + this.screenSource + ", source=" + this.source + ", flowType=" + this.flowType + ", searchItem=" + this.searchItem + ", searchModel=" + this.searchModel + ", personModel=" + this.personModel + ", isFromSearchReports=" + this.isFromSearchReports + ")";
        }
    }

    /**
     * Stateless; each call returns a new action object, which equals treats as equal to any other
     * built from the same values.
     */
    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Each set bit of the mask replaces the matching argument with its default value.
        public static com.microsoft.clarity.o3.k createWithDefaults$default(Factory factory, int i, int i2, int i3, SearchItem searchItem, SearchModelResponse searchModelResponse, PersonsModel personsModel, boolean z, int i4, Object obj) {
            SearchItem searchItem2;
            PersonsModel personsModel2;
            int i5;
            SearchModelResponse searchModelResponse2;
            // Bits 1, 2 and 4 reset the three ints to 0; mask 5, for example, zeroes i and i3 and
            // keeps i2.
            if ((i4 & 1) != 0) {
                i = 0;
            }
            if ((i4 & 2) != 0) {
                i2 = 0;
            }
            if ((i4 & 4) != 0) {
                i3 = 0;
            }
            // Both branches copy i3 into i5, and bit 16 likewise copies personsModel either way,
            // so only searchItem and searchModelResponse differ between branches.
            if ((i4 & 8) != 0) {
                i5 = i3;
                searchItem2 = null;
            } else {
                searchItem2 = searchItem;
                i5 = i3;
            }
            if ((i4 & 16) != 0) {
                personsModel2 = personsModel;
                searchModelResponse2 = null;
            } else {
                searchModelResponse2 = searchModelResponse;
                personsModel2 = personsModel;
            }
            // Bit 32 nulls personModel and bit 64 forces isFromSearchReports to false at the call
            // itself; a zero mask passes every argument through.
            return factory.toNavGraphSearchV2(i, i2, i5, searchItem2, searchModelResponse2, (i4 & 32) != 0 ? null : personsModel2, (i4 & 64) != 0 ? false : z);
        }

        public final com.microsoft.clarity.o3.k toAdvanceSearch(SearchItem searchItem, int screenSource) {
            return new ActionToAdvanceSearch(searchItem, screenSource);
        }

        public final com.microsoft.clarity.o3.k toContactsSearch(boolean isNameSearch, int screenSource) {
            // The boolean fills is_name_search, so one action serves both the phone and name
            // search paths of the controller.
            return new ActionToContactsSearch(isNameSearch, screenSource);
        }

        /**
         * No defaults apply here; createWithDefaults$default calls this after masking.
         */
        public final com.microsoft.clarity.o3.k toNavGraphSearchV2(int screenSource, int source, int flowType, SearchItem searchItem, SearchModelResponse searchModel, PersonsModel personModel, boolean isFromSearchReports) {
            return new ActionToNavGraphSearchV2(screenSource, source, flowType, searchItem, searchModel, personModel, isFromSearchReports);
        }

        /**
         * Reached only through the marker constructor above.
         */
        private Factory() {
        }
    }
}
