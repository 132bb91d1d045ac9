/*
 * Holds two phone strings, phone and fullPhone, plus a long updateTime as a mutable Parcelable
 * value. The constructor and both string setters reject null, so the two phone fields are always
 * non-null. writeToParcel and the nested creator agree on the order phone, fullPhone, updateTime.
 * No equals or hashCode is defined, so two instances compare by identity.
 */
package com.torvenor.who.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class CallerQuestionInfoEntity implements Parcelable {
    public static final Parcelable.Creator<CallerQuestionInfoEntity> CREATOR = new CallerQuestionInfoEntityCreator();
    private String fullPhone;
    private String phone;
    private long updateTime;

    public static final class CallerQuestionInfoEntityCreator implements Parcelable.Creator {
        @Override
        public final CallerQuestionInfoEntity createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads phone, fullPhone and updateTime in write order, relying on left-to-right
            // argument evaluation. A null string read from the Parcel makes the constructor's null
            // check throw.
            return new CallerQuestionInfoEntity(parcel.readString(), parcel.readString(), parcel.readLong());
        }

        @Override
        public final CallerQuestionInfoEntity[] newArray(int i) {
            return new CallerQuestionInfoEntity[i];
        }
    }

    /**
     * Throws if phone or fullPhone is null; updateTime is stored without any range check.
     */
    public CallerQuestionInfoEntity(String phone, String fullPhone, long updateTime) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phone, "phone");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fullPhone, "fullPhone");
        this.phone = phone;
        this.fullPhone = fullPhone;
        this.updateTime = updateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getFullPhone() {
        return this.fullPhone;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public final void setFullPhone(String fullPhone) {
        // Applies the same null check as the constructor, so the field stays non-null after
        // updates.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fullPhone, "<set-?>");
        this.fullPhone = fullPhone;
    }

    public final void setPhone(String phone) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phone, "<set-?>");
        this.phone = phone;
    }

    public final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.phone);
        parcel.writeString(this.fullPhone);
        parcel.writeLong(this.updateTime);
    }
}
