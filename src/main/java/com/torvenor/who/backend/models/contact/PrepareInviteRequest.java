/*
 * Wraps a list of InviteFriendRequestItem objects that Gson sends under the JSON key "data", and
 * parcels it as a count followed by each item's own encoding. Unlike the sibling models, there is
 * no presence flag. The constructor rejects a null list, so the writer always emits the size
 * directly and the creator always reads one.
 */
package com.torvenor.who.backend.models.contact;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvenor.who.ui.fragments.onboarding.InviteFriendRequestItem;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class PrepareInviteRequest implements Parcelable {
    @SerializedName("data")
    private final ArrayList<InviteFriendRequestItem> items;

    public PrepareInviteRequest(ArrayList<InviteFriendRequestItem> list) {
        // Throws if list is null. The list is stored as given, without a copy, so later changes by
        // the caller show up here.
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList<InviteFriendRequestItem> items = this.items;
        // No null flag is written. An empty list is encoded as just a count of 0.
        parcel.writeInt(items.size());
        Iterator<InviteFriendRequestItem> it = items.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, flags);
        }
    }

    public static final class PrepareInviteRequestCreator implements Parcelable.Creator {
        @Override
        public final PrepareInviteRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int size = parcel.readInt();
            // The creator always passes a fresh, non-null list, so the constructor's null check
            // cannot fail here.
            ArrayList list = new ArrayList(size);
            for (int index = 0; index != size; index++) {
                list.add(InviteFriendRequestItem.CREATOR.createFromParcel(parcel));
            }
            return new PrepareInviteRequest(list);
        }

        @Override
        public final PrepareInviteRequest[] newArray(int size) {
            return new PrepareInviteRequest[size];
        }
    }

    public static final Parcelable.Creator<PrepareInviteRequest> CREATOR = new PrepareInviteRequestCreator();
}
