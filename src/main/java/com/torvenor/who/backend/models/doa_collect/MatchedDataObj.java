/*
 * Holds one matched value and an extra string named more, both read from JSON and exposed through
 * getters. Writing and reading a Parcel exchange one int, and Creator then returns a new instance
 * built without arguments.
 */
package com.torvenor.who.backend.models.doa_collect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MatchedDataObj implements Parcelable {
    public static final Parcelable.Creator<MatchedDataObj> CREATOR = new Creator();
    @SerializedName("value")
    private String value;
    @SerializedName("more")
    private String more;

    public final String getMore() {
        return this.more;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Pairs with the one readInt in createFromParcel so later data in the parcel starts where
        // it should.
        parcel.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<MatchedDataObj> {
        @Override
        public final MatchedDataObj createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the single int that was written, so the next object in the parcel starts
            // at the right position.
            parcel.readInt();
            return new MatchedDataObj();
        }

        @Override
        public final MatchedDataObj[] newArray(int i10) {
            return new MatchedDataObj[i10];
        }
    }
}
