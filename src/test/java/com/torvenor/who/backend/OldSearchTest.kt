package com.torvenor.who.backend

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.torvenor.who.HawiyyahApplication
import com.torvenor.who.R
import com.torvenor.who.startProcess
import com.torvenor.who.backend.models.PersonsModel
import com.torvenor.who.backend.response.SearchModelResponse
import com.torvenor.who.ui.BaseActivity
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

    @Test
    fun loadingActivitySearchesAPhoneNumberAndOpensItsResults() {
        signIn()
        val holder = BaseActivity()
        (app as HawiyyahApplication).myComponent!!.inject(holder)
        holder.sharedPreferences!!.putDataString("USER_TOKEN", token.value)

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
    fun aFoundPersonsRowLeadsAnUnpaidUserToThePaywallAndTheFullRecordShowsTheirNames() {
        startProcess(app)
        signIn()
        val holder = BaseActivity()
        (app as HawiyyahApplication).myComponent!!.inject(holder)
        holder.sharedPreferences!!.putDataString("USER_TOKEN", token.value)
        val person = Gson().toJson(runBlocking { api.searchByPhone("phone", "+14155550101") }.body()!!.persons!![0])

        val profile = Robolectric.buildActivity(
            ProfileMainDetailsActivity::class.java,
            Intent(app, ProfileMainDetailsActivity::class.java)
                .putExtra("personObject", person).putExtra("searchBy", "phone").putExtra("searchStr", "+14155550101"),
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        profile.findViewById<View>(R.id.linearRow1).performClick()
        val paywall = shadowOf(profile).nextStartedActivity
        assertEquals(SecondPremiumActivity::class.java.name, paywall.component!!.className)
        assertEquals("+14155550101", paywall.getStringExtra("searchStr"))

        val id = Gson().fromJson(person, PersonsModel::class.java).get_id().toString()
        val record = Robolectric.buildActivity(
            PersonMoreDetailsActivity::class.java, Intent(app, PersonMoreDetailsActivity::class.java).putExtra("personID", id),
        ).setup().get()
        val name = record.findViewById<TextView>(R.id.detailsUserName)
        assertEquals("Nora Vale", await { name.text.toString().ifEmpty { null } })
    }
}
