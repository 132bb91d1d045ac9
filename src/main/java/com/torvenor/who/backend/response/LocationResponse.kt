/*
 * Holds a location lookup reply decoded by Gson from the JSON keys in the SerializedName
 * annotations, and lets it pass between Android components as a Parcelable. writeToParcel writes
 * the fields in a fixed sequence, and LocationResponseCreator reads them back in that same
 * sequence, so the two must change together; one mismatch shifts every later field. Strings go
 * through writeString/readString, which carry null, while the two nullable Float coordinates use
 * an int presence flag.
 */
package com.torvenor.who.backend.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a reply missing any key still decodes; the JSON key "as" is bound to
 * asProvider because as is a Kotlin keyword.
 */
data class LocationResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("countryCode")
    val countryCode: String?,
    @SerializedName("region")
    val region: String?,
    @SerializedName("regionName")
    val regionName: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("zip")
    val zip: String?,
    @SerializedName("lat")
    val lat: Float?,
    @SerializedName("lon")
    val lon: Float?,
    @SerializedName("timezone")
    val timezone: String?,
    @SerializedName("isp")
    val isp: String?,
    @SerializedName("org")
    val org: String?,
    @SerializedName("as")
    val asProvider: String?,
    @SerializedName("query")
    val query: String?,
): Parcelable {
    companion object {
        /**
         * Android finds the creator through a static field named CREATOR; JvmField makes it a real
         * static field instead of a getter on the companion.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LocationResponse> = LocationResponseCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, p1: Int) = with(parcel) {
        writeString(this@LocationResponse.status)
        writeString(this@LocationResponse.country)
        writeString(this@LocationResponse.countryCode)
        writeString(this@LocationResponse.region)
        writeString(this@LocationResponse.regionName)
        writeString(this@LocationResponse.city)
        writeString(this@LocationResponse.zip)
        // Nullable floats are written as a presence flag followed by the value
        val lat = this@LocationResponse.lat
        // For example, a null lat writes the single int 0 and nothing else, while lat 12.5 writes
        // 1 then 12.5; the reader takes the flag first and only reads a float when the flag is
        // nonzero.
        if (lat == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(lat)
        }
        val lon = this@LocationResponse.lon
        if (lon == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(lon)
        }
        writeString(this@LocationResponse.timezone)
        writeString(this@LocationResponse.isp)
        writeString(this@LocationResponse.org)
        writeString(this@LocationResponse.asProvider)
        writeString(this@LocationResponse.query)

    }

    class LocationResponseCreator: Parcelable.Creator<LocationResponse> {
        override fun createFromParcel(parcel: Parcel): LocationResponse = with(parcel) {
            // The named arguments follow the exact write sequence of writeToParcel; each read
            // consumes the parcel in order, so the names do not guard against reordering here.
            LocationResponse(
                status = readString(),
                country =  readString(),
                countryCode = readString(),
                 region =   readString(),
                regionName = readString(),
                city = readString(),
                zip = readString(),
                lat = if (readInt() == 0) null else readFloat(),
                lon = if (readInt() == 0) null else readFloat(),
                timezone =readString(),
                isp =readString(),
                org =readString(),
                asProvider = readString(),
                query = readString()
                )
        }
        override fun newArray(size: Int): Array<LocationResponse?> = arrayOfNulls(size)
    }
}
