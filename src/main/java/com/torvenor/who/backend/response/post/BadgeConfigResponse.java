/*
 * Carries nine nullable integer settings read from JSON, each keyed by a PascalCase name through
 * Gson's SerializedName, and passes them between Android components as a Parcelable. The
 * positional code all uses one order: the main constructor, the mask bits, equals, hashCode,
 * toString, writeToParcel and createFromParcel. That order is accountReceiveLike, addComment,
 * reportSpam, accountGiveLike, giveLike, receiveComment, receiveLike, addPost, sharePost, which
 * differs from the order the fields are declared in. In the parcel each value is a presence flag
 * followed by the value when present, and the Creator reads them back in the same sequence.
 */
package com.torvenor.who.backend.response.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeConfigResponse implements Parcelable {
    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BadgeConfigResponse> CREATOR = new Creator();
    @SerializedName("AccountReceiveLike")
    private final Integer accountReceiveLike;
    @SerializedName("AddComment")
    private final Integer addComment;
    @SerializedName("AddPost")
    private final Integer addPost;
    @SerializedName("GiveLike")
    private final Integer giveLike;
    @SerializedName("ReceiveComment")
    private final Integer receiveComment;
    @SerializedName("ReceiveLike")
    private final Integer receiveLike;
    @SerializedName("ReportSpam")
    private final Integer reportSpam;
    @SerializedName("SharePost")
    private final Integer sharePost;
    /**
     * Declared last but fourth in every positional list. Gson matches JSON keys by name, so
     * declaration order does not affect parsing.
     */
    @SerializedName("AccountGiveLike")
    private final Integer accountGiveLike;

    public BadgeConfigResponse() {
        // 511 is 0x1FF, with the nine low bits set, so all nine arguments become null. The
        // trailing null fills the marker parameter, which is never read.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    /**
     * The parameter order differs from the field order, so a caller passing values by position
     * must follow this list.
     */
    public BadgeConfigResponse(Integer accountReceiveLike, Integer addComment, Integer reportSpam, Integer accountGiveLike, Integer giveLike, Integer receiveComment, Integer receiveLike, Integer addPost, Integer sharePost) {
        this.accountReceiveLike = accountReceiveLike;
        this.addComment = addComment;
        this.reportSpam = reportSpam;
        this.accountGiveLike = accountGiveLike;
        this.giveLike = giveLike;
        this.receiveComment = receiveComment;
        this.receiveLike = receiveLike;
        this.addPost = addPost;
        this.sharePost = sharePost;
    }

    // Default-arguments constructor: every set bit in mask replaces the matching argument with null
    public BadgeConfigResponse(Integer accountReceiveLike, Integer addComment, Integer reportSpam, Integer accountGiveLike, Integer giveLike, Integer receiveComment, Integer receiveLike, Integer addPost, Integer sharePost, int mask, DefaultConstructorMarker marker) {
        // The bits follow parameter order, so 0x4 nulls reportSpam and 0x8 nulls accountGiveLike.
        // For example, mask 0x180 nulls only addPost and sharePost.
        this((mask & 1) != 0 ? null : accountReceiveLike, (mask & 2) != 0 ? null : addComment,
                (mask & 4) != 0 ? null : reportSpam, (mask & 8) != 0 ? null : accountGiveLike,
                (mask & 0x10) != 0 ? null : giveLike, (mask & 0x20) != 0 ? null : receiveComment,
                (mask & 0x40) != 0 ? null : receiveLike, (mask & 0x80) != 0 ? null : addPost,
                (mask & 0x100) != 0 ? null : sharePost);
    }

    /**
     * May return null, so unboxing the result to int without a check throws NullPointerException.
     */
    public final Integer getAccountReceiveLike() {
        return this.accountReceiveLike;
    }

    public final Integer getAccountGiveLike() {
        return this.accountGiveLike;
    }

    public final Integer getAddComment() {
        return this.addComment;
    }

    public final Integer getGiveLike() {
        return this.giveLike;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only ints and no file descriptors.
        return 0;
    }

    public final Integer getReceiveComment() {
        return this.receiveComment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgeConfigResponse)) {
            return false;
        }
        BadgeConfigResponse badgeConfigResponse = (BadgeConfigResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal and compares Integer values with equals,
        // so two distinct Integer objects holding 200 match.
        if (!Intrinsics.areEqual(this.accountReceiveLike, badgeConfigResponse.accountReceiveLike) || !Intrinsics.areEqual(this.addComment, badgeConfigResponse.addComment) || !Intrinsics.areEqual(this.reportSpam, badgeConfigResponse.reportSpam) || !Intrinsics.areEqual(this.accountGiveLike, badgeConfigResponse.accountGiveLike) || !Intrinsics.areEqual(this.giveLike, badgeConfigResponse.giveLike) || !Intrinsics.areEqual(this.receiveComment, badgeConfigResponse.receiveComment) || !Intrinsics.areEqual(this.receiveLike, badgeConfigResponse.receiveLike) || !Intrinsics.areEqual(this.addPost, badgeConfigResponse.addPost) || !Intrinsics.areEqual(this.sharePost, badgeConfigResponse.sharePost)) {
            return false;
        }
        return true;
    }

    public final Integer getSharePost() {
        return this.sharePost;
    }

    @Override
    public int hashCode() {
        Integer accountReceiveLike = this.accountReceiveLike;
        int i = 0;
        // Accumulates in base 31 with null as 0. For example, if only giveLike is 3, that term is
        // multiplied by 31 four times: 3 * 923521 = 2770563, which is the result.
        int hashCode = (accountReceiveLike == null ? 0 : accountReceiveLike.hashCode()) * 31;
        Integer addComment = this.addComment;
        int hashCode2 = (hashCode + (addComment == null ? 0 : addComment.hashCode())) * 31;
        Integer reportSpam = this.reportSpam;
        int hashCode3 = (hashCode2 + (reportSpam == null ? 0 : reportSpam.hashCode())) * 31;
        Integer accountGiveLike = this.accountGiveLike;
        int hashCode4 = (hashCode3 + (accountGiveLike == null ? 0 : accountGiveLike.hashCode())) * 31;
        Integer giveLike = this.giveLike;
        int hashCode5 = (hashCode4 + (giveLike == null ? 0 : giveLike.hashCode())) * 31;
        Integer receiveComment = this.receiveComment;
        int hashCode6 = (hashCode5 + (receiveComment == null ? 0 : receiveComment.hashCode())) * 31;
        Integer receiveLike = this.receiveLike;
        int hashCode7 = (hashCode6 + (receiveLike == null ? 0 : receiveLike.hashCode())) * 31;
        Integer addPost = this.addPost;
        int hashCode8 = (hashCode7 + (addPost == null ? 0 : addPost.hashCode())) * 31;
        Integer sharePost = this.sharePost;
        // sharePost is added without the final multiply by 31, and i stays 0 when it is null.
        if (sharePost != null) {
            i = sharePost.hashCode();
        }
        return hashCode8 + i;
    }

    @Override
    public String toString() {
        Integer accountReceiveLike = this.accountReceiveLike;
        Integer addComment = this.addComment;
        Integer reportSpam = this.reportSpam;
        Integer accountGiveLike = this.accountGiveLike;
        Integer giveLike = this.giveLike;
        Integer receiveComment = this.receiveComment;
        Integer receiveLike = this.receiveLike;
        Integer addPost = this.addPost;
        Integer sharePost = this.sharePost;
        // Fields print in constructor order, and a null value prints as the text null.
        return "BadgeConfigResponse(" + "accountReceiveLike=" + accountReceiveLike + ", " + "addComment=" + addComment + ", " + "reportSpam=" + reportSpam + ", " + "accountGiveLike=" + accountGiveLike + ", " + "giveLike=" + giveLike + ", " + "receiveComment=" + receiveComment + ", " + "receiveLike=" + receiveLike + ", " + "addPost=" + addPost + ", " + "sharePost=" + sharePost + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Throws before any write if parcel is null, and reports the name out.
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Each value writes one int (0) when null, or two ints (1, then the value) when present.
        // So all nine null writes nine zeros, and all nine present write eighteen ints.
        Integer accountReceiveLike = this.accountReceiveLike;
        if (accountReceiveLike == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(accountReceiveLike.intValue());
        }
        Integer addComment = this.addComment;
        if (addComment == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(addComment.intValue());
        }
        Integer reportSpam = this.reportSpam;
        if (reportSpam == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(reportSpam.intValue());
        }
        Integer accountGiveLike = this.accountGiveLike;
        if (accountGiveLike == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(accountGiveLike.intValue());
        }
        Integer giveLike = this.giveLike;
        if (giveLike == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(giveLike.intValue());
        }
        Integer receiveComment = this.receiveComment;
        if (receiveComment == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(receiveComment.intValue());
        }
        Integer receiveLike = this.receiveLike;
        if (receiveLike == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(receiveLike.intValue());
        }
        Integer addPost = this.addPost;
        if (addPost == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(addPost.intValue());
        }
        // sharePost is written last and read last. A new value needs its flag and value appended
        // here and its read placed at the same position in createFromParcel.
        Integer sharePost = this.sharePost;
        if (sharePost == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(sharePost.intValue());
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final BadgeConfigResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so each flag is read before its optional
            // value. A flag of 0 consumes one int and leaves the next read to start on the
            // following field's flag.
            return new BadgeConfigResponse(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final BadgeConfigResponse[] newArray(int i) {
            // Returns an array of nulls of length i.
            return new BadgeConfigResponse[i];
        }
    }
}
