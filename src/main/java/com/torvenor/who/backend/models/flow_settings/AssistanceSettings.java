package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The call assistant's remote settings (AndroidSettings.assistanceSettings).
 * Its callers only carry it, so it holds no member of its own.
 */
public final class AssistanceSettings implements Parcelable {
    public static final Parcelable.Creator<AssistanceSettings> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final class Creator implements Parcelable.Creator<AssistanceSettings> {
        @Override
        public AssistanceSettings createFromParcel(Parcel in) {
            return new AssistanceSettings();
        }

        @Override
        public AssistanceSettings[] newArray(int size) {
            return new AssistanceSettings[size];
        }
    }
}
