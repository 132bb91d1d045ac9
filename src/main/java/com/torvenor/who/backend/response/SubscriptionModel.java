/*
 * Describes a user's subscription as Gson reads it from the id, user_id, start_date and expiry
 * keys. The four strings are exposed through getters, and the class has no setters. Its Parcelable
 * pair exchanges a single int: writeToParcel writes it, and createFromParcel reads it and returns
 * a new instance from the default constructor.
 */
package com.torvenor.who.backend.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionModel implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("user_id")
    private String userID;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("expiry")
    private String expiryDate;

    /**
     * Dates stay exactly as the server's strings; no parsing or time-zone handling happens in this
     * class.
     */
    public final String getExpiryDate() {
        return this.expiryDate;
    }

    public final String getId() {
        return this.id;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getUserID() {
        return this.userID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }

    public static final Parcelable.Creator<SubscriptionModel> CREATOR = new SubscriptionModelCreator();

    public static final class SubscriptionModelCreator implements Creator {
        @Override
        public final SubscriptionModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // This read must match the one writeInt in writeToParcel, or the next value in a
            // shared parcel would start at the wrong position.
            parcel.readInt();
            return new SubscriptionModel();
        }

        @Override
        public final SubscriptionModel[] newArray(int size) {
            return new SubscriptionModel[size];
        }
    }
}
