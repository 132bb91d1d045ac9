package com.torvenor.who.util

import com.microsoft.clarity.e8.a
import com.microsoft.clarity.e8.f0
import com.microsoft.clarity.pb.a as PhoneNumberCheck
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response
import android.content.Context
import android.telephony.TelephonyManager
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ErrorsAndNumbersTest {

    @Test
    fun theHttpCodeOfAFailedCallIsReportedAndOtherErrorsHaveNone() {
        val unauthorized = HttpException(Response.error<Any>(401, "{}".toResponseBody(null)))
        // a 401 is what makes the splash clear the session and sign in again
        assertEquals(401, a.d(unauthorized))
        assertEquals(401, a.errorCode(unauthorized))
        assertNull(a.d(IOException("no network")))
        assertNull(a.errorCode(null))
    }

    @Test
    fun aLocalNumberIsKeyedWithTheSimCountrysCode() {
        val context = RuntimeEnvironment.getApplication()
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(telephony).setSimCountryIso("sa")

        assertEquals("SA", f0.f(context))
        assertEquals("+966501234567", f0.e(context, "050 123 4567"))
        assertEquals("+966501234567", f0.e(context, "+966501234567"))
        assertNull(f0.e(context, ""))
    }

    @Test
    fun hiddenAndShortCallerNumbersAreNotSentForIdentification() {
        assertTrue(PhoneNumberCheck.i("+966 50 123 4567"))
        assertFalse(PhoneNumberCheck.i("-2"))
        assertFalse(PhoneNumberCheck.i("12345"))
        assertFalse(PhoneNumberCheck.i("+1234567890123456"))
    }
}
