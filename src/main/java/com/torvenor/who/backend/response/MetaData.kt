/*
 * Carries the paging details of a list reply, decoded by Gson, and makes them Parcelable. Each Int
 * field is written as a presence flag followed by its value, path is a plain nullable string
 * written between lastPage and perPage, and MetaDataCreator reads everything back in that same
 * sequence.
 */
package com.torvenor.who.backend.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Defaults of null let callers build an empty instance with no arguments.
 */
data class MetaData(
    @SerializedName("current_page")
    val currentPage: Int? = null,
    @SerializedName("from")
    val from: Int? = null,
    @SerializedName("last_page")
    val lastPage: Int? = null,
    @SerializedName("path")
    val path: String? = null,
    @SerializedName("per_page")
    val perPage: Int? = null,
    @SerializedName("to")
    val to: Int? = null,
    @SerializedName("total")
    val total: Int? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetaData> = MetaDataCreator()
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, p1: Int) = with(parcel) {
        // A null field writes only 0, while currentPage 3 writes 1 then 3, so a null field takes
        // one int slot and a set one takes two.
        if (currentPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this@MetaData.currentPage)
        }
        if (from == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this@MetaData.from)
        }
        if (lastPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this@MetaData.lastPage)
        }
        writeString(path)
        if (perPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this@MetaData.perPage)
        }
        if (to == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this@MetaData.to)
        }
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this@MetaData.total)
        }
    }

    class MetaDataCreator: Parcelable.Creator<MetaData> {
        override fun createFromParcel(parcel: Parcel): MetaData = with(parcel) {
            // The arguments are positional, so their order must match both the constructor
            // parameters and the write sequence; the fourth is path, read with readString.
            MetaData (
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readInt(),
                readString(),
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readInt()
            )
        }
        override fun newArray(size: Int): Array<MetaData?> = arrayOfNulls(size)
    }
}
