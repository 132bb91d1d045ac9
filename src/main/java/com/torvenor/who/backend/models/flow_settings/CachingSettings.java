package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The caching's remote settings (AndroidSettings.cachingSettings).
 * Its callers only carry it, so it holds no member of its own.
 */
public final class CachingSettings implements Parcelable {
    public static final Parcelable.Creator<CachingSettings> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final class Creator implements Parcelable.Creator<CachingSettings> {
        @Override
        public CachingSettings createFromParcel(Parcel in) {
            return new CachingSettings();
        }

        @Override
        public CachingSettings[] newArray(int size) {
            return new CachingSettings[size];
        }
    }
}
