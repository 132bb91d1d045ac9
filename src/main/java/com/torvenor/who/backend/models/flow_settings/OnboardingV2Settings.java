package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the second onboarding runs (AndroidSettings.onboardingV2Settings).
 */
public final class OnboardingV2Settings implements Parcelable {
    public static final Parcelable.Creator<OnboardingV2Settings> CREATOR = new Creator();
    @SerializedName("enabled")
    private Boolean enabled;

    public OnboardingV2Settings() {
    }

    public OnboardingV2Settings(Boolean enabled) {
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

    public static final class Creator implements Parcelable.Creator<OnboardingV2Settings> {
        @Override
        public OnboardingV2Settings createFromParcel(Parcel in) {
            Boolean enabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
            return new OnboardingV2Settings(enabled);
        }

        @Override
        public OnboardingV2Settings[] newArray(int size) {
            return new OnboardingV2Settings[size];
        }
    }
}
