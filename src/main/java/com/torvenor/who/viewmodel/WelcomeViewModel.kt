package com.torvenor.who.viewmodel

import android.content.Context
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.ub.d
import com.torvenor.who.R
import com.torvenor.who.backend.models.WelcomeSliderItem
import utils.arePermissionsGranted

/**
 * The welcome slider's state: its slides, where it starts, whether the app holds the essential
 * permissions, and the screen's analytics.
 */
class WelcomeViewModel(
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
}
