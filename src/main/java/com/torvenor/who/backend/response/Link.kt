/*
 * Holds the "first" and "last" pagination link strings from JSON and makes them Parcelable,
 * writing both with writeString and reading them back in the same order.
 */
package com.torvenor.who.backend.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Link(
    @SerializedName("first")
    val first: String ?= null,
    @SerializedName("last")
    val last: String ?= null
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Link> = LinkCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // No presence flag is needed here, since writeString and readString carry null themselves.
        out.writeString(first)
        out.writeString(last)
    }

    class LinkCreator : Parcelable.Creator<Link> {
        override fun createFromParcel(parcel: Parcel): Link {
            return Link(parcel.readString(), parcel.readString())
        }

        override fun newArray(i: Int): Array<Link?> {
            return arrayOfNulls(i)
        }
    }
}
