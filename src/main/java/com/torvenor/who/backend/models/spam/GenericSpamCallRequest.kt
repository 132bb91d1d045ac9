package com.torvenor.who.backend.models.spam

import com.google.gson.annotations.SerializedName

/** The body of api/mobile/identifier: the numbers whose spam reports the user asks for. */
data class GenericSpamCallRequest(
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("phones")
    val phones: List<String>? = null,
    @SerializedName("country_code")
    val countryCode: String? = null
)
