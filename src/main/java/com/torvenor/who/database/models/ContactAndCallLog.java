/*
 * Carries one flat record that combines contact fields (names, phone numbers, picture path) with
 * call-log fields (type, duration, timestamps), and lets it cross component boundaries as a
 * Parcelable. Seventeen fields are set only by the constructors, and nothing in the class changes
 * them afterwards. equals, hashCode, toString and the parcel code each cover all seventeen fields,
 * so adding a field means touching every one of them and keeping write and read order identical.
 * The mask constructor fills in defaults of null, false or -1 for unchosen parameters before
 * delegating to the main constructor.
 */
package com.torvenor.who.database.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContactAndCallLog implements Parcelable {
    /**
     * Platform hook that rebuilds instances from a Parcel; it must read fields in the exact order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<ContactAndCallLog> CREATOR = new ContactAndCallLogCreator();
    private String createdAt;
    /**
     * Primitive, so it can never be null; the mask constructor uses -1 when its bit is set.
     */
    private long createdAtMillis;
    private Long duration;
    private String firstName;
    private Long id;
    /**
     * Takes part in equals and hashCode, so two records that differ only in this flag are unequal
     * and usually hash differently.
     */
    private boolean isExpanded;
    private String lastName;
    private String name;
    private String phoneNumber;
    private String phoneNumberWithCountryCode;
    private Integer phoneType;
    private String possibleMatchName;
    private String profilePicturePath;
    private String rawPhoneNumber;
    private String rawPhoneNumberWithCountryCode;
    private Integer type;
    private boolean typeIsContact;

    /**
     * Stores every argument as given, with no checks, so any nullable field may legitimately be
     * null.
     */
    public ContactAndCallLog(Long id, String name, String phoneNumber, String phoneNumberWithCountryCode, String profilePicturePath, Integer phoneType, String rawPhoneNumber, String rawPhoneNumberWithCountryCode, long createdAtMillis, boolean isExpanded, String firstName, String lastName, Integer type, String createdAt, Long duration, boolean typeIsContact, String possibleMatchName) {
        this.id = id;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.phoneNumberWithCountryCode = phoneNumberWithCountryCode;
        this.profilePicturePath = profilePicturePath;
        this.phoneType = phoneType;
        this.rawPhoneNumber = rawPhoneNumber;
        this.rawPhoneNumberWithCountryCode = rawPhoneNumberWithCountryCode;
        this.createdAtMillis = createdAtMillis;
        this.isExpanded = isExpanded;
        this.firstName = firstName;
        this.lastName = lastName;
        this.type = type;
        this.createdAt = createdAt;
        this.duration = duration;
        this.typeIsContact = typeIsContact;
        this.possibleMatchName = possibleMatchName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ContactAndCallLog)) {
            return false;
        }
        ContactAndCallLog contactAndCallLog = (ContactAndCallLog) object;
        // Primitive fields (createdAtMillis, isExpanded, typeIsContact) are compared with != and
        // boxed or String fields with null-safe Intrinsics.areEqual; any single mismatch makes the
        // result false.
        if (!Intrinsics.areEqual(this.id, contactAndCallLog.id) || !Intrinsics.areEqual(this.name, contactAndCallLog.name) || !Intrinsics.areEqual(this.phoneNumber, contactAndCallLog.phoneNumber) || !Intrinsics.areEqual(this.phoneNumberWithCountryCode, contactAndCallLog.phoneNumberWithCountryCode) || !Intrinsics.areEqual(this.profilePicturePath, contactAndCallLog.profilePicturePath) || !Intrinsics.areEqual(this.phoneType, contactAndCallLog.phoneType) || !Intrinsics.areEqual(this.rawPhoneNumber, contactAndCallLog.rawPhoneNumber) || !Intrinsics.areEqual(this.rawPhoneNumberWithCountryCode, contactAndCallLog.rawPhoneNumberWithCountryCode) || this.createdAtMillis != contactAndCallLog.createdAtMillis || this.isExpanded != contactAndCallLog.isExpanded || !Intrinsics.areEqual(this.firstName, contactAndCallLog.firstName) || !Intrinsics.areEqual(this.lastName, contactAndCallLog.lastName) || !Intrinsics.areEqual(this.type, contactAndCallLog.type) || !Intrinsics.areEqual(this.createdAt, contactAndCallLog.createdAt) || !Intrinsics.areEqual(this.duration, contactAndCallLog.duration) || this.typeIsContact != contactAndCallLog.typeIsContact || !Intrinsics.areEqual(this.possibleMatchName, contactAndCallLog.possibleMatchName)) {
            return false;
        }
        return true;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final long getCreatedAtMillis() {
        return this.createdAtMillis;
    }

    public final Long getDuration() {
        return this.duration;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getPhoneNumberWithCountryCode() {
        return this.phoneNumberWithCountryCode;
    }

    public final Integer getPhoneType() {
        return this.phoneType;
    }

    public final String getPossibleMatchName() {
        return this.possibleMatchName;
    }

    public final String getProfilePicturePath() {
        return this.profilePicturePath;
    }

    public final String getRawPhoneNumber() {
        return this.rawPhoneNumber;
    }

    public final String getRawPhoneNumberWithCountryCode() {
        return this.rawPhoneNumberWithCountryCode;
    }

    public final Integer getType() {
        return this.type;
    }

    public final boolean getTypeIsContact() {
        return this.typeIsContact;
    }

    @Override
    public int hashCode() {
        Long id = this.id;
        // Each field is added and then the total is multiplied by 31, with null contributing 0, so
        // field order here affects the result even though equals does not depend on order.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String phoneNumber = this.phoneNumber;
        result = (result + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        String phoneNumberWithCountryCode = this.phoneNumberWithCountryCode;
        result = (result + (phoneNumberWithCountryCode == null ? 0 : phoneNumberWithCountryCode.hashCode())) * 31;
        String profilePicturePath = this.profilePicturePath;
        result = (result + (profilePicturePath == null ? 0 : profilePicturePath.hashCode())) * 31;
        Integer phoneType = this.phoneType;
        result = (result + (phoneType == null ? 0 : phoneType.hashCode())) * 31;
        String rawPhoneNumber = this.rawPhoneNumber;
        result = (result + (rawPhoneNumber == null ? 0 : rawPhoneNumber.hashCode())) * 31;
        String rawPhoneNumberWithCountryCode = this.rawPhoneNumberWithCountryCode;
        // Two fields are folded in on one line. Long.hashCode(v) is (int)(v ^ (v >>> 32)), so the
        // default createdAtMillis of -1 contributes 0 here.
        result = ((result + (rawPhoneNumberWithCountryCode == null ? 0 : rawPhoneNumberWithCountryCode.hashCode())) * 31 + Long.hashCode(this.createdAtMillis)) * 31;
        // Booleans contribute 1 for true and 0 for false.
        result = (result + (this.isExpanded ? 1 : 0)) * 31;
        String firstName = this.firstName;
        result = (result + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        result = (result + (lastName == null ? 0 : lastName.hashCode())) * 31;
        Integer type = this.type;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        String createdAt = this.createdAt;
        result = (result + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        Long duration = this.duration;
        result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
        result = (result + (this.typeIsContact ? 1 : 0)) * 31;
        String possibleMatchName = this.possibleMatchName;
        return result + (possibleMatchName != null ? possibleMatchName.hashCode() : 0);
    }

    public final boolean isExpanded() {
        return this.isExpanded;
    }

    @Override
    public String toString() {
        return "ContactAndCallLog(id=" + this.id + ", name=" + this.name + ", phoneNumber=" + this.phoneNumber + ", phoneNumberWithCountryCode=" + this.phoneNumberWithCountryCode + ", profilePicturePath=" + this.profilePicturePath + ", phoneType=" + this.phoneType + ", rawPhoneNumber=" + this.rawPhoneNumber + ", rawPhoneNumberWithCountryCode=" + this.rawPhoneNumberWithCountryCode + ", createdAtMillis=" + this.createdAtMillis + ", isExpanded=" + this.isExpanded + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", type=" + this.type + ", createdAt=" + this.createdAt + ", duration=" + this.duration + ", typeIsContact=" + this.typeIsContact + ", possibleMatchName=" + this.possibleMatchName + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Throws if the parcel is null, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        Long id = this.id;
        // Boxed numbers get an int presence flag (0 = null, 1 = present), and the value is written
        // only when present.
        if (id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(id.longValue());
        }
        // Strings need no flag, because Parcel.writeString records null itself and readString
        // returns it.
        parcel.writeString(this.name);
        parcel.writeString(this.phoneNumber);
        parcel.writeString(this.phoneNumberWithCountryCode);
        parcel.writeString(this.profilePicturePath);
        Integer phoneType = this.phoneType;
        if (phoneType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(phoneType.intValue());
        }
        parcel.writeString(this.rawPhoneNumber);
        parcel.writeString(this.rawPhoneNumberWithCountryCode);
        // Written without a flag because the field is a primitive long.
        parcel.writeLong(this.createdAtMillis);
        // Booleans travel as an int, 1 or 0; the reader treats any non-zero value as true.
        parcel.writeInt(this.isExpanded ? 1 : 0);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        Integer type = this.type;
        if (type == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(type.intValue());
        }
        parcel.writeString(this.createdAt);
        Long duration = this.duration;
        if (duration == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(duration.longValue());
        }
        parcel.writeInt(this.typeIsContact ? 1 : 0);
        parcel.writeString(this.possibleMatchName);
    }

    // Defaults constructor: each set bit in mask selects the default value for that parameter
    public ContactAndCallLog(Long id, String name, String phoneNumber, String phoneNumberWithCountryCode, String profilePicturePath, Integer phoneType, String rawPhoneNumber, String rawPhoneNumberWithCountryCode, long createdAtMillis, boolean isExpanded, String firstName, String lastName, Integer type, String createdAt, Long duration, boolean typeIsContact, String possibleMatchName, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask replaces parameter n with its default; for example mask 257 (1 + 256)
        // yields id = null and createdAtMillis = -1, and every other argument is kept as passed.
        // The marker argument is not read.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : phoneNumber, (mask & 8) != 0 ? null : phoneNumberWithCountryCode, (mask & 16) != 0 ? null : profilePicturePath, (mask & 32) != 0 ? null : phoneType, (mask & 64) != 0 ? null : rawPhoneNumber, (mask & 128) != 0 ? null : rawPhoneNumberWithCountryCode, (mask & 256) != 0 ? -1L : createdAtMillis, (mask & 512) != 0 ? false : isExpanded, (mask & 1024) != 0 ? null : firstName, (mask & 2048) != 0 ? null : lastName, (mask & 4096) != 0 ? null : type, (mask & 8192) != 0 ? null : createdAt, (mask & 16384) != 0 ? null : duration, (mask & 32768) != 0 ? false : typeIsContact, (mask & 65536) != 0 ? null : possibleMatchName);
    }

    public static final class ContactAndCallLogCreator implements Creator {
        @Override
        public ContactAndCallLog createFromParcel(Parcel parcel) {
            Long id;
            Integer phoneType;
            Integer type;
            Long duration;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the same order writeToParcel writes; reading out of order would shift every
            // later value and mix up fields of different types.
            if (parcel.readInt() == 0) {
                id = null;
            } else {
                id = Long.valueOf(parcel.readLong());
            }
            String name = parcel.readString();
            String phoneNumber = parcel.readString();
            String phoneNumberWithCountryCode = parcel.readString();
            String profilePicturePath = parcel.readString();
            // A 0 flag means the value was null and no int follows, so nothing more is read for
            // this field.
            if (parcel.readInt() == 0) {
                phoneType = null;
            } else {
                phoneType = Integer.valueOf(parcel.readInt());
            }
            String rawPhoneNumber = parcel.readString();
            String rawPhoneNumberWithCountryCode = parcel.readString();
            // Read without a flag to match the unconditional writeLong on the writing side.
            long createdAtMillis = parcel.readLong();
            // Any non-zero int becomes true, which matches the 1/0 encoding used when writing.
            boolean isExpanded = parcel.readInt() != 0;
            String firstName = parcel.readString();
            String lastName = parcel.readString();
            if (parcel.readInt() == 0) {
                type = null;
            } else {
                type = Integer.valueOf(parcel.readInt());
            }
            String createdAt = parcel.readString();
            if (parcel.readInt() == 0) {
                duration = null;
            } else {
                duration = Long.valueOf(parcel.readLong());
            }
            boolean typeIsContact = parcel.readInt() != 0;
            String possibleMatchName = parcel.readString();
            // Arguments go to the main constructor positionally, so their order must match its
            // parameter list exactly.
            return new ContactAndCallLog(id, name, phoneNumber, phoneNumberWithCountryCode, profilePicturePath, phoneType, rawPhoneNumber, rawPhoneNumberWithCountryCode, createdAtMillis, isExpanded, firstName, lastName, type, createdAt, duration, typeIsContact, possibleMatchName);
        }

        @Override
        public ContactAndCallLog[] newArray(int i) {
            // Returns an array of length i whose slots are all null, as the Parcelable.Creator
            // contract expects.
            return new ContactAndCallLog[i];
        }
    }
}
