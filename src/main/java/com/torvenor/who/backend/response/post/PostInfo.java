/*
 * Immutable holder for one post record from JSON: an id, a deep link string, two timestamps, a
 * subscription flag and a nested Doa. It parcels the fields in declaration order, with presence
 * flags for the nullable Integer, Boolean and Doa. The Doa is written by its own writeToParcel and
 * read by Doa.CREATOR, so its whole layout sits inside this one. The no-argument constructor gives
 * an all-null instance. equals and hashCode include the nested Doa, so they depend on Doa's own
 * equality.
 */
package com.torvenor.who.backend.response.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PostInfo implements Parcelable {
    public static final Parcelable.Creator<PostInfo> CREATOR = new Creator();

    @SerializedName("id")
    private final Integer id;

    @SerializedName("deep_link")
    private final String deepLink;

    @SerializedName("created_at")
    private final String createdAt;

    @SerializedName("updated_at")
    private final String updatedAt;

    @SerializedName("is_subscribed")
    private final Boolean isSubscribed;

    @SerializedName("doa")
    private final Doa doa;

    public PostInfo(Integer id, String deepLink, String createdAt, String updatedAt, Boolean isSubscribed, Doa doa) {
        this.id = id;
        this.deepLink = deepLink;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.isSubscribed = isSubscribed;
        this.doa = doa;
    }

    public PostInfo() {
        // Mask 63 sets the six low bits, one for each field, so every argument becomes null.
        this((Integer) null, (String) null, (String) null, (String) null, (Boolean) null, (Doa) null, 63, (DefaultConstructorMarker) null);
    }

    public final Doa getDoa() {
        return this.doa;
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
        if (!(obj instanceof PostInfo)) {
            return false;
        }
        PostInfo postInfo = (PostInfo) obj;
        if (!Intrinsics.areEqual(this.id, postInfo.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deepLink, postInfo.deepLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, postInfo.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, postInfo.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSubscribed, postInfo.isSubscribed)) {
            return false;
        }
        // Delegates to Doa.equals, which in turn compares the Doa's categories, so equality
        // reaches the whole nested tree.
        if (!Intrinsics.areEqual(this.doa, postInfo.doa)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        int i = 0;
        int afterId = (id == null ? 0 : id.hashCode()) * 31;
        String deepLink = this.deepLink;
        int afterDeepLink = (afterId + (deepLink == null ? 0 : deepLink.hashCode())) * 31;
        String createdAt = this.createdAt;
        int afterCreatedAt = (afterDeepLink + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        int afterUpdatedAt = (afterCreatedAt + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        Boolean isSubscribed = this.isSubscribed;
        int afterIsSubscribed = (afterUpdatedAt + (isSubscribed == null ? 0 : isSubscribed.hashCode())) * 31;
        Doa doa = this.doa;
        if (doa != null) {
            i = doa.hashCode();
        }
        return afterIsSubscribed + i;
    }

    @Override
    public String toString() {
        return "PostInfo(id=" + this.id + ", deepLink=" + this.deepLink + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", isSubscribed=" + this.isSubscribed + ", doa=" + this.doa + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Throws at once if parcel is null, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        Integer id = this.id;
        if (id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(id.intValue());
        }
        parcel.writeString(this.deepLink);
        parcel.writeString(this.createdAt);
        parcel.writeString(this.updatedAt);
        Boolean isSubscribed = this.isSubscribed;
        if (isSubscribed == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Written as 1 or 0 after its presence flag, and the reader turns any nonzero value
            // back into true.
            parcel.writeInt(isSubscribed.booleanValue() ? 1 : 0);
        }
        Doa doa = this.doa;
        // A null Doa writes only the flag 0 and returns, so no Doa data follows; otherwise flag 1
        // comes before the Doa's full layout, and the flags value i is passed on unchanged.
        if (doa == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        doa.writeToParcel(parcel, i);
    }

    public static final class Creator implements Parcelable.Creator<PostInfo> {
        @Override
        public final PostInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads go left to right through the arguments in the writer's order; the last flag
            // decides whether Doa.CREATOR reads the nested record from the current parcel
            // position.
            return new PostInfo(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Doa.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final PostInfo[] newArray(int i) {
            return new PostInfo[i];
        }
    }

    // Each bit set in i replaces the matching argument with null.
    public PostInfo(Integer id, String deepLink, String createdAt, String updatedAt, Boolean isSubscribed, Doa doa, int i, DefaultConstructorMarker marker) {
        // For example, i = 32 nulls only doa and keeps the other five arguments.
        this((i & 1) != 0 ? null : id, (i & 2) != 0 ? null : deepLink, (i & 4) != 0 ? null : createdAt, (i & 8) != 0 ? null : updatedAt, (i & 16) != 0 ? null : isSubscribed, (i & 32) != 0 ? null : doa);
    }
}
