package com.torvenor.who.ui.activities

import android.os.Bundle
import com.torvenor.who.R

/**
 * The launcher: hosts the splash and onboarding navigation. The paywalls and the after-call upsells come back
 * to it with FLAG_ACTIVITY_CLEAR_TOP and their deep-link extras.
 */
class SplashV3Activity : com.microsoft.clarity.z8.b() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_v3)
    }

    /**
     * Called by the splash each time the user info is loaded (after it has chosen where to go). The host
     * keeps no state of its own about the user, so there is nothing for it to do here.
     */
    fun onUserInfoLoaded() {
    }

    /** A gift-box link opened the app: the referrer who shared it is reported to analytics. */
    fun onGiftBoxReferral(referrer: String?, referrerId: String?) {
        val uid = referrerId?.takeIf { it.isNotEmpty() } ?: referrer?.takeIf { it.isNotEmpty() } ?: return
        com.microsoft.clarity.g8.b(this).F(uid)
    }
}
