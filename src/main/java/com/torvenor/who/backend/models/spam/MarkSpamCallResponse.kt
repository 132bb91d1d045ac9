package com.torvenor.who.backend.models.spam

import com.google.gson.annotations.SerializedName

/** The answer to marking or unmarking a number: the number's spam record after the change. */
data class MarkSpamCallResponse(
    @SerializedName("details")
    val details: SpamCallDetails? = null
)
