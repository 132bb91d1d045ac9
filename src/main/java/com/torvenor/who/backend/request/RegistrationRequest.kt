package com.torvenor.who.backend.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The device's registration (api/mobile/register) as the main version's splash builds it: the account
 * (username, password), the country, name and OS, and where the install came from (ad click ids, campaign,
 * deep link); unset fields are sent as empty strings. It is the splash's navigation argument, so it is
 * Parcelable; the older version's RegisterationRequest is the same request without that.
 */
class RegistrationRequest : Parcelable {
    @SerializedName("username")
    var username: String = ""
    @SerializedName("password")
    var password: String = ""
    @SerializedName("country_code")
    var countryCode: String = ""
    @SerializedName("name")
    var name: String = ""
    @SerializedName("os")
    var os: String = ""
    @SerializedName("gclid")
    var gclid: String = ""
    @SerializedName("fbclid")
    var fbclid: String = ""
    @SerializedName("utm_source")
    var utmSource: String = ""
    @SerializedName("utm_medium")
    var utmMedium: String = ""
    @SerializedName("utm_campaign")
    var utmCampaign: String = ""
    @SerializedName("adnid")
    var adnid: String = ""
    @SerializedName("deeplink")
    var deeplink: String = ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(password)
        parcel.writeString(countryCode)
        parcel.writeString(name)
        parcel.writeString(os)
        parcel.writeString(gclid)
        parcel.writeString(fbclid)
        parcel.writeString(utmSource)
        parcel.writeString(utmMedium)
        parcel.writeString(utmCampaign)
        parcel.writeString(adnid)
        parcel.writeString(deeplink)
    }

    companion object CREATOR : Parcelable.Creator<RegistrationRequest> {
        override fun createFromParcel(parcel: Parcel): RegistrationRequest = RegistrationRequest().apply {
            username = parcel.readString().orEmpty()
            password = parcel.readString().orEmpty()
            countryCode = parcel.readString().orEmpty()
            name = parcel.readString().orEmpty()
            os = parcel.readString().orEmpty()
            gclid = parcel.readString().orEmpty()
            fbclid = parcel.readString().orEmpty()
            utmSource = parcel.readString().orEmpty()
            utmMedium = parcel.readString().orEmpty()
            utmCampaign = parcel.readString().orEmpty()
            adnid = parcel.readString().orEmpty()
            deeplink = parcel.readString().orEmpty()
        }

        override fun newArray(size: Int): Array<RegistrationRequest?> = arrayOfNulls(size)
    }
}
