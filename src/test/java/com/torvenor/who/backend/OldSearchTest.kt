package com.torvenor.who.backend

import android.content.Intent
import android.os.Looper
import com.google.gson.Gson
import com.torvenor.who.HawiyyahApplication
import com.torvenor.who.backend.response.SearchModelResponse
import com.torvenor.who.ui.BaseActivity
import com.torvenor.who.ui.activities.LoadingActivity
import com.torvenor.who.ui.activities.SearchResultsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

        var next: Intent? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(activity).nextStartedActivity
            if (next != null) break
            Thread.sleep(25)
        }
        assertNotNull("no results screen was started", next)
        assertEquals(SearchResultsActivity::class.java.name, next!!.component!!.className)
        assertEquals("phone", next.getStringExtra("searchBy"))
        val found = Gson().fromJson(next.getStringExtra("searchObject"), SearchModelResponse::class.java)
        assertEquals("Nora Vale", found.match_name)
        assertEquals(1, found.persons!!.size)
        assertTrue(activity.isFinishing)
    }
}
