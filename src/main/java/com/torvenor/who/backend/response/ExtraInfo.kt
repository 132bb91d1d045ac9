/*
 * Carries the invitation's search info and two invited-people counts. Each is parcelled as an int
 * presence flag followed by its value when not null. createFromParcel reads them in the same order
 * writeToParcel writes them: search info, current count, needed count.
 */
package com.torvenor.who.backend.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExtraInfo(
    @SerializedName("search_info")
    val searchInfo: SearchInfo? = null,
    @SerializedName("current_invited_people_count")
    val currentInvitedPeopleCount: Int? = null,
    @SerializedName("people_need_to_be_invited_count")
    val peopleNeedToBeInvitedCount: Int? = null

): Parcelable {
    companion object CREATOR : Parcelable.Creator<ExtraInfo> {
        override fun createFromParcel(parcel: Parcel): ExtraInfo {
            return ExtraInfo(
                parcel.readInt().takeIf { it != 0  }?.let { SearchInfo.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0  }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0  }?.let { parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<ExtraInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (searchInfo == null) {
                writeInt(0);
            } else {
                writeInt(1);
                searchInfo.writeToParcel(this, flags)
            }
            // Keeping the flag separate from the value means a real count of 0 stays distinct from
            // null: 0 is written as 1, 0, while null is written as just 0.
            if (currentInvitedPeopleCount == null) {
                writeInt(0);
            } else {
                writeInt(1);
                writeInt(currentInvitedPeopleCount)
            }
            if (peopleNeedToBeInvitedCount == null) {
                writeInt(0);
            } else {
                writeInt(1);
                writeInt(peopleNeedToBeInvitedCount)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }
}
