/*
 * Bundles a set of nullable text fields with an optional id and an integer type so the whole
 * object can be passed between Android components as a Parcelable. writeToParcel writes the fields
 * in declaration order and CREATOR.createFromParcel reads them back in exactly that order, so the
 * two lists must always be edited together.
 */
package com.torvenor.who.database.entity

import android.os.Parcel
import android.os.Parcelable
import com.microsoft.clarity.v7.c

/**
 * Every property is a var with a default, so an instance can start empty and be filled field by
 * field.
 */
data class CustomSubTexts(
    var id: Int? = null,
    var title: String? = null,
    var description: String? = null,
    var featureDesc1: String? = null,
    var featureDesc2: String? = null,
    var featureDesc3: String? = null,
    var featureDesc4: String? = null,
    var subPeriodSwitchOn: String? = null,
    var subPeriodSwitchOffTop: String? = null,
    var subPeriodSwitchOffBottom: String? = null,
    var subPriceSwitchOn: String? = null,
    var subPriceSwitchOffTop: String? = null,
    var subPriceSwitchOffBottom: String? = null,
    var popularTag: String? = null,
    var switchOffDesc: String? = null,
    var purchaseButtonSwitchOn: String? = null,
    var purchaseButtonSwitchOff: String? = null,
    var language: String? = null,
    var type: Int = c.PREMIUM_TAB.d(),
    var priceDesc: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomSubTexts> =
            object : Parcelable.Creator<CustomSubTexts> {
                // Kotlin evaluates the arguments left to right, so each read takes the next value
                // writeToParcel wrote. For id = 7 the parcel holds 1 then 7: the flag is not 0, so
                // the second readInt returns 7. A null id leaves only a 0, and no value follows
                // it.
                override fun createFromParcel(parcel: Parcel) =
                    CustomSubTexts(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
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
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString()
                    )

                override fun newArray(size: Int) = arrayOfNulls<CustomSubTexts>(size)
            }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag first, then the value when present
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(featureDesc1)
        parcel.writeString(featureDesc2)
        parcel.writeString(featureDesc3)
        parcel.writeString(featureDesc4)
        parcel.writeString(subPeriodSwitchOn)
        parcel.writeString(subPeriodSwitchOffTop)
        parcel.writeString(subPeriodSwitchOffBottom)
        parcel.writeString(subPriceSwitchOn)
        parcel.writeString(subPriceSwitchOffTop)
        parcel.writeString(subPriceSwitchOffBottom)
        parcel.writeString(popularTag)
        parcel.writeString(switchOffDesc)
        parcel.writeString(purchaseButtonSwitchOn)
        parcel.writeString(purchaseButtonSwitchOff)
        parcel.writeString(language)
        // type is the only plain int after id and is written without a flag, so its readInt in
        // createFromParcel must stay between language and priceDesc.
        parcel.writeInt(type)
        parcel.writeString(priceDesc)
    }
}
