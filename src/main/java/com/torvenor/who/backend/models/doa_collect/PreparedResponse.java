/*
 * Holds a list of DoaPreparedResponse items that Gson fills from the "response" key, and carries
 * it through Android parcels. The parcel form is a presence int (0 for a null list, 1 otherwise),
 * then the item count, then each item as its own class writes it. PreparedResponseCreator reads
 * these back in exactly that order, so writeToParcel and createFromParcel must change together.
 */
package com.torvenor.who.backend.models.doa_collect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PreparedResponse implements Parcelable {
    public static final android.os.Parcelable.Creator<PreparedResponse> CREATOR = new PreparedResponseCreator();
    @SerializedName("response")
    private final ArrayList<DoaPreparedResponse> responses;

    public PreparedResponse() {
        // Mask 1 makes the masked constructor pass null, so this instance has responses null
        // rather than an empty list.
        this(null, 1, null);
    }

    public PreparedResponse(ArrayList arraylist) {
        // The caller's list object is stored as is, so later changes to that list show through
        // getResponses.
        responses = arraylist;
    }

    /**
     * Only bit 0 of i is read: when it is set, arraylist is ignored and null is stored. g1 is not
     * read.
     */
    public PreparedResponse(ArrayList arraylist, int i, DefaultConstructorMarker g1) {
        this((i & 1) != 0 ? null : arraylist);
    }

    /**
     * Returns the stored list object itself, so a caller can change its contents even though the
     * field is final.
     */
    public final ArrayList getResponses() {
        return responses;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList<DoaPreparedResponse> arraylist = responses;
        if (arraylist == null) {
            parcel.writeInt(0);
            return;
        }
        // Example: two items give the ints 1, 2 and then both item bodies. An empty list gives 1,
        // 0, which the creator turns back into an empty list, not null.
        parcel.writeInt(1);
        parcel.writeInt(arraylist.size());
        for (DoaPreparedResponse response : arraylist) {
            // A null element in the list throws NullPointerException here.
            response.writeToParcel(parcel, flag);
        }
    }

    public static final class PreparedResponseCreator implements android.os.Parcelable.Creator<PreparedResponse> {
        @Override
        public final PreparedResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Object obj = null;
            // Zero means the writer had a null list, so obj stays null and the count is not read.
            if (parcel.readInt() != 0) {
                int i = parcel.readInt();
                ArrayList arraylist = new ArrayList(i);
                for (int j = 0; j != i; j++) {
                    arraylist.add(DoaPreparedResponse.CREATOR.createFromParcel(parcel));
                }
                obj = arraylist;
            }
            return new PreparedResponse(((ArrayList) (obj)));
        }

        @Override
        public final PreparedResponse[] newArray(int i) {
            return new PreparedResponse[i];
        }
    }

}
