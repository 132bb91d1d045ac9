/*
 * Holds a result of type Post from the JSON key result, with only a getter and the default
 * constructor, so result stays null unless reflection sets it. Its parcel form is a single int, so
 * an instance rebuilt from a parcel has a null result.
 */
package com.torvenor.who.backend.response.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PostShowInfoResponse implements Parcelable {
    public static final Parcelable.Creator<PostShowInfoResponse> CREATOR = new Creator();

    @SerializedName("result")
    private Post result;

    public final Post getResult() {
        return this.result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Only a marker is written; result is not carried through the parcel.
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<PostShowInfoResponse> {
        @Override
        public final PostShowInfoResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the one int the writer put down so the parcel position stays aligned for later
            // reads; its value is ignored.
            parcel.readInt();
            return new PostShowInfoResponse();
        }

        @Override
        public final PostShowInfoResponse[] newArray(int i) {
            return new PostShowInfoResponse[i];
        }
    }
}
