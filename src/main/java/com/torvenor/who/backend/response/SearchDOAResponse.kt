/*
 * Carries the lookup result for one phone number: Gson fills it from JSON through the
 * SerializedName keys, and it passes between Android components as a Parcelable. writeToParcel and
 * the private parcel constructor share one fixed-order format: four strings, then four nullable
 * Ints, then one last string. Each Int is written as a 0 or 1 presence flag, followed by the value
 * only when it is present. Adding, removing or reordering a field means changing both sides in
 * step. fullName is computed on each read and is not parceled.
 */
package com.torvenor.who.backend.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.premium.PremiumType

data class SearchDOAResponse(

    @SerializedName("phone")
    val phoneNumber: String? = null,

    @SerializedName("country")
    val countryCodeName: String? = null,

    @SerializedName("first_name")
    val firstName: String? = null,

    @SerializedName("last_name")
    val lastName: String? = null,

    @SerializedName("user_spam_type")
    val userSpamListType: Int? = null,

    @SerializedName("overall_spam_type")
    val overallSpamType: Int? = null,

    @SerializedName("spam_reports_count")
    val reportCount: Int? = null,

    @SerializedName("is_premium")
    val isUserPremium: Int? = PremiumType.FREE.type,

    @SerializedName("data_source")
    val sourceData: String? = null
) : Parcelable {
    /**
     * Trims each name and joins them with one space, then trims again so a missing side leaves no
     * stray space. For example, first " Ann " and last null give "Ann", and whitespace-only names
     * on both sides give "".
     */
    val fullName: String get() {
        if (firstName.isNullOrEmpty() && lastName.isNullOrEmpty()) {
            return ""
        }
        val firstNameText = if (firstName.isNullOrEmpty()) "" else firstName.trim()
        val lastNameText = if (lastName.isNullOrEmpty()) "" else lastName.trim()
        "$firstNameText $lastNameText".trim().let {
            return it
        }
    }

    /**
     * Each nullable Int reads its flag first, and the second readInt runs only when the flag is
     * nonzero. This matches writeToParcel, which skips the value for null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(countryCodeName)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        if (userSpamListType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userSpamListType)
        }
        if (overallSpamType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(overallSpamType)
        }
        if (reportCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reportCount)
        }
        if (isUserPremium == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isUserPremium)
        }
        parcel.writeString(sourceData)
    }

    companion object CREATOR : Parcelable.Creator<SearchDOAResponse> {
        override fun createFromParcel(parcel: Parcel): SearchDOAResponse {
            return SearchDOAResponse(parcel)
        }

        override fun newArray(size: Int): Array<SearchDOAResponse?> {
            return arrayOfNulls(size)
        }
    }

}
