/*
 * Carries a caller phone number and an experiment value as a request body. Each field is final,
 * may be null, and takes its JSON name from its SerializedName key. In a Parcel, writeToParcel and
 * Creator use the same two-string order.
 */
package com.torvenor.who.backend.models.doa_collect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DoaPreparedRequest implements Parcelable {
    public static final Parcelable.Creator<DoaPreparedRequest> CREATOR = new Creator();
    @SerializedName("caller_phone_number")
    private final String callerPhoneNumber;
    @SerializedName("experiment")
    private final String experiment;

    public DoaPreparedRequest() {
        // Mask 3 sets both bits, so both fields become null.
        this(null, null, 3, null);
    }

    public DoaPreparedRequest(String str, String str2) {
        this.callerPhoneNumber = str;
        this.experiment = str2;
    }

    public DoaPreparedRequest(String str, String str2, int i10, DefaultConstructorMarker gVar) {
        // Bit 1 nulls callerPhoneNumber and bit 2 nulls experiment, so i10 = 2 keeps the given
        // number and drops the experiment.
        this((i10 & 1) != 0 ? null : str, (i10 & 2) != 0 ? null : str2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.callerPhoneNumber);
        parcel.writeString(this.experiment);
    }

    public static final class Creator implements Parcelable.Creator<DoaPreparedRequest> {
        @Override
        public final DoaPreparedRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first string read becomes callerPhoneNumber, which matches the order in
            // writeToParcel.
            return new DoaPreparedRequest(parcel.readString(), parcel.readString());
        }

        @Override
        public final DoaPreparedRequest[] newArray(int i10) {
            return new DoaPreparedRequest[i10];
        }
    }
}
