package com.torvenor.who.ui

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.microsoft.clarity.databinding.FragmentRatingBinding
import com.torvenor.who.R
import com.torvenor.who.WhoApplication
import com.torvenor.who.ui.activities.DOAPopupParentActivity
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

/** The rating prompt, a screen of the after-call pop-up that the server names "rating_fragment". */
@RunWith(RobolectricTestRunner::class)
class RatingFragmentTest {

    @Test
    fun theServerOpensTheRatingPromptInThePopUpAndNotNowCountsTheDismissal() {
        val app = RuntimeEnvironment.getApplication() as WhoApplication
        val popup = Robolectric.buildActivity(DOAPopupParentActivity::class.java, Intent(app, DOAPopupParentActivity::class.java)
            .putExtra("phoneNumber", "790000005").putExtra("countryCode", "962")
            .putExtra("doaResponse", """{"screen_info":{"screen_name":"rating_fragment"}}""")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = popup.supportFragmentManager.findFragmentById(R.id.doa_popup_nav_host) as NavHostFragment
        assertEquals(R.id.ratingFragment, host.navController.currentDestination?.id)
        val fragment = host.childFragmentManager.primaryNavigationFragment as RatingFragment

        assertSame(app.component.viewModelFactory, fragment.viewModelFactory)
        // with no earlier rating the screen tracks its opening and closes the pop-up
        assertTrue(popup.isFinishing)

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
