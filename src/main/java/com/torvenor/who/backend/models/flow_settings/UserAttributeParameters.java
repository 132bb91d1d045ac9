package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user attributes the remote settings ask for (AndroidSettings.userAttributeParameters).
 * Its callers only carry it, so it holds no member of its own.
 */
public final class UserAttributeParameters implements Parcelable {
    public static final Parcelable.Creator<UserAttributeParameters> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final class Creator implements Parcelable.Creator<UserAttributeParameters> {
        @Override
        public UserAttributeParameters createFromParcel(Parcel in) {
            return new UserAttributeParameters();
        }

        @Override
        public UserAttributeParameters[] newArray(int size) {
            return new UserAttributeParameters[size];
        }
    }
}
