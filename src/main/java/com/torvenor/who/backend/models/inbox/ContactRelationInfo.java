/*
 * Describes one contact with an int call count under the keys first_name, phone_number and calls,
 * and is the element type of ContactRelationRequest's list. It is parceled as two strings followed
 * by an int, and its creator reads them back in the same order. equals and hashCode include all
 * three fields.
 */
package com.torvenor.who.backend.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ContactRelationInfo implements Parcelable {

    @SerializedName("first_name")
    private final String firstName;
    @SerializedName("phone_number")
    private final String phoneNumber;
    /**
     * calls is a primitive int, so it cannot be null and is parceled with writeInt without a
     * presence flag.
     */
    @SerializedName("calls")
    private final int calls;

    public static final Creator<ContactRelationInfo> CREATOR = new ContactRelationInfoCreator();

    /**
     * This is the only constructor, so every instance is built with all three values given.
     */
    public ContactRelationInfo(String firstName, String phoneNumber, int calls) {
        this.firstName = firstName;
        this.phoneNumber = phoneNumber;
        this.calls = calls;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactRelationInfo)) {
            return false;
        }
        ContactRelationInfo info = (ContactRelationInfo) other;
        if (!Intrinsics.areEqual(this.firstName, info.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, info.phoneNumber)) {
            return false;
        }
        // calls is compared by value after the two null-safe string checks pass.
        return this.calls == info.calls;
    }

    @Override
    public int hashCode() {
        String firstName = this.firstName;
        int result = (firstName == null ? 0 : firstName.hashCode()) * 31;
        String phoneNumber = this.phoneNumber;
        // Integer.hashCode returns calls itself, so (null, null, 5) hashes to (0*31 + 0)*31 + 5 =
        // 5.
        return ((result + (phoneNumber != null ? phoneNumber.hashCode() : 0)) * 31) + Integer.hashCode(this.calls);
    }

    @Override
    public String toString() {
        return "ContactRelationInfo(firstName=" + this.firstName + ", phoneNumber=" + this.phoneNumber + ", calls=" + this.calls + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.firstName);
        out.writeString(this.phoneNumber);
        // The int comes last, so the creator must read both strings before readInt.
        out.writeInt(this.calls);
    }
    public static final class ContactRelationInfoCreator implements Parcelable.Creator {
        @Override
        public final ContactRelationInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, which matches the string, string, int order
            // written above.
            return new ContactRelationInfo(parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final ContactRelationInfo[] newArray(int size) {
            return new ContactRelationInfo[size];
        }
    }
}
