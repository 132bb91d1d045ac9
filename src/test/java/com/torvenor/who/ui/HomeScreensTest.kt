package com.torvenor.who.ui

import android.app.Activity
import android.app.role.RoleManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavAction
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import com.torvenor.who.R
import com.torvenor.who.WhoApplication
import com.torvenor.who.ui.activities.HomeActivity
import com.torvenor.who.ui.fragments.callhistory.CallHistoryConsentFragment
import com.torvenor.who.ui.fragments.protection.pages.PageThreeProtectionFragment
import listeners.ProtectionListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import views.ViewIds
import java.time.Duration

/**
 * Home's screens whose hosts (the protection pager, the call-history tab) exist only as Hilt bases: each is hosted
 * here in HomeActivity as its host would.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    @Test
    fun pageThreeAsksForTheDialerRoleAndMovesOnOnceItIsGranted() {
        val home = home()
        var nextSteps = 0
        val page = PageThreeProtectionFragment.newInstance(object : ProtectionListener {
            override fun onNextStep() {
                nextSteps++
            }
        })
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        home.findViewById<View>(R.id.buttonGrantDoa).performClick()
        val asked = shadowOf(home).nextStartedActivityForResult
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, asked.intent.action)
        assertEquals(RoleManager.ROLE_DIALER, asked.intent.getStringExtra(Intent.EXTRA_ROLE_NAME))

        @Suppress("DEPRECATION")
        page.onActivityResult(1007, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, nextSteps)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(1, nextSteps)
    }

    @Test
    fun agreeingToCallHistoryConsentIsKeptAndLeavesTheScreenAtOnceNextTime() {
        val home = home()
        val host = NavHostFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val nav = host.navController
        // the call-history screen it leaves for is not in the build: an activity destination stands for it
        val graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(nav.navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination().apply {
                id = R.id.callHistoryConsentFragment
                setClassName(CallHistoryConsentFragment::class.java.name)
                putAction(R.id.navigate_away, NavAction(R.id.callHistoryFragment))
            })
            addDestination(nav.navigatorProvider.getNavigator(ActivityNavigator::class.java).createDestination().apply {
                id = R.id.callHistoryFragment
                setComponentName(ComponentName(app, "call-history"))
            })
            setStartDestination(R.id.callHistoryConsentFragment)
        }
        nav.graph = graph
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(ViewIds.agreeButton).performClick()
        assertEquals("call-history", shadowOf(app).nextStartedActivity.component?.className)
        assertTrue((app as WhoApplication).component.preferences.hasCallHistoryConsent())

        nav.navigate(R.id.callHistoryConsentFragment)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("call-history", shadowOf(app).nextStartedActivity.component?.className)
    }
}
