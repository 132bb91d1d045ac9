package com.torvenor.who.ui.activities

import android.os.Bundle
import com.torvenor.who.R

/**
 * The app's main screen, where the start-up flow ends. The splash opens it on protection ("open_protection")
 * or on profile completion ("open_complete_profile"); a purchase made from here is logged with that section.
 */
class HomeActivity : com.microsoft.clarity.z8.b() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
    }

    /** The section of Home the user bought from. */
    fun getPurchaseSource(): String = when {
        intent.getBooleanExtra("open_protection", false) -> "protection"
        intent.getBooleanExtra("open_complete_profile", false) -> "complete_profile"
        else -> "home"
    }

    /** The section of Home shown now, which a purchase made from here is logged with (as [getPurchaseSource]). */
    fun currentScreen(): String = getPurchaseSource()

    /** [getPurchaseSource] under the names the newer paywalls call it. */
    fun getCurrentUser(): String = getPurchaseSource()

    fun getActiveSubSku(): String = getPurchaseSource()

    fun getSubscriptionSource(): String = getPurchaseSource()

    fun currentUserId(): String = getPurchaseSource()

    fun sourceName(): String = getPurchaseSource()
}
