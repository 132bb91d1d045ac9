package com.torvenor.who.ui

import android.app.KeyguardManager
import com.torvenor.who.ui.activities.phoneCall.activites.CallingActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The in-call screen, as the in-call service or the call notification opens it. */
@RunWith(RobolectricTestRunner::class)
class CallScreenTest {

    @Test
    fun theCallScreenClosesAtOnceWhenThereIsNoCall() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val screen = Robolectric.buildActivity(CallingActivity::class.java).setup().get()
        assertTrue(screen.isFinishing)
    }
}
