/*
 * Wraps a required map from string keys to InviteFriend entries, sent as selected_list. Parceling
 * writes the entry count, then each key followed by its InviteFriend's own Parcel form. Creator
 * reads the same count and key-value pairs and rebuilds a HashMap.
 */
package com.torvenor.who.backend.models.doa_collect;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvenor.who.ui.fragments.onboarding.InviteFriend;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class PreparedRequest implements Parcelable {
    public static final Parcelable.Creator<PreparedRequest> CREATOR = new Creator();
    @SerializedName("selected_list")
    private final HashMap<String, InviteFriend> selectedList;

    public PreparedRequest(HashMap<String, InviteFriend> hashMap) {
        // Rejects a null map immediately, so getSelectedList and writeToParcel can use the map
        // without null checks.
        Intrinsics.checkNotNullParameter(hashMap, "selectedList");
        this.selectedList = hashMap;
    }

    /**
     * Returns the stored map itself, so edits made by the caller change this request too.
     */
    public final HashMap<String, InviteFriend> getSelectedList() {
        return this.selectedList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        HashMap<String, InviteFriend> hashMap = this.selectedList;
        parcel.writeInt(hashMap.size());
        // HashMap order is not fixed, but each key is written directly before its value, so every
        // pair survives even if the order of pairs changes.
        for (Map.Entry entry : hashMap.entrySet()) {
            parcel.writeString((String) entry.getKey());
            ((InviteFriend) entry.getValue()).writeToParcel(parcel, i10);
        }
    }

    public static final class Creator implements Parcelable.Creator<PreparedRequest> {
        @Override
        public final PreparedRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            // Presized to the count read, so a count of 2 reads key, friend, key, friend. If a key
            // repeats, the later entry replaces the earlier one.
            HashMap hashMap = new HashMap(readInt);
            for (int i10 = 0; i10 != readInt; i10++) {
                hashMap.put(parcel.readString(), InviteFriend.CREATOR.createFromParcel(parcel));
            }
            return new PreparedRequest(hashMap);
        }

        @Override
        public final PreparedRequest[] newArray(int i10) {
            return new PreparedRequest[i10];
        }
    }
}
