package com.torvenor.who.ui

import android.os.Looper
import com.microsoft.clarity.databinding.FragmentRatingBinding
import com.torvenor.who.WhoApplication
import com.torvenor.who.ui.fragments.rating.RatingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rating screen's host: an activity on the app's Hilt base activity (z8.b), as the screen's hosts are. */
class RatingHostActivity : com.microsoft.clarity.z8.b()

@RunWith(RobolectricTestRunner::class)
class RatingFragmentTest {

    @Test
    fun ratingScreenIsInjectedFromTheAppComponentAndNotNowCountsTheDismissal() {
        val app = RuntimeEnvironment.getApplication() as WhoApplication
        val activity = Robolectric.buildActivity(RatingHostActivity::class.java).setup().get()
        val fragment = RatingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertSame(app.component.viewModelFactory, fragment.viewModelFactory)
        // with no earlier rating the screen tracks its opening and closes itself
        assertTrue(activity.isFinishing)

        (fragment.binding as FragmentRatingBinding).notNowButton.performClick()

        // the view model writes the new count on the IO dispatcher
        val deadline = System.currentTimeMillis() + 5_000
        while (app.component.preferences.U0() != 1 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(1, app.component.preferences.U0())
    }
}
