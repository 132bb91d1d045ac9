package com.torvenor.who.backend.models.inbox

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One message of the user's inbox (an inbox row keeps it as JSON in `item`): what kind of message it is
 * and the action it asks of the user. InboxDB reads it with a plain Gson, so it names its JSON with
 * Gson's own annotation.
 */
class Bubble(
    @SerializedName("message_type")
    val messageType: String? = null,
    @SerializedName("action")
    val action: String? = null,
) : Parcelable {

    /**
     * The kinds of inbox message: [value] is how the server names the kind (an inbox row's screen or a
     * bubble's action, compared in lower case), [viewType] the inbox list's row layout for it.
     */
    enum class BubbleType(val value: String, val viewType: Int) {
        COMPLIMENT("COMPLIMENT", 1),
        SMS("SMS", 2),
        UNLOCK("UNLOCK", 3),
        RESULT("RESULT", 4),
        FIRST_NAME("FIRST_NAME", 5),
        ACTION_FILL_PROFILE("FILL_PROFILE", 6),
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageType)
        parcel.writeString(action)
    }

    companion object CREATOR : Parcelable.Creator<Bubble> {
        override fun createFromParcel(parcel: Parcel): Bubble = Bubble(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Bubble?> = arrayOfNulls(size)
    }
}
