/*
 * Groups four match details under name, email, birth_date and phone, each a MatchedDataObj that
 * Gson decodes from its own JSON object. The Parcel form is one int, which Creator reads before
 * building a new instance.
 */
package com.torvenor.who.backend.models.doa_collect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MatchedData implements Parcelable {
    public static final Parcelable.Creator<MatchedData> CREATOR = new Creator();
    @SerializedName("name")
    private MatchedDataObj name;
    @SerializedName("email")
    private MatchedDataObj email;
    @SerializedName("birth_date")
    private MatchedDataObj birthDate;
    @SerializedName("phone")
    private MatchedDataObj phone;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Pairs with the single readInt in createFromParcel, so the parcel stays aligned for
        // whatever follows.
        parcel.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<MatchedData> {
        @Override
        public final MatchedData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new MatchedData();
        }

        @Override
        public final MatchedData[] newArray(int i10) {
            return new MatchedData[i10];
        }
    }
}
