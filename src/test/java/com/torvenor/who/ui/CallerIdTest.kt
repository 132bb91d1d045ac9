package com.torvenor.who.ui

import android.Manifest
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.telecom.Call
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import com.torvenor.who.R
import com.torvenor.who.WhoApplication
import com.torvenor.who.backend.BackendTest
import com.torvenor.who.database.entity.SpamCallDB
import com.torvenor.who.database.entity.User
import com.torvenor.who.startProcess
import com.torvenor.who.ui.activities.DOAPopupParentActivity
import com.torvenor.who.ui.activities.phoneCall.activites.CallingActivity
import com.torvenor.who.ui.activities.phoneCall.services.CallService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSettings

/**
 * Caller ID as Android drives it: phone-state broadcasts reach the manifest's receiver, on a device where the app
 * is not the default phone app and may draw over other apps, against the backend stand-in.
 */
class CallerIdTest : BackendTest() {

    private val component get() = (app as WhoApplication).component

    @Before
    fun signedInUser() {
        startProcess(app)
        signIn()
        runBlocking { component.userDBRepository.b(User(userId = 1)) }
        ShadowSettings.setCanDrawOverlays(true)
        // the pop-up's window is kept for the process, which Robolectric shares between tests
        WhoApplication.view = null
        WhoApplication.windowsManager = null
    }

    private fun phoneState(state: String, number: String? = null) {
        val intent = Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state)
        number?.let { intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, it) }
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The device's network is up and checked (the caller search's work waits for it). */
    private fun online() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCallbacksEnabled(true)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    private val popup: View? get() = WhoApplication.view?.takeIf { it.isAttachedToWindow }

    /** The pop-up's caller name once it reads [name]. */
    private fun awaitCallerName(name: String) =
        await { popup?.findViewById<TextView>(R.id.tvCallerName)?.text?.toString()?.takeIf { it == name } }

    @Test
    fun aNumberMarkedSpamShowsThePopUpWithItsSpamWarning() {
        runBlocking {
            component.database.getFourthDao().insert(
                SpamCallDB(originalPhoneNumber = "+15550009999", phoneNumber = "+15550009999", type = 2, name = "Loan offers")
            )
        }
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+15550009999")

        awaitCallerName("Loan offers")
        assertEquals(View.VISIBLE, popup!!.findViewById<View>(R.id.layoutStatusNotSaved).visibility)
    }

    @Test
    fun anUnknownNumberShowsTheNameTheSearchFinds() {
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+14155550101")

        awaitCallerName("Nora Vale")
    }

    @Test
    fun theCallsEndTakesThePopUpDownAndOpensTheAfterCallPopUp() {
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+14155550101")
        await { popup }

        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "+14155550101")

        val afterCall = await { shadowOf(app).nextStartedActivity }
        assertEquals(DOAPopupParentActivity::class.java.name, afterCall.component?.className)
        assertEquals("+14155550101", afterCall.getStringExtra(DOAPopupParentActivity.EXTRA_PHONE_NUMBER))
        assertNull(popup)
    }

    @Test
    fun theCallScreenOfANumberTheSearchFoundShowsItsName() {
        // the app is the default phone app: the ring starts the caller search, and Telecom hands the call to the service
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(app.packageName)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+14155550101")
        val service = Robolectric.setupService(CallService::class.java)
        val call = telecomCall("+14155550101", Call.STATE_RINGING).also { service.onCallAdded(it) }
        val screen = Robolectric.buildActivity(CallingActivity::class.java, CallingActivity.newIntent(app, null)).setup()
        try {
            await {
                online() // told again while waiting: WorkManager registers for the network change in its own time
                screen.get().findViewById<TextView>(R.id.callerName).text?.toString()?.takeIf { it == "Nora Vale" }
            }
        } finally {
            screen.destroy()
            service.onCallRemoved(call)
        }
    }

    @Test
    fun aRingWithoutANumberShowsNothing() {
        phoneState(TelephonyManager.EXTRA_STATE_RINGING)

        assertNull(WhoApplication.view)
    }

    @Test
    fun withoutTheOverlayPermissionTheCallerIsNamedInANotification() {
        ShadowSettings.setCanDrawOverlays(false)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+14155550101")

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val shown = await { notifications.allNotifications.firstOrNull() }
        assertEquals("Nora Vale", shadowOf(shown).contentTitle.toString())
        assertNull(popup)
    }
}
