package com.microsoft.clarity.i8

/** The search-paid analytics value: whether the user who searched has already rated the app. */
enum class h(private val value: String) {
    SEARCH_PAID("search_paid"),
    SEARCH_PAID_EX("search_paid_ex");

    fun d(): String = value
}
