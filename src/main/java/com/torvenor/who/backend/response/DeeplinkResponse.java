package com.torvenor.who.backend.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.microsoft.clarity.lk.c;
import com.microsoft.clarity.ln.n;

/**
 * Holds msg and referrerDeeplink with getters only; nothing in this class sets them.
 */
public final class DeeplinkResponse implements Parcelable {
    @c("msg")
    private String msg;

    @c("referrer_deeplink")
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
     * A single int is the whole parcel. createFromParcel consumes it and returns an instance whose
     * msg and referrerDeeplink are null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i10) {
        n.f(parcel, "out");
        parcel.writeInt(1);
    }

    public static final Parcelable.Creator<DeeplinkResponse> CREATOR = new Parcelable.Creator<DeeplinkResponse>() {
        @Override
        public final DeeplinkResponse createFromParcel(Parcel in) {
            n.f(in, "parcel");
            in.readInt();
            return new DeeplinkResponse();
        }

        @Override
        public final DeeplinkResponse[] newArray(int size) {
            return new DeeplinkResponse[size];
        }
    };

}
