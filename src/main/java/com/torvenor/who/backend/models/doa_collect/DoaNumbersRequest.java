/*
 * Holds the body of a request that sends a list of phone numbers along with a country code, a
 * language and a sync source. Gson maps each field to the JSON key in its SerializedName
 * annotation. Every field is final and may be null, so an instance cannot change once it is built.
 * The same four values pass through an Android Parcel in one fixed order, written by writeToParcel
 * and read back by Creator, and equals, hashCode and toString each cover those four fields.
 */
package com.torvenor.who.backend.models.doa_collect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DoaNumbersRequest implements Parcelable {
    /**
     * Android looks for a public static field named CREATOR when it rebuilds instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<DoaNumbersRequest> CREATOR = new Creator();
    @SerializedName("phones")
    private final List<String> phones;
    @SerializedName("country_code")
    private final String countryCode;
    @SerializedName("lang")
    private final String lang;
    @SerializedName("sync_source")
    private final String syncSource;

    /**
     * Mask 15 is binary 1111, so all four bits are set and every field falls back to null, which
     * gives an empty request.
     */
    public DoaNumbersRequest() {
        this(null,null,null,null,15,null);
    }

    public DoaNumbersRequest(List<String> list, String str, String str2, String str3) {
        this.phones = list;
        this.countryCode = str;
        this.lang = str2;
        this.syncSource = str3;
    }

    public DoaNumbersRequest(List list, String str, String str2, String str3, int i10, DefaultConstructorMarker gVar) {
        // Each bit of i10 replaces one argument with null: 1 for phones, 2 for countryCode, 4 for
        // lang and 8 for syncSource. For example, i10 = 6 keeps phones and syncSource and nulls
        // countryCode and lang.
        this((i10 & 1) != 0 ? null : list, (i10 & 2) != 0 ? null : str, (i10 & 4) != 0 ? null : str2, (i10 & 8) != 0 ? null : str3);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoaNumbersRequest)) {
            return false;
        }
        DoaNumbersRequest doaNumbersRequest = (DoaNumbersRequest) obj;
        // areEqual treats two nulls as equal and otherwise calls equals, so a null phones list and
        // an empty one are not equal.
        if (!Intrinsics.areEqual(this.phones, doaNumbersRequest.phones)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, doaNumbersRequest.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lang, doaNumbersRequest.lang)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.syncSource, doaNumbersRequest.syncSource)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<String> list = this.phones;
        int hashCode;
        int hashCode2;
        int hashCode3;
        int hashCode4;
        if (list == null) {
            hashCode = 0;
        } else {
            hashCode = list.hashCode();
        }
        // Fields are folded in with multiplier 31, and a null field counts as 0. If only phones is
        // set, the result is phones.hashCode() times 31 three times, which is times 29791.
        int i11 = hashCode * 31;
        String str = this.countryCode;
        if (str == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str.hashCode();
        }
        int i12 = (i11 + hashCode2) * 31;
        String str2 = this.lang;
        if (str2 == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = str2.hashCode();
        }
        int i13 = (i12 + hashCode3) * 31;
        String str3 = this.syncSource;
        if (str3 == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = str3.hashCode();
        }
        return i13 + hashCode4;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("DoaNumbersRequest(phones=");
        sb2.append(this.phones);
        sb2.append(", countryCode=");
        sb2.append(this.countryCode);
        sb2.append(", lang=");
        sb2.append(this.lang);
        sb2.append(", syncSource=");
        sb2.append(this.syncSource);
        sb2.append(")");
        return sb2.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order must match the read order in createFromParcel: phones, countryCode,
        // lang, syncSource.
        parcel.writeStringList(this.phones);
        parcel.writeString(this.countryCode);
        parcel.writeString(this.lang);
        parcel.writeString(this.syncSource);
    }

    public static final class Creator implements Parcelable.Creator<DoaNumbersRequest> {
        @Override
        public final DoaNumbersRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three readString calls fill
            // countryCode, lang and syncSource in that order. The list always comes back as an
            // ArrayList.
            return new DoaNumbersRequest(parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final DoaNumbersRequest[] newArray(int i10) {
            return new DoaNumbersRequest[i10];
        }
    }
}
