/*
 * Builds the body of a password-grant token request, whose JSON keys Gson takes from the
 * @SerializedName values, and lets it be passed as a Parcelable. The constructor presets
 * grant_type and the two client fields. The caller fills username, password and scope through the
 * setters. Parceling carries only those three caller-set strings and relies on the constructor for
 * the rest.
 */
package com.torvenor.who.backend.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GetTokenRequest implements Parcelable {
    @SerializedName("grant_type")
    private String grant_type;
    @SerializedName("client_id")
    private String client_id;
    @SerializedName("client_secret")
    private String client_secret;
    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;
    @SerializedName("scope")
    private String scope;

    /**
     * Scope, username and password stay null until set, and Gson leaves null fields out of the
     * JSON by default, so an unset scope sends no scope key at all.
     */
    public GetTokenRequest() {
        this.grant_type = "password";
        this.client_id = "YOUR_CLIENT_ID";
        this.client_secret = "YOUR_CLIENT_SECRET";
    }

    public final String getClient_id() {
        return this.client_id;
    }

    public final String getClient_secret() {
        return this.client_secret;
    }

    public final String getGrant_type() {
        return this.grant_type;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getScope() {
        return this.scope;
    }

    public final String getUsername() {
        return this.username;
    }

    /**
     * A value set through the client or grant-type setters stays with this instance only.
     * writeToParcel carries none of those three fields, so an unparceled copy has the
     * constructor's values again.
     */
    public final void setClient_id(String str) {
        this.client_id = str;
    }

    public final void setClient_secret(String str) {
        this.client_secret = str;
    }

    public final void setGrant_type(String str) {
        this.grant_type = str;
    }

    public final void setPassword(String str) {
        this.password = str;
    }

    public final void setScope(String str) {
        this.scope = str;
    }

    public final void setUsername(String str) {
        this.username = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A marker int is written, followed by username, password and scope.
        out.writeInt(1);
        out.writeString(this.username);
        out.writeString(this.password);
        out.writeString(this.scope);
    }

    public static final Parcelable.Creator<GetTokenRequest> CREATOR = new GetTokenRequestCreator();

    public static final class GetTokenRequestCreator implements Creator {
        @Override
        public final GetTokenRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // This returns a newly constructed request. The copy gets back the preset grant type
            // and client fields, and the username, password and scope read from the parcel.
            GetTokenRequest request = new GetTokenRequest();
            // These reads follow writeToParcel's order: username, password, scope. Swapping two of
            // them would, for example, put the password into username on the receiving side.
            request.setUsername(parcel.readString());
            request.setPassword(parcel.readString());
            request.setScope(parcel.readString());
            return request;
        }

        @Override
        public final GetTokenRequest[] newArray(int size) {
            return new GetTokenRequest[size];
        }
    }
}
