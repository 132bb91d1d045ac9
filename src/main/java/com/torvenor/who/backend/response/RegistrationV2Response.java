/*
 * Groups the token, user info and flow settings parts of a registration reply, mapped from the
 * JSON keys auth, user_info and settings. They are exposed through getters only, and no method
 * here assigns them.
 */
package com.torvenor.who.backend.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvenor.who.backend.models.flow_settings.FlowSettingsResponse;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationV2Response implements Parcelable {
    @SerializedName("auth")
    private GetTokenResponse getTokenResponse;

    @SerializedName("user_info")
    private UserInfoResponse userInfoResponse;

    @SerializedName("settings")
    private FlowSettingsResponse settings;


    public final GetTokenResponse getGetTokenResponse() {
        return getTokenResponse;
    }

    public final UserInfoResponse getUserInfoResponse() {
        return userInfoResponse;
    }

    public final FlowSettingsResponse getSettings() {
        return settings;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Only this one int goes into the parcel and the three nested responses are not written;
        // createFromParcel reads the int back and returns an instance whose fields are all null.
        parcel.writeInt(1);
    }

    public static final Parcelable.Creator<RegistrationV2Response> CREATOR = new Parcelable.Creator<RegistrationV2Response>() {
        @Override
        public final RegistrationV2Response createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            in.readInt();
            return new RegistrationV2Response();
        }

        @Override
        public final RegistrationV2Response[] newArray(int size) {
            return new RegistrationV2Response[size];
        }
    };
}
