/*
 * Wraps the invitation payload found under the JSON data key. It parcels that payload as a single
 * presence flag followed, when present, by the CreateInvitationData fields written inline.
 */
package com.torvenor.who.backend.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreateInvitationResponse(
    @SerializedName("data")
    val createInvitationData: CreateInvitationData? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<CreateInvitationResponse> {
        override fun createFromParcel(parcel: Parcel): CreateInvitationResponse {
            return CreateInvitationResponse(
                parcel.readInt().takeIf {
                    it != 0
                }?.let { CreateInvitationData.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<CreateInvitationResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (createInvitationData == null) {
                writeInt(0);
            } else {
                writeInt(1);
                createInvitationData.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
