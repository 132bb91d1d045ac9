/*
 * Builds immutable argument holders for two actions: one carrying a single boolean, the other nine
 * values mixing ints, three model objects and three booleans. Callers go through the shared static
 * factory, either passing every argument or using the static $default method, which swaps masked
 * arguments for 0, null or false before calling the full factory method. Each holder keeps an int
 * id set in its constructor, returned by b(), and builds a fresh Bundle from its fields in a().
 * equals and hashCode cover every argument but not the id.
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

/**
 * Abstract and therefore not instantiable directly; all use goes through the static factory and
 * the nested action types.
 */
public abstract class ContactsSearchFragmentDirections {

    /**
     * Single shared Factory; the null argument goes to the marker constructor, which ignores it.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Wraps one boolean; equality and hashing depend on that value alone.
     */
    private static final class ActionContactsSearchFragmentToContactsPermissionFragment implements k {
        private final boolean shouldBack;
        private final int actionId;

        public ActionContactsSearchFragmentToContactsPermissionFragment(boolean shouldBack) {
            this.shouldBack = shouldBack;
            // Fixed once at construction; b() hands back this stored copy.
            this.actionId = y.E0;
        }

        @Override
        public Bundle a() {
            // The boolean is always written, so the shouldBack key is present even when its value
            // is false.
            Bundle result = new Bundle();
            result.putBoolean("shouldBack", this.shouldBack);
            return result;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        public boolean equals(Object other) {
            // Identity returns true at once; otherwise the other object must be of this class and
            // hold the same shouldBack.
            if (this != other) {
                return (other instanceof ActionContactsSearchFragmentToContactsPermissionFragment) && this.shouldBack == ((ActionContactsSearchFragmentToContactsPermissionFragment) other).shouldBack;
            }
            return true;
        }

        /**
         * Yields 1 for true and 0 for false, so there are only two possible hashes and equal
         * objects always share one.
         */
        public int hashCode() {
            boolean shouldBack = this.shouldBack;
            if (shouldBack) {
                return 1;
            }
            return shouldBack ? 1 : 0;
        }

        public String toString() {
            return "ActionContactsSearchFragmentToContactsPermissionFragment(shouldBack=" + this.shouldBack + ")";
        }
    }

    /**
     * Nine final arguments; each can be defaulted through the factory's $default method, where a
     * masked int becomes 0, a masked object null and a masked boolean false.
     */
    private static final class ActionContactsSearchFragmentToNavGraphSearchV2 implements k {
        private final int screenSource;
        private final int source;
        private final int flowType;
        private final SearchItem searchItem;
        private final SearchModelResponse searchModel;
        private final PersonsModel personModel;
        private final boolean isFromSearchReports;
        private final boolean isFromCommunity;
        private final boolean isFromContactSearch;
        private final int actionId;

        public ActionContactsSearchFragmentToNavGraphSearchV2(int screenSource, int source, int flowType, SearchItem searchItem, SearchModelResponse searchModel, PersonsModel personModel, boolean isFromSearchReports, boolean isFromCommunity, boolean isFromContactSearch) {
            this.screenSource = screenSource;
            this.source = source;
            this.flowType = flowType;
            this.searchItem = searchItem;
            this.searchModel = searchModel;
            this.personModel = personModel;
            this.isFromSearchReports = isFromSearchReports;
            this.isFromCommunity = isFromCommunity;
            this.isFromContactSearch = isFromContactSearch;
            // The id is copied here and never changes afterwards; equals and hashCode do not use
            // it.
            this.actionId = y.F0;
        }

