/*
 * Holds one search request whose fields map to JSON keys through Gson's SerializedName and can be
 * passed between Android components as a Parcelable. Two derived properties read the same fields
 * with one priority: non-empty name parts first, then phone number, then email, then term. Writing
 * to and reading from a Parcel follow one ten-field order.
 */
package com.torvenor.who.backend.models

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.m8.i

data class SearchItem(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("term")
    var term: String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    @SerializedName("adv_first_name")
    val advFirstName: String? = null,
    @SerializedName("adv_middle_name")
    val advMiddleName: String? = null,
    @SerializedName("adv_last_name")
    val advLastName: String? = null,
    @SerializedName("adv_email")
    val advEmail: String? = null,
    @SerializedName("adv_country_code")
    val advCountryCode: String? = null,
    @SerializedName("adv_state_code")
    val advStateCode: String? = null,
    @SerializedName("adv_city")
    val advCity: String? = null
) : Parcelable {
    /**
     * Because it is declared in the body, it is left out of equals, hashCode, copy and the parcel,
     * so an item rebuilt from a parcel always has it false.
     */
    var isFromCommunity = false
    /**
     * When type equals the d() value of FULL_NAME, PHONE_NUMBER or EMAIL, term wins outright.
     * Otherwise the name-then-phone-then-email-then-term priority applies. Example: with type
     * "other" and empty names, phoneNumber "555" gives "555", while advFirstName "Ann",
     * advMiddleName "B" and advLastName "Lee" give "Ann B Lee".
     */
    val searchTerm: String
        get() = if (type == i.FULL_NAME.d() || type == i.PHONE_NUMBER.d() || type == i.EMAIL.d()) {
            term ?: ""
        } else if (advFirstName.isNullOrEmpty() && advMiddleName.isNullOrEmpty() && advLastName.isNullOrEmpty()) {
            if (phoneNumber.isNullOrEmpty()) {
                if (advEmail.isNullOrEmpty()) {
                    term ?: ""
                } else {
                    advEmail!!
                }
            } else {
                phoneNumber!!
            }
        } else {
            (advFirstName ?: "") + ' ' + (advMiddleName ?: "") + ' ' + (advLastName
                ?: "")
        }

    /**
     * Ignores type and term. It picks PHONE_NUMBER or EMAIL only when all three name parts are
     * null or empty and that field is set, so an item with no fields at all still yields
     * FULL_NAME.
     */
    val subSearchType: i
        get() = if (advFirstName.isNullOrEmpty() && advMiddleName.isNullOrEmpty() && advLastName.isNullOrEmpty()) {
            if (phoneNumber.isNullOrEmpty()) {
                if (advEmail.isNullOrEmpty()) {
                    i.FULL_NAME
                } else {
                    i.EMAIL
                }
            } else {
                i.PHONE_NUMBER
            }
        } else {
            i.FULL_NAME
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the ten constructor fields in declaration order. createFromParcel reads them back by
     * position, so both lists must change together.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(type)
        parcel.writeString(term)
        parcel.writeString(phoneNumber)
        parcel.writeString(advFirstName)
        parcel.writeString(advMiddleName)
        parcel.writeString(advLastName)
        parcel.writeString(advEmail)
        parcel.writeString(advCountryCode)
        parcel.writeString(advStateCode)
        parcel.writeString(advCity)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<SearchItem> = object : Creator<SearchItem> {
            override fun createFromParcel(parcel: Parcel): SearchItem {
                return SearchItem(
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

            override fun newArray(i: Int): Array<SearchItem?> {
                return arrayOfNulls(i)
            }
        }
    }
}
