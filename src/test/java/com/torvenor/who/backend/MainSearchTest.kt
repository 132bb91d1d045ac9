package com.torvenor.who.backend

import android.widget.EditText
import com.torvenor.who.R
import com.torvenor.who.WhoApplication
import com.torvenor.who.ui.activities.HomeActivity
import com.torvenor.who.ui.activities.SearchResultsActivity
import com.torvenor.who.ui.activities.SearchingActivity
import com.torvenor.who.ui.fragments.search_tab.SearchTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The main version's search tab (hosted in Home, as its tab would be): a valid name is searched on the stand-in. */
class MainSearchTest : BackendTest() {

    @Test
    fun aValidNameIsSearchedAndItsResultsShownWhileAnInvalidOneIsRefused() {
        signIn()
        (app as WhoApplication).component.authToken.value = token.value
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, SearchTabFragment()).commitNow()
        val name = home.findViewById<EditText>(R.id.edit_text_first_and_last_name)

        name.setText("N")
        home.findViewById<android.view.View>(R.id.button_search).performClick()
        assertNull(shadowOf(home).nextStartedActivity)

        name.setText("Nora Vale")
        home.findViewById<android.view.View>(R.id.button_search).performClick()
        val searching = shadowOf(home).nextStartedActivity
        assertEquals(SearchingActivity::class.java.name, searching.component!!.className)

        val activity = Robolectric.buildActivity(SearchingActivity::class.java, searching).setup().get()
        val next = await { shadowOf(activity).nextStartedActivity }
        assertEquals(SearchResultsActivity::class.java.name, next.component!!.className)
        assertEquals("Nora Vale", next.getStringExtra("searchStr"))
        assertTrue(next.getStringExtra("searchObject")!!.contains("Nora"))
    }
}
