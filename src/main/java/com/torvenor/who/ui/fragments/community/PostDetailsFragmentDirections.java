/*
 * Builds the two actions this screen can produce. One carries a hashtag and back flag under id
 * y.u1; the other carries seven search arguments under y.M2, the same id used by the search action
 * in the thank-you file. Each action returns its id from b() and writes its fields into a new
 * Bundle from a(). equals and hashCode look only at the arguments. The Companion offers a factory
 * for each action plus static $default variants, which replace selected arguments with fixed
 * defaults according to bits in an int mask before calling the plain factory.
 */
package com.torvenor.who.ui.fragments.community;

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
 * Holds no instance state; callers use the static Companion field.
 */
public abstract class PostDetailsFragmentDirections {
    public static final Companion Companion = new Companion(null);

    /**
     * Same shape as the page-profile action in the community file, but it reports y.u1, so the two
     * are never equal: equals also checks the exact class.
     */
    private static final class ActionPostDetailsFragmentToPageProfileFragment2 implements k {
        private final int actionId;
        private final boolean enableBack;
        private final String hashtag;

        public ActionPostDetailsFragmentToPageProfileFragment2(String hashtag, boolean enableBack) {
            Intrinsics.checkNotNullParameter(hashtag, "hashtag");
            this.hashtag = hashtag;
            this.enableBack = enableBack;
            // The id is fixed by the class, so two instances with different hashtags still return
            // the same b().
            this.actionId = y.u1;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public Bundle a() {
            // Builds a new Bundle on each call, with the hashtag as a String and the flag under
            // enable_back.
            Bundle bundle = new Bundle();
            bundle.putString("hashtag", this.hashtag);
            bundle.putBoolean("enable_back", this.enableBack);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionPostDetailsFragmentToPageProfileFragment2)) {
                return false;
            }
            ActionPostDetailsFragmentToPageProfileFragment2 actionPostDetailsFragmentToPageProfileFragment2 = (ActionPostDetailsFragmentToPageProfileFragment2) obj;
            if (!Intrinsics.areEqual(this.hashtag, actionPostDetailsFragmentToPageProfileFragment2.hashtag)) {
                return false;
            }
            if (this.enableBack != actionPostDetailsFragmentToPageProfileFragment2.enableBack) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: hashtag "ab" has String hash 3105, so the result is 3105 * 31 = 96255, plus
            // 1 when enableBack is true.
            int hashCode = this.hashtag.hashCode() * 31;
            boolean enableBack = this.enableBack;
            if (enableBack) {
                enableBack = true;
            }
            return hashCode + (enableBack ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ActionPostDetailsFragmentToPageProfileFragment2(hashtag=" + this.hashtag + ", enableBack=" + this.enableBack + ")";
        }
    }

    /**
     * Search action. Its two ints are always written to the bundle, and its three model fields may
     * each be null because nothing checks them.
     */
    private static final class ActionToNavGraphSearchV2 implements k {
        private final int actionId;
        private final boolean isFromCommunity;
        private final boolean isFromSearchReports;
        private final int flowType;
        private final PersonsModel personModel;
        private final SearchItem searchItem;
        private final SearchModelResponse searchModel;
        private final int source;

