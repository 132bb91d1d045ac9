package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The onboarding's remote settings (AndroidSettings.onboardingSettings).
 * Its callers only carry it, so it holds no member of its own.
 */
public final class OnboardingSettings implements Parcelable {
    public static final Parcelable.Creator<OnboardingSettings> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final class Creator implements Parcelable.Creator<OnboardingSettings> {
        @Override
        public OnboardingSettings createFromParcel(Parcel in) {
            return new OnboardingSettings();
        }

        @Override
        public OnboardingSettings[] newArray(int size) {
            return new OnboardingSettings[size];
        }
    }
}
