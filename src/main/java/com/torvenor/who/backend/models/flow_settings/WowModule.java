package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The onboarding scan's remote settings (AndroidSettings.wow).
 * Its callers only carry it, so it holds no member of its own.
 */
public final class WowModule implements Parcelable {
    public static final Parcelable.Creator<WowModule> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final class Creator implements Parcelable.Creator<WowModule> {
        @Override
        public WowModule createFromParcel(Parcel in) {
            return new WowModule();
        }

        @Override
        public WowModule[] newArray(int size) {
            return new WowModule[size];
        }
    }
}
