package com.torvenor.who.backend.models.doa_collect

import com.google.gson.annotations.SerializedName

/** The answer to a bulk identify request: the id under which its results are fetched once ready. */
data class DoaExecuteResponse(
    @SerializedName("execute_id")
    val executeId: String? = null
)
