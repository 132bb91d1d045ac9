/*
 * Wraps the single GiftBoxData object under the JSON "data" key and makes it Parcelable. A leading
 * int flag marks whether the data is present: 0 means null, and 1 is followed by GiftBoxData's own
 * fields. The creator reads that flag before it hands off to GiftBoxData.CREATOR.
 */
package com.torvenor.who.backend.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GiftBoxResponse(
    @SerializedName("data")
    val giftBoxData: GiftBoxData? = null
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftBoxResponse> = GiftBoxResponseCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (giftBoxData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            giftBoxData.writeToParcel(out, flags)
        }
    }

    class GiftBoxResponseCreator :
        Parcelable.Creator<GiftBoxResponse> {
        override fun createFromParcel(parcel: Parcel): GiftBoxResponse {
            return GiftBoxResponse(if (parcel.readInt() == 0) null else GiftBoxData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(i: Int): Array<GiftBoxResponse?> {
            return arrayOfNulls(i)
        }
    }
}
