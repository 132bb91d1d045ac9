package com.microsoft.clarity.y7

import com.google.gson.annotations.SerializedName
import com.torvenor.who.backend.response.assistant.CallAssistant

/** The answer to api/mobile/assistant/setup-completed: the state of the user's call assistant. */
data class a(
    @SerializedName("call_assistant")
    val callAssistant: CallAssistant? = null
)
