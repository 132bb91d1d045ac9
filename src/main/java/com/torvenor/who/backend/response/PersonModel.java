/*
 * Holds a person's first name, last name, country and phone, mapped from the JSON keys first_name,
 * last_name, country and phone, each with a getter and a setter.
 */
package com.torvenor.who.backend.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PersonModel implements Parcelable {
    @SerializedName("first_name")
    private String first;

    @SerializedName("last_name")
    private String last;

    @SerializedName("country")
    private String country;

    @SerializedName("phone")
    private String phone;

    public final String getFirst() {
        return first;
    }

    public final void setFirst(String str) {
        this.first = str;
    }

    public final String getLast() {
        return last;
    }

    public final void setLast(String str) {
        this.last = str;
    }

    public final String getCountry() {
        return country;
    }

    public final void setCountry(String str) {
        this.country = str;
    }

    public final String getPhone() {
        return phone;
    }

    public final void setPhone(String str) {
        this.phone = str;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The parcel holds just this one int and none of the fields; createFromParcel reads that
        // int and returns a fresh instance, so the restored object starts with all fields null
        // whatever the original held.
        parcel.writeInt(1);
    }

    public static final Parcelable.Creator<PersonModel> CREATOR = new Parcelable.Creator<PersonModel>() {
        @Override
        public final PersonModel createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reading the int keeps the parcel position aligned with what writeToParcel wrote, so
            // data following this object in the same parcel is read from the right place.
            in.readInt();
            return new PersonModel();
        }

        @Override
        public final PersonModel[] newArray(int size) {
            return new PersonModel[size];
        }
    };


}
