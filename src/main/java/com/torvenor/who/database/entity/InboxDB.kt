/*
 * Stores one inbox entry as an id, a screen name, an optional unlock time, a JSON item string and
 * a clickable flag, and passes it through a Parcel. Gson parses the item into a Bubble each time
 * messageType or type is read. type maps the screen, or failing that the bubble's action, to a
 * view type. parseBubbleInfo turns a deeplink's query parameters into a BubbleInfo.
 */
package com.torvenor.who.database.entity

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.torvenor.who.backend.models.inbox.Bubble
import com.torvenor.who.backend.models.inbox.BubbleInfo
import com.google.gson.Gson
import java.util.Locale

data class InboxDB(
    var inboxId: String,
    var screen: String? = null,
    var unlockTime: Long? = null,
    var item: String? = null,
    var clickable: Boolean = false
) : Parcelable {

    /**
     * Parses item again on every access. A null item gives no Bubble and so a null messageType,
     * while malformed JSON makes Gson throw.
     */
    val messageType: String?
        get() {
            return Gson().fromJson(item, Bubble::class.java)?.messageType
        }

    val type: Int
        get() {
            val bubble = Gson().fromJson(item, Bubble::class.java)

            // Screen is compared case-sensitively with each lowercased enum value, so only an
            // all-lower-case screen can match. The first match in this order wins.
            if (screen == Bubble.BubbleType.COMPLIMENT.value.lowercase(Locale.ROOT)) {
                return Bubble.BubbleType.COMPLIMENT.viewType
            } else if (screen == Bubble.BubbleType.SMS.value.lowercase(Locale.ROOT)) {
                return Bubble.BubbleType.SMS.viewType
            } else if (screen == Bubble.BubbleType.UNLOCK.value.lowercase(Locale.ROOT)) {
                return Bubble.BubbleType.UNLOCK.viewType
            } else if (screen == Bubble.BubbleType.RESULT.value.lowercase(Locale.ROOT)) {
                return Bubble.BubbleType.RESULT.viewType
            } else if (screen == Bubble.BubbleType.FIRST_NAME.value.lowercase(Locale.ROOT)) {
                return Bubble.BubbleType.FIRST_NAME.viewType
            } else if (bubble?.action?.lowercase(Locale.ROOT) == Bubble.BubbleType.ACTION_FILL_PROFILE.value
                    .lowercase(Locale.ROOT)
            ) {
                // When no screen matches, a bubble whose action equals ACTION_FILL_PROFILE,
                // ignoring case, also gets the first-name view type. A null item or action skips
                // this branch.
                return Bubble.BubbleType.FIRST_NAME.viewType
            }
            // -1 means no known view type, for example a null screen with no matching action.
            return -1
        }

    private fun parseBubbleInfo(deeplink: String?): BubbleInfo {
        // Relative deeplinks are resolved against the dynamic link host
        val url = if (deeplink?.startsWith("https") == true || deeplink?.startsWith("http") == true) {
            // A deeplink that starts with http, which also covers https, is parsed as given.
            Uri.parse(deeplink)
        } else {
            // Anything else is appended straight after the host, so it should begin with a path or
            // a query. A null deeplink becomes the literal text "null" after the host.
            Uri.parse("https://links.example$deeplink")
        }

        // Arguments are positional, so their order must follow the BubbleInfo constructor. Each
        // missing parameter becomes an empty string and every value is decoded and trimmed. For
        // example, ?a=%20x%20&mode=1 gives a = "x", mode = "1" and "" for all the rest.
        return BubbleInfo(
            (url.getQueryParameter("link_id") ?: "").trim(),
            (url.getQueryParameter("a") ?: "").trim(),
            (url.getQueryParameter("b") ?: "").trim(),
            (url.getQueryParameter("c") ?: "").trim(),
            (url.getQueryParameter("d") ?: "").trim(),
            (url.getQueryParameter("answer") ?: "").trim(),
            (url.getQueryParameter("gender") ?: "").trim(),
            (url.getQueryParameter("screen") ?: "").trim(),
            (url.getQueryParameter("country") ?: "").trim(),
            (url.getQueryParameter("question") ?: "").trim(),
            (url.getQueryParameter("country_code") ?: "").trim(),
            (url.getQueryParameter("img_question") ?: "").trim(),
            (url.getQueryParameter("giver_country") ?: "").trim(),
            (url.getQueryParameter("giver_last_name") ?: "").trim(),
            (url.getQueryParameter("giver_first_name") ?: "").trim(),
            (url.getQueryParameter("mode") ?: "").trim(),
            (url.getQueryParameter("inbox_id") ?: "").trim(),
            (url.getQueryParameter("header_hint") ?: "").trim(),
            (url.getQueryParameter("btn_hint") ?: "").trim(),
            (url.getQueryParameter("img_hint") ?: "").trim(),
            (url.getQueryParameter("img_unlock") ?: "").trim(),
            (url.getQueryParameter("icon") ?: "").trim(),
            (url.getQueryParameter("header") ?: "").trim(),
            (url.getQueryParameter("title") ?: "").trim(),
            (url.getQueryParameter("subtitle_1") ?: "").trim(),
            (url.getQueryParameter("first_name") ?: "").trim(),
            (url.getQueryParameter("last_name") ?: "").trim(),
            (url.getQueryParameter("bypass_returned_screens") ?: "").trim(),
            (url.getQueryParameter("utm_source") ?: "").trim(),
            (url.getQueryParameter("utm_medium") ?: "").trim(),
            (url.getQueryParameter("utm_campaign") ?: "").trim(),
            (url.getQueryParameter("user_email") ?: "").trim(),
            (url.getQueryParameter("user_last_name") ?: "").trim(),
            (url.getQueryParameter("user_first_name") ?: "").trim(),
            (url.getQueryParameter("user_working_answer") ?: "").trim(),
            (url.getQueryParameter("user_working_status") ?: "").trim(),
            (url.getQueryParameter("user_education_level") ?: "").trim(),
            (url.getQueryParameter("user_education_answer") ?: "").trim(),
            (url.getQueryParameter("type") ?: "").trim(),
            (url.getQueryParameter("share_url") ?: "").trim(),
            (url.getQueryParameter("share_deeplink") ?: "").trim(),
            (url.getQueryParameter("share_caption") ?: "").trim()
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inboxId)
        parcel.writeString(screen)
        // unlockTime is a var, so it is checked and then cast rather than smart-cast. A 1 followed
        // by the long marks a present value, and a 0 alone marks null.
        if (unlockTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(unlockTime as Long)
        }
        parcel.writeString(item)
        // The flag is stored as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (clickable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InboxDB> {
        override fun createFromParcel(parcel: Parcel): InboxDB {
            // Reads fields in the writer's exact order. inboxId is non-null, so the writer always
            // writes a string, and the cast would throw if the parcel held null there.
            return InboxDB(
                parcel.readString() as String,
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<InboxDB?> {
            return arrayOfNulls(size)
        }
    }
}
