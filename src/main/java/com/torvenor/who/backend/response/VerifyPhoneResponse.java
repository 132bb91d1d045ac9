/*
 * Wraps an optional result object that holds token data and moves it through an Android Parcel.
 * The written form is an int flag, 1 when the result exists, followed by the result's own fields.
 * The creator reads the flag first and only then asks VerifyPhoneResult.CREATOR to read the rest.
 */
package com.torvenor.who.backend.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyPhoneResponse implements Parcelable {

    @SerializedName("result")
    private final VerifyPhoneResult result;

    public VerifyPhoneResponse() {
        this(null, 1, null);
    }

    public VerifyPhoneResponse(VerifyPhoneResult verifyPhoneResult) {
        this.result = verifyPhoneResult;
    }

    // Default-arguments constructor: a set bit in mask selects the default value.
    public VerifyPhoneResponse(VerifyPhoneResult verifyPhoneResult, int mask, DefaultConstructorMarker marker) {
        // With mask 1 from the no-argument constructor, (1 & 1) is nonzero, so the result becomes
        // null whatever was passed.
        this((mask & 1) != 0 ? null : verifyPhoneResult);
    }

    public final VerifyPhoneResult getResult() {
        return this.result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        VerifyPhoneResult verifyPhoneResult = this.result;
        if (verifyPhoneResult == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The nested result writes straight into the same parcel, so its bytes follow the flag
            // with nothing in between, which is the layout the creator expects.
            verifyPhoneResult.writeToParcel(parcel, flags);
        }
    }

    public static final class VerifyPhoneResponseCreator implements Creator<VerifyPhoneResponse> {
        @Override
        public final VerifyPhoneResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new VerifyPhoneResponse(parcel.readInt() == 0 ? null : VerifyPhoneResult.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final VerifyPhoneResponse[] newArray(int size) {
            return new VerifyPhoneResponse[size];
        }
    }

    public static final Creator<VerifyPhoneResponse> CREATOR = new VerifyPhoneResponseCreator();
}
