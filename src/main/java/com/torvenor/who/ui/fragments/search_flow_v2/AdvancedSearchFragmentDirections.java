/*
 * Builds the two navigation actions that leave the advanced search screen, each an immutable
 * object implementing k. Callers reach them through the shared factory, which makes either a
 * state-selection action holding a USState array or a search action holding a search item, three
 * int codes, two nullable models and a flag. Each action returns from b() an action id read from a
 * field of y in its constructor. Its a() packs the fields into a fresh Bundle under fixed string
 * keys. equals and hashCode cover every argument field.
 */
package com.torvenor.who.ui.fragments.search_flow_v2;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.PersonsModel;
import com.torvenor.who.backend.models.SearchItem;
import com.torvenor.who.backend.models.USState;
import com.torvenor.who.backend.response.SearchModelResponse;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;
import java.util.Arrays;

public abstract class AdvancedSearchFragmentDirections {

    /**
     * The single shared factory instance. The constructor never reads its marker argument, so
     * passing null is expected.
     */
    public static final AdvancedSearchFragmentDirections.ActionFactory factory = new AdvancedSearchFragmentDirections.ActionFactory(null);

    public static final class ActionFactory {

        private ActionFactory() {
        }

        /**
         * Public form of the private constructor. The marker parameter is never read; it only lets
         * the outer class build the shared instance.
         */
        public ActionFactory(kotlin.jvm.internal.DefaultConstructorMarker gVar) {
            this();
        }

        /**
         * Stores the array reference as given; nothing in this path copies or checks it, and a
         * null array is accepted.
         */
        public final k toStateSelectionDialog(USState[] statesList) {
            return new AdvancedSearchFragmentDirections.ActionToStateSelectionDialog(statesList);
        }

        /**
         * Builds the search action with every argument supplied. searchModel and personModel may
         * be null, and they are then written to the Bundle as null entries.
         */
        public final k toNavGraphSearchV2(
                SearchItem searchItem,
                int screenSource,
                int source,
                int flowType,
                SearchModelResponse searchModel,
                PersonsModel personModel,
                boolean isFromSearchReports
        ) {
            return new AdvancedSearchFragmentDirections.ActionToNavGraphSearchV2(
                    searchItem,
                    screenSource,
                    source,
                    flowType,
                    searchModel,
                    personModel,
                    isFromSearchReports
            );
        }

        // Applies Kotlin default arguments for the parameters flagged in mask
        public static k toNavGraphSearchV2$default(
                ActionFactory factory,
                SearchItem searchItem,
                int screenSource,
                int source,
                int flowType,
                SearchModelResponse searchModel,
                PersonsModel personModel,
                boolean isFromSearchReports,
                int mask,
                Object kotlinDefaultMarker
        ) {
            // Each set mask bit swaps one argument for its default: 0x2 screenSource, 0x4 source
            // and 0x8 flowType become 0, 0x10 searchModel and 0x20 personModel become null, and
            // 0x40 makes the flag false. Bit 0x1 is not tested, so searchItem always passes
            // through. For example, mask 0x14 gives source 0 and searchModel null, and keeps the
            // rest as passed. kotlinDefaultMarker is never read.
            return factory.toNavGraphSearchV2(
                    searchItem,
                    (mask & 0x2) != 0 ? 0 : screenSource,
                    (mask & 0x4) != 0 ? 0 : source,
                    (mask & 0x8) != 0 ? 0 : flowType,
                    (mask & 0x10) != 0 ? null : searchModel,
                    (mask & 0x20) != 0 ? null : personModel,
                    (mask & 0x40) != 0 ? false : isFromSearchReports
            );
        }
    }

    /**
     * Action to the state selection screen; its only argument is the states array.
     */
    private static final class ActionToStateSelectionDialog implements k {
        private final USState[] statesList;

        /**
         * Read once from y.p in the constructor and returned unchanged by b(), so every instance
         * carries the same id.
         */
        private final int actionId;

        public ActionToStateSelectionDialog(USState[] statesList) {
            this.statesList = statesList;
            this.actionId = y.p;
        }

        @Override
        public Bundle a() {
            Bundle result = new Bundle();

            // This call only compiles because USState is Parcelable. A null statesList is stored
            // as a null entry under "states_list".
            result.putParcelableArray("states_list", statesList);

            return result;
        }

        @Override
        public int b() {
            return actionId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AdvancedSearchFragmentDirections.ActionToStateSelectionDialog))
                return false;
            AdvancedSearchFragmentDirections.ActionToStateSelectionDialog that = (AdvancedSearchFragmentDirections.ActionToStateSelectionDialog) o;
            // Intrinsics.areEqual calls equals on the array, and for Java arrays that is identity.
            // Two actions holding separate arrays with the same states are therefore unequal,
            // although hashCode, which works on contents, gives them the same hash.
            if (!Intrinsics.areEqual(this.statesList, that.statesList)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;
            // Because result starts at 0, the 31 * 0 term vanishes and the hash is just
            // Arrays.hashCode(statesList), or 0 for a null array.
            result = 31 * result + (statesList == null ? 0 : Arrays.hashCode(this.statesList));
            return result;
        }

