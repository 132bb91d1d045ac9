/*
 * Holds one community entry: name, country, hashtag, avatar, an embedded post and report details.
 * Fields have getters only and are filled by Gson or by CREATOR. isDataNull lets callers reject
 * entries that lack the core data.
 */
package com.torvenor.who.backend.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvenor.who.backend.response.post.Post;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityItemInfo implements Parcelable {
    @SerializedName("name")
    private String name;
    @SerializedName("country")
    private String country;
    @SerializedName("hashtag")
    private String hashtag;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("community_post")
    private Post post;

    @SerializedName("reports_count")
    private String reportsCount;
    @SerializedName("report_info")
    private String reportInfo;

    public final String getName() {
        return name;
    }

    public final String getCountry() {
        return country;
    }

    public final String getHashtag() {
        return hashtag;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final Post getPost() {
        return post;
    }

    public final String getReportsCount() {
        return reportsCount;
    }

    public final String getReportInfo() {
        return reportInfo;
    }

    /**
     * Returns true when name, country or hashtag is null or empty, or when post is null; avatar
     * and the report fields are not checked. For example, name "" with everything else set still
     * returns true.
     */
    public final boolean isDataNull() {
        if (name == null || name.length() == 0 || country == null || country.length() == 0
                || hashtag == null || hashtag.length() == 0 || post == null) {
            return true;
        }
        return false;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every field is written in declaration order. createFromParcel reads them back in the same
     * order.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name);
        out.writeString(country);
        out.writeString(hashtag);
        out.writeString(avatar);
        // writeValue stores post with a type tag, so a null post is preserved; readValue needs
        // Post's class loader to rebuild it.
        out.writeValue(post);
        out.writeString(reportsCount);
        out.writeString(reportInfo);
    }

    public static final Parcelable.Creator<CommunityItemInfo> CREATOR = new Parcelable.Creator<CommunityItemInfo>() {
        @Override
        public final CommunityItemInfo createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Built with the implicit no-argument constructor and filled field by field, since the
            // class has no setters.
            CommunityItemInfo info = new CommunityItemInfo();
            info.name = in.readString();
            info.country = in.readString();
            info.hashtag = in.readString();
            info.avatar = in.readString();
            info.post = (Post) in.readValue(Post.class.getClassLoader());
            info.reportsCount = in.readString();
            info.reportInfo = in.readString();
            return info;
        }

        @Override
        public final CommunityItemInfo[] newArray(int size) {
            return new CommunityItemInfo[size];
        }
    };


}
