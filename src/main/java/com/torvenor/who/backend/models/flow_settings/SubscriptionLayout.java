package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The paywall layout of a payment flow (DefaultFlow.subscriptionLayout).
 * Its callers only carry it, so it holds no member of its own.
 */
public final class SubscriptionLayout implements Parcelable {
    public static final Parcelable.Creator<SubscriptionLayout> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final class Creator implements Parcelable.Creator<SubscriptionLayout> {
        @Override
        public SubscriptionLayout createFromParcel(Parcel in) {
            return new SubscriptionLayout();
        }

        @Override
        public SubscriptionLayout[] newArray(int size) {
            return new SubscriptionLayout[size];
        }
    }
}
