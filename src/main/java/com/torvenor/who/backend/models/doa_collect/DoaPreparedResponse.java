/*
 * Holds an SMS reply made of a text, a deep link and a phone number. Each value is read from its
 * JSON key and is exposed only through a getter. The Parcel writer and Creator use the order text,
 * deep link, phone. That order matches the main constructor's parameters, not the order in which
 * the fields are declared.
 */
package com.torvenor.who.backend.models.doa_collect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DoaPreparedResponse implements Parcelable {
    public static final Parcelable.Creator<DoaPreparedResponse> CREATOR = new Creator();
    @SerializedName("sms_deeplink")
    private final String smsDeeplink;
    @SerializedName("sms_phone")
    private final String smsPhone;
    @SerializedName("sms_text")
    private final String smsText;

    public DoaPreparedResponse() {
        // Mask 7 is binary 111, so all three fields are null.
        this((String) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getSmsDeeplink() {
        return this.smsDeeplink;
    }

    public final String getSmsPhone() {
        return this.smsPhone;
    }

    public final String getSmsText() {
        return this.smsText;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // smsText is written first, ahead of smsDeeplink. createFromParcel passes the three
        // strings to the constructor in this same order, so each value ends up back in its own
        // field.
        parcel.writeString(this.smsText);
        parcel.writeString(this.smsDeeplink);
        parcel.writeString(this.smsPhone);
    }

    public static final class Creator implements Parcelable.Creator<DoaPreparedResponse> {
        @Override
        public final DoaPreparedResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DoaPreparedResponse(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final DoaPreparedResponse[] newArray(int i10) {
            return new DoaPreparedResponse[i10];
        }
    }

    public DoaPreparedResponse(String str, String str2, String str3) {
        this.smsText = str;
        this.smsDeeplink = str2;
        this.smsPhone = str3;
    }

    public DoaPreparedResponse(String str, String str2, String str3, int i10, DefaultConstructorMarker gVar) {
        // Bits 1, 2 and 4 null smsText, smsDeeplink and smsPhone in turn, so i10 = 5 keeps only
        // smsDeeplink.
        this((i10 & 1) != 0 ? null : str, (i10 & 2) != 0 ? null : str2, (i10 & 4) != 0 ? null : str3);
    }
}
