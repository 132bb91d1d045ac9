/*
 * Holds an optional numeric id, an original phone number, a phone number and a name, and lets the
 * record travel in a Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order.
 */
package com.torvenor.who.database.entity

import android.os.Parcel
import android.os.Parcelable

data class DoaMissedEntity(
    var id: Int? = null,
    var originalPhoneNumber: String? = null,
    var phoneNumber: String? = null,
    var name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a missing id, 1 is followed by the id itself
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(originalPhoneNumber)
        parcel.writeString(phoneNumber)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DoaMissedEntity> {
        override fun createFromParcel(parcel: Parcel): DoaMissedEntity {
            // The readInt() calls run left to right, so the presence flag is read before the id. A
            // flag of 0 reads no id, which matches the writer.
            return DoaMissedEntity(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DoaMissedEntity?> {
            return arrayOfNulls(size)
        }
    }
}
