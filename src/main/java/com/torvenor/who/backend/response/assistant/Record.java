/*
 * Holds one record entry read from JSON, with each snake_case key mapped to a nullable field
 * through Gson's SerializedName, and lets it travel between Android components as a Parcelable.
 * Every field is final and may be null, and the no-argument constructor goes through the mask
 * constructor so that all fourteen fields start null. writeToParcel and the nested Creator must
 * agree field by field: the Integer id is stored as a presence flag plus its value, and the
 * thirteen strings follow in declaration order. equals, hashCode and toString each use all
 * fourteen fields.
 */
package com.torvenor.who.backend.response.assistant;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Record implements Parcelable {
    /**
     * Android finds this public static field by name when it rebuilds a Record from a Parcel, and
     * the field hands that work to the nested Creator.
     */
    public static final Parcelable.Creator<Record> CREATOR = new Creator();
    @SerializedName("id")
    private final Integer recordId;
    @SerializedName("phone")
    private final String phone;
    @SerializedName("country_code")
    private final String countryCode;
    @SerializedName("vendor")
    private final String vendor;
    @SerializedName("call_sid")
    private final String callSid;
    @SerializedName("record_sid")
    private final String recordSid;
    @SerializedName("storage_type")
    private final String storageType;
    @SerializedName("vendor_record_url")
    private final String vendorRecordUrl;
    @SerializedName("storage_record_url")
    private final String storageRecordUrl;
    @SerializedName("frontend_transcribe")
    private final String frontendTranscribe;
    @SerializedName("transcribe")
    private final String transcribe;
    @SerializedName("created_at")
    private final String createdAt;
    @SerializedName("read_at")
    private final String readAt;
    @SerializedName("summary")
    private final String summary;

    public Record() {
        // 16383 is 0x3FFF, with the fourteen low bits set, so every argument passed here is
        // replaced by null. The trailing null fills the marker parameter, which the constructor
        // body never reads.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383, null);
    }

    /**
     * Stores each argument as given with no null checks, so any field may be null afterward.
     */
    public Record(Integer recordId, String phone, String countryCode, String vendor, String callSid, String recordSid, String storageType, String vendorRecordUrl, String storageRecordUrl, String frontendTranscribe, String transcribe, String createdAt, String readAt, String summary) {
        this.recordId = recordId;
        this.phone = phone;
        this.countryCode = countryCode;
        this.vendor = vendor;
        this.callSid = callSid;
        this.recordSid = recordSid;
        this.storageType = storageType;
        this.vendorRecordUrl = vendorRecordUrl;
        this.storageRecordUrl = storageRecordUrl;
        this.frontendTranscribe = frontendTranscribe;
        this.transcribe = transcribe;
        this.createdAt = createdAt;
        this.readAt = readAt;
        this.summary = summary;
    }

    // Default-arguments constructor: every set bit in mask replaces the matching argument with null
    public Record(Integer recordId, String phone, String countryCode, String vendor, String callSid, String recordSid, String storageType, String vendorRecordUrl, String storageRecordUrl, String frontendTranscribe, String transcribe, String createdAt, String readAt, String summary, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask, counting from 0, nulls the n-th argument in parameter order. For example,
        // mask 0x21 = 0x1 | 0x20 nulls recordId and recordSid, and the other twelve arguments pass
        // through.
        this((mask & 1) != 0 ? null : recordId, (mask & 2) != 0 ? null : phone, (mask & 4) != 0 ? null : countryCode,
                (mask & 8) != 0 ? null : vendor, (mask & 0x10) != 0 ? null : callSid, (mask & 0x20) != 0 ? null : recordSid,
                (mask & 0x40) != 0 ? null : storageType, (mask & 0x80) != 0 ? null : vendorRecordUrl,
                (mask & 0x100) != 0 ? null : storageRecordUrl, (mask & 0x200) != 0 ? null : frontendTranscribe,
                (mask & 0x400) != 0 ? null : transcribe, (mask & 0x800) != 0 ? null : createdAt,
                (mask & 0x1000) != 0 ? null : readAt, (mask & 0x2000) != 0 ? null : summary);
    }

    /**
     * Returns the stored value as is, which is null when the JSON key was absent or null.
     */
    public final String getFrontendTranscribe() {
        return this.frontendTranscribe;
    }

    public final String getStorageRecordUrl() {
        return this.storageRecordUrl;
    }

    @Override
    public int describeContents() {
        // Zero says the parcelled form holds no file descriptors, only ints and strings.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without reading any field.
        if (!(obj instanceof Record)) {
            return false;
        }
        Record record = (Record) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so fields
        // match by value, and the chain stops at the first field that differs.
        if (!Intrinsics.areEqual(this.recordId, record.recordId) || !Intrinsics.areEqual(this.phone, record.phone) || !Intrinsics.areEqual(this.countryCode, record.countryCode) || !Intrinsics.areEqual(this.vendor, record.vendor) || !Intrinsics.areEqual(this.callSid, record.callSid) || !Intrinsics.areEqual(this.recordSid, record.recordSid) || !Intrinsics.areEqual(this.storageType, record.storageType) || !Intrinsics.areEqual(this.vendorRecordUrl, record.vendorRecordUrl) || !Intrinsics.areEqual(this.storageRecordUrl, record.storageRecordUrl) || !Intrinsics.areEqual(this.frontendTranscribe, record.frontendTranscribe) || !Intrinsics.areEqual(this.transcribe, record.transcribe) || !Intrinsics.areEqual(this.createdAt, record.createdAt) || !Intrinsics.areEqual(this.readAt, record.readAt) || !Intrinsics.areEqual(this.summary, record.summary)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer recordId = this.recordId;
        int i = 0;
        // Builds a polynomial in base 31 in field order, with null counting as 0, and int overflow
        // wraps silently. For example, a record whose only non-null field is summary hashes to
        // exactly summary.hashCode(), because every earlier term is 0.
        int hashCode = (recordId == null ? 0 : recordId.hashCode()) * 31;
        String phone = this.phone;
        int hashCode2 = (hashCode + (phone == null ? 0 : phone.hashCode())) * 31;
        String countryCode = this.countryCode;
        int hashCode3 = (hashCode2 + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
        String vendor = this.vendor;
        int hashCode4 = (hashCode3 + (vendor == null ? 0 : vendor.hashCode())) * 31;
        String callSid = this.callSid;
        int hashCode5 = (hashCode4 + (callSid == null ? 0 : callSid.hashCode())) * 31;
        String recordSid = this.recordSid;
        int hashCode6 = (hashCode5 + (recordSid == null ? 0 : recordSid.hashCode())) * 31;
        String storageType = this.storageType;
        int hashCode7 = (hashCode6 + (storageType == null ? 0 : storageType.hashCode())) * 31;
        String vendorRecordUrl = this.vendorRecordUrl;
        int hashCode8 = (hashCode7 + (vendorRecordUrl == null ? 0 : vendorRecordUrl.hashCode())) * 31;
        String storageRecordUrl = this.storageRecordUrl;
        int hashCode9 = (hashCode8 + (storageRecordUrl == null ? 0 : storageRecordUrl.hashCode())) * 31;
        String frontendTranscribe = this.frontendTranscribe;
        int hashCode10 = (hashCode9 + (frontendTranscribe == null ? 0 : frontendTranscribe.hashCode())) * 31;
        String transcribe = this.transcribe;
        int hashCode11 = (hashCode10 + (transcribe == null ? 0 : transcribe.hashCode())) * 31;
        String createdAt = this.createdAt;
        int hashCode12 = (hashCode11 + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String readAt = this.readAt;
        int hashCode13 = (hashCode12 + (readAt == null ? 0 : readAt.hashCode())) * 31;
        String summary = this.summary;
        // summary is added last with no further multiply by 31, and i stays 0 when summary is
        // null.
        if (summary != null) {
            i = summary.hashCode();
        }
        return hashCode13 + i;
    }

    @Override
    public String toString() {
        Integer recordId = this.recordId;
        String phone = this.phone;
        String countryCode = this.countryCode;
        String vendor = this.vendor;
        String callSid = this.callSid;
        String recordSid = this.recordSid;
        String storageType = this.storageType;
        String vendorRecordUrl = this.vendorRecordUrl;
        String storageRecordUrl = this.storageRecordUrl;
        String frontendTranscribe = this.frontendTranscribe;
        String transcribe = this.transcribe;
        String createdAt = this.createdAt;
        String readAt = this.readAt;
        String summary = this.summary;
        // A null field prints as the text null. The two URL fields are labelled vendorRecordURL
        // and storageRecordURL.
        return "Record(" + "id=" + recordId + ", " + "phone=" + phone + ", " + "countryCode=" + countryCode + ", " + "vendor=" + vendor + ", " + "callSid=" + callSid + ", " + "recordSid=" + recordSid + ", " + "storageType=" + storageType + ", " + "vendorRecordURL=" + vendorRecordUrl + ", " + "storageRecordURL=" + storageRecordUrl + ", " + "frontendTranscribe=" + frontendTranscribe + ", " + "transcribe=" + transcribe + ", " + "createdAt=" + createdAt + ", " + "readAt=" + readAt + ", " + "summary=" + summary + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Throws before anything is written if parcel is null, and reports the parameter under the
        // name out.
        Intrinsics.checkNotNullParameter(parcel, "out");
        Integer recordId = this.recordId;
        // A null id writes a single 0, and a present id writes 1 followed by the value.
        // createFromParcel reads the flag first to decide whether a second int follows.
        if (recordId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(recordId.intValue());
        }
        // writeString accepts null and readString gives it back as null, so the strings need no
        // flag. Their order here must match the reading order in createFromParcel.
        parcel.writeString(this.phone);
        parcel.writeString(this.countryCode);
        parcel.writeString(this.vendor);
        parcel.writeString(this.callSid);
        parcel.writeString(this.recordSid);
        parcel.writeString(this.storageType);
        parcel.writeString(this.vendorRecordUrl);
        parcel.writeString(this.storageRecordUrl);
        parcel.writeString(this.frontendTranscribe);
        parcel.writeString(this.transcribe);
        parcel.writeString(this.createdAt);
        parcel.writeString(this.readAt);
        parcel.writeString(this.summary);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Record createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so the reads follow the write
            // order exactly: the flag, the optional id, then phone through summary. Moving any
            // argument here or any write above shifts every later field.
            return new Record(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Record[] newArray(int i) {
            // Returns an array of nulls of length i, and a negative i throws
            // NegativeArraySizeException.
            return new Record[i];
        }
    }
}