        @Override
        public String toString() {
            // Arrays.toString prints the array contents, or "null" for a null array. This label
            // plays no part in equality.
            return "ActionAdvancedSearchFragmentToStateSelectionDialogFragment(statesList="
                    + Arrays.toString(statesList) + ")";
        }
    }

    /**
     * Action into the search graph carrying seven arguments. The three ints and the flag are
     * always written, and the two models are written as their possibly null references.
     */
    private static final class ActionToNavGraphSearchV2 implements k {
        private final SearchItem searchItem;
        private final int screenSource;
        private final int source;
        private final int flowType;
        private final SearchModelResponse searchModel;
        private final PersonsModel personModel;
        private final boolean isFromSearchReports;

        private final int actionId;

        public ActionToNavGraphSearchV2(
                SearchItem searchItem,
                int screenSource,
                int source,
                int flowType,
                SearchModelResponse searchModel,
                PersonsModel personModel,
                boolean isFromSearchReports
        ) {
            this.searchItem = searchItem;
            this.screenSource = screenSource;
            this.source = source;
            this.flowType = flowType;
            this.searchModel = searchModel;
            this.personModel = personModel;
            this.isFromSearchReports = isFromSearchReports;
            // Fixed for the class: every instance takes its id from y.o.
            this.actionId = y.o;
        }

        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            // Keys are fixed strings, and any reader of this Bundle must use the same spelling,
            // for example "flow_type" with an underscore but "screenSource" in camel case.
            result.putInt("screenSource", screenSource);
            result.putInt("source", source);
            result.putInt("flow_type", flowType);

            // searchItem
            if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                result.putParcelable("search_item", searchItem);
            } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
                result.putSerializable("search_item", (Serializable) (Object) searchItem);
            } else {
                throw new UnsupportedOperationException(
                        SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum."
                );
            }

            // searchModel (nullable)
            if (Parcelable.class.isAssignableFrom(SearchModelResponse.class)) {
                result.putParcelable("search_model", searchModel);
            } else if (Serializable.class.isAssignableFrom(SearchModelResponse.class)) {
                result.putSerializable("search_model", (Serializable) (Object) searchModel);
            }

            // personModel (nullable)
            if (Parcelable.class.isAssignableFrom(PersonsModel.class)) {
                result.putParcelable("person_model", personModel);
            } else if (Serializable.class.isAssignableFrom(PersonsModel.class)) {
                result.putSerializable("person_model", (Serializable) (Object) personModel);
            }

            result.putBoolean("isFromSearchReports", isFromSearchReports);
            return result;
        }

        @Override
        public int b() {
            return actionId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AdvancedSearchFragmentDirections.ActionToNavGraphSearchV2))
                return false;
            AdvancedSearchFragmentDirections.ActionToNavGraphSearchV2 that = (AdvancedSearchFragmentDirections.ActionToNavGraphSearchV2) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on this
            // side's value. The primitive fields are compared with !=.
            if (!Intrinsics.areEqual(this.searchItem, that.searchItem)) return false;
            if (this.screenSource != that.screenSource) return false;
            if (this.source != that.source) return false;
            if (this.flowType != that.flowType) return false;
            if (!Intrinsics.areEqual(this.searchModel, that.searchModel)) return false;
            if (!Intrinsics.areEqual(this.personModel, that.personModel)) return false;
            return this.isFromSearchReports == that.isFromSearchReports;
        }

        @Override
        public int hashCode() {
            // Fields are folded in declaration order with multiplier 31, with null and false
            // counting as 0. Example: all objects null, screenSource 1, source 2, flowType 3, flag
            // true gives the steps 0, 1, 33, 1026, 31806, 985986, then 30565566 + 1 = 30565567.
            int result = 0;
            result = 31 * result + (this.searchItem == null ? 0 : this.searchItem.hashCode());
            result = 31 * result + Integer.hashCode(this.screenSource);
            result = 31 * result + Integer.hashCode(this.source);
            result = 31 * result + Integer.hashCode(this.flowType);
            result = 31 * result + (this.searchModel != null ? this.searchModel.hashCode() : 0);
            result = 31 * result + (this.personModel != null ? this.personModel.hashCode() : 0);
            result = 31 * result + ((isFromSearchReports) ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ActionAdvancedSearchFragmentToNavGraphSearchV2(searchItem=" + searchItem
                    + ", screenSource=" + screenSource
                    + ", source=" + source
                    + ", flowType=" + flowType
                    + ", searchModel=" + searchModel
                    + ", personModel=" + personModel
                    + ", isFromSearchReports=" + isFromSearchReports
                    + ")";
        }
    }
}
