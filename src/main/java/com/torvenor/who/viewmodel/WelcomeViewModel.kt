package com.torvenor.who.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.ob.f

/** The welcome screens' events, logged to analytics with the screen's version. */
class WelcomeViewModel(
    private val appSharedPreferences: f,
    private val analyticsManager: b,
) : ViewModel() {

    /** Logs [eventName] of the screen [version], with the [screen] and app [sessionId] when given. */
    fun trackEvent(eventName: String, version: String, screen: String? = null, sessionId: String? = null) {
        analyticsManager.c(eventName, Bundle().apply {
            putString(PARAM_VERSION, version)
            screen?.let { putString(PARAM_SCREEN_NAME, it) }
            sessionId?.let { putString(PARAM_SESSION_ID, it) }
        })
    }

    private companion object {
        const val PARAM_VERSION = "version"
        const val PARAM_SCREEN_NAME = "screen_name"
        const val PARAM_SESSION_ID = "session_id"
    }
}
