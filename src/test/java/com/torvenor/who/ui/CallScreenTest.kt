package com.torvenor.who.ui

import android.Manifest
import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.telecom.Call
import android.telecom.InCallAdapter
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.android.internal.telecom.IInCallAdapter
import com.torvenor.who.R
import com.torvenor.who.ui.activities.HomeActivity
import com.torvenor.who.ui.activities.phoneCall.activites.CallingActivity
import com.torvenor.who.ui.activities.phoneCall.services.CallService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.CallDetailsBuilder
import org.robolectric.shadows.ShadowCall
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import java.lang.reflect.Proxy

/**
 * A call as Telecom hands it to the in-call service: from or to [number], in [state], dialled from here when
 * [outgoing]; the SIM the app picks for it is added to [chosenSims].
 */
fun telecomCall(
    number: String, state: Int, outgoing: Boolean = false, chosenSims: MutableList<PhoneAccountHandle> = mutableListOf()
): Call {
    val telecom = Proxy.newProxyInstance(IInCallAdapter::class.java.classLoader, arrayOf(IInCallAdapter::class.java)) { _, method, args ->
        if (method.name == "phoneAccountSelected") chosenSims += args[1] as PhoneAccountHandle
        null
    } as IInCallAdapter
    val call = ReflectionHelpers.callConstructor(
        Call::class.java, from(android.telecom.Phone::class.java, null), from(String::class.java, "call-$number"),
        from(InCallAdapter::class.java, InCallAdapter(telecom)), from(String::class.java, "com.torvenor.who"),
        from(Int::class.javaPrimitiveType, 35),
    )
    Shadow.extract<ShadowCall>(call).setDetails(
        CallDetailsBuilder.newBuilder().setHandle(Uri.fromParts("tel", number, null)).setState(state)
            .setCallDirection(if (outgoing) Call.Details.DIRECTION_OUTGOING else Call.Details.DIRECTION_INCOMING).build()
    )
    Shadow.extract<ShadowCall>(call).setState(state)
    return call
}

/**
 * The call handling Telecom reaches once the app is the default phone app (which takes Home's dial intent): the
 * in-call service, the call screen the service or its notification opens, the call screening service.
 */
@RunWith(RobolectricTestRunner::class)
class CallScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private val service by lazy { Robolectric.setupService(CallService::class.java) }
    private val calls = mutableListOf<Call>()
    private val screens = mutableListOf<ActivityController<CallingActivity>>()

    private fun addCall(call: Call) = call.also { calls += it; service.onCallAdded(it) }

    private fun callScreen(intent: Intent = CallingActivity.newIntent(app, null)): CallingActivity =
        Robolectric.buildActivity(CallingActivity::class.java, intent).setup().also { screens += it }.get().also {
            shadowOf(Looper.getMainLooper()).idle()
        }

    /** The device is locked (Robolectric's keyguard takes the call screen's dismiss request only then). */
    @Before
    fun lockedDevice() {
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
    }

    /** The calls end and their screens close (the call manager outlives a test). */
    @After
    fun callsEnd() {
        screens.forEach { it.destroy() }
        calls.forEach { service.onCallRemoved(it) }
    }

    @Test
    fun theCallScreenClosesAtOnceWhenThereIsNoCall() {
        val screen = Robolectric.buildActivity(CallingActivity::class.java).setup().get()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aCallThatRingsWhileAnotherIsUpShowsAsWaiting() {
        addCall(telecomCall("+15550001111", Call.STATE_ACTIVE))
        addCall(telecomCall("+15550002222", Call.STATE_RINGING))

        val screen = callScreen()

        assertEquals(app.getString(R.string.callWaiting), screen.findViewById<TextView>(R.id.callStatusLabel).text.toString())
        assertEquals("+15550001111", screen.findViewById<TextView>(R.id.holdStatusLabel).text.toString())
    }

    @Test
    fun theSimChooserListsTheSimsAndTheCallIsPlacedWithTheOneChosen() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val telecom = app.getSystemService(TelecomManager::class.java)
        val sims = listOf("SIM 1", "SIM 2").map { label ->
            PhoneAccountHandle(ComponentName("com.android.phone", "Telephony"), label).also {
                telecom.registerPhoneAccount(
                    PhoneAccount.builder(it, label).setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).build()
                )
                shadowOf(telecom).enablePhoneAccount(it, true)
                shadowOf(app.getSystemService(TelephonyManager::class.java)).setPhoneAccountHandleSubscriptionId(it, label.last().digitToInt())
            }
        }
        val chosen = mutableListOf<PhoneAccountHandle>()
        // a call dialled from here waits for its SIM; the service opens the call screen for it
        addCall(telecomCall("+15550003333", Call.STATE_SELECT_PHONE_ACCOUNT, outgoing = true, chosenSims = chosen))
        callScreen(shadowOf(app).nextStartedActivity)
        // the screen turns while the chooser shows
        val screen = screens.last().recreate().get().also { shadowOf(Looper.getMainLooper()).idle() }

        val chooser = screen.supportFragmentManager.findFragmentByTag("sim_selection_dialog_fragment") as DialogFragment
        val choices = chooser.requireView().findViewById<RadioGroup>(R.id.selectSimRadioGroup)
        assertEquals(listOf("1 - SIM 1", "2 - SIM 2"), (0 until choices.childCount).map { (choices.getChildAt(it) as RadioButton).text.toString() })
        choices.getChildAt(1).performClick()

        assertEquals(listOf(sims[1]), chosen)
    }

    @Test
    fun homeTakesTheDialIntentThatTheDefaultPhoneAppMustTake() {
        for (dial in listOf(Intent(Intent.ACTION_DIAL), Intent(Intent.ACTION_DIAL, Uri.parse("tel:+15550001111")))) {
            val handlers = app.packageManager.queryIntentActivities(dial.setPackage(app.packageName), 0)
            assertEquals(listOf(HomeActivity::class.java.name), handlers.map { it.activityInfo.name })
        }
    }
}
