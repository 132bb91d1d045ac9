package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.torvenor.who.database.entity.SubProduct;
import java.util.ArrayList;

/**
 * The subscription products of a payment flow's packages.
 */
public final class SubProductsInfo implements Parcelable {
    public static final Parcelable.Creator<SubProductsInfo> CREATOR = new Creator();
    @SerializedName("products")
    private ArrayList<SubProduct> products;

    public SubProductsInfo() {
    }

    public SubProductsInfo(ArrayList<SubProduct> products) {
        this.products = products;
    }

    public final ArrayList<SubProduct> getProducts() {
        return this.products;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.products);
    }

    public static final class Creator implements Parcelable.Creator<SubProductsInfo> {
        @Override
        public SubProductsInfo createFromParcel(Parcel in) {
            ArrayList<SubProduct> products = in.createTypedArrayList(SubProduct.CREATOR);
            return new SubProductsInfo(products);
        }

        @Override
        public SubProductsInfo[] newArray(int size) {
            return new SubProductsInfo[size];
        }
    }
}
