package com.torvenor.who.backend

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.microsoft.clarity.ob.t
import com.torvenor.who.WhoApplication
import com.torvenor.who.R
import com.torvenor.who.startProcess
import com.torvenor.who.backend.response.SearchModelResponse
import com.torvenor.who.backend.request.RegistrationRequest
import com.torvenor.who.backend.request.SubscribeRequestNew
import com.torvenor.who.viewmodel.UserViewModel
import com.torvenor.who.ui.activities.LoadingActivity
import com.torvenor.who.ui.activities.PersonMoreDetailsActivity
import com.torvenor.who.ui.activities.ProfileMainDetailsActivity
import com.torvenor.who.ui.activities.SecondPremiumActivity
import kotlinx.coroutines.runBlocking
import com.torvenor.who.ui.activities.SearchResultsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The older version's search: LoadingActivity asks the server through the Dagger graph's ApiManager. */
class OldSearchTest : BackendTest() {

    /** Signs in and registers through the splash's user view model, which keeps the token the older screens read. */
    private fun registerAsTheSplashDoes() {
        val users = (app as WhoApplication).component.getHiltViewModelMap()[UserViewModel::class.java]!!.get() as UserViewModel
        users.sendEvent(UserViewModel.Event.SignIn)
        users.sendEvent(UserViewModel.Event.Register.apply { request = users.buildRegistrationRequest(app, "US", RegistrationRequest()) })
        await { users.registrationState.value?.takeUnless { it is t.a } }
        users.sendEvent(UserViewModel.Event.GetToken.apply { request = users.buildTokenRequest(app) })
        await { users.tokenState.value?.takeUnless { it is t.a } }
        token.value = users.savedToken()
    }

    /** The profile of the person a phone search finds, as the search results open it. */
    private fun profile(): ProfileMainDetailsActivity {
        val person = Gson().toJson(runBlocking { api.searchByPhone("phone", "+14155550101") }.body()!!.persons!![0])
        return Robolectric.buildActivity(
            ProfileMainDetailsActivity::class.java,
            Intent(app, ProfileMainDetailsActivity::class.java)
                .putExtra("personObject", person).putExtra("searchBy", "phone").putExtra("searchStr", "+14155550101"),
        ).setup().get()
    }

    @Test
    fun loadingActivitySearchesAPhoneNumberAndOpensItsResults() {
        registerAsTheSplashDoes()

        val intent = Intent(app, LoadingActivity::class.java)
            .putExtra("key", "phone")
            .putExtra("searchStr", "+14155550101")
        val activity = Robolectric.buildActivity(LoadingActivity::class.java, intent).setup().get()

        val next = await { shadowOf(activity).nextStartedActivity }
        assertEquals(SearchResultsActivity::class.java.name, next.component!!.className)
        assertEquals("phone", next.getStringExtra("searchBy"))
        val found = Gson().fromJson(next.getStringExtra("searchObject"), SearchModelResponse::class.java)
        assertEquals("Nora Vale", found.match_name)
        assertEquals(1, found.persons!!.size)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFoundPersonsRowLeadsAnUnpaidUserToThePaywall() {
        startProcess(app)
        registerAsTheSplashDoes()
        val profile = profile()
        shadowOf(Looper.getMainLooper()).idle()
        profile.findViewById<View>(R.id.linearRow1).performClick()
        val paywall = shadowOf(profile).nextStartedActivity
        assertEquals(SecondPremiumActivity::class.java.name, paywall.component!!.className)
        assertEquals("+14155550101", paywall.getStringExtra("searchStr"))
    }

    @Test
    fun aSubscribedUserWhoRegisteredThroughTheSplashOpensAFoundPersonsFullRecordFromTheProfile() {
        startProcess(app)
        registerAsTheSplashDoes()
        runBlocking { api.subscribe(SubscribeRequestNew().apply { product_id = "who.yearly"; this.token = "play-purchase" }) }
        val profile = profile()
        // the profile's premium check sends the kept token: the server's answer unlocks the rows
        await { profile.findViewById<View>(R.id.btnUnlockProfile).takeIf { it.visibility == View.GONE } }
        profile.findViewById<View>(R.id.linearRow1).performClick()
        val next = shadowOf(profile).nextStartedActivity
        assertEquals(PersonMoreDetailsActivity::class.java.name, next.component!!.className)
        val record = Robolectric.buildActivity(PersonMoreDetailsActivity::class.java, next).setup().get()
        val name = record.findViewById<TextView>(R.id.detailsUserName)
        assertEquals("Nora Vale", await { name.text.toString().ifEmpty { null } })
    }
}
