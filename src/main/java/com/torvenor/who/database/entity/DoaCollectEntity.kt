/*
 * Holds a phone number, its full form, optional info, an update time and a count as a Parcelable.
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.torvenor.who.database.entity

import android.os.Parcel
import android.os.Parcelable

data class DoaCollectEntity(
    var phone: String,
    var fullPhone: String,
    var info: String? = null,
    var updateTime: Long,
    var count: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(fullPhone)
        parcel.writeString(info)
        parcel.writeLong(updateTime)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DoaCollectEntity> {
        override fun createFromParcel(parcel: Parcel): DoaCollectEntity {
            return DoaCollectEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DoaCollectEntity?> {
            return arrayOfNulls(size)
        }
    }
}
