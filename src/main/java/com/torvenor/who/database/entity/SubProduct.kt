/*
 * Holds one subscription product, with an id, a sku string, free trial days, a duration and a
 * base-subscription flag, and converts it to and from an Android Parcel. Only sku is written as a
 * plain string. Every other field gets a presence flag first, and SubProductCreator reads them
 * back in the same order.
 */
package com.torvenor.who.database.entity

import android.os.Parcel
import android.os.Parcelable

data class SubProduct(
        var id: Int? = null,
        var sku: String?,
        var freeTrialDays: Int? = null,
        var duration: Int? = null,
        var isBaseSub: Boolean? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        if (id == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        out.writeString(sku)
        if (freeTrialDays == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(freeTrialDays!!)
        }
        if (duration == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(duration!!)
        }
        // isBaseSub writes two ints when it has a value, 1 and then 1 or 0, and a single 0 when it
        // is null.
        if (isBaseSub == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isBaseSub!!) 1 else 0)
        }
    }

    class SubProductCreator : Parcelable.Creator<SubProduct> {
        override fun createFromParcel(parcel: Parcel) = SubProduct(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)

        override fun newArray(i: Int) = arrayOfNulls<SubProduct>(i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubProduct> = SubProductCreator()
    }
}
