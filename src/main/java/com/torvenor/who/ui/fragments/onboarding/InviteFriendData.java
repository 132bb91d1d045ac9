/*
 * Gson- and Parcel-backed wrapper around one optional list of InviteFriend entries, read from the
 * JSON key "list_of_recent". writeToParcel writes a presence flag, then the size and each element,
 * and InviteFriendDataCreator reads the same sequence back. A null list and an empty list
 * therefore stay distinct after a round trip. equals and hashCode depend only on the list.
 */
package com.torvenor.who.ui.fragments.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class InviteFriendData implements Parcelable {
    public static final Parcelable.Creator<InviteFriendData> CREATOR = new InviteFriendDataCreator();
    @SerializedName("list_of_recent")
    private final ArrayList<InviteFriend> listOfRecent;

    public InviteFriendData() {
        // Mask 1 sets the only bit, so the list starts null; Gson keeps that null when the key is
        // absent.
        this(null, 1, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InviteFriendData)) {
            return false;
        }
        // ArrayList equality compares the size and then each element in order, using the element's
        // equals; areEqual treats two null lists as equal.
        return Intrinsics.areEqual(this.listOfRecent, ((InviteFriendData) obj).listOfRecent);
    }

    public final ArrayList<InviteFriend> getListOfRecent() {
        return this.listOfRecent;
    }

    @Override
    public int hashCode() {
        ArrayList<InviteFriend> arrayList = this.listOfRecent;
        return arrayList == null ? 0 : arrayList.hashCode();
    }

    @Override
    public String toString() {
        return "InviteFriendData(listOfRecent=" + this.listOfRecent + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList<InviteFriend> arrayList = this.listOfRecent;
        // A leading 0/1 flag marks whether the list is present.
        if (arrayList == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // The size is written before the elements so that the reader knows how many InviteFriend
        // records to consume; an empty list writes 1 and then 0.
        parcel.writeInt(arrayList.size());
        for (InviteFriend friend : arrayList) {
            friend.writeToParcel(parcel, i);
        }
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getListOfRecent and affect equals and hashCode.
     */
    public InviteFriendData(ArrayList<InviteFriend> arrayList) {
        this.listOfRecent = arrayList;
    }

    public static final class InviteFriendDataCreator implements Parcelable.Creator {

        @Override
        public final InviteFriendData createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Flag 0 restores a null list; any other value means a size follows.
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int readInt = parcel.readInt();
                // Presizes the list to the count that was read; the loop then reads exactly that
                // many elements through InviteFriend.CREATOR, which must consume exactly what
                // InviteFriend.writeToParcel produced.
                ArrayList arrayList2 = new ArrayList(readInt);
                int i = 0;
                while (i != readInt) {
                    arrayList2.add(InviteFriend.CREATOR.createFromParcel(parcel));
                    i++;
                }
                arrayList = arrayList2;
            }
            return new InviteFriendData(arrayList);
        }

        @Override
        public final InviteFriendData[] newArray(int i) {
            return new InviteFriendData[i];
        }
    }

    public InviteFriendData(ArrayList arrayList, int i, DefaultConstructorMarker hVar) {
        // When bit 1 of the mask is set, the argument is replaced with null.
        this((i & 1) != 0 ? null : arrayList);
    }
}
