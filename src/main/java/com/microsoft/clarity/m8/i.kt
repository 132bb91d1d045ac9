package com.microsoft.clarity.m8

/**
 * SubSearchType: what a search looks for. [d] (the readable callers' [value]) is the value the
 * search's `type` holds. The readable name analytics.SearchType stands for this class too.
 */
enum class i(val value: String) {
    FULL_NAME("full_name"),
    PHONE_NUMBER("phone_number"),
    EMAIL("email");

    fun d(): String = value
}
