/*
 * Holds a gift box link record that Gson fills from JSON keys, and carries it between Android
 * components as a Parcelable. Fields are written in constructor order, and the nested creator
 * reads them back in that same order. The nullable id and extraInfo get a 0/1 presence flag, while
 * the strings go through writeString, which records null itself.
 */
package com.torvenor.who.backend.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GiftBoxData(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("referrer")
    val referrer: String? = null,
    @SerializedName("extra_info")
    val extraInfo: ExtraInfoGoftBox? = null,
    @SerializedName("link_type")
    val linkType: String? = null,
    @SerializedName("is_new_user")
    val isNewUser: Boolean = false
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftBoxData> = GiftBoxDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A present id costs two ints, 1 then the value, so an id of 7 writes 1, 7.
            out.writeInt(id)
        }
        out.writeString(link)
        out.writeString(referrer)
        if (extraInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            extraInfo.writeToParcel(out, flags)
        }
        out.writeString(linkType)
        // The non-null Boolean is stored as 1 or 0, and the creator maps any non-zero value back
        // to true.
        out.writeInt(if (isNewUser) 1 else 0)
    }

    class GiftBoxDataCreator :
        Parcelable.Creator<GiftBoxData> {
        override fun createFromParcel(parcel: Parcel): GiftBoxData {
            return GiftBoxData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ExtraInfoGoftBox.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(i: Int): Array<GiftBoxData?> {
            return arrayOfNulls(i)
        }
    }
}
