/*
 * Carries a verification code plus two optional flags, is_missed_call and isCustomMissedCall, and
 * maps them to JSON keys through Gson annotations. It also travels between Android components as a
 * Parcelable. Setters fill the fields after the no-argument constructor, and the parcel round trip
 * copies all three values, nulls included.
 */
package com.torvenor.who.backend.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyPhoneRequest implements Parcelable {
    @SerializedName("code")
    private String code;
    @SerializedName("is_missed_call")
    private Boolean is_missed_call = true;
    @SerializedName("is_custom_missed_call")
    private Integer isCustomMissedCall;

    public VerifyPhoneRequest() {
    }


    public final Boolean is_missed_call() {
        return is_missed_call;
    }

    public final void set_missed_call(Boolean is_missed_call) {
        this.is_missed_call = is_missed_call;
    }

    public final String getCode() {
        return code;
    }

    public final void setCode(String str) {
        this.code = str;
    }


    public final Integer isCustomMissedCall() {
        return isCustomMissedCall;
    }

    public final void setCustomMissedCall(Integer num) {
        this.isCustomMissedCall = num;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A leading int is written, then code, is_missed_call and isCustomMissedCall; createFromParcel
     * reads them back in the same order, so the two must change together.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Its value carries no field data, and createFromParcel reads it only to discard it;
        // removing it on one side alone would shift every later read by one int.
        parcel.writeInt(1);
        parcel.writeString(code);
        // writeValue tags the value with its type, so a null Boolean or Integer is written as null
        // and readValue gives back null rather than false or zero.
        parcel.writeValue(is_missed_call);
        parcel.writeValue(isCustomMissedCall);
    }

    public static final Parcelable.Creator<VerifyPhoneRequest> CREATOR = new Parcelable.Creator<VerifyPhoneRequest>() {
        @Override
        public final VerifyPhoneRequest createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            in.readInt();
            VerifyPhoneRequest request = new VerifyPhoneRequest();
            request.setCode(in.readString());
            request.set_missed_call((Boolean) in.readValue(Boolean.class.getClassLoader()));
            request.setCustomMissedCall((Integer) in.readValue(Integer.class.getClassLoader()));
            return request;
        }

        @Override
        public final VerifyPhoneRequest[] newArray(int size) {
            return new VerifyPhoneRequest[size];
        }
    };
}
