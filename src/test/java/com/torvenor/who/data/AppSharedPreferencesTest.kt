package com.torvenor.who.data

import com.microsoft.clarity.ob.f
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What one step stores in the app's preferences, a later step (another instance) reads back. */
@RunWith(RobolectricTestRunner::class)
class AppSharedPreferencesTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aDeepLinkStoredAtStartIsReadByTheNextScreenAndAClearedOneReadsEmpty() {
        f(context).f3("deeplink", "https://links.example/?mode=giftbox")
        assertEquals("https://links.example/?mode=giftbox", f(context).R("deeplink"))

        f(context).f3("deeplink", null)
        assertEquals("", f(context).R("deeplink"))
        assertEquals(null, f(context).I1("deeplink"))
    }

    @Test
    fun theAfterCallReminderHoldsBackThePromptUntilCleared() {
        val prefs = f(context)
        val inThreeDays = System.currentTimeMillis() + 3 * 24 * 60 * 60 * 1000L
        prefs.N6(inThreeDays)
        assertFalse(f(context).T0() < System.currentTimeMillis())

        prefs.I7()
        assertTrue(f(context).T0() < System.currentTimeMillis())
    }

    @Test
    fun rememberedCallerNumbersAreCountedAndTheLatestIsKept() {
        val prefs = f(context)
        prefs.D5("+966500000001")
        prefs.D5("+966500000002")
        prefs.D5("+966500000003")
        assertEquals(3, f(context).K())
        assertEquals("+966500000003", f(context).B())

        prefs.x()
        assertEquals(0, f(context).K())
    }
}
