package com.torvenor.who.backend.models.doa_collect

import com.google.gson.annotations.SerializedName

/**
 * An answer on an after-call screen, as the pop-up sends it to the backend's DOA collect: the call it is about
 * (the caller's number and country code, the call's type and time, from the screen's header), the [screen] it
 * was given on (e.g. "tag_caller"), the [action] taken (its name among the screen's actions, e.g. "spam") and
 * its [value] (the category picked, the name or comment written).
 */
data class DoaCollectAnswer(
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("event_type")
    val eventType: String?,
    @SerializedName("event_time")
    val eventTime: Long?,
    @SerializedName("screen")
    val screen: String,
    @SerializedName("action")
    val action: String?,
    @SerializedName("value")
    val value: String?
)
