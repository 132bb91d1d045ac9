package com.torvenor.who.backend.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The properties of an advanced search (SearchInfo's search_object). Its callers only carry it.
 */
public final class AdvancedSearchProperties implements Parcelable {
    public static final Parcelable.Creator<AdvancedSearchProperties> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final class Creator implements Parcelable.Creator<AdvancedSearchProperties> {
        @Override
        public AdvancedSearchProperties createFromParcel(Parcel in) {
            return new AdvancedSearchProperties();
        }

        @Override
        public AdvancedSearchProperties[] newArray(int size) {
            return new AdvancedSearchProperties[size];
        }
    }
}
