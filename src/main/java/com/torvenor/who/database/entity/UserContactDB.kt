/*
 * Holds one contact's name, phone numbers, picture path, phone type, email, creation time and an
 * expansion flag, and lets it pass between Android components in a Parcel. writeToParcel writes
 * the fields in a fixed order and createFromParcel reads them back in that same order, so the two
 * must change together.
 */
package com.torvenor.who.database.entity

import android.os.Parcel
import android.os.Parcelable

data class UserContactDB(
    var id: Long? = null,
    var name: String? = null,
    var phoneNumber: String? = null,
    var phoneNumberWithCountryCode: String? = null,
    var profilePicturePath: String? = null,
    var phoneType: Int? = null,
    var rawPhoneNumber: String? = null,
    var rawPhoneNumberWithCountryCode: String? = null,
    var createdAtMillis: Long = -1L,
    var isExpanded: Boolean = false,
    var email: String? = null
) : Parcelable {
    /**
     * Android finds the unparceling factory through a static field named CREATOR, which this named
     * companion provides.
     */
    companion object CREATOR : Parcelable.Creator<UserContactDB> {
        override fun createFromParcel(parcel: Parcel): UserContactDB {
            // Reads must follow writeToParcel's order exactly: an id of 5 arrives as 1 then 5,
            // while a null id arrives as a lone 0 and no long is read.
            return UserContactDB(
                if (parcel.readInt() == 0) null else parcel.readLong(),   // id
                parcel.readString(),                                       // name
                parcel.readString(),                                       // phoneNumber
                parcel.readString(),                                       // phoneNumberWithCountryCode
                parcel.readString(),                                       // profilePicturePath
                if (parcel.readInt() == 0) null else parcel.readInt(),     // phoneType
                parcel.readString(),                                       // rawPhoneNumber
                parcel.readString(),                                       // rawPhoneNumberWithCountryCode
                parcel.readLong(),                                         // createdAtMillis
                parcel.readInt() != 0,                                     // isExpanded
                parcel.readString()                                        // email
            )
        }

        override fun newArray(size: Int): Array<UserContactDB?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The presence flag lets a null id write nothing further, keeping the positions of all
        // later fields aligned.
        out.writeInt(if (id != null) 1 else 0)
        id?.let { out.writeLong(it) }
        out.writeString(name)
        out.writeString(phoneNumber)
        out.writeString(phoneNumberWithCountryCode)
        out.writeString(profilePicturePath)
        out.writeInt(if (phoneType != null) 1 else 0)
        phoneType?.let { out.writeInt(it) }
        out.writeString(rawPhoneNumber)
        out.writeString(rawPhoneNumberWithCountryCode)
        out.writeLong(createdAtMillis)
        // Written as 1 or 0 because the reader turns it back into a Boolean with readInt() != 0.
        out.writeInt(if (isExpanded) 1 else 0)
        out.writeString(email)
    }
}
