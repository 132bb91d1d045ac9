/*
 * Holds one candidate match (id, phone number, full phone number, name) and converts it to and
 * from an Android Parcel. writeToParcel and PossibleMatchCreator must use the same field order,
 * because Parcel data carries no field names.
 */
package com.torvenor.who.database.entity

import android.os.Parcel
import android.os.Parcelable

data class PossibleMatch(
        var id: Int? = null,
        var phoneNumber: String? = null,
        var fullPhoneNumber: String? = null,
        var name: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        // A nullable id is written as a flag: 0 alone for null, or 1 followed by the value. For
        // example, id 42 writes 1 and then 42.
        if (id == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        out.writeString(phoneNumber)
        out.writeString(fullPhoneNumber)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PossibleMatch> = PossibleMatchCreator()
    }

    class PossibleMatchCreator : Parcelable.Creator<PossibleMatch> {

        override fun createFromParcel(parcel: Parcel) = PossibleMatch(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(i: Int) = arrayOfNulls<PossibleMatch>(i)
    }
}
