package com.torvenor.who.backend.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds msg and referrerDeeplink with getters only; only CREATOR sets them, when restoring from a parcel.
 */
public final class DeeplinkResponse implements Parcelable {
    @SerializedName("msg")
    private String msg;

    @SerializedName("referrer_deeplink")
    private String referrerDeeplink;

    public DeeplinkResponse() {
    }


    public final String getMsg() {
        return msg;
    }

    public final String getReferrerDeeplink() {
        return referrerDeeplink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * An int followed by msg and referrerDeeplink makes up the parcel. createFromParcel consumes them
     * and returns an instance with the same msg and referrerDeeplink.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
        parcel.writeString(msg);
        parcel.writeString(referrerDeeplink);
    }

    public static final Parcelable.Creator<DeeplinkResponse> CREATOR = new Parcelable.Creator<DeeplinkResponse>() {
        @Override
        public final DeeplinkResponse createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            in.readInt();
            DeeplinkResponse response = new DeeplinkResponse();
            response.msg = in.readString();
            response.referrerDeeplink = in.readString();
            return response;
        }

        @Override
        public final DeeplinkResponse[] newArray(int size) {
            return new DeeplinkResponse[size];
        }
    };

}
