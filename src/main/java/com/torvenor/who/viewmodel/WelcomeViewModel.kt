package com.torvenor.who.viewmodel

import android.content.Context
import android.os.Bundle
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.ob.f
import com.microsoft.clarity.ub.d
import com.torvenor.who.R
import com.torvenor.who.backend.models.WelcomeSliderItem
import utils.arePermissionsGranted

/**
 * The welcome screens' state: the slider's slides, where it starts, whether the app holds the essential
 * permissions, and the screens' analytics (with the screen's version).
 */
class WelcomeViewModel(
    private val appSharedPreferences: f,
    private val analyticsManager: b,
    private val appContext: Context,
) : d() {

    /** The slides, in the order they are shown: caller ID, spam protection, number search. */
    fun getSliderItems(): ArrayList<WelcomeSliderItem> = arrayListOf(
        WelcomeSliderItem(
            R.string.welcome_slide_identify_parent_title,
            R.string.welcome_slide_identify_title,
            R.string.welcome_slide_identify_description,
            R.drawable.welcome_slide_identify
        ),
        WelcomeSliderItem(
            R.string.welcome_slide_spam_parent_title,
            R.string.welcome_slide_spam_title,
            R.string.welcome_slide_spam_description,
            R.drawable.welcome_slide_spam
        ),
        WelcomeSliderItem(
            R.string.welcome_slide_search_parent_title,
            R.string.welcome_slide_search_title,
            R.string.welcome_slide_search_description,
            R.drawable.welcome_slide_search
        ),
    )

    /** The slider opens at its first slide. */
    fun getStartPosition(): Int = 0

    /** Whether call log, contacts and phone state are all granted. */
    fun areAllEssentialsGranted(): Boolean = arePermissionsGranted(appContext)

    fun logEvent(eventName: String) {
        analyticsManager.logEvent(eventName)
    }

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
