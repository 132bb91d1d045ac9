package com.microsoft.clarity.g8

/** Where an analytics screen was opened from. */
enum class t(private val source: String) {
    FROM_SEARCH_TAB("from_search_tab");

    fun d(): String = source
}
