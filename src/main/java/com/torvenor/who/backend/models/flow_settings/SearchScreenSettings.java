package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The search screen's remote settings (AndroidSettings.searchScreenSettings).
 * Its callers only carry it, so it holds no member of its own.
 */
public final class SearchScreenSettings implements Parcelable {
    public static final Parcelable.Creator<SearchScreenSettings> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final class Creator implements Parcelable.Creator<SearchScreenSettings> {
        @Override
        public SearchScreenSettings createFromParcel(Parcel in) {
            return new SearchScreenSettings();
        }

        @Override
        public SearchScreenSettings[] newArray(int size) {
            return new SearchScreenSettings[size];
        }
    }
}
