package com.torvenor.who.backend.models.deeplinks

import android.os.Parcel
import android.os.Parcelable

/**
 * The caller an after-call screen showed, handed to the app (intent extra `headerInfo`) when the
 * user goes on to the paywall from it: who called (name, title, picture, location, numbers, email),
 * the call (type, time), the screen's texts and the plan it offered. Every field is optional; each
 * after-call screen fills those it has.
 */
class HeaderContactInfo : Parcelable {
    var name: String? = null
    var title: String? = null
    var subtitle: String? = null
    var header: String? = null
    var text: String? = null
    var otherNames: String? = null
    var id: String? = null
    var contactId: String? = null
    var contactType: String? = null
    var phoneNumber: String? = null
    var countryCode: String? = null
    var email: String? = null
    var contactEmail: String? = null
    var contactPhone: String? = null
    var image: String? = null
    var imageUrl: String? = null
    var avatar: String? = null
    var photo: String? = null
    var location: String? = null
    var source: String? = null
    var label: String? = null
    var category: String? = null
    var callType: String? = null
    var doaDes: String? = null
    var eventGroup: String? = null
    var campaign: String? = null
    var premiumFlow: String? = null
    var productId: String? = null
    var planId: String? = null
    var subTitleText: String? = null
    var callTimeStamp: Long? = null
    var timestamp: Long? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(header)
        parcel.writeString(text)
        parcel.writeString(otherNames)
        parcel.writeString(id)
        parcel.writeString(contactId)
        parcel.writeString(contactType)
        parcel.writeString(phoneNumber)
        parcel.writeString(countryCode)
        parcel.writeString(email)
        parcel.writeString(contactEmail)
        parcel.writeString(contactPhone)
        parcel.writeString(image)
        parcel.writeString(imageUrl)
        parcel.writeString(avatar)
        parcel.writeString(photo)
        parcel.writeString(location)
        parcel.writeString(source)
        parcel.writeString(label)
        parcel.writeString(category)
        parcel.writeString(callType)
        parcel.writeString(doaDes)
        parcel.writeString(eventGroup)
        parcel.writeString(campaign)
        parcel.writeString(premiumFlow)
        parcel.writeString(productId)
        parcel.writeString(planId)
        parcel.writeString(subTitleText)
        parcel.writeValue(callTimeStamp)
        parcel.writeValue(timestamp)
    }

    companion object CREATOR : Parcelable.Creator<HeaderContactInfo> {
        override fun createFromParcel(parcel: Parcel): HeaderContactInfo = HeaderContactInfo().apply {
            name = parcel.readString()
            title = parcel.readString()
            subtitle = parcel.readString()
            header = parcel.readString()
            text = parcel.readString()
            otherNames = parcel.readString()
            id = parcel.readString()
            contactId = parcel.readString()
            contactType = parcel.readString()
            phoneNumber = parcel.readString()
            countryCode = parcel.readString()
            email = parcel.readString()
            contactEmail = parcel.readString()
            contactPhone = parcel.readString()
            image = parcel.readString()
            imageUrl = parcel.readString()
            avatar = parcel.readString()
            photo = parcel.readString()
            location = parcel.readString()
            source = parcel.readString()
            label = parcel.readString()
            category = parcel.readString()
            callType = parcel.readString()
            doaDes = parcel.readString()
            eventGroup = parcel.readString()
            campaign = parcel.readString()
            premiumFlow = parcel.readString()
            productId = parcel.readString()
            planId = parcel.readString()
            subTitleText = parcel.readString()
            callTimeStamp = parcel.readValue(Long::class.java.classLoader) as Long?
            timestamp = parcel.readValue(Long::class.java.classLoader) as Long?
        }

        override fun newArray(size: Int): Array<HeaderContactInfo?> = arrayOfNulls(size)
    }
}
