/*
 * Holds one call-log entry as Gson maps it to and from the JSON keys in the annotations, and
 * carries it between Android components as a Parcelable. All eight fields are final and may be
 * null. The no-arg constructor goes through the masked constructor so that every field starts
 * null. writeToParcel and CallLogRemoteCreator.createFromParcel must agree on field order and on
 * the 0/1 presence flag written before each boxed number, or every later read lands on the wrong
 * bytes. equals and hashCode cover the same eight fields, so the two stay consistent.
 */
package com.torvenor.who.backend.models.calllog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserCallLogRemote implements Parcelable {

    @SerializedName("first_name")
    private final String firstName;

    @SerializedName("last_name")
    private final String lastName;

    @SerializedName("phone")
    private final String phone;

    @SerializedName("type")
    private final Integer type;

    /**
     * Filled from the JSON key "date", not "created_at", and kept as the raw string with no
     * parsing.
     */
    @SerializedName("date")
    private final String createdAt;

    @SerializedName("duration")
    private final Long duration;

    @SerializedName("country_iso")
    private final String countryIso;

    @SerializedName("block_reason")
    private final Integer blockReason;

    public UserCallLogRemote() {
        // 255 is 1+2+4+...+128, one bit per parameter, so all eight arguments are replaced with
        // null.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public UserCallLogRemote(String firstName, String lastName, String phone, Integer type, String createdAt, Long duration, String countryIso, Integer blockReason) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.type = type;
        this.createdAt = createdAt;
        this.duration = duration;
        this.countryIso = countryIso;
        this.blockReason = blockReason;
    }

    // Each bit set in mask replaces the matching argument with null.
    public UserCallLogRemote(String firstName, String lastName, String phone, Integer type, String createdAt, Long duration, String countryIso, Integer blockReason, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (1|4) nulls firstName and phone and keeps the other six arguments. Bits
        // above 128 have no effect, and marker is never read.
        this((mask & 1) != 0 ? null : firstName, (mask & 2) != 0 ? null : lastName, (mask & 4) != 0 ? null : phone, (mask & 8) != 0 ? null : type, (mask & 16) != 0 ? null : createdAt, (mask & 32) != 0 ? null : duration, (mask & 64) != 0 ? null : countryIso, (mask & 128) != 0 ? null : blockReason);
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserCallLogRemote)) {
            return false;
        }
        UserCallLogRemote userCallLogRemote = (UserCallLogRemote) obj;
        // Intrinsics.areEqual is null-safe: two nulls compare equal, and null against a value
        // compares unequal. The checks return at the first field that differs.
        if (!Intrinsics.areEqual(this.firstName, userCallLogRemote.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, userCallLogRemote.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, userCallLogRemote.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, userCallLogRemote.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, userCallLogRemote.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, userCallLogRemote.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryIso, userCallLogRemote.countryIso)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blockReason, userCallLogRemote.blockReason)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String firstName = this.firstName;
        int blockReasonHash = 0;
        // Folds the fields in declaration order as h = h*31 + fieldHash, with null counting as 0,
        // and int overflow wraps silently. Example: if only firstName is set, with hash f, the
        // result is f*31^7.
        int firstNameHash = (firstName == null ? 0 : firstName.hashCode()) * 31;
        String lastName = this.lastName;
        int lastNameHash = (firstNameHash + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String phone = this.phone;
        int phoneHash = (lastNameHash + (phone == null ? 0 : phone.hashCode())) * 31;
        Integer type = this.type;
        int typeHash = (phoneHash + (type == null ? 0 : type.hashCode())) * 31;
        String createdAt = this.createdAt;
        int createdAtHash = (typeHash + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        Long duration = this.duration;
        int durationHash = (createdAtHash + (duration == null ? 0 : duration.hashCode())) * 31;
        String countryIso = this.countryIso;
        int countryIsoHash = (durationHash + (countryIso == null ? 0 : countryIso.hashCode())) * 31;
        Integer blockReason = this.blockReason;
        if (blockReason != null) {
            blockReasonHash = blockReason.hashCode();
        }
        return countryIsoHash + blockReasonHash;
    }

    @Override
    public String toString() {
        // The labels phoneNumber and countryISO differ from both the field names and the JSON
        // keys.
        return "UserCallLogRemote(firstName=" + this.firstName + ", lastName=" + this.lastName + ", phoneNumber=" + this.phone + ", type=" + this.type + ", createdAt=" + this.createdAt + ", duration=" + this.duration + ", countryISO=" + this.countryIso + ", blockReason=" + this.blockReason + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Throws if parcel is null, and reports the parameter under the name "out".
        Intrinsics.checkNotNullParameter(parcel, "out");
        // writeString encodes null itself, so String fields need no presence flag.
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.phone);
        Integer type = this.type;
        // A nullable Integer is written as flag 0 alone, or as flag 1 followed by the value.
        // Example: type 2 writes 1, then 2, while a null type writes only 0.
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
        parcel.writeString(this.countryIso);
        Integer blockReason = this.blockReason;
        if (blockReason == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(blockReason.intValue());
        }
    }

    public static final class CallLogRemoteCreator implements Parcelable.Creator {
        @Override
        public final UserCallLogRemote createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in the order
            // writeToParcel wrote them. Each readInt() == 0 consumes a flag, and the value is read
            // only when the flag is 1.
            return new UserCallLogRemote(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final UserCallLogRemote[] newArray(int size) {
            return new UserCallLogRemote[size];
        }
    }

    /**
     * Android looks up a static field with exactly this name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<UserCallLogRemote> CREATOR = new CallLogRemoteCreator();
}
