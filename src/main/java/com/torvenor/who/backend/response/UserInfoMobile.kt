/*
 * Holds one user record parsed by Gson through the SerializedName keys: ids, click and UTM
 * attribution, deep links, phone data, an anonymity flag and a preference code. It is Parcelable,
 * so it can be passed between Android components. writeToParcel and CREATOR.createFromParcel must
 * write and read the same fields in the same order. Each nullable Long is written behind a 0/1
 * presence marker. String fields are written directly, null included.
 */
package com.torvenor.who.backend.response

import android.os.Parcel
import android.os.Parcelable
import com.microsoft.clarity.profile.ProfileDetailsPreference as f
import com.google.gson.annotations.SerializedName

data class UserInfoMobile(

    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("user_id")
    val userID: Long? = null,

    @SerializedName("gclid")
    val gclid: String? = null,

    @SerializedName("fbclid")
    val fbclid: String? = null,

    @SerializedName("utm_source")
    val utmSource: String? = null,

    @SerializedName("utm_medium")
    val utmMedium: String? = null,

    @SerializedName("utm_campaign")
    val utmCampaign: String? = null,

    @SerializedName("adnid")
    val adnid: String? = null,

    @SerializedName("deeplink")
    val deepLink: String? = null,

    @SerializedName("referrer_deeplink")
    val referrerDeeplink: String? = null,

    @SerializedName("last_utm_source")
    val lastUtmSource: String? = null,

    @SerializedName("last_utm_medium")
    val lastUtmMedium: String? = null,

    @SerializedName("last_utm_campaign")
    val lastUtmCampaign: String? = null,

    @SerializedName("phone")
    val mobilePhoneNumber: String? = null,

    @SerializedName("phone_country_code")
    val mobilePhoneCountryCode: String? = null,

    @SerializedName("is_anonymous")
    val isAnonymous: Boolean = true,

    @SerializedName("profile_approved_by")
    val profileDetailsPreference: Int = f.ALL_WHO_USERS.preference
) : Parcelable {
    /**
     * Passes every default explicitly: null for all ids and strings, isAnonymous true, and the
     * preference taken from f.ALL_WHO_USERS.preference.
     */
    constructor() : this(
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        true,
        f.ALL_WHO_USERS.preference
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeLong cannot carry null, so a 0 marker stands for a missing id and 1 is followed by
        // the value. For example, id = 42 writes 1 then 42, while a null id writes only 0.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        if (userID == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(userID)
        }
        // writeString takes null, so the string fields need no marker, but their order must match
        // the reads in createFromParcel.
        out.writeString(gclid)
        out.writeString(fbclid)
        out.writeString(utmSource)
        out.writeString(utmMedium)
        out.writeString(utmCampaign)
        out.writeString(adnid)
        out.writeString(deepLink)
        out.writeString(referrerDeeplink)
        out.writeString(lastUtmSource)
        out.writeString(lastUtmMedium)
        out.writeString(lastUtmCampaign)
        out.writeString(mobilePhoneNumber)
        out.writeString(mobilePhoneCountryCode)
        // The Boolean is stored as 1 or 0. The reader treats any non-zero int as true.
        out.writeInt(if (isAnonymous) 1 else 0)
        out.writeInt(profileDetailsPreference)
    }

    /**
     * Returns 0 because only plain numbers and strings are written and no special objects such as
     * file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcel machinery looks up
         * when it rebuilds the object.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInfoMobile> {
            override fun createFromParcel(parcel: Parcel): UserInfoMobile {
                // Arguments are read by position in exactly the order writeToParcel wrote them.
                // Each presence marker is consumed before its Long is read. Reordering either side
                // would shift every later field.
                return UserInfoMobile(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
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
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt()
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<UserInfoMobile?> {
                return arrayOfNulls(size)
            }
        }
    }
}
