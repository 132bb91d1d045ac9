package com.torvenor.who.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.torvenor.who.R

/**
 * Greets a user whose subscription has just been registered: SecondPremiumActivity opens it once the server has
 * taken the purchase and the premium flag has been read again. "key" and "searchStr" are the search the user was
 * upgrading from (its kind, "person", "phone" or "email", and its text), in LoadingActivity's extras: continuing
 * runs that search again, now for a premium user; with no search it opens Home.
 */
class WelcomePremiumActivity : WelcomePremiumActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome_premium)
        findViewById<Button>(R.id.btnWelcomePremiumContinue).setOnClickListener { continueToApp() }
    }

    private fun continueToApp() {
        val key = intent.getStringExtra("key")
        val searchStr = intent.getStringExtra("searchStr")
        val next = if (!key.isNullOrEmpty() && !searchStr.isNullOrEmpty()) {
            Intent(this, LoadingActivity::class.java).putExtra("key", key).putExtra("searchStr", searchStr)
        } else {
            Intent(this, HomeActivity::class.java)
        }
        startActivity(next)
        finish()
    }
}
