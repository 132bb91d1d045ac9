package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The home screen's remote settings (AndroidSettings.homeSettings).
 * Its callers only carry it, so it holds no member of its own.
 */
public final class HomeSettings implements Parcelable {
    public static final Parcelable.Creator<HomeSettings> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final class Creator implements Parcelable.Creator<HomeSettings> {
        @Override
        public HomeSettings createFromParcel(Parcel in) {
            return new HomeSettings();
        }

        @Override
        public HomeSettings[] newArray(int size) {
            return new HomeSettings[size];
        }
    }
}
