package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The welcome slider's remote settings (FlowSettingsResponse.welcomeSliderSettings).
 * Its callers only carry it, so it holds no member of its own.
 */
public final class WelcomeSliderSettings implements Parcelable {
    public static final Parcelable.Creator<WelcomeSliderSettings> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final class Creator implements Parcelable.Creator<WelcomeSliderSettings> {
        @Override
        public WelcomeSliderSettings createFromParcel(Parcel in) {
            return new WelcomeSliderSettings();
        }

        @Override
        public WelcomeSliderSettings[] newArray(int size) {
            return new WelcomeSliderSettings[size];
        }
    }
}
