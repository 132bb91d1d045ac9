package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The after-call screens' remote settings (AndroidSettings.doaSettings).
 * Its callers only carry it, so it holds no member of its own.
 */
public final class DoaSettings implements Parcelable {
    public static final Parcelable.Creator<DoaSettings> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final class Creator implements Parcelable.Creator<DoaSettings> {
        @Override
        public DoaSettings createFromParcel(Parcel in) {
            return new DoaSettings();
        }

        @Override
        public DoaSettings[] newArray(int size) {
            return new DoaSettings[size];
        }
    }
}
