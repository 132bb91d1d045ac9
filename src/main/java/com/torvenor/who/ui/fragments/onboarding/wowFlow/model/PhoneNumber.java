package com.torvenor.who.ui.fragments.onboarding.wowFlow.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One phone number of a SimpleContact.
 */
public final class PhoneNumber implements Parcelable {
    public static final Parcelable.Creator<PhoneNumber> CREATOR = new Creator();
    private String number;

    public PhoneNumber() {
    }

    public PhoneNumber(String number) {
        this.number = number;
    }

    public final String getNumber() {
        return this.number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.number);
    }

    public static final class Creator implements Parcelable.Creator<PhoneNumber> {
        @Override
        public PhoneNumber createFromParcel(Parcel in) {
            String number = in.readString();
            return new PhoneNumber(number);
        }

        @Override
        public PhoneNumber[] newArray(int size) {
            return new PhoneNumber[size];
        }
    }
}
