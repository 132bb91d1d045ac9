package com.microsoft.clarity.e8

/** The languages of the app's web pages, by the code their links take. */
enum class b(val shortcut: String) {
    ENGLISH("en")
}
