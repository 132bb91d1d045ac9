package com.torvenor.who.backend.models.spam

import com.google.gson.annotations.SerializedName

/**
 * One number's spam record: [phoneNumber] as the user sent it, [number] in international form, the
 * kind of spam, the user's comment and name for it, and how many users marked it.
 */
data class SpamCallDetails(
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("number")
    val number: String? = null,
    @SerializedName("spam_type")
    val spamType: Int? = null,
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("spam_count")
    val spamCount: Int? = null,
    @SerializedName("is_marked_by_user")
    val isMarkedByUser: Boolean? = null
)
