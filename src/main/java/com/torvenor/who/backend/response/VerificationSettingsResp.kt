/*
 * Carries one optional url read from the JSON "url" key and makes it Parcelable. The parcel holds
 * only that string, which may be null, so writing and reading take one call each.
 */
package com.torvenor.who.backend.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VerificationSettingsResp(
    @SerializedName("url")
    val url: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Static creator that rebuilds the object from the single string, keeping a null url as
         * null.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<VerificationSettingsResp> {
            override fun createFromParcel(parcel: Parcel): VerificationSettingsResp {
                return VerificationSettingsResp(
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<VerificationSettingsResp?> {
                return arrayOfNulls(size)
            }
        }
    }
}
