package com.torvenor.who.backend.models.doa_collect;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One answer of a DoaQuestion. Its callers only carry it (in the question's list and parcel).
 */
public final class DoaAnswers implements Parcelable {
    public static final Parcelable.Creator<DoaAnswers> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final class Creator implements Parcelable.Creator<DoaAnswers> {
        @Override
        public DoaAnswers createFromParcel(Parcel in) {
            return new DoaAnswers();
        }

        @Override
        public DoaAnswers[] newArray(int size) {
            return new DoaAnswers[size];
        }
    }
}
