package com.torvenor.who.backend.response.post

import android.os.Parcel
import android.os.Parcelable

/** The account behind a community post or one of its interactions. */
class UserAccount() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserAccount> {
            override fun createFromParcel(parcel: Parcel) = UserAccount()
            override fun newArray(size: Int) = arrayOfNulls<UserAccount>(size)
        }
    }
}
