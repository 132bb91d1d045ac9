/*
 * Holds a single optional deeplink string from JSON. It is parcelled with writeString alone and no
 * presence flag, because readString in createFromParcel returns the same value, null included.
 */
package com.torvenor.who.backend.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExtraInfoGoftBox(
    @SerializedName("deeplink")
    val deeplink: String? = null
) : Parcelable{
    companion object CREATOR : Parcelable.Creator<ExtraInfoGoftBox> {
        override fun createFromParcel(parcel: Parcel): ExtraInfoGoftBox {
            return ExtraInfoGoftBox(parcel.readString())
        }

        override fun newArray(size: Int): Array<ExtraInfoGoftBox?> {
            return arrayOfNulls(size)
        }
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

}
