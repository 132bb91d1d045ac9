/*
 * Holds a web user id and a hash token as immutable strings for Gson serialization and Android
 * parcelling. Both can be null, and the parcel writes and reads them as two strings in the same
 * order.
 */
package com.torvenor.who.backend.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebMobileSwitcher implements Parcelable {
    @SerializedName("web_user_id")
    private final String webUserId;
    @SerializedName("hash_token")
    private final String hashToken;

    public WebMobileSwitcher(String webUserId, String hashToken) {
        this.webUserId = webUserId;
        this.hashToken = hashToken;
    }

    public WebMobileSwitcher(String str, String str2, int i10, DefaultConstructorMarker gVar) {
        // Each set bit of i10 replaces the matching argument with null: bit 1 clears str and bit 2
        // clears str2. For example, ("a", "b", 2, null) yields webUserId "a" and hashToken null.
        this((i10 & 1) != 0 ? null : str, (i10 & 2) != 0 ? null : str2);
    }

    public final String getHashToken() {
        return this.hashToken;
    }

    public final String getWebUserId() {
        return this.webUserId;
    }

    public WebMobileSwitcher() {
        // Mask 3 sets both bits, so both fields end up null.
        this(null, null, 3, null);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.webUserId);
        parcel.writeString(this.hashToken);
    }

    public static final Parcelable.Creator<WebMobileSwitcher> CREATOR = new Parcelable.Creator<WebMobileSwitcher>() {
        @Override
        public final WebMobileSwitcher createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new WebMobileSwitcher(in.readString(), in.readString());
        }

        @Override
        public final WebMobileSwitcher[] newArray(int size) {
            return new WebMobileSwitcher[size];
        }
    };

}
