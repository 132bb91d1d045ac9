/*
 * Wraps one required experiment name for Gson serialization and Parcel transfer.
 */
package com.torvenor.who.backend.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConfirmExperimentRequest(
    @SerializedName("experiment_name")
    val experimentName: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(experimentName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfirmExperimentRequest> {
        override fun createFromParcel(parcel: Parcel): ConfirmExperimentRequest {
            // The !! turns a null read into a NullPointerException, because experimentName is
            // non-null; writeToParcel only ever writes a non-null value for it, so a matching
            // parcel never hits that case.
            return ConfirmExperimentRequest(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ConfirmExperimentRequest?> {
            return arrayOfNulls(size)
        }
    }
}
