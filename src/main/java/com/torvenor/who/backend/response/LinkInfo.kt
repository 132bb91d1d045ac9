/*
 * Holds two optional counts from JSON, "expires_after" and "invited_count", and makes them
 * Parcelable. Each is written as a 0/1 flag followed by the value when it is present, and the
 * creator reads them in the same order.
 */
package com.torvenor.who.backend.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LinkInfo(
    @SerializedName("expires_after")
    val expiresAfterCount: Int ?= null,
    @SerializedName("invited_count")
    val invitedCount: Int ?= null
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkInfo> = LinkInfoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null count writes one int and a present count writes two, so an expiresAfterCount of 5
        // with no invitedCount gives 1, 5, 0.
        if (expiresAfterCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(expiresAfterCount)
        }
        if (invitedCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(invitedCount)
        }
    }

    class LinkInfoCreator : Parcelable.Creator<LinkInfo> {
        override fun createFromParcel(parcel: Parcel): LinkInfo {
            return LinkInfo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(i: Int): Array<LinkInfo?> {
            return arrayOfNulls(i)
        }
    }
}
