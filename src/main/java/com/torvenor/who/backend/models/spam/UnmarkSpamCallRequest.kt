package com.torvenor.who.backend.models.spam

import com.google.gson.annotations.SerializedName

/** The body of DELETE api/mobile/spams: the user takes back their spam mark on a number. */
data class UnmarkSpamCallRequest(
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("phone_number")
    val phoneNumber: String?
)
