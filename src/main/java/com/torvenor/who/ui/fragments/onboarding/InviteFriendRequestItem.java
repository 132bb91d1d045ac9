package com.torvenor.who.ui.fragments.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One friend of an invitation request (PrepareInviteRequest). Its callers only carry it.
 */
public final class InviteFriendRequestItem implements Parcelable {
    public static final Parcelable.Creator<InviteFriendRequestItem> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final class Creator implements Parcelable.Creator<InviteFriendRequestItem> {
        @Override
        public InviteFriendRequestItem createFromParcel(Parcel in) {
            return new InviteFriendRequestItem();
        }

        @Override
        public InviteFriendRequestItem[] newArray(int size) {
            return new InviteFriendRequestItem[size];
        }
    }
}
