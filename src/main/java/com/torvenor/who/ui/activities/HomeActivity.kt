package com.torvenor.who.ui.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayout
import com.torvenor.who.R
import com.torvenor.who.ui.fragments.protection.pages.PageProtectionFragment
import com.torvenor.who.ui.fragments.search_tab.SearchTabFragment

/**
 * The app's main screen, where the start-up flow ends: a tab strip over its sections, search, protection, call
 * history and premium (the premium graph: its chooser opens the paywall the app config names). The splash opens it on protection ("open_protection") or on profile completion
 * ("open_complete_profile", whose screens the app doesn't hold: it opens on search); a purchase made from here is
 * logged with that section.
 */
class HomeActivity : com.microsoft.clarity.z8.b() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        val tabs = findViewById<TabLayout>(R.id.home_tabs)
        // a recreated Home keeps the section its fragment manager restores, under its tab
        savedInstanceState?.let {
            shownSection = it.getInt(SHOWN_SECTION, 0)
            tabs.selectTab(tabs.getTabAt(shownSection))
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showSection(tab.position)

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        if (savedInstanceState == null) {
            val first = if (intent.getBooleanExtra("open_protection", false)) 1 else 0
            if (first == tabs.selectedTabPosition) showSection(first) else tabs.selectTab(tabs.getTabAt(first))
        }
    }

    private var shownSection = 0

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SHOWN_SECTION, shownSection)
    }

    /** Shows the section of the tab at [position] in place of the one shown. */
    private fun showSection(position: Int) {
        shownSection = position
        val section: Fragment = when (position) {
            0 -> SearchTabFragment()
            1 -> PageProtectionFragment()
            2 -> NavHostFragment.create(R.xml.nav_call_history)
            else -> NavHostFragment.create(R.xml.nav_premium)
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.home_container, section)
            .setPrimaryNavigationFragment(section)
            .commit()
    }

    /**
     * Back from the premium tab, which its paywalls also ask for (their way back to Home), shows Home's first
     * section; elsewhere back goes to the section's screens as usual.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val tabs = findViewById<TabLayout>(R.id.home_tabs)
        if (shownSection == PREMIUM_SECTION) tabs.selectTab(tabs.getTabAt(0)) else super.onBackPressed()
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

    private companion object {
        const val PREMIUM_SECTION = 3
        const val SHOWN_SECTION = "shown_section"
    }
}
