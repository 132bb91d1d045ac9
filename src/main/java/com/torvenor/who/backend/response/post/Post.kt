/*
 * Holds one post record that Gson fills from JSON through the serialized names, and lets Android
 * components pass it around as a Parcelable. writeToParcel and the Parcel constructor are a
 * matched pair: the writer emits the fields in declaration order, and the constructor reads them
 * back in that same order, so neither can change alone. Nested PhoneMatch, Interaction, TagDoa and
 * UserAccount values are written by their own writeToParcel and read back through their CREATOR
 * objects. CREATOR is how the framework reaches the Parcel constructor.
 */
package com.torvenor.who.backend.response.post

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Post(
    @field:SerializedName("id")
    val id: Int? = null,
    @field:SerializedName("account_id")
    val accountID: Int? = null,
    @field:SerializedName("related_post_id")
    val relatedPostID: Int? = null,
    @field:SerializedName("parent_post_id")
    val parentPostID: Int? = null,
    @field:SerializedName("content")
    val content: String? = null,
    @field:SerializedName("phone_matches")
    val phoneMatches: List<PhoneMatch>? = null,
    @field:SerializedName("is_status")
    val isStatus: Int? = null,
    @field:SerializedName("deep_link")
    val deepLink: String? = null,
    @field:SerializedName("interactions")
    val interactions: Interaction? = null,
    @field:SerializedName("children_count")
    var childrenCount: Long? = 0L,
    @field:SerializedName("interacted_users")
    var interactedUsers: ArrayList<UserAccount>? = null,
    @field:SerializedName("created_at")
    val createdAt: String? = null,
    @field:SerializedName("updated_at")
    val updatedAt: String? = null,
    @field:SerializedName("display_date")
    val displayDate: String? = null,
    @field:SerializedName("tag_doa")
    val tagDoa: TagDoa? = null,
    @field:SerializedName("user_doa")
    val userDoa: String? = null,
    @field:SerializedName("type")
    val type: String? = null,
    @field:SerializedName("is_subscribed")
    val isSubscribed: Boolean? = null,
    @field:SerializedName("account_interaction")
    var accountInteraction: String? = null,
    @field:SerializedName("account")
    val account: UserAccount? = null,
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null).
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // The count is read once, and then that many PhoneMatch records are read in a row. For
            // example, two matches arrive as flag 1, count 2, and then two records.
            List(parcel.readInt()) { PhoneMatch.CREATOR.createFromParcel(parcel) }
        },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { Interaction.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let {
            // The count is read before the list is built, so the ArrayList gets that capacity and
            // the repeat loop reads exactly that many UserAccount records.
            parcel.readInt().let { count ->
                ArrayList<UserAccount>(count).apply {
                    repeat(count) { add(UserAccount.CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { TagDoa.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { UserAccount.CREATOR.createFromParcel(parcel) }
    )

    // Every write here must keep the position and type of the matching read in the constructor.
    // One swapped or missing value shifts every later read and corrupts the rest of the object.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (accountID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(accountID)
        }
        if (relatedPostID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(relatedPostID)
        }
        if (parentPostID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentPostID)
        }
        // Strings need no separate flag because Parcel.writeString records null itself and
        // readString returns it.
        parcel.writeString(content)
        if (phoneMatches == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(phoneMatches.size)
            phoneMatches.forEach { it.writeToParcel(parcel, flags) }
        }
        if (isStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isStatus)
        }
        parcel.writeString(deepLink)
        if (interactions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            interactions.writeToParcel(parcel, flags)
        }
        // childrenCount defaults to 0L but is a nullable var, so it still needs the flag. It is
        // written as a long to match readLong on the read side.
        if (childrenCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // childrenCount is a mutable property, so Kotlin cannot smart-cast it after the null
            // check and needs the explicit assertion.
            parcel.writeLong(childrenCount!!)
        }
        if (interactedUsers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The safe calls are there because interactedUsers is a var and is not smart-cast. The
            // flag already written says it was non-null at the check.
            parcel.writeInt(interactedUsers?.size ?: 0)
            interactedUsers?.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(displayDate)
        if (tagDoa == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tagDoa.writeToParcel(parcel, flags)
        }
        parcel.writeString(userDoa)
        parcel.writeString(type)
        if (isSubscribed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean goes out as the int 1 or 0, and the reader turns any non-zero value into
            // true.
            parcel.writeInt(if (isSubscribed) 1 else 0)
        }
        parcel.writeString(accountInteraction)
        if (account == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            account.writeToParcel(parcel, flags)
        }
    }

    // Returning 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Post> {
            override fun createFromParcel(parcel: Parcel): Post {
                return Post(parcel)
            }

            // Returns an array of the requested size filled with nulls, which the framework then
            // fills with posts.
            override fun newArray(size: Int): Array<Post?> {
                return arrayOfNulls(size)
            }
        }
    }
}
