/*
 * Wraps an optional result object from a JSON reply and moves it through an Android Parcel. It
 * writes a presence int and then, when the result is present, the UsePhoneResult's own parcel
 * form. The creator reverses this: it reads the flag and passes the rest to
 * UsePhoneResult.CREATOR.
 */
package com.torvenor.who.backend.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UsePhoneResponse implements Parcelable {

    @SerializedName("result")
    private final UsePhoneResult result;

    public UsePhoneResponse() {
        // Mask 1 selects the default for the single parameter, so this gives a response whose
        // result is null.
        this(null, 1, null);
    }

    public UsePhoneResponse(UsePhoneResult usePhoneResult) {
        this.result = usePhoneResult;
    }

    // Default-arguments constructor: a set bit in mask selects the default value.
    public UsePhoneResponse(UsePhoneResult usePhoneResult, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : usePhoneResult);
    }

    public final UsePhoneResult getResult() {
        return this.result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        UsePhoneResult usePhoneResult = this.result;
        if (usePhoneResult == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            usePhoneResult.writeToParcel(parcel, flags);
        }
    }

    public static final class UsePhoneResponseCreator implements Creator<UsePhoneResponse> {
        @Override
        public final UsePhoneResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A flag of 0 means writeToParcel saw a null result and wrote nothing more, so no
            // nested read happens. Any other value reads the nested result from the current
            // position.
            return new UsePhoneResponse(parcel.readInt() == 0 ? null : UsePhoneResult.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final UsePhoneResponse[] newArray(int size) {
            return new UsePhoneResponse[size];
        }
    }

    public static final Creator<UsePhoneResponse> CREATOR = new UsePhoneResponseCreator();
}
