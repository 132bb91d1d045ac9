/*
 * Represents one address-book contact as five nullable strings, which Gson maps under snake_case
 * keys and which are parceled as five strings in a fixed order. ContactsRequest holds lists of
 * these, so its equality, hash and parcel layout depend on this class's. equals and hashCode cover
 * all five fields.
 */
package com.torvenor.who.backend.models.contact;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserContact implements Parcelable {

    @com.google.gson.annotations.SerializedName("first_name")
    private final String firstName;

    @com.google.gson.annotations.SerializedName("last_name")
    private final String lastName;

    @com.google.gson.annotations.SerializedName("phone")
    private final String phone;

    /**
     * The image is kept as a string, and this class does no encoding or decoding of it. toString
     * prints it in full under the label "img", so that output can be long.
     */
    @com.google.gson.annotations.SerializedName("thumbnail_image_data")
    private final String thumbnailImageData;

    @com.google.gson.annotations.SerializedName("email")
    private final String email;

    public UserContact() {
        // 31 sets all five mask bits, so every field starts null.
        this(null, null, null, null, null, 31, null);
    }

    public UserContact(String firstName, String lastName, String phone, String thumbnailImageData, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.thumbnailImageData = thumbnailImageData;
        this.email = email;
    }

    // Each bit set in mask replaces the matching argument with null.
    public UserContact(String firstName, String lastName, String phone, String thumbnailImageData, String email, int mask, DefaultConstructorMarker marker) {
        // Example: mask 24 (8|16) nulls thumbnailImageData and email and keeps the three other
        // arguments. The marker argument is ignored.
        this((mask & 1) != 0 ? null : firstName, (mask & 2) != 0 ? null : lastName, (mask & 4) != 0 ? null : phone, (mask & 8) != 0 ? null : thumbnailImageData, (mask & 16) != 0 ? null : email);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserContact)) {
            return false;
        }
        UserContact userContact = (UserContact) obj;
        // Null-safe comparison: two nulls count as equal. The checks return false at the first
        // field that differs.
        if (!Intrinsics.areEqual(this.firstName, userContact.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, userContact.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, userContact.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailImageData, userContact.thumbnailImageData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, userContact.email)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String firstName = this.firstName;
        int emailHash = 0;
        // Folds the fields in declaration order as h*31 + fieldHash, with null counting as 0.
        // Example: a contact with all fields null hashes to 0.
        int firstNameHash = (firstName == null ? 0 : firstName.hashCode()) * 31;
        String lastName = this.lastName;
        int lastNameHash = (firstNameHash + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String phone = this.phone;
        int phoneHash = (lastNameHash + (phone == null ? 0 : phone.hashCode())) * 31;
        String thumbnailImageData = this.thumbnailImageData;
        int thumbnailHash = (phoneHash + (thumbnailImageData == null ? 0 : thumbnailImageData.hashCode())) * 31;
        String email = this.email;
        if (email != null) {
            emailHash = email.hashCode();
        }
        return thumbnailHash + emailHash;
    }

    @Override
    public String toString() {
        // Uses the labels phoneNumber and img, not the field or JSON names.
        return "UserContact(firstName=" + this.firstName + ", lastName=" + this.lastName + ", phoneNumber=" + this.phone + ", img=" + this.thumbnailImageData + ", email=" + this.email + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // writeString handles null itself, so no flags are needed. This order must match the five
        // reads in the creator.
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.phone);
        parcel.writeString(this.thumbnailImageData);
        parcel.writeString(this.email);
    }

    public static final class UserContactCreator implements Parcelable.Creator {
        @Override
        public final UserContact createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the five reads line up with the five
            // writes.
            return new UserContact(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final UserContact[] newArray(int size) {
            return new UserContact[size];
        }
    }

    /**
     * Android finds this static field by name. ContactsRequest also uses it to read each contact.
     */
    public static final Parcelable.Creator<UserContact> CREATOR = new UserContactCreator();
}
