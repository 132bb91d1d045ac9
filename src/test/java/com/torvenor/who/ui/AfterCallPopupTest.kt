package com.torvenor.who.ui

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import com.microsoft.clarity.v8.l
import com.torvenor.who.R
import com.torvenor.who.WhoApplication
import com.torvenor.who.backend.BackendTest
import com.torvenor.who.database.entity.User
import com.torvenor.who.ui.activities.DOAPopupParentActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The after-call pop-up, started as the call handling (DoaCollectWorker) starts it, against the backend stand-in. */
class AfterCallPopupTest : BackendTest() {

    private fun popup(intent: Intent): DOAPopupParentActivity =
        Robolectric.buildActivity(DOAPopupParentActivity::class.java, intent).setup().get().also {
            shadowOf(Looper.getMainLooper()).idle()
        }

    private fun DOAPopupParentActivity.screen(): Int? =
        (supportFragmentManager.findFragmentById(R.id.doa_popup_nav_host) as NavHostFragment).navController.currentDestination?.id

    /** The pop-up of an ended call from [number] that the identification named no screen for, for a signed-in user. */
    private fun endedCall(number: String): DOAPopupParentActivity {
        signIn()
        val component = (app as WhoApplication).component
        runBlocking { component.userDBRepository.b(User(userId = 1)) }
        return popup(Intent(app, DOAPopupParentActivity::class.java)
            .putExtra("phoneNumber", number).putExtra("countryCode", "1").putExtra("isMissedCall", false))
    }

    @Test
    fun theCallsEndAsksAboutTheCallerAndTheNameGivenReachesTheBackendWithItsNumber() {
        val popup = endedCall("+15550004444")
        await { popup.screen()?.takeIf { it == R.id.tagCallerFragment } }

        popup.findViewById<TextView>(R.id.personButton).performClick()
        await { popup.screen()?.takeIf { it == R.id.saveNameFragment } }
        popup.findViewById<EditText>(R.id.mainEditText).setText("Omar Saleh")
        popup.findViewById<TextView>(R.id.mainSave).performClick()

        // the next screen's header is the backend's: the name it now holds for the number
        await { popup.screen()?.takeIf { it == R.id.commentDoaFragment } }
        assertEquals("Omar Saleh", popup.findViewById<TextView>(R.id.doaHeaderName).text.toString())
    }

    @Test
    fun aSpamTagMarksTheCallerAsSpamAndAsksWhatKind() {
        val popup = endedCall("+15550005555")
        await { popup.screen()?.takeIf { it == R.id.tagCallerFragment } }

        popup.findViewById<TextView>(R.id.spamButton).performClick()

        await { popup.screen()?.takeIf { it == R.id.categorizeCallerFragment } }
        await { success(first(l(api).f(null))).a()?.data?.firstOrNull { it.phoneNumber == "+15550005555" } }
    }

    @Test
    fun theShareButtonSharesTheCallersLink() {
        val popup = popup(Intent(app, DOAPopupParentActivity::class.java)
            .putExtra("phoneNumber", "790000005").putExtra("countryCode", "962")
            .putExtra("doaResponse", """{"header_info":{"search_deep_link":"https://who.example/s/790000005"},"screen_info":{"screen_name":"share"}}"""))

        popup.findViewById<TextView>(R.id.shareButton).performClick()

        val chooser = shadowOf(popup).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://who.example/s/790000005", shared.getStringExtra(Intent.EXTRA_TEXT))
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
        // the answer goes to the stand-in, which names no screen after it: the pop-up closes
        await { popup.isFinishing.takeIf { it } }
    }
}
