/*
 * Bundles four Int values for one slider item and passes them through a Parcel as four consecutive
 * ints.
 */
package com.torvenor.who.backend.models

import android.os.Parcel
import android.os.Parcelable

data class WelcomeSliderItem(
    val parentTitleString: Int,
    val titleString: Int,
    val descString: Int,
    val iconDrawable: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here fixes the layout. createFromParcel reads the ints back by position, so
     * swapping two lines would silently swap values rather than fail.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(parentTitleString)
        parcel.writeInt(titleString)
        parcel.writeInt(descString)
        parcel.writeInt(iconDrawable)
    }

    companion object CREATOR : Parcelable.Creator<WelcomeSliderItem> {
        override fun createFromParcel(parcel: Parcel): WelcomeSliderItem {
            return WelcomeSliderItem(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WelcomeSliderItem?> {
            return arrayOfNulls(size)
        }

    }
}
