package com.torvenor.who.backend.response.assistant;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One exchange of a call the assistant took (AssistantListResponse.conversations). Its callers only carry it.
 */
public final class Conversations implements Parcelable {
    public static final Parcelable.Creator<Conversations> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final class Creator implements Parcelable.Creator<Conversations> {
        @Override
        public Conversations createFromParcel(Parcel in) {
            return new Conversations();
        }

        @Override
        public Conversations[] newArray(int size) {
            return new Conversations[size];
        }
    }
}
