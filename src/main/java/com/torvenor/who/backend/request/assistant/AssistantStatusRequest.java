/*
 * Carries one nullable Boolean status, sent under the JSON key "status", and parcels it as a
 * presence int optionally followed by the value. The setter can change status after construction.
 */
package com.torvenor.who.backend.request.assistant;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AssistantStatusRequest implements Parcelable {

    @SerializedName("status")
    private Boolean status;

    public AssistantStatusRequest(Boolean bool) {
        this.status = bool;
    }

    public AssistantStatusRequest(Boolean bool, int i10, DefaultConstructorMarker gVar) {
        // Bit 1 of i10 replaces bool with null; the no-argument constructor passes 1 and so starts
        // with a null status.
        this((i10 & 1) != 0 ? null : bool);
    }

    public AssistantStatusRequest() {
        this((Boolean) null, 1, (DefaultConstructorMarker) null);
    }


    public final Boolean getStatus() {
        return this.status;
    }

    public final void setStatus(Boolean bool) {
        this.status = bool;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Boolean bool = this.status;
        // i11 ends up as the last int written. For null it is the only int, 0; otherwise 1 is
        // written first and i11 holds the value, so true gives 1, 1 and false gives 1, 0.
        int i11;
        if (bool == null) {
            i11 = 0;
        } else {
            parcel.writeInt(1);
            i11 = bool.booleanValue() ? 1 : 0;
        }
        parcel.writeInt(i11);
    }

    public static final Parcelable.Creator<AssistantStatusRequest> CREATOR = new Parcelable.Creator<AssistantStatusRequest>() {
        @Override
        public final AssistantStatusRequest createFromParcel(Parcel in) {
            Boolean bool;
            Intrinsics.checkNotNullParameter(in, "parcel");
            // A first int of 0 means null, with nothing more to read; otherwise the second int
            // decides, and any non-zero value reads as true.
            if (in.readInt() == 0) {
                bool = null;
            } else {
                bool = Boolean.valueOf(in.readInt() != 0);
            }
            return new AssistantStatusRequest(bool);
        }

        @Override
        public final AssistantStatusRequest[] newArray(int size) {
            return new AssistantStatusRequest[size];
        }
    };

}
