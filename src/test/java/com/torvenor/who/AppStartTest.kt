package com.torvenor.who

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.torvenor.who.ui.activities.OnBoardingActivity
import com.torvenor.who.ui.activities.SplashV3Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startsTheManifestsApplicationAndLauncher() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is WhoApplication)
        // the older version's callers reach the same Application, with its Dagger graph built
        assertSame(app, HawiyyahApplication.applicationContext())
        assertNotNull(HawiyyahApplication.applicationContext().myComponent)

        val launch: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()

        assertTrue(activity is SplashV3Activity)
        assertEquals(Lifecycle.State.RESUMED, (activity as LifecycleOwner).lifecycle.currentState)
        assertNotNull(activity.findViewById(R.id.nav_host_fragment))
    }

    @Test
    fun olderVersionsActivitiesGetTheirClientFromTheApplicationsDaggerGraph() {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()

        assertNotNull(activity.apiManager)
        assertNotNull(activity.sharedPreferences)
        assertSame(activity.gson, Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get().gson)
    }
}
