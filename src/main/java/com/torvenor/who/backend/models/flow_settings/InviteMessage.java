package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The invitation message of the remote settings (AndroidSettings.inviteMessage).
 * Its callers only carry it, so it holds no member of its own.
 */
public final class InviteMessage implements Parcelable {
    public static final Parcelable.Creator<InviteMessage> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final class Creator implements Parcelable.Creator<InviteMessage> {
        @Override
        public InviteMessage createFromParcel(Parcel in) {
            return new InviteMessage();
        }

        @Override
        public InviteMessage[] newArray(int size) {
            return new InviteMessage[size];
        }
    }
}
