package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The phone verification methods of the remote settings (FlowSettingsResponse and AndroidSettings).
 * Its callers only carry it, so it holds no member of its own.
 */
public final class VerificationNumbers implements Parcelable {
    public static final Parcelable.Creator<VerificationNumbers> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final class Creator implements Parcelable.Creator<VerificationNumbers> {
        @Override
        public VerificationNumbers createFromParcel(Parcel in) {
            return new VerificationNumbers();
        }

        @Override
        public VerificationNumbers[] newArray(int size) {
            return new VerificationNumbers[size];
        }
    }
}
