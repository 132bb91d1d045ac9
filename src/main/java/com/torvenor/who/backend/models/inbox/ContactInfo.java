/*
 * Holds one contact's first name and phone number under the JSON keys first_name and phone_number,
 * and is the element type of the suggestions and contacts lists in ComplementResponse. Both
 * strings are parceled in that order and read back in the same order by ContactInfoCreator. equals
 * and hashCode combine both fields and treat null as a value.
 */
package com.torvenor.who.backend.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContactInfo implements Parcelable {

    @SerializedName("first_name")
    private final String firstName;
    @SerializedName("phone_number")
    private final String phoneNumber;

    public static final Creator<ContactInfo> CREATOR = new ContactInfoCreator();

    public ContactInfo() {
        // The mask 3 sets both bits, so both fields become null.
        this(null, null, 3, null);
    }

    public ContactInfo(String firstName, String phoneNumber) {
        this.firstName = firstName;
        this.phoneNumber = phoneNumber;
    }

    // Each set bit in mask replaces the matching argument with null
    public ContactInfo(String firstName, String phoneNumber, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : firstName, (mask & 2) != 0 ? null : phoneNumber);
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Two contacts are equal only when both name and number match, and two nulls count as a
        // match. ComplementResponse's list comparison relies on this for each element.
        if (this == other) {
            return true;
        }

        if (!(other instanceof ContactInfo)) {
            return false;
        }

        ContactInfo contactInfo = (ContactInfo) other;

        if (!Intrinsics.areEqual(firstName, contactInfo.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(phoneNumber, contactInfo.phoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, firstName null and phoneNumber "a" gives 0*31 + 97 = 97, while firstName
        // "a" with no number gives 3007, so swapping the values changes the hash.
        String firstName = this.firstName;
        int hashCode = 0;
        int result2 = (firstName == null ? 0 : firstName.hashCode()) * 31;
        String phoneNumber = this.phoneNumber;
        if (phoneNumber != null) {
            hashCode = phoneNumber.hashCode();
        }
        return result2 + hashCode;
    }

    @Override
    public String toString() {
        return "ContactInfo(firstName=" + firstName + ", phoneNumber=" + phoneNumber + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // ComplementResponse calls this for each list element with no separator, so each contact
        // occupies exactly these two strings in its parcel, in this order.
        out.writeString(firstName);
        out.writeString(phoneNumber);
    }
    public static final class ContactInfoCreator implements Parcelable.Creator {
        @Override
        public final ContactInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right argument evaluation reads firstName first and phoneNumber second,
            // matching the write order.
            return new ContactInfo(parcel.readString(), parcel.readString());
        }

        @Override
        public final ContactInfo[] newArray(int size) {
            return new ContactInfo[size];
        }
    }
}