        /**
         * Takes its arguments in the same order as toSearchV2 and toSearchV2$default. Reordering
         * them here would silently swap values of the same type, such as source and flowType or
         * the two booleans.
         */
        public ActionToNavGraphSearchV2(int source, int flowType, SearchItem searchItem, SearchModelResponse searchModel, PersonsModel personModel, boolean isFromSearchReports, boolean isFromCommunity) {
            this.source = source;
            this.flowType = flowType;
            this.searchItem = searchItem;
            this.searchModel = searchModel;
            this.personModel = personModel;
            this.isFromSearchReports = isFromSearchReports;
            this.isFromCommunity = isFromCommunity;
            this.actionId = y.M2;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public Bundle a() {
            // The int and boolean keys are always present, even when their values are 0 or false.
            Bundle bundle = new Bundle();
            bundle.putInt("source", this.source);
            bundle.putInt("flow_type", this.flowType);
            // Unlike the post action in the community file, there is no throwing else branch. If a
            // model type implements neither interface, its key is simply left out, and readers get
            // no value for it.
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
            // The key names mix camelCase (isFromSearchReports) with snake_case (flow_type,
            // search_item), so copy them exactly.
            bundle.putBoolean("isFromSearchReports", this.isFromSearchReports);
            bundle.putBoolean("isFromCommunity", this.isFromCommunity);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionToNavGraphSearchV2)) {
                return false;
            }
            ActionToNavGraphSearchV2 actionToNavGraphSearchV2 = (ActionToNavGraphSearchV2) obj;
            // Compares the ints first, then the three models with null-safe areEqual, then the
            // booleans. It returns false at the first difference.
            if (this.source != actionToNavGraphSearchV2.source) {
                return false;
            }
            if (this.flowType != actionToNavGraphSearchV2.flowType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.searchItem, actionToNavGraphSearchV2.searchItem)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.searchModel, actionToNavGraphSearchV2.searchModel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.personModel, actionToNavGraphSearchV2.personModel)) {
                return false;
            }
            if (this.isFromSearchReports != actionToNavGraphSearchV2.isFromSearchReports) {
                return false;
            }
            if (this.isFromCommunity != actionToNavGraphSearchV2.isFromCommunity) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with multiplier 31; null models and false
            // flags add 0. For example, source 1, flowType 2, null models and both flags false
            // gives 944761983, and setting isFromCommunity true gives 944761984. Larger inputs
            // wrap on int overflow.
            int hashCode = ((Integer.hashCode(this.source) * 31) + Integer.hashCode(this.flowType)) * 31;
            SearchItem searchItem2 = this.searchItem;
            int hashCode2 = (hashCode + (searchItem2 == null ? 0 : searchItem2.hashCode())) * 31;
            SearchModelResponse searchModelResponse = this.searchModel;
            int hashCode3 = (hashCode2 + (searchModelResponse == null ? 0 : searchModelResponse.hashCode())) * 31;
            PersonsModel personsModel = this.personModel;
            int hashCode4 = (hashCode3 + (personsModel == null ? 0 : personsModel.hashCode())) * 31;
            int hashCode5 = (hashCode4 + (this.isFromSearchReports ? 1 : 0)) * 31;
            return hashCode5 + (this.isFromCommunity ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ActionToNavGraphSearchV2(source=" + this.source + ", flowType=" + this.flowType + ", searchItem=" + this.searchItem + ", searchModel=" + this.searchModel + ", personModel=" + this.personModel + ", isFromSearchReports=" + this.isFromSearchReports + ", isFromCommunity=" + this.isFromCommunity + ")";
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final k toSearchV2(int source, int flowType, SearchItem searchItem, SearchModelResponse searchModel, PersonsModel personModel, boolean isFromSearchReports, boolean isFromCommunity) {
            // Passes the arguments through unchanged; null models and zero ints are all accepted.
            return new ActionToNavGraphSearchV2(source, flowType, searchItem, searchModel, personModel, isFromSearchReports, isFromCommunity);
        }

        public final k toPageProfile(String hashtag, boolean enableBack) {
            // A null hashtag throws here, before the constructor repeats the same check.
            Intrinsics.checkNotNullParameter(hashtag, "hashtag");
            return new ActionPostDetailsFragmentToPageProfileFragment2(hashtag, enableBack);
        }

        /**
         * Bit 1 resets source, 2 flowType, 4 searchItem, 8 searchModel, 16 personModel, 32
         * isFromSearchReports and 64 isFromCommunity. For example, mask 96 forces both flags to
         * false and keeps the other arguments, while mask 0 passes everything through. The result
         * comes from the given companion, not from this.
         */
        public static k toSearchV2$default(Companion companion, int source, int flowType, SearchItem searchItem, SearchModelResponse searchModel, PersonsModel personModel, boolean isFromSearchReports, boolean isFromCommunity, int defaultsMask, Object ignored) {
            if ((defaultsMask & 1) != 0) {
                source = 0;
            }
            if ((defaultsMask & 2) != 0) {
                flowType = 0;
            }
            if ((defaultsMask & 4) != 0) {
                searchItem = null;
            }
            if ((defaultsMask & 8) != 0) {
                searchModel = null;
            }
            if ((defaultsMask & 16) != 0) {
                personModel = null;
            }
            if ((defaultsMask & 32) != 0) {
                isFromSearchReports = false;
            }
            if ((defaultsMask & 64) != 0) {
                isFromCommunity = false;
            }
            return companion.toSearchV2(source, flowType, searchItem, searchModel, personModel, isFromSearchReports, isFromCommunity);
        }

        public static k toPageProfile$default(Companion companion, String hashtag, boolean enableBack, int defaultsMask, Object ignored) {
            // Only bit 2 is tested, so hashtag has no default and must be supplied. A null hashtag
            // still throws inside toPageProfile.
            if ((defaultsMask & 2) != 0) {
                enableBack = false;
            }
            return companion.toPageProfile(hashtag, enableBack);
        }
    }
}
