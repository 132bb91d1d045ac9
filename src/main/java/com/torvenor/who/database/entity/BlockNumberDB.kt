/*
 * Stores one blocked-number record and moves it through an Android Parcel; createFromParcel must
 * read in writeToParcel's order: id marker, original number, number, name.
 */
package com.torvenor.who.database.entity

import android.os.Parcel
import android.os.Parcelable

data class BlockNumberDB(
    var id: Int? = null,
    var originalPhoneNumber: String? = null,
    var phoneNumber: String? = null,
    var name: String? = null,
) : Parcelable {
  /**
   * Returning 0 declares that the parcel holds no special objects such as file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // A leading 1 marks a present id, a lone 0 marks null.
    val id = id
    if (id == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(id)
    }
    out.writeString(originalPhoneNumber)
    out.writeString(phoneNumber)
    out.writeString(name)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BlockNumberDB> =
        object : Parcelable.Creator<BlockNumberDB> {
          override fun createFromParcel(parcel: Parcel): BlockNumberDB {
            return BlockNumberDB(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
          }

          override fun newArray(size: Int): Array<BlockNumberDB?> {
            return arrayOfNulls(size)
          }
        }
  }
}
