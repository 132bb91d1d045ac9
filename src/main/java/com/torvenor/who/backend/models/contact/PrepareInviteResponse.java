/*
 * Holds the backend's response as a possibly null list of InviteFriend under the JSON key "data",
 * and exposes it through getFriends. The parcel layout is a 0/1 presence flag and, when the flag
 * is 1, a count followed by each friend's own encoding. PrepareInviteResponseCreator reads this
 * back in the same order.
 */
package com.torvenor.who.backend.models.contact;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvenor.who.ui.fragments.onboarding.InviteFriend;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class PrepareInviteResponse implements Parcelable {
    @SerializedName("data")
    private final ArrayList<InviteFriend> friends;

    public PrepareInviteResponse() {
        // Mask 1 nulls the only argument, so friends starts null.
        this(null, 1, null);
    }

    public PrepareInviteResponse(ArrayList<InviteFriend> friends) {
        this.friends = friends;
    }

    // A set first bit in mask replaces the argument with null.
    public PrepareInviteResponse(ArrayList friends, int mask, DefaultConstructorMarker marker) {
        // The marker argument is never read. Only bit 1 of mask matters.
        this((mask & 1) != 0 ? null : friends);
    }

    public final ArrayList<InviteFriend> getFriends() {
        // May return null when the key was absent. Otherwise it returns the stored list itself,
        // not a copy.
        return this.friends;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList<InviteFriend> friends = this.friends;
        // Null and empty stay distinct: null writes only 0, while an empty list writes 1 and then
        // 0.
        if (friends == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(friends.size());
        Iterator<InviteFriend> it = friends.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, flags);
        }
    }

    public static final class PrepareInviteResponseCreator implements Parcelable.Creator {
        @Override
        public final PrepareInviteResponse createFromParcel(Parcel parcel) {
            ArrayList friends;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            if (parcel.readInt() == 0) {
                friends = null;
            } else {
                int size = parcel.readInt();
                ArrayList list = new ArrayList(size);
                for (int index = 0; index != size; index++) {
                    // Each friend consumes exactly what InviteFriend.writeToParcel wrote, so the
                    // loop must run for precisely size elements.
                    list.add(InviteFriend.CREATOR.createFromParcel(parcel));
                }
                friends = list;
            }
            return new PrepareInviteResponse(friends);
        }

        @Override
        public final PrepareInviteResponse[] newArray(int size) {
            return new PrepareInviteResponse[size];
        }
    }

    /**
     * Android looks up this static field by name to rebuild the response.
     */
    public static final Parcelable.Creator<PrepareInviteResponse> CREATOR = new PrepareInviteResponseCreator();
}
