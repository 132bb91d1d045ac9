/*
 * Holds one invitation record that Gson fills from the JSON keys in the annotations, and flattens
 * it into an Android Parcel. A Parcel is read back by position with no field names, so
 * writeToParcel and createFromParcel must walk the fields in exactly the same order. Each nullable
 * non-string field is preceded by an int flag: 0 for null and 1 for present. Booleans travel as 1
 * or 0 ints. Nested ExtraInfo and LinkInfo values are written inline into the same parcel.
 */
package com.torvenor.who.backend.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * isUserSawReport has no SerializedName, so Gson matches it by its own name. It is also the only
 * field that can be changed after construction.
 */
data class CreateInvitationData(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("is_full")
    val isFull: Boolean = false,
    @SerializedName("completed")
    val isCompleted: Boolean = false,
    @SerializedName("expired")
    val isExpired: Boolean = false,
    @SerializedName("referrer")
    val referrer: String? = null,
    @SerializedName("expiration_timestamp")
    val expirationDateInSeconds: Long? = null,
    @SerializedName("expiration_date")
    val expirationDate: String? = null,
    @SerializedName("extra_info")
    val extraInfo: ExtraInfo? = null,
    @SerializedName("link_type")
    val linkInfo: LinkInfo?= null,
    var isUserSawReport: Boolean? = null,
    @SerializedName("is_new_user")
    val isNewUser:Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CreateInvitationData> {
        override fun createFromParcel(parcel: Parcel): CreateInvitationData {
            return CreateInvitationData(
                parcel.readInt().takeIf { it != 0  }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt().takeIf { it != 0  }?.let { parcel.readLong() },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0  }?.let { ExtraInfo.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0  }?.let { LinkInfo.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0  }?.let {parcel.readInt() != 0},
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CreateInvitationData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (id == null) {
                writeInt(0);
            } else {
                writeInt(1);
                writeInt(id)
            }
            writeString(link)
            parcel.writeInt(if (isFull) 1 else 0)
            parcel.writeInt(if (isCompleted) 1 else 0)
            parcel.writeInt(if (isExpired) 1 else 0)
            writeString(referrer)
            if (expirationDateInSeconds == null) {
                writeInt(0);
            } else {
                writeInt(1);
                writeLong(expirationDateInSeconds)
            }
            writeString(expirationDate)
            if (extraInfo == null) {
                writeInt(0);
            } else {
                writeInt(1);
                extraInfo.writeToParcel(this, flags)
            }
            if (linkInfo == null) {
                writeInt(0);
            } else {
                writeInt(1);
                linkInfo.writeToParcel(this, flags)
            }
            if (isUserSawReport == null) {
                writeInt(0);
            } else {
                writeInt(1);
                writeInt(if(isUserSawReport == true) 1 else 0)
            }
            writeInt(if(isNewUser) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
