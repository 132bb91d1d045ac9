package com.torvenor.who.backend.models.deeplinks

import android.os.Parcel
import android.os.Parcelable

/**
 * A deep link that opened the app, read from its query: the mode (the page it opens), the phone and
 * code of a verification link, the package and search of a subscription link, the language, the
 * contact it names (name, image, locked tag), its query parameters and its campaign. The header of
 * the after-call screen that led to it travels with it to the paywall.
 */
class DeepLinkModel(
    var mode: String? = null,
    var phone: String? = null,
    var code: String? = null,
    var packageId: String? = null,
    var searchId: String? = null,
    var lang: String? = null,
    var name: String? = null,
    var image: String? = null,
    var tag: String? = null,
    var params: HashMap<String, String> = HashMap(),
    var utmSource: String? = null,
    var utmMedium: String? = null,
    var utmCampaign: String? = null,
    var headerContactInfo: HeaderContactInfo? = null,
) : Parcelable {

    /** The same under the names of the link's query (the consent screen builds it so). */
    constructor(
        mode: String?,
        phone_number: String?,
        country_code: String?,
        package_id: String?,
        search_id: String?,
        lang: String?,
        name: String?,
        image: String?,
        tag: String?,
        args: Map<String, String>?,
        utm_source: String?,
        utm_medium: String?,
        utm_campaign: String?,
    ) : this(
        mode, phone_number, country_code, package_id, search_id, lang, name, image, tag,
        HashMap(args ?: emptyMap()), utm_source, utm_medium, utm_campaign,
    )

    /** The page the link opens: its mode (report-thanks, post, hashtag, profile-viewers ...). */
    fun buildUrl(): String? = mode

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mode)
        parcel.writeString(phone)
        parcel.writeString(code)
        parcel.writeString(packageId)
        parcel.writeString(searchId)
        parcel.writeString(lang)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(tag)
        parcel.writeInt(params.size)
        for ((key, value) in params) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
        parcel.writeString(utmSource)
        parcel.writeString(utmMedium)
        parcel.writeString(utmCampaign)
        parcel.writeParcelable(headerContactInfo, flags)
    }

    companion object CREATOR : Parcelable.Creator<DeepLinkModel> {
        override fun createFromParcel(parcel: Parcel): DeepLinkModel {
            val mode = parcel.readString()
            val phone = parcel.readString()
            val code = parcel.readString()
            val packageId = parcel.readString()
            val searchId = parcel.readString()
            val lang = parcel.readString()
            val name = parcel.readString()
            val image = parcel.readString()
            val tag = parcel.readString()
            val params = HashMap<String, String>()
            repeat(parcel.readInt()) {
                val key = parcel.readString()
                val value = parcel.readString()
                if (key != null && value != null) params[key] = value
            }
            return DeepLinkModel(
                mode, phone, code, packageId, searchId, lang, name, image, tag, params,
                utmSource = parcel.readString(),
                utmMedium = parcel.readString(),
                utmCampaign = parcel.readString(),
                headerContactInfo = parcel.readParcelable(HeaderContactInfo::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<DeepLinkModel?> = arrayOfNulls(size)
    }
}
