package com.torvenor.who.backend.response.assistant

import com.google.gson.annotations.SerializedName

/** The assistant's message count from api/mobile/assistant/list-v2: how many the user has not read yet. */
data class AssistantBadgeResponse(
    @SerializedName("not_read_count")
    val notReadCount: Int? = null
)
