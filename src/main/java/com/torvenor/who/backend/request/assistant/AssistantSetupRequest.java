/*
 * Bundles a phone number, country code and telecom operator as three nullable strings for Gson and
 * for parcelling.
 */
package com.torvenor.who.backend.request.assistant;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AssistantSetupRequest implements Parcelable {
    @SerializedName("phone")
    private String phone;
   @SerializedName("country_code")
    private final String countryCode;
    @SerializedName("telecom_operator")
    private final String telecomOperator;

    public AssistantSetupRequest(String str, String str2, String str3) {
        this.phone = str;
        this.countryCode = str2;
        this.telecomOperator = str3;
    }


    public AssistantSetupRequest(String str, String str2, String str3, int i10, DefaultConstructorMarker gVar) {
        // Bits 1, 2 and 4 of i10 null out phone, countryCode and telecomOperator respectively, so
        // mask 5 keeps only countryCode.
        this((i10 & 1) != 0 ? null : str, (i10 & 2) != 0 ? null : str2, (i10 & 4) != 0 ? null : str3);
    }

    public AssistantSetupRequest() {
        // Mask 7 covers all three bits, leaving every field null.
        this(null, null, null, 7, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.phone);
        parcel.writeString(this.countryCode);
        parcel.writeString(this.telecomOperator);
    }

    public static final Parcelable.Creator<AssistantSetupRequest> CREATOR = new Parcelable.Creator<AssistantSetupRequest>() {
        @Override
        public final AssistantSetupRequest createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The three readString calls run left to right, matching the write order phone,
            // countryCode, telecomOperator; reordering either side swaps values between fields.
            return new AssistantSetupRequest(in.readString(), in.readString(), in.readString());
        }

        @Override
        public final AssistantSetupRequest[] newArray(int size) {
            return new AssistantSetupRequest[size];
        }
    };

}
