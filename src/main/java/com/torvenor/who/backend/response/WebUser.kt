/*
 * Holds a user record that Gson fills from JSON keys given by the SerializedName annotations, with
 * every field a nullable string defaulting to null. The record can also travel between Android
 * components as a Parcel: writeToParcel writes the fields as strings, and the CREATOR companion
 * rebuilds the object by reading them back.
 */
package com.torvenor.who.backend.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WebUser(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("web_chat_id") val webChatId: String? = null,
    @field:SerializedName("first_name") val firstName: String? = null,
    @field:SerializedName("last_name") val lastName: String? = null,
    @field:SerializedName("email") val email: String? = null,
    @field:SerializedName("created_at") val createdAt: String? = null,
    @field:SerializedName("updated_at") val updatedAt: String? = null,
    @field:SerializedName("user_id") val userId: String? = null,
    @field:SerializedName("phone") val phone: String? = null,
    @field:SerializedName("fcm_token") val fcmToken: String? = null,
    @field:SerializedName("deeplink") val deeplink: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<WebUser> {
        override fun createFromParcel(parcel: Parcel): WebUser {
            // The constructor arguments are positional, so the reads must match the write order in
            // writeToParcel exactly; swapping a line on either side silently puts one field's
            // value into another.
            return WebUser(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WebUser?> {
            // The array comes back filled with nulls, and the caller fills it in.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Returns zero because no field holds a file descriptor or other special object.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null, so a missing field comes back as null after the round trip.
        out.writeString(id)
        out.writeString(webChatId)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(email)
        out.writeString(createdAt)
        out.writeString(updatedAt)
        out.writeString(userId)
        out.writeString(phone)
        out.writeString(fcmToken)
        out.writeString(deeplink)
    }
}
