package com.torvenor.who.backend.models.spam

import com.google.gson.annotations.SerializedName

/**
 * A list of spam records: the user's own marks (GET api/mobile/spams) or the records of the numbers
 * asked about (api/mobile/identifier); [updatedAt] is when the list last changed, in milliseconds.
 */
data class SpamListResponse(
    @SerializedName("data")
    val data: List<SpamCallDetails>? = null,
    @SerializedName("updated_at")
    val updatedAt: Long? = null
)
