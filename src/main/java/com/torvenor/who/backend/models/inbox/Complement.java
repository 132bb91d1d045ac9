package com.torvenor.who.backend.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One compliment of a ComplementResponse. Its callers only carry it (in the response's list and parcel).
 */
public final class Complement implements Parcelable {
    public static final Parcelable.Creator<Complement> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final class Creator implements Parcelable.Creator<Complement> {
        @Override
        public Complement createFromParcel(Parcel in) {
            return new Complement();
        }

        @Override
        public Complement[] newArray(int size) {
            return new Complement[size];
        }
    }
}
