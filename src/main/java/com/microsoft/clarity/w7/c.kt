package com.microsoft.clarity.w7

import com.google.gson.annotations.SerializedName

/** The body of api/community/post/interaction/{id}: who reacts to the post, how, and whether to force it. */
data class c(
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("type")
    val type: String?,
    @SerializedName("force")
    val force: Boolean
)
