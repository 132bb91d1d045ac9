/*
 * Holds one spam call record, with two phone number strings, a numeric type, a comment and a name,
 * and converts it to and from an Android Parcel. writeToParcel and SpamCallDBCreator share one
 * field order based on position.
 */
package com.torvenor.who.database.entity

import android.os.Parcel
import android.os.Parcelable

data class SpamCallDB(
        var id: Int? = null,
        var originalPhoneNumber: String? = null,
        var phoneNumber: String? = null,
        var type: Int? = null,
        var comment: String? = null,
        var name: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        if (id == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        out.writeString(originalPhoneNumber)
        out.writeString(phoneNumber)
        // type uses the same flag scheme as id: 0 alone for null, otherwise 1 followed by the
        // value.
        if (type == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(type!!)
        }
        out.writeString(comment)
        out.writeString(name)
    }

    class SpamCallDBCreator : Parcelable.Creator<SpamCallDB> {

        /**
         * Reads the two flag-prefixed ints at the same positions they were written, so the strings
         * between them stay aligned.
         */
        override fun createFromParcel(parcel: Parcel) = SpamCallDB(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(i: Int) = arrayOfNulls<SpamCallDB>(i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpamCallDB> = SpamCallDBCreator()
    }

}
