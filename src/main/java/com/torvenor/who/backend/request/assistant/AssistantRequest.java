/*
 * Wraps one optional assistant id, sent under the JSON key "id", and parcels it as a presence flag
 * followed by the value.
 */
package com.torvenor.who.backend.request.assistant;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AssistantRequest implements Parcelable {
    @SerializedName("id")
    private Integer assistantId;

    public AssistantRequest(Integer num) {
        this.assistantId = num;
    }

    public AssistantRequest(Integer num, int i10, DefaultConstructorMarker gVar) {
        // When bit 1 of i10 is set, the id is replaced by null; the no-argument constructor passes
        // 1, so its id is null.
        this((i10 & 1) != 0 ? null : num);
    }

    public AssistantRequest() {
        this((Integer) null, 1, (DefaultConstructorMarker) null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Integer num = this.assistantId;
        // A null id is written as the single int 0, and a present id as 1 followed by its value,
        // so id 5 becomes the ints 1, 5.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
    }

    public static final Parcelable.Creator<AssistantRequest> CREATOR = new Parcelable.Creator<AssistantRequest>() {
        @Override
        public final AssistantRequest createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads the flag first and reads a second int only when the flag is non-zero, matching
            // the one- or two-int layout writeToParcel produced.
            return new AssistantRequest(in.readInt() == 0 ? null : Integer.valueOf(in.readInt()));
        }

        @Override
        public final AssistantRequest[] newArray(int size) {
            return new AssistantRequest[size];
        }
    };
}
