/*
 * Builds a user update payload whose language, device type, app version and OS default to values
 * fetched when an instance is created, alongside optional profile, token and campaign fields. Gson
 * uses the SerializedName keys, while writeToParcel and CREATOR move the same fields through a
 * Parcel in one fixed order, so any added field must be written and read at the same position.
 */
package com.torvenor.who.backend.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.device.BuildInfo
import com.microsoft.clarity.device.DeviceInfo
import com.microsoft.clarity.device.LocaleProvider
import java.io.File

data class UpdateUserRequest(
    @SerializedName("lang")
    val language: String? = LocaleProvider.getLanguage(),
    @SerializedName("device_type")
    val deviceType: String? = DeviceInfo.getDeviceType(),
    @SerializedName("app_version")
    val appVersion: String? = BuildInfo.getAppVersion(),
    @SerializedName("os")
    val OS: String? = BuildInfo.getOs(),
    @SerializedName("_method")
    val apiMethod: String = "PUT",

    @SerializedName("first_name")
    val firstName: String? = null,

    @SerializedName("last_name")
    val lastName: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("profile_approved_by")
    val profileDetailsPreference: Int? = null,

    @SerializedName("image")
    val profilePicture: File? = null,

    @SerializedName("fcm_token")
    var fcmToken: String? = null,

    @SerializedName("last_utm_source")
    var utm_source: String? = null,

    @SerializedName("last_utm_medium")
    var utm_medium: String? = null,

    @SerializedName("last_utm_campaign")
    var utm_campaign: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(language)
        parcel.writeString(deviceType)
        parcel.writeString(appVersion)
        parcel.writeString(OS)
        // apiMethod is non-null and defaults to PUT; the reader asserts it with !! when reading it
        // back.
        parcel.writeString(apiMethod)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        // Presence flag followed by the value when set
        if (profileDetailsPreference == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Inside the else branch the nullable Int is smart-cast, so writeInt receives a plain
            // Int; for example 3 is written as 1 then 3, and null as a single 0.
            parcel.writeInt(profileDetailsPreference)
        }
        // The File goes through Java serialization, so the reader casts the result of
        // readSerializable back to File?.
        parcel.writeSerializable(profilePicture)
        parcel.writeString(fcmToken)
        parcel.writeString(utm_source)
        parcel.writeString(utm_medium)
        parcel.writeString(utm_campaign)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateUserRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateUserRequest {
            // Every argument is passed by position, so the defaults for language, device type, app
            // version and OS are not re-run; a restored object keeps the parceled values, nulls
            // included.
            return UpdateUserRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as File?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpdateUserRequest?> {
            return arrayOfNulls(size)
        }
    }
}
