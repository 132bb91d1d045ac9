/*
 * Carries a phone number and a code, both optional, as a Gson-named request body that can also
 * travel in an Android Parcel.
 */
package com.torvenor.who.backend.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AutoVerifySmsRequest(
    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("code")
    val code: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutoVerifySmsRequest> {

        override fun createFromParcel(parcel: Parcel): AutoVerifySmsRequest {
            // Reads the two strings in the order writeToParcel wrote them, phone then code;
            // swapping either side would put the code into phone.
            return AutoVerifySmsRequest(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(parcelArray: Int): Array<AutoVerifySmsRequest?> {
            return arrayOfNulls(parcelArray)
        }
    }
}
