package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The packages a payment flow offers (DefaultFlow.subscriptionPackages).
 */
public final class SubscriptionPackages implements Parcelable {
    public static final Parcelable.Creator<SubscriptionPackages> CREATOR = new Creator();
    @SerializedName("sub_products_info")
    private SubProductsInfo subProductsInfo;

    public SubscriptionPackages() {
    }

    public SubscriptionPackages(SubProductsInfo subProductsInfo) {
        this.subProductsInfo = subProductsInfo;
    }

    public final SubProductsInfo getSubProductsInfo() {
        return this.subProductsInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (this.subProductsInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.subProductsInfo.writeToParcel(out, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator<SubscriptionPackages> {
        @Override
        public SubscriptionPackages createFromParcel(Parcel in) {
            SubProductsInfo subProductsInfo = in.readInt() == 0 ? null : SubProductsInfo.CREATOR.createFromParcel(in);
            return new SubscriptionPackages(subProductsInfo);
        }

        @Override
        public SubscriptionPackages[] newArray(int size) {
            return new SubscriptionPackages[size];
        }
    }
}
