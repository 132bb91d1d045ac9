/*
 * Holds the counts of unlocked and locked invitation badges that Gson reads from JSON, and makes
 * them Parcelable. Each count is written as a 0/1 presence flag, followed by the value when it is
 * present. The creator reads unlocked first and locked second, matching the write order.
 */
package com.torvenor.who.backend.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InvitationBadgesCountResponse(
    @SerializedName("unlocked")
    val unlocked: Int ?= null,
    @SerializedName("locked")
    val locked: Int ?= null
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvitationBadgesCountResponse> =
            InvitationBadgesCountResponseCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag keeps null apart from zero: null writes just 0, while a count of 0 writes 1, 0.
        if (unlocked == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(unlocked)
        }
        if (locked == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(locked)
        }
    }

    class InvitationBadgesCountResponseCreator :
        Parcelable.Creator<InvitationBadgesCountResponse> {
        override fun createFromParcel(parcel: Parcel): InvitationBadgesCountResponse {
            return InvitationBadgesCountResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(i: Int): Array<InvitationBadgesCountResponse?> {
            return arrayOfNulls(i)
        }
    }
}
