package com.torvenor.who.ui

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import com.torvenor.who.R
import com.torvenor.who.ui.activities.DOAPopupParentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The after-call pop-up, started as the call handling would start it. */
@RunWith(RobolectricTestRunner::class)
class AfterCallPopupTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun popup(intent: Intent): DOAPopupParentActivity =
        Robolectric.buildActivity(DOAPopupParentActivity::class.java, intent).setup().get().also {
            shadowOf(Looper.getMainLooper()).idle()
        }

    @Test
    fun theScreenTheServerNamesIsShownAndBackClosesThePopUp() {
        val popup = popup(Intent(app, DOAPopupParentActivity::class.java)
            .putExtra("phoneNumber", "790000003").putExtra("countryCode", "962").putExtra("isMissedCall", true)
            .putExtra("doaResponse", """{"screen_info":{"screen_name":"tag_caller"}}"""))
        val nav = (popup.supportFragmentManager.findFragmentById(R.id.doa_popup_nav_host) as NavHostFragment).navController
        assertEquals(R.id.tagCallerFragment, nav.currentDestination?.id)
        assertTrue(!popup.isFinishing)

        popup.onBackPressedDispatcher.onBackPressed()
        assertTrue(popup.isFinishing)
    }

    @Test
    fun withoutTheCallersNumberThePopUpClosesAtOnce() {
        val popup = popup(Intent(app, DOAPopupParentActivity::class.java).putExtra("countryCode", "962"))
        assertTrue(popup.isFinishing)
    }

    @Test
    fun aPickedNameSuggestionFillsTheNameField() {
        val popup = popup(Intent(app, DOAPopupParentActivity::class.java)
            .putExtra("phoneNumber", "790000004").putExtra("countryCode", "962")
            .putExtra("doaResponse", """{"screen_info":{"screen_name":"naming_caller","caller_info":{"suggestions":[{"display":"Omar Saleh"}]}}}"""))
        val nav = (popup.supportFragmentManager.findFragmentById(R.id.doa_popup_nav_host) as NavHostFragment).navController
        assertEquals(R.id.saveNameFragment, nav.currentDestination?.id)
        val suggestions = popup.findViewById<RecyclerView>(R.id.rvSuggest)
        suggestions.measure(0, 0)
        suggestions.layout(0, 0, 1000, 1000)
        suggestions.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("Omar Saleh", popup.findViewById<EditText>(R.id.mainEditText).text.toString())
    }

    @Test
    fun aCommunityScreenTheServerNamesTakesATapAsItsAnswer() {
        val popup = popup(Intent(app, DOAPopupParentActivity::class.java)
            .putExtra("phoneNumber", "790000005").putExtra("countryCode", "962")
            .putExtra("doaResponse", """{"header_info":{"phone":"790000005"},"screen_info":{"screen_name":"go_doa_community_9","actions":{"primary":{"title":"Join"}}}}"""))
        val host = popup.supportFragmentManager.findFragmentById(R.id.doa_popup_nav_host) as NavHostFragment
        assertEquals(R.id.doaCommunityNineFragment, host.navController.currentDestination?.id)
        assertTrue(!popup.isFinishing)

        host.childFragmentManager.primaryNavigationFragment!!.requireView().performClick()
        assertTrue(popup.isFinishing)
    }
}
