/*
 * Mutable holder for three nullable strings read from the JSON keys match, phone and country, each
 * with a getter and a setter. It is parcelled as three strings in that order, and the Creator
 * reads them back in the same order. It defines no equals or hashCode, so instances compare by
 * identity.
 */
package com.torvenor.who.backend.response.post;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the class from being removed or renamed when the Android build shrinks the code.
 */
@Keep
public final class PhoneMatch implements Parcelable {
    public static final Parcelable.Creator<PhoneMatch> CREATOR = new Creator();

    @SerializedName("match")
    private String match;

    @SerializedName("phone")
    private String phone;

    @SerializedName("country")
    private String country;

    public PhoneMatch(String match, String phone, String country) {
        this.match = match;
        this.phone = phone;
        this.country = country;
    }

    public PhoneMatch() {
        // Mask 7 sets all three bits, so every argument becomes null.
        this((String) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getMatch() {
        return this.match;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setMatch(String match) {
        this.match = match;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeString handles null itself, so no presence flags are needed; the order is match,
        // phone, country.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.match);
        parcel.writeString(this.phone);
        parcel.writeString(this.country);
    }

    public static final class Creator implements Parcelable.Creator<PhoneMatch> {
        @Override
        public final PhoneMatch createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right argument evaluation makes the three reads match the writer's order.
            return new PhoneMatch(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final PhoneMatch[] newArray(int i) {
            return new PhoneMatch[i];
        }
    }

    // Each bit set in i replaces the matching argument with null.
    public PhoneMatch(String match, String phone, String country, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : match, (i & 2) != 0 ? null : phone, (i & 4) != 0 ? null : country);
    }
}
