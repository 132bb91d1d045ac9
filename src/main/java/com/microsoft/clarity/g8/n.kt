package com.microsoft.clarity.g8

/** The app's analytics screen names. */
enum class n(private val screenName: String) {
    USER_PROFILE("user_profile");

    fun d(): String = screenName
}
