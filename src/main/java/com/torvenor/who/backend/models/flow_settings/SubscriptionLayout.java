package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The paywall layout of a payment flow (DefaultFlow.subscriptionLayout): which premium screen version the premium
 * graph opens ("V2", "V4", "V5", "V7"; any other, or none, is the default screen).
 */
public final class SubscriptionLayout implements Parcelable {
    public static final Parcelable.Creator<SubscriptionLayout> CREATOR = new Creator();

    @SerializedName("premium_screen_version")
    private String premiumScreenVersion;

    public SubscriptionLayout() {
    }

    public SubscriptionLayout(String premiumScreenVersion) {
        this.premiumScreenVersion = premiumScreenVersion;
    }

    public String getPremiumScreenVersion() {
        return premiumScreenVersion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(premiumScreenVersion);
    }

    public static final class Creator implements Parcelable.Creator<SubscriptionLayout> {
        @Override
        public SubscriptionLayout createFromParcel(Parcel in) {
            return new SubscriptionLayout(in.readString());
        }

        @Override
        public SubscriptionLayout[] newArray(int size) {
            return new SubscriptionLayout[size];
        }
    }
}