        @Override
        public Bundle a() {
            // Writes the three ints, then the three objects, then the three booleans. No branch
            // here throws: a model object whose class is neither Parcelable nor Serializable is
            // left out of the Bundle, and a null object is stored as a null value under its key.
            Bundle result = new Bundle();
            result.putInt("screenSource", this.screenSource);
            result.putInt("source", this.source);
            result.putInt("flow_type", this.flowType);
            if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                result.putParcelable("search_item", this.searchItem);
            } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
                // Casting through Object lets this compile for any static type; the preceding
                // check guarantees the cast holds at run time.
                result.putSerializable("search_item", (Serializable) (Object) this.searchItem);
            }
            if (Parcelable.class.isAssignableFrom(SearchModelResponse.class)) {
                result.putParcelable("search_model", this.searchModel);
            } else if (Serializable.class.isAssignableFrom(SearchModelResponse.class)) {
                result.putSerializable("search_model", (Serializable) (Object) this.searchModel);
            }
            if (Parcelable.class.isAssignableFrom(PersonsModel.class)) {
                result.putParcelable("person_model", this.personModel);
            } else if (Serializable.class.isAssignableFrom(PersonsModel.class)) {
                result.putSerializable("person_model", (Serializable) (Object) this.personModel);
            }
            // The flags are always written, so a reader finds false rather than a missing key when
            // a flag was defaulted.
            result.putBoolean("isFromSearchReports", this.isFromSearchReports);
            result.putBoolean("isFromCommunity", this.isFromCommunity);
            result.putBoolean("isFromContactSearch", this.isFromContactSearch);
            return result;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        public boolean equals(Object other) {
            // Compares the ints first, then the three objects through Intrinsics.areEqual, with
            // two nulls counting as equal, then the three booleans, returning false at the first
            // difference.
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionContactsSearchFragmentToNavGraphSearchV2)) {
                return false;
            }
            ActionContactsSearchFragmentToNavGraphSearchV2 otherActionContactsSearchFragmentToNavGraphSearchV2 = (ActionContactsSearchFragmentToNavGraphSearchV2) other;
            if (this.screenSource != otherActionContactsSearchFragmentToNavGraphSearchV2.screenSource) {
                return false;
            }
            if (this.source != otherActionContactsSearchFragmentToNavGraphSearchV2.source) {
                return false;
            }
            if (this.flowType != otherActionContactsSearchFragmentToNavGraphSearchV2.flowType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.searchItem, otherActionContactsSearchFragmentToNavGraphSearchV2.searchItem)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.searchModel, otherActionContactsSearchFragmentToNavGraphSearchV2.searchModel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.personModel, otherActionContactsSearchFragmentToNavGraphSearchV2.personModel)) {
                return false;
            }
            if (this.isFromSearchReports != otherActionContactsSearchFragmentToNavGraphSearchV2.isFromSearchReports) {
                return false;
            }
            if (this.isFromCommunity != otherActionContactsSearchFragmentToNavGraphSearchV2.isFromCommunity) {
                return false;
            }
            if (this.isFromContactSearch != otherActionContactsSearchFragmentToNavGraphSearchV2.isFromContactSearch) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Folds the nine arguments left to right, multiplying by 31 after each, with null
            // objects as 0 and booleans as 1 or 0; int overflow wraps silently. Example: every
            // argument 0, null or false except isFromCommunity true gives (0+1)*31 + 0 = 31, while
            // only isFromContactSearch true gives 1.
            int result = ((((((((((((((Integer.hashCode(this.screenSource) * 31) + Integer.hashCode(this.source)) * 31) + Integer.hashCode(this.flowType)) * 31) + (this.searchItem == null ? 0 : this.searchItem.hashCode())) * 31) + (this.searchModel == null ? 0 : this.searchModel.hashCode())) * 31) + (this.personModel == null ? 0 : this.personModel.hashCode())) * 31) + (this.isFromSearchReports ? 1 : 0)) * 31) + (this.isFromCommunity ? 1 : 0)) * 31;
            return result + (this.isFromContactSearch ? 1 : 0);
        }

        public String toString() {
            // Lists all nine arguments by name, objects through their own toString or as null,
            // without the action id.
            return "ActionContactsSearchFragmentToNavGraphSearchV2(screenSource=" + this.screenSource + ", source=" + this.source + ", flowType=" + this.flowType + ", searchItem=" + this.searchItem + ", searchModel=" + this.searchModel + ", personModel=" + this.personModel + ", isFromSearchReports=" + this.isFromSearchReports + ", isFromCommunity=" + this.isFromCommunity + ", isFromContactSearch=" + this.isFromContactSearch + ")";
        }
    }

    /**
     * Holds no state; every call builds a new action object from its arguments.
     */
    public static final class Factory {
        /**
         * The marker argument is not read; this simply delegates to the private constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Private, so outside code obtains a Factory only through the marker constructor, as the
         * static field does.
         */
        private Factory() {
        }

        // Arguments whose bit is set in mask fall back to their default values.
        public static k actionToNavGraphSearchV2$default(Factory factory, int screenSource, int source, int flowType, SearchItem searchItem, SearchModelResponse searchModel, PersonsModel personModel, boolean isFromSearchReports, boolean isFromCommunity, boolean isFromContactSearch, int mask, Object handler) {
            int resolvedScreenSource;
            int resolvedSource;
            int resolvedFlowType;
            SearchItem resolvedSearchItem;
            SearchModelResponse resolvedSearchModel;
            PersonsModel resolvedPersonModel;
            boolean resolvedIsFromSearchReports;
            boolean resolvedIsFromCommunity;
            boolean resolvedIsFromContactSearch;
            // Bits map to parameters in order: 1 screenSource, 2 source, 4 flowType, 8 searchItem,
            // 16 searchModel, 32 personModel, 64 isFromSearchReports, 128 isFromCommunity, 256
            // isFromContactSearch; higher bits are ignored. Example: mask 6 sets source and
            // flowType to 0 and keeps every other value as passed, while mask 0 passes everything
            // through.
            if ((mask & 1) != 0) {
                resolvedScreenSource = 0;
            } else {
                resolvedScreenSource = screenSource;
            }
            if ((mask & 2) != 0) {
                resolvedSource = 0;
            } else {
                resolvedSource = source;
            }
            if ((mask & 4) != 0) {
                resolvedFlowType = 0;
            } else {
                resolvedFlowType = flowType;
            }
            if ((mask & 8) != 0) {
                resolvedSearchItem = null;
            } else {
                resolvedSearchItem = searchItem;
            }
            if ((mask & 16) != 0) {
                resolvedSearchModel = null;
            } else {
                resolvedSearchModel = searchModel;
            }
            if ((mask & 32) != 0) {
                resolvedPersonModel = null;
            } else {
                resolvedPersonModel = personModel;
            }
            if ((mask & 64) != 0) {
                resolvedIsFromSearchReports = false;
            } else {
                resolvedIsFromSearchReports = isFromSearchReports;
            }
            if ((mask & 128) != 0) {
                resolvedIsFromCommunity = false;
            } else {
                resolvedIsFromCommunity = isFromCommunity;
            }
            if ((mask & 256) != 0) {
                resolvedIsFromContactSearch = false;
            } else {
                resolvedIsFromContactSearch = isFromContactSearch;
            }
            // The resolved values go through the ordinary factory method, so defaulted and fully
            // specified calls build the same kind of object.
            return factory.actionToNavGraphSearchV2(resolvedScreenSource, resolvedSource, resolvedFlowType, resolvedSearchItem, resolvedSearchModel, resolvedPersonModel, resolvedIsFromSearchReports, resolvedIsFromCommunity, resolvedIsFromContactSearch);
        }

        /**
         * Returns a new holder for the given flag on every call.
         */
        public final k actionToContactsPermissionFragment(boolean shouldBack) {
            return new ActionContactsSearchFragmentToContactsPermissionFragment(shouldBack);
        }

        /**
         * All nine arguments pass through as given, nulls included; none is checked before a()
         * runs.
         */
        public final k actionToNavGraphSearchV2(int screenSource, int source, int flowType, SearchItem searchItem, SearchModelResponse searchModel, PersonsModel personModel, boolean isFromSearchReports, boolean isFromCommunity, boolean isFromContactSearch) {
            return new ActionContactsSearchFragmentToNavGraphSearchV2(screenSource, source, flowType, searchItem, searchModel, personModel, isFromSearchReports, isFromCommunity, isFromContactSearch);
        }
    }
}
