/*
 * Pairs a phone number with its country code for a Gson request body and for parcelling. Both are
 * nullable strings, written and read back in the same order.
 */
package com.torvenor.who.backend.request.assistant;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestedCarriersRequest implements Parcelable {
    @SerializedName("phone")
    private String phone;
    @SerializedName("phone_country_code")
    private final String phoneCountryCode;


    public SuggestedCarriersRequest(String str, String str2) {
        this.phone = str;
        this.phoneCountryCode = str2;
    }


    public SuggestedCarriersRequest(String str, String str2, int i10, DefaultConstructorMarker gVar) {
        // Bit 1 of i10 nulls str and bit 2 nulls str2, so mask 1 with ("555", "us") keeps only the
        // country code "us".
        this((i10 & 1) != 0 ? null : str, (i10 & 2) != 0 ? null : str2);
    }

    public SuggestedCarriersRequest() {
        // With mask 3 both bits are set and both fields become null.
        this(null, null, 3, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.phone);
        parcel.writeString(this.phoneCountryCode);
    }

    public static final Parcelable.Creator<SuggestedCarriersRequest> CREATOR = new Parcelable.Creator<SuggestedCarriersRequest>() {
        @Override
        public final SuggestedCarriersRequest createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Arguments are evaluated left to right, so the first readString becomes phone and the
            // second phoneCountryCode, the order writeToParcel used.
            return new SuggestedCarriersRequest(in.readString(), in.readString());
        }

        @Override
        public final SuggestedCarriersRequest[] newArray(int size) {
            return new SuggestedCarriersRequest[size];
        }
    };

}
