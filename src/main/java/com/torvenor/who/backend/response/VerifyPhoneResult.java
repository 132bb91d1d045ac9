/*
 * Holds a token reply (token type, expiry count, access token and a nested user) from JSON in
 * final fields and flattens it to an Android Parcel. Nullable strings go through writeString
 * directly, while the boxed expiry and the user each get a presence int first. The creator reads
 * the same sequence, in the same order, into the four-argument constructor.
 */
package com.torvenor.who.backend.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyPhoneResult implements Parcelable {

    @SerializedName("token_type")
    private final String token_type;

    /**
     * When Gson builds the object through the no-argument constructor and this key is missing, the
     * field keeps the 0 set by that constructor.
     */
    @SerializedName("expires_in")
    private final Long expires_in;

    @SerializedName("access_token")
    private final String access_token;

    @SerializedName("user")
    private final UserInfoResponse user;

    public VerifyPhoneResult() {
        // 15 is binary 1111, which sets all four default bits: the strings and the user become
        // null, but expires_in becomes 0L, not null.
        this(null, null, null, null, 15, null);
    }

    /**
     * Unlike the no-argument path, this constructor stores a null expiresIn as given, so a
     * parceled null expiry comes back as null.
     */
    public VerifyPhoneResult(String tokenType, Long expiresIn, String accessToken, UserInfoResponse userInfoResponse) {
        this.token_type = tokenType;
        this.expires_in = expiresIn;
        this.access_token = accessToken;
        this.user = userInfoResponse;
    }

    // Default-arguments constructor: a set bit in mask selects the default value.
    public VerifyPhoneResult(String tokenType, Long expiresIn, String accessToken, UserInfoResponse userInfoResponse, int mask, DefaultConstructorMarker marker) {
        this(
            (mask & 1) != 0 ? null : tokenType,
            (mask & 2) != 0 ? Long.valueOf(0L) : expiresIn,
            (mask & 4) != 0 ? null : accessToken,
            (mask & 8) != 0 ? null : userInfoResponse
        );
    }

    public final String getAccess_token() {
        return this.access_token;
    }

    public final Long getExpires_in() {
        return this.expires_in;
    }

    public final String getToken_type() {
        return this.token_type;
    }

    public final UserInfoResponse getUser() {
        return this.user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.token_type);
        Long expiresIn = this.expires_in;
        if (expiresIn == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The Long is unboxed for writeLong, and the null check above keeps this branch from
            // ever seeing null.
            parcel.writeLong(expiresIn);
        }
        parcel.writeString(this.access_token);
        UserInfoResponse userInfoResponse = this.user;
        if (userInfoResponse == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            userInfoResponse.writeToParcel(parcel, flags);
        }
    }

    public static final class VerifyPhoneResultCreator implements Creator<VerifyPhoneResult> {
        @Override
        public final VerifyPhoneResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each presence flag must be read before its value, so the expiry long and the nested
            // user are taken from the right positions; the expiry ternary boxes the read long into
            // a Long.
            return new VerifyPhoneResult(
                parcel.readString(),
                parcel.readInt() == 0 ? null : parcel.readLong(),
                parcel.readString(),
                parcel.readInt() == 0 ? null : UserInfoResponse.CREATOR.createFromParcel(parcel)
            );
        }

        @Override
        public final VerifyPhoneResult[] newArray(int size) {
            return new VerifyPhoneResult[size];
        }
    }

    public static final Creator<VerifyPhoneResult> CREATOR = new VerifyPhoneResultCreator();
}
