/*
 * Pairs a state name with its abbreviation, both nullable and mapped from JSON keys, and makes the
 * pair Parcelable.
 */
package com.torvenor.who.backend.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class USState(
    @SerializedName("name") val name: String?,
    @SerializedName("abbreviation") val abbreviation: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(abbreviation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<USState> {
        /**
         * Reads the two strings in the order writeToParcel wrote them, name then abbreviation.
         * Reordering either side swaps the values.
         */
        override fun createFromParcel(parcel: Parcel): USState {
            return USState(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<USState?> {
            return arrayOfNulls(size)
        }
    }

}
