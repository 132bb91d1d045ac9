package com.microsoft.clarity.m8

/**
 * SubSearchType (map M1): what a search looks for. [d] is the value the search's `type` holds (the
 * same values as analytics.SearchType).
 */
enum class i(private val value: String) {
    FULL_NAME("full_name"),
    PHONE_NUMBER("phone_number"),
    EMAIL("email");

    fun d(): String = value
}
