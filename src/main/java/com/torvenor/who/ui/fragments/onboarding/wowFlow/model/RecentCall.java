package com.torvenor.who.ui.fragments.onboarding.wowFlow.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A recent call of the call log, shown in the onboarding's scan: the number as the log holds it, the
 * number formatted, and the name of the contact it belongs to once one is found.
 */
public final class RecentCall implements Parcelable {
    public static final Parcelable.Creator<RecentCall> CREATOR = new Creator();
    private String phoneNumber;
    private String formattedNumber;
    private String contactName;

    public RecentCall() {
    }

    public RecentCall(String phoneNumber, String formattedNumber, String contactName) {
        this.phoneNumber = phoneNumber;
        this.formattedNumber = formattedNumber;
        this.contactName = contactName;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getFormattedNumber() {
        return this.formattedNumber;
    }

    public final String getContactName() {
        return this.contactName;
    }

    public final void setContactName(String contactName) {
        this.contactName = contactName;
    }

    /** The number as the call log holds it (as {@link #getPhoneNumber()}). */
    public final String getNumber() {
        return this.phoneNumber;
    }

    /** The name the call is shown under: its contact's once found, else the formatted number. */
    public final String getName() {
        return this.contactName != null ? this.contactName : this.formattedNumber;
    }

    /** Sets the contact's name (as {@link #setContactName(String)}). */
    public final void setName(String name) {
        this.contactName = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.phoneNumber);
        out.writeString(this.formattedNumber);
        out.writeString(this.contactName);
    }

    public static final class Creator implements Parcelable.Creator<RecentCall> {
        @Override
        public RecentCall createFromParcel(Parcel in) {
            String phoneNumber = in.readString();
            String formattedNumber = in.readString();
            String contactName = in.readString();
            return new RecentCall(phoneNumber, formattedNumber, contactName);
        }

        @Override
        public RecentCall[] newArray(int size) {
            return new RecentCall[size];
        }
    }
}
