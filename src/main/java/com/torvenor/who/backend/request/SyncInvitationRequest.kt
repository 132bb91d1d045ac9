/*
 * Carries an optional referrer and an optional search result JSON string, named for Gson and
 * writable to a Parcel.
 */
package com.torvenor.who.backend.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SyncInvitationRequest(
    @SerializedName("referrer")
    val referrer: String? = null,
    @SerializedName("search_result")
    val searchResultJson: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(referrer)
        parcel.writeString(searchResultJson)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SyncInvitationRequest> {
        override fun createFromParcel(parcel: Parcel): SyncInvitationRequest {
            // Rebuilds the object by position from the two strings written by writeToParcel,
            // referrer first; either may come back null, which the nullable properties accept.
            return SyncInvitationRequest(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SyncInvitationRequest?> {
            return arrayOfNulls(size)
        }
    }
}
