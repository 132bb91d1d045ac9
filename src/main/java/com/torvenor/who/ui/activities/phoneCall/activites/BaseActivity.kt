package com.torvenor.who.ui.activities.phoneCall.activites

/**
 * Base of the in-call screen: the app's Hilt-enabled base activity (its view models come from the app's
 * component), with the status bar colour the call screen sets.
 */
abstract class BaseActivity : com.microsoft.clarity.z8.b() {

    @Suppress("DEPRECATION")
    fun setStatusBarColor(color: Int) {
        window.statusBarColor = color
    }
}
