package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The inbox's remote settings (AndroidSettings.inboxSettings).
 * Its callers only carry it, so it holds no member of its own.
 */
public final class InboxSettings implements Parcelable {
    public static final Parcelable.Creator<InboxSettings> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final class Creator implements Parcelable.Creator<InboxSettings> {
        @Override
        public InboxSettings createFromParcel(Parcel in) {
            return new InboxSettings();
        }

        @Override
        public InboxSettings[] newArray(int size) {
            return new InboxSettings[size];
        }
    }
}
