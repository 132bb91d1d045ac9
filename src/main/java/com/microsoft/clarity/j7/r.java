package com.microsoft.clarity.j7;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.PersonsModel;
import com.torvenor.who.backend.models.SearchItem;
import com.torvenor.who.backend.response.SearchModelResponse;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

/**
 * The community graph's global Directions under its obfuscated name. SearchNavDirections
 * hands its search action on to it; it is the global action that CommunityFragmentDirections,
 * PostDetailsFragmentDirections and ThankYouFragmentDirections each carry: id y.M2 and the same
 * Bundle keys.
 */
public abstract class r {
    public static final Companion a = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final k a(int source, int flowType, SearchItem searchItem, SearchModelResponse searchModel, PersonsModel personModel, boolean isFromSearchReports, boolean isFromCommunity) {
            return new ActionToNavGraphSearchV2(source, flowType, searchItem, searchModel, personModel, isFromSearchReports, isFromCommunity);
        }
    }

    private static final class ActionToNavGraphSearchV2 implements k {
        private final int actionId;
        private final int source;
        private final int flowType;
        private final SearchItem searchItem;
        private final SearchModelResponse searchModel;
        private final PersonsModel personModel;
        private final boolean isFromSearchReports;
        private final boolean isFromCommunity;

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
            Bundle bundle = new Bundle();
            bundle.putInt("source", this.source);
            bundle.putInt("flow_type", this.flowType);
            if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                bundle.putParcelable("search_item", (Parcelable) (Object) this.searchItem);
            } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
                bundle.putSerializable("search_item", (Serializable) (Object) this.searchItem);
            }
            if (Parcelable.class.isAssignableFrom(SearchModelResponse.class)) {
                bundle.putParcelable("search_model", (Parcelable) (Object) this.searchModel);
            } else if (Serializable.class.isAssignableFrom(SearchModelResponse.class)) {
                bundle.putSerializable("search_model", (Serializable) (Object) this.searchModel);
            }
            if (Parcelable.class.isAssignableFrom(PersonsModel.class)) {
                bundle.putParcelable("person_model", (Parcelable) (Object) this.personModel);
            } else if (Serializable.class.isAssignableFrom(PersonsModel.class)) {
                bundle.putSerializable("person_model", (Serializable) (Object) this.personModel);
            }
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
            ActionToNavGraphSearchV2 that = (ActionToNavGraphSearchV2) obj;
            return this.source == that.source
                    && this.flowType == that.flowType
                    && Intrinsics.areEqual(this.searchItem, that.searchItem)
                    && Intrinsics.areEqual(this.searchModel, that.searchModel)
                    && Intrinsics.areEqual(this.personModel, that.personModel)
                    && this.isFromSearchReports == that.isFromSearchReports
                    && this.isFromCommunity == that.isFromCommunity;
        }

        @Override
        public int hashCode() {
            int hash = ((Integer.hashCode(this.source) * 31) + Integer.hashCode(this.flowType)) * 31;
            hash = (hash + (this.searchItem == null ? 0 : this.searchItem.hashCode())) * 31;
            hash = (hash + (this.searchModel == null ? 0 : this.searchModel.hashCode())) * 31;
            hash = (hash + (this.personModel == null ? 0 : this.personModel.hashCode())) * 31;
            hash = (hash + (this.isFromSearchReports ? 1 : 0)) * 31;
            return hash + (this.isFromCommunity ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ActionToNavGraphSearchV2(source=" + this.source + ", flowType=" + this.flowType + ", searchItem=" + this.searchItem + ", searchModel=" + this.searchModel + ", personModel=" + this.personModel + ", isFromSearchReports=" + this.isFromSearchReports + ", isFromCommunity=" + this.isFromCommunity + ")";
        }
    }
}
