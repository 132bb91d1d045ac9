/*
 * Holds a page of invitation records that Gson fills from the "data", "links" and "meta" keys, and
 * carries it between Android components as a Parcelable. Each nullable field is written after an
 * int flag, 0 for null and 1 for present. The nested creator reads the flags and values in the
 * same order, so the writer and the creator must change together.
 */
package com.torvenor.who.backend.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetInvitationsResponse(
    @SerializedName("data")
    val data: List<CreateInvitationData> ?= null,
    @SerializedName("links")
    val links: Link ?= null,
    @SerializedName("meta")
    val metaData: MetaData ?= null
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetInvitationsResponse> = GetInvitationsResponseCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the items so the reader knows how many to read: two invitations
            // give 1, 2, then both items.
            out.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(out, flags)
            }
        }
        if (links == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            links.writeToParcel(out, flags)
        }
        if (metaData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            metaData.writeToParcel(out, flags)
        }
    }

    class GetInvitationsResponseCreator :
        Parcelable.Creator<GetInvitationsResponse> {
        override fun createFromParcel(parcel: Parcel): GetInvitationsResponse {
            return GetInvitationsResponse(
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<CreateInvitationData>(size)
                    for (i in 0 until size) {
                        list.add(CreateInvitationData.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else Link.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else MetaData.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(i: Int): Array<GetInvitationsResponse?> {
            return arrayOfNulls(i)
        }
    }
}
