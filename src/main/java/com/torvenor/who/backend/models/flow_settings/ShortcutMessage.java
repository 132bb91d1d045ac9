package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One ready-made message of the missed-call screen (DoaMissed.shortcutMessages).
 * Its callers only carry it, so it holds no member of its own.
 */
public final class ShortcutMessage implements Parcelable {
    public static final Parcelable.Creator<ShortcutMessage> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final class Creator implements Parcelable.Creator<ShortcutMessage> {
        @Override
        public ShortcutMessage createFromParcel(Parcel in) {
            return new ShortcutMessage();
        }

        @Override
        public ShortcutMessage[] newArray(int size) {
            return new ShortcutMessage[size];
        }
    }
}
