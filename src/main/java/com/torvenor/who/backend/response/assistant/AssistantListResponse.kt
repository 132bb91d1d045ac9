/*
 * Holds one call entry parsed from JSON by Gson using the serialized names, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes every field in a fixed order,
 * and CREATOR.createFromParcel reads them back in that same order. The two methods must always
 * change together. The nested Record, Conversations and UserContactDB values are written and read
 * by their own writeToParcel and CREATOR at the matching position. Gson maps contact by its field
 * name, since it has no SerializedName.
 */
package com.torvenor.who.backend.response.assistant

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.torvenor.who.database.entity.UserContactDB
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming the class and its members, which Gson's
 * reflective binding and the CREATOR lookup depend on.
 */
@Keep
data class AssistantListResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("display_phone")
    val displayPhone: String? = null,
    @SerializedName("country_code")
    val countryCode: String? = null,
    @SerializedName("calType")
    val callType: String? = null,
    @SerializedName("display_premium")
    val displayPremium: String? = null,
    @SerializedName("display_non_premium")
    val displayNonPremium: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("read_at")
    var readAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("call_at")
    val callAt: String? = null,
    @SerializedName("is_identified_by_who")
    val isIdentifiedByWho: Boolean? = null,
    @SerializedName("is_contact")
    val isContact: Boolean? = null,
    @SerializedName("is_blocked")
    val isBlocked: Boolean?= null,
    @SerializedName("is_spam")
    val isSpam: Boolean?= null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("is_premium")
    val isPremium: Int? = null,
    @SerializedName("call_duration")
    val call_duration: String? = null,
    @SerializedName("call_sid")
    val callsId: String? = null,
    @SerializedName("record")
    val record: Record? = null,
    @SerializedName("conversations")
    val conversations: ArrayList<Conversations>? = null,
    val contact: UserContactDB? = null,
) : Parcelable {

    // Nullable values are written with a leading presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An id of 42 is written as the ints 1 and 42, while a null id is a single 0, so the
        // reader checks the flag before reading a value.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // writeString already encodes null on its own, so String fields need no separate presence
        // flag.
        parcel.writeString(phone)
        parcel.writeString(displayPhone)
        parcel.writeString(countryCode)
        parcel.writeString(callType)
        parcel.writeString(displayPremium)
        parcel.writeString(displayNonPremium)
        parcel.writeString(createdAt)
        parcel.writeString(readAt)
        parcel.writeString(updatedAt)
        parcel.writeString(callAt)
        // A nullable Boolean takes two ints, a flag and then 1 or 0. For example,
        // isIdentifiedByWho = false writes 1 then 0, and the reader turns it back into false
        // through readInt() != 0.
        if (isIdentifiedByWho == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isIdentifiedByWho) 1 else 0)
        }
        if (isContact == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isContact) 1 else 0)
        }
        if (isBlocked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBlocked) 1 else 0)
        }
        if (isSpam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSpam) 1 else 0)
        }
        parcel.writeString(userId)
        // isPremium is a plain Int and is copied as is after its flag, not narrowed to a Boolean.
        if (isPremium == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isPremium)
        }
        parcel.writeString(call_duration)
        parcel.writeString(callsId)
        // Record's fields are written inline right after the flag, so Record.CREATOR must read
        // exactly what Record.writeToParcel wrote, or every later field shifts.
        if (record == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            record.writeToParcel(parcel, flags)
        }
        // The list is written as flag, count, then each element. Two conversations give 1, 2,
        // elem, elem. An empty list gives 1, 0 and reads back as an empty list rather than null.
        if (conversations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(conversations.size)
            for (conversation in conversations) {
                conversation.writeToParcel(parcel, flags)
            }
        }
        // contact comes last, so it can only be read once everything before it has been consumed
        // correctly.
        if (contact == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contact.writeToParcel(parcel, flags)
        }
    }

    // Returning 0 declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The companion object is named CREATOR because Android looks up a static field with that name
    // to rebuild Parcelables.
    companion object CREATOR : Parcelable.Creator<AssistantListResponse> {
        override fun createFromParcel(parcel: Parcel): AssistantListResponse {
            // The constructor arguments are positional and are read in declaration order, which
            // matches the write order. Reordering either side silently mixes up the field values.
            return AssistantListResponse(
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
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Record.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size read here is the count written before the elements, and the loop
                    // then reads exactly that many Conversations.
                    val size = parcel.readInt()
                    val list = ArrayList<Conversations>(size)
                    var i = 0
                    while (i != size) {
                        list.add(Conversations.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    list
                },
                if (parcel.readInt() == 0) null else UserContactDB.CREATOR.createFromParcel(parcel),
            )
        }

        /**
         * Returns an array filled with nulls for the framework to fill when it unparcels arrays of
         * this type.
         */
        override fun newArray(size: Int): Array<AssistantListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
