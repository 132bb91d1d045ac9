/*
 * Carries an email, feedback text, an optional user id and a created_at string. It flattens them
 * into a Parcel and rebuilds them in the same order.
 */
package com.torvenor.who.backend.models

import android.os.Parcel
import android.os.Parcelable
import com.microsoft.clarity.ob.v

data class UserFeedback(
    val email: String? = null,
    val feedback: String? = null,
    val user_id: Long? = null,
    val created_at: String = v.d(),
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(feedback)
        // A nullable Long has no direct Parcel form, so a 0/1 flag is written first. For example,
        // id 42 is written as 1 then 42, and a null id is written as just 0.
        if (user_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(user_id)
        }
        parcel.writeString(created_at)
    }

    override fun describeContents(): Int {
        return  0
    }

    companion object CREATOR : Parcelable.Creator<UserFeedback> {
        /**
         * Reads the flag before deciding whether a long follows. The !! on created_at holds
         * because writeToParcel always writes that non-null field.
         */
        override fun createFromParcel(parcel: Parcel): UserFeedback{
            return UserFeedback(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!

            )
        }

        override fun newArray(size: Int): Array<UserFeedback?> {
            return arrayOfNulls(size)
        }
    }

}
