package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the session recording is on (AndroidSettings.claritySettings).
 */
public final class ClaritySettings implements Parcelable {
    public static final Parcelable.Creator<ClaritySettings> CREATOR = new Creator();
    @SerializedName("enabled")
    private Boolean enabled;

    public ClaritySettings() {
    }

    public ClaritySettings(Boolean enabled) {
        this.enabled = enabled;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    /** Whether it is on; null when the settings do not say. */
    public final Boolean a() {
        return this.enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.enabled);
    }

    public static final class Creator implements Parcelable.Creator<ClaritySettings> {
        @Override
        public ClaritySettings createFromParcel(Parcel in) {
            Boolean enabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
            return new ClaritySettings(enabled);
        }

        @Override
        public ClaritySettings[] newArray(int size) {
            return new ClaritySettings[size];
        }
    }
}
