package com.torvenor.who.backend.models.spam

import com.google.gson.annotations.SerializedName

/** The body of POST api/mobile/spams: the user marks a number as spam, with its kind, a comment and a name. */
data class MarkSpamCallRequest(
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("spam_type")
    val spamType: Int?,
    @SerializedName("comment")
    val spamComment: String?,
    @SerializedName("name")
    val firstName: String?
)
