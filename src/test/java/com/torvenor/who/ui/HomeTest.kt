package com.torvenor.who.ui

import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkManager
import com.google.android.material.tabs.TabLayout
import com.torvenor.who.R
import com.torvenor.who.WhoApplication
import com.torvenor.who.backend.BackendTest
import com.torvenor.who.startProcess
import com.torvenor.who.ui.activities.HomeActivity
import com.torvenor.who.ui.activities.SearchResultsActivity
import com.torvenor.who.ui.activities.SearchingActivity
import com.torvenor.who.ui.fragments.callhistory.CallHistoryFragmentSynced
import com.torvenor.who.ui.fragments.protection.pages.PageThreeProtectionFragment
import com.torvenor.who.ui.fragments.search_tab.SearchTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import views.ViewIds
import java.time.Duration

/** Home as the start-up flow opens it: its tab strip over search, protection, call history and premium. */
class HomeTest : BackendTest() {

    private fun home(intent: Intent = Intent(app, HomeActivity::class.java)): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get().also {
            shadowOf(Looper.getMainLooper()).idle()
        }

    private fun HomeActivity.section() = supportFragmentManager.findFragmentById(R.id.home_container)

    /** Searches [term] on the search tab's tab [tab] and follows the search to the screen that shows its answer. */
    private fun HomeActivity.search(tab: Int, field: Int, term: String): Intent? {
        findViewById<TabLayout>(ViewIds.tab_layout_search).getTabAt(tab)!!.select()
        findViewById<EditText>(field).setText(term)
        findViewById<View>(R.id.button_search).performClick()
        val searching = shadowOf(this).nextStartedActivity ?: return null
        assertEquals(SearchingActivity::class.java.name, searching.component!!.className)
        val activity = Robolectric.buildActivity(SearchingActivity::class.java, searching).setup().get()
        return await { shadowOf(activity).nextStartedActivity }
    }

    /** A process started with a kept token and no splash (Home restored, on a device in the United States). */
    @Test
    fun homeOpensOnSearchWhichSearchesNamesEmailsAndLocalPhonesOnTheStandInAndRefusesAnEmptyField() {
        signIn()
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("us")
        val home = home()
        assertEquals(4, home.findViewById<TabLayout>(R.id.home_tabs).tabCount)
        assertTrue(home.section() is SearchTabFragment)

        assertNull(home.search(0, R.id.edit_text_first_and_last_name, ""))

        val byName = home.search(0, R.id.edit_text_first_and_last_name, "Nora Vale")!!
        assertEquals(SearchResultsActivity::class.java.name, byName.component!!.className)
        assertTrue(byName.getStringExtra("searchObject")!!.contains("Nora"))

        val byEmail = home.search(2, R.id.edit_text_email, "lina.haddad@example.net")!!
        assertEquals("email", byEmail.getStringExtra("searchBy"))
        assertTrue(byEmail.getStringExtra("searchObject")!!.contains("Lina"))

        // the phone tab starts on the device's country: a local number is searched with its code, a too-short one refused
        assertNull(home.search(1, R.id.edit_text_phone_number, "12"))
        val byPhone = home.search(1, R.id.edit_text_phone_number, "4155550101")!!
        assertTrue(byPhone.getStringExtra("searchObject")!!.contains("Nora"))
    }

    @Test
    fun openProtectionShowsTheDialerPageWhoseGrantEndsTheStepsAndKeepsTheSpamListFresh() {
        startProcess(app)
        val home = home(Intent(app, HomeActivity::class.java).putExtra("open_protection", true))
        assertEquals(1, home.findViewById<TabLayout>(R.id.home_tabs).selectedTabPosition)
        val page = await {
            home.section()?.childFragmentManager?.fragments?.filterIsInstance<PageThreeProtectionFragment>()?.firstOrNull()
        }

        // not yet the default phone app: the page offers to become it
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.buttonGrantDoa).visibility)
        home.findViewById<View>(R.id.buttonGrantDoa).performClick()
        val asked = shadowOf(home).nextStartedActivityForResult
        assertEquals(RoleManager.ROLE_DIALER, asked.intent.getStringExtra(Intent.EXTRA_ROLE_NAME))
        @Suppress("DEPRECATION")
        page.onActivityResult(1007, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val refresh = WorkManager.getInstance(app).getWorkInfosForUniqueWork("update_spam_list_worker").get()
        assertEquals(1, refresh.size)
    }

    @Test
    fun theCallHistoryTabAsksForConsentOnceThenShowsTheSyncedHistory() {
        val home = home()
        home.findViewById<TabLayout>(R.id.home_tabs).getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = (home.section() as NavHostFragment).navController
        assertEquals(R.id.callHistoryConsentFragment, nav.currentDestination?.id)

        home.findViewById<View>(ViewIds.agreeButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((app as WhoApplication).component.preferences.hasCallHistoryConsent())
        assertTrue(nav.currentDestination?.id == R.id.callHistoryFragment)
        assertTrue(home.section()!!.childFragmentManager.primaryNavigationFragment is CallHistoryFragmentSynced)

        home.findViewById<TabLayout>(R.id.home_tabs).getTabAt(0)!!.select()
        home.findViewById<TabLayout>(R.id.home_tabs).getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.callHistoryFragment, (home.section() as NavHostFragment).navController.currentDestination?.id)
    }
}
