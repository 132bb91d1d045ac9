/*
 * Defines the one navigation action from the search invitation screen to the subscription screen.
 * The shared factory builds it either from all seven arguments or through the $default variant,
 * which replaces masked arguments with null or false. The action is an immutable object
 * implementing k: b() returns the id read from y.F1. a() writes the search item, two nullable
 * models, a nullable PersonsModel array and three flags into a new Bundle. equals compares the
 * array by reference, while hashCode and toString use its contents.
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

public abstract class SearchInvitationFragmentDirections {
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

        public final k toSearchSubscription(
                SearchItem searchItem,
                SearchModelResponse searchModel,
                PersonsModel personModel,
                PersonsModel[] searchResults,
                boolean isFromInvitation,
                boolean isFromSearchReports,
                boolean isFromCommunity
        ) {
            return new ActionToSearchSubscription(
                    searchItem,
                    searchModel,
                    personModel,
                    searchResults,
                    isFromInvitation,
                    isFromSearchReports,
                    isFromCommunity
            );
        }

        // Applies Kotlin default arguments for the parameters flagged in mask
        public static k toSearchSubscription$default(
                ActionFactory factory,
                SearchItem searchItem,
                SearchModelResponse searchModel,
                PersonsModel personModel,
                PersonsModel[] searchResults,
                boolean isFromInvitation,
                boolean isFromSearchReports,
                boolean isFromCommunity,
                int mask,
                Object dummyMarker
        ) {
            // Bits 0x2, 0x4 and 0x8 null out searchModel, personModel and searchResults. Bits
            // 0x10, 0x20 and 0x40 set isFromInvitation, isFromSearchReports and isFromCommunity to
            // false. Bit 0x1 is not tested, so searchItem is always kept. Example: mask 0x48 gives
            // searchResults null and isFromCommunity false, with all else as passed. dummyMarker
            // is never read.
            SearchModelResponse sm = ((mask & 0x2) != 0) ? null : searchModel;
            PersonsModel pm     = ((mask & 0x4) != 0) ? null : personModel;
            PersonsModel[] res  = ((mask & 0x8) != 0) ? null : searchResults;
            boolean inv         = ((mask & 0x10) != 0) ? false : isFromInvitation;
            boolean rep         = ((mask & 0x20) != 0) ? false : isFromSearchReports;
            boolean com         = ((mask & 0x40) != 0) ? false : isFromCommunity;
            return factory.toSearchSubscription(searchItem, sm, pm, res, inv, rep, com);
        }
    }

    /**
     * Holds the arguments for the subscription screen; the results array is held by reference and
     * is not copied here.
     */
    private static final class ActionToSearchSubscription implements k {
        private final SearchItem searchItem;
        private final SearchModelResponse searchModel;
        private final PersonsModel personModel;
        private final PersonsModel[] searchResults;
        private final boolean isFromInvitation;
        private final boolean isFromSearchReports;
        private final boolean isFromCommunity;

        private final int actionId;

        public ActionToSearchSubscription(
                SearchItem searchItem,
                SearchModelResponse searchModel,
                PersonsModel personModel,
                PersonsModel[] searchResults,
                boolean isFromInvitation,
                boolean isFromSearchReports,
                boolean isFromCommunity
        ) {
            this.searchItem = searchItem;
            this.searchModel = searchModel;
            this.personModel = personModel;
            this.searchResults = searchResults;
            this.isFromInvitation = isFromInvitation;
            this.isFromSearchReports = isFromSearchReports;
            this.isFromCommunity = isFromCommunity;
            this.actionId = y.F1;
        }

        @Override
        public Bundle a() {
            Bundle result = new Bundle();

            // searchItem
            if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                // This uncast putParcelable compiles, so SearchItem is Parcelable and this is the
                // branch taken on every call.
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
                // Missing both interfaces would leave the key out rather than throw. Since the
                // value is put uncast, the type is Parcelable, and the value, possibly null, is
                // always written.
                result.putParcelable("search_model", searchModel);
            } else if (Serializable.class.isAssignableFrom(SearchModelResponse.class)) {
                result.putSerializable("search_model", (Serializable) (Object) searchModel);
            }

            // personModel (nullable)
            if (Parcelable.class.isAssignableFrom(PersonsModel.class)) {
                // Stored under the camel-case key "personModel", so a reader must ask for that
                // exact spelling.
                result.putParcelable("personModel", personModel);
            } else if (Serializable.class.isAssignableFrom(PersonsModel.class)) {
                result.putSerializable("personModel", (Serializable) (Object) personModel);
            }

            // searchResults (parcelable array)
            result.putParcelableArray("search_results", searchResults);

            // primitives
            result.putBoolean("isFromInvitation", isFromInvitation);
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
            if (!(o instanceof ActionToSearchSubscription)) return false;
            ActionToSearchSubscription that = (ActionToSearchSubscription) o;

            if (!Intrinsics.areEqual(this.searchItem, that.searchItem)) return false;

            if (!Intrinsics.areEqual(this.searchModel, that.searchModel)) return false;

            if (!Intrinsics.areEqual(this.personModel, that.personModel)) return false;

            // For the array, areEqual falls back to array equals, which is identity. Two actions
            // holding separate arrays with the same people compare unequal, though their hashes
            // match.
            if (!Intrinsics.areEqual(this.searchResults, that.searchResults)) return false;

            if (this.isFromInvitation != that.isFromInvitation) return false;
            if (this.isFromSearchReports != that.isFromSearchReports) return false;
            return this.isFromCommunity == that.isFromCommunity;
        }

        @Override
        public int hashCode() {
            // Starts from the first field's hash rather than from 0 as the other actions do; the
            // result is the same, since 31 * 0 adds nothing. Example: every object null and only
            // isFromCommunity true gives the steps 0, 0, 0, 0, 0, 0, then 1.
            int result = (searchItem == null ? 0 : searchItem.hashCode());
            result = 31 * result + (searchModel == null ? 0 : searchModel.hashCode());
            result = 31 * result + (personModel == null ? 0 : personModel.hashCode());
            result = 31 * result + (searchResults != null ? Arrays.hashCode(searchResults) : 0);
            result = 31 * result + (isFromInvitation ? 1 : 0);
            result = 31 * result + (isFromSearchReports ? 1 : 0);
            result = 31 * result + (isFromCommunity ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            // Arrays.toString lists the contents of the results array, or prints "null" when it is
            // null.
            return "ActionSearchInvitationFragmentToSearchSubscriptionFragment("
                    + "searchItem=" + searchItem + ", "
                    + "searchModel=" + searchModel + ", "
                    + "personModel=" + personModel + ", "
                    + "searchResults=" + Arrays.toString(searchResults) + ", "
                    + "isFromInvitation=" + isFromInvitation + ", "
                    + "isFromSearchReports=" + isFromSearchReports + ", "
                    + "isFromCommunity=" + isFromCommunity
                    + ")";
        }
    }
}
