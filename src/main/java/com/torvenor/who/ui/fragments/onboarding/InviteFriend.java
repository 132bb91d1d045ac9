package com.torvenor.who.ui.fragments.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A friend the user may invite (a recent caller). Its callers only carry it: in lists, maps, navigation
 * arguments and parcels.
 */
public final class InviteFriend implements Parcelable {
    public static final Parcelable.Creator<InviteFriend> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final class Creator implements Parcelable.Creator<InviteFriend> {
        @Override
        public InviteFriend createFromParcel(Parcel in) {
            return new InviteFriend();
        }

        @Override
        public InviteFriend[] newArray(int size) {
            return new InviteFriend[size];
        }
    }
}
