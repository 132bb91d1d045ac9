/*
 * Receives the token endpoint's answer through Gson, with JSON keys equal to the field names, and
 * can be passed between Android components as a Parcelable. writeToParcel puts a marker int and
 * then token_type, expires_in, access_token and refresh_token. createFromParcel reads and discards
 * the int, then sets the four strings back through the setters in that same order. expires_in is
 * kept as a String, so any arithmetic on it needs a parse by the caller.
 */
package com.torvenor.who.backend.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GetTokenResponse implements Parcelable {
    @SerializedName("token_type")
    private String token_type;
    @SerializedName("expires_in")
    private String expires_in;
    @SerializedName("access_token")
    private String access_token;
    @SerializedName("refresh_token")
    private String refresh_token;

    public final String getAccess_token() {
        return this.access_token;
    }

    public final String getExpires_in() {
        return this.expires_in;
    }

    public final String getRefresh_token() {
        return this.refresh_token;
    }

    public final String getToken_type() {
        return this.token_type;
    }

    public final void setAccess_token(String str) {
        this.access_token = str;
    }

    public final void setExpires_in(String str) {
        this.expires_in = str;
    }

    public final void setRefresh_token(String str) {
        this.refresh_token = str;
    }

    public final void setToken_type(String str) {
        this.token_type = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The int carries no meaning on read; it only has to be written so that the readInt in
        // createFromParcel stays aligned with the strings that follow.
        out.writeInt(1);
        out.writeString(this.token_type);
        out.writeString(this.expires_in);
        out.writeString(this.access_token);
        out.writeString(this.refresh_token);
    }

    public static final Parcelable.Creator<GetTokenResponse> CREATOR = new GetTokenResponseCreator();

    public static final class GetTokenResponseCreator implements Creator {
        @Override
        public final GetTokenResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // The class declares no constructor, so the default one leaves all four fields null
            // before the setters run. A null written by writeString comes back as null from
            // readString, so a missing refresh token survives the round trip as null.
            GetTokenResponse response = new GetTokenResponse();
            response.setToken_type(parcel.readString());
            response.setExpires_in(parcel.readString());
            response.setAccess_token(parcel.readString());
            response.setRefresh_token(parcel.readString());
            return response;
        }

        @Override
        public final GetTokenResponse[] newArray(int size) {
            return new GetTokenResponse[size];
        }
    }
}
