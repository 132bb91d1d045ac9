/*
 * Wraps an optional user_info object from a JSON reply and carries it across an Android Parcel.
 * writeToParcel writes a presence int and then, if the object exists, the nested object's own
 * parcel form. The creator reads them back in the same order and passes the nested part to
 * UserInfoResponse.CREATOR.
 */
package com.torvenor.who.backend.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TrustSmsResponse implements Parcelable {

    @SerializedName("user_info")
    private final UserInfoResponse userInfoResponse;

    public TrustSmsResponse() {
        // Passing mask 1 sets the only default bit, so the no-argument constructor gives a null
        // userInfoResponse.
        this(null, 1, null);
    }

    public TrustSmsResponse(UserInfoResponse userInfoResponse) {
        this.userInfoResponse = userInfoResponse;
    }

    // Default-arguments constructor: a set bit in mask selects the default value.
    public TrustSmsResponse(UserInfoResponse userInfoResponse, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : userInfoResponse);
    }

    public final UserInfoResponse getUserInfoResponse() {
        return this.userInfoResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        UserInfoResponse userInfoResponse = this.userInfoResponse;
        if (userInfoResponse == null) {
            // 0 marks an absent object and 1 a present one. The creator must test this flag before
            // reading anything of the nested object, or the bytes that follow would be read as the
            // wrong data.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            userInfoResponse.writeToParcel(parcel, flags);
        }
    }

    public static final class TrustSmsResponseCreator implements Creator<TrustSmsResponse> {
        @Override
        public final TrustSmsResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TrustSmsResponse(parcel.readInt() == 0 ? null : UserInfoResponse.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final TrustSmsResponse[] newArray(int size) {
            return new TrustSmsResponse[size];
        }
    }

    public static final Creator<TrustSmsResponse> CREATOR = new TrustSmsResponseCreator();
}
