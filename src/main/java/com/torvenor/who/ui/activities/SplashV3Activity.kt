package com.torvenor.who.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.torvenor.who.R

/**
 * The launcher: hosts the splash and onboarding navigation. The paywalls and the after-call upsells come back
 * to it with FLAG_ACTIVITY_CLEAR_TOP and their deep-link extras.
 */
class SplashV3Activity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_v3)
    }
}
