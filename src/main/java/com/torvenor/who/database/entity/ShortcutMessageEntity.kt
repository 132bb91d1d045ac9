/*
 * Holds one shortcut message, which is an indexed question-and-answer pair in Arabic and English
 * with a seen state, and converts it to and from an Android Parcel. writeToParcel and
 * ShortcutMessageEntityCreator must keep the same field order, because the Parcel is read back
 * purely by position.
 */
package com.torvenor.who.database.entity

import android.os.Parcel
import android.os.Parcelable

data class ShortcutMessageEntity(
        var index: Int? = null,
        var id: String? = null,
        var questionAr: String? = null,
        var questionEn: String? = null,
        var answerAr: String? = null,
        var answerEn: String? = null,
        var seen: Boolean? = false
        ) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        if (index == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(index!!)
        }
        out.writeString(id)
        out.writeString(questionAr)
        out.writeString(questionEn)
        out.writeString(answerAr)
        out.writeString(answerEn)
        // seen uses a presence flag and then 1 for true or 0 for false. So false writes 1 and then
        // 0, and null writes only 0.
        if (seen == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (seen!!) 1 else 0)
        }
    }

    class ShortcutMessageEntityCreator : Parcelable.Creator<ShortcutMessageEntity> {

        /**
         * Arguments are evaluated left to right, so each flag is read just before its value. Any
         * nonzero second int restores seen as true.
         */
        override fun createFromParcel(parcel: Parcel) = ShortcutMessageEntity(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(i: Int) = arrayOfNulls<ShortcutMessageEntity>(i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortcutMessageEntity> = ShortcutMessageEntityCreator()
    }
}
