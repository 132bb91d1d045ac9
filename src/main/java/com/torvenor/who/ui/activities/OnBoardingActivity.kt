/*
 * Shows the onboarding layout; beyond setting that content view it adds nothing to BaseActivity.
 */
package com.torvenor.who.ui.activities

import android.os.Bundle

import com.torvenor.who.R
import com.torvenor.who.ui.BaseActivity

class OnBoardingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding)
    }
}
