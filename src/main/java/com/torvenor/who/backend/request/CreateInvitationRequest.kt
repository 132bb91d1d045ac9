/*
 * Holds the fields for creating an invitation: a link type that defaults to SHORT_TERM, plus an
 * optional search type, term and search result kept as a JSON string, serializable by Gson and
 * passable through a Parcel.
 */
package com.torvenor.who.backend.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreateInvitationRequest(
    @SerializedName("link_type")
    val linkType: String = "SHORT_TERM",
    @SerializedName("search_type")
    val searchType: String? = null,
    @SerializedName("search_value")
    val searchTerm: String? = null,
    @SerializedName("search_result")
    val searchResultJson: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(linkType)
        parcel.writeString(searchType)
        parcel.writeString(searchTerm)
        parcel.writeString(searchResultJson)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateInvitationRequest> {
        override fun createFromParcel(parcel: Parcel): CreateInvitationRequest {
            // Positions must match writeToParcel: linkType comes first and is non-null, so it is
            // asserted with !!, then the three nullable strings follow in declaration order.
            return CreateInvitationRequest(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CreateInvitationRequest?> {
            return arrayOfNulls(size)
        }
    }
}
