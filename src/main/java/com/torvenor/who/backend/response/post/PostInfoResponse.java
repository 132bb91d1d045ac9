/*
 * Wraps a single nullable PostInfo taken from the JSON key result. It is parcelled as a presence
 * flag followed by the PostInfo's own layout, which nests the Doa in turn. equals, hashCode and
 * toString pass straight through to that PostInfo.
 */
package com.torvenor.who.backend.response.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PostInfoResponse implements Parcelable {
    public static final Parcelable.Creator<PostInfoResponse> CREATOR = new Creator();

    @SerializedName("result")
    private final PostInfo result;

    public PostInfoResponse(PostInfo postInfo) {
        this.result = postInfo;
    }

    public PostInfoResponse() {
        // Mask 1 nulls the only argument, so this instance holds no result.
        this((PostInfo) null, 1, (DefaultConstructorMarker) null);
    }

    public final PostInfo getResult() {
        return this.result;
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
        if (!(obj instanceof PostInfoResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, ((PostInfoResponse) obj).result)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PostInfo postInfo = this.result;
        // The hash is the PostInfo's own hash, or 0 for null, with no 31 factor because there is
        // only one field.
        return postInfo == null ? 0 : postInfo.hashCode();
    }

    @Override
    public String toString() {
        // The nested PostInfo and Doa print through their own toString, so one call prints the
        // whole tree.
        return "PostInfoResponse(postInfo=" + this.result + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        PostInfo postInfo = this.result;
        // A null result writes only 0 and returns; otherwise 1 is followed by the full PostInfo
        // layout, with the nested Doa inside it.
        if (postInfo == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        postInfo.writeToParcel(parcel, i);
    }

    public static final class Creator implements Parcelable.Creator<PostInfoResponse> {
        @Override
        public final PostInfoResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Flag 0 gives null and reads nothing more; a nonzero flag hands the parcel to
            // PostInfo.CREATOR at the current position.
            return new PostInfoResponse(parcel.readInt() == 0 ? null : PostInfo.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final PostInfoResponse[] newArray(int i) {
            return new PostInfoResponse[i];
        }
    }

    // A set bit 1 in i replaces the argument with null.
    public PostInfoResponse(PostInfo postInfo, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : postInfo);
    }
}
