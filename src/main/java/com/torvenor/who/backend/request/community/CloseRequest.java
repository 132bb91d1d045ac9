/*
 * Describes a close action on a post by post id, flow and action, all immutable nullable strings.
 * It parcels the three strings in order. equals, hashCode and toString all read the same three
 * fields, so instances with equal fields behave as one value in sets and as map keys.
 */
package com.torvenor.who.backend.request.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CloseRequest implements Parcelable {

    @SerializedName("post_id")
    private final String postId;
    @SerializedName("flow")
    private final String flow;
    @SerializedName("action")
    private final String action;

    public CloseRequest(String str, String str2, String str3) {
        this.postId = str;
        this.flow = str2;
        this.action = str3;
    }


    public CloseRequest(String str, String str2, String str3, int i10, DefaultConstructorMarker gVar) {
        // Bits 1, 2 and 4 of i10 null out postId, flow and action in turn; the no-argument
        // constructor passes 7 to null all three.
        this((i10 & 1) != 0 ? null : str, (i10 & 2) != 0 ? null : str2, (i10 & 4) != 0 ? null : str3);
    }


    public CloseRequest() {
        this(null, null, null, 7, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.postId);
        parcel.writeString(this.flow);
        parcel.writeString(this.action);
    }

    public static final Parcelable.Creator<CloseRequest> CREATOR = new Parcelable.Creator<CloseRequest>() {
        @Override
        public final CloseRequest createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new CloseRequest(in.readString(), in.readString(), in.readString());
        }

        @Override
        public final CloseRequest[] newArray(int size) {
            return new CloseRequest[size];
        }
    };


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseRequest)) {
            return false;
        }
        CloseRequest request = (CloseRequest) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so a null
        // field matches only another null.
        if (!Intrinsics.areEqual(this.postId, request.postId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flow, request.flow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, request.action)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.postId;
        // Folds the fields with multiplier 31, counting null as 0. With postId and flow null and
        // action "x", the result is "x".hashCode(). Equal instances give equal hashes because
        // equals reads the same fields.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.flow;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.action;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null fields print as "null", so the default instance prints CloseRequest(postId=null,
        // flow=null, action=null).
        return "CloseRequest(postId=" + this.postId + ", flow=" + this.flow + ", action=" + this.action + ")";
    }
}
