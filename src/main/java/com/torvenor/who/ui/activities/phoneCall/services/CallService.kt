/*
 * Receives telecom call-added and call-removed events, records each call in CallManager and drives
 * the call notification and CallingActivity from them. onCallAdded stores the call and this
 * service in CallManager, then reads CallManager.getState(), so the new call is already counted.
 * It then either posts the notification and opens the full-screen screen, or only posts the
 * notification. onCallRemoved drops the call and clears the service once the state is Idle. A
 * single shared Call.Callback cancels or updates the notification as each call's state changes.
 */
package com.torvenor.who.ui.activities.phoneCall.services

import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import android.telecom.Call
import android.telecom.InCallService
import calling.CallManager
import calls.CallNotificationManager
import calling.CallState
import com.torvenor.who.ui.activities.phoneCall.activites.CallingActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import com.microsoft.clarity.ob.f as Preferences
import com.microsoft.clarity.ob.f as DataStore
import telephony.AudioUtils
import telephony.CallUtils

@AndroidEntryPoint
class CallService : Hilt_CallService() {


    /**
     * Written with a start timestamp each time an outgoing call is added.
     */
    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var dataStore: DataStore

    @Inject
    lateinit var scope: CoroutineScope


    @Inject
    lateinit var callNotificationManager: CallNotificationManager


    /**
     * One callback instance is registered on every added call and unregistered in onCallRemoved,
     * so it keeps no per-call state. States other than the three matched are ignored.
     */
    private val callCallback = object : Call.Callback() {
        override fun onStateChanged(call: Call, state: Int) {
            super.onStateChanged(call, state)
            when (state) {
                Call.STATE_DISCONNECTED, Call.STATE_DISCONNECTING -> {
                    // Both disconnecting and disconnected cancel, so one call can trigger cancel
                    // twice.
                    callNotificationManager.cancel()
                }

                Call.STATE_ACTIVE -> {
                    // Once a call becomes active, the notification leaves bubble mode and is
                    // marked locked.
                    callNotificationManager.update(
                        isBubble = false,
                        isLocked = true
                    )
                }
            }
        }
    }

    override fun onCallAdded(call: Call) {
        super.onCallAdded(call)
        // Only outgoing calls stamp a session start, stored as epoch milliseconds converted to a
        // string.
        if (CallUtils.isOutgoing(call = call)) {
            preferences.setCallSessionStart(System.currentTimeMillis().toString())
            println("##CALL_SESSION OUTGOING onCallAdded CallSessionId=${preferences.callSessionId()}")
        }
        // Adding the call before any getState() read below means the state already includes this
        // call.
        CallManager.addCall(call)
        CallManager.setService(this)
        call.registerCallback(callCallback)
        ActivityManager.RunningAppProcessInfo().run {
            ActivityManager.getMyMemoryState(this)
        }
        val keyguard: KeyguardManager =
            getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Also passed as isLocked, so the notification matches the lock state seen at this moment.
        var locked = keyguard.isDeviceLocked

        // Full-screen call UI when the screen is off, the call is outgoing, the device is locked or the setting forces it
        if (CallUtils.isOutgoing(call = call) || (locked) || AudioUtils.callSettings(this).alwaysShowFullScreen() || !AudioUtils.powerManager(
                this
            ).isInteractive
        ) {
            // isBubble is true only if CallManager still reports Idle after this call was added.
            try {
                callNotificationManager.update(
                    isBubble = CallManager.getState() == CallState.Idle,
                    isSpammer = false,
                    isLocked = locked
                )
                val intent = CallingActivity.newIntent(context = applicationContext, callerResponse = null)
                startActivity(intent)
            } catch (e: Exception) {
                // If updating the notification or starting the activity throws, a notification is
                // still posted with only isBubble given.
                callNotificationManager.update(
                    isBubble = CallManager.getState() == CallState.Idle
                )
            }
        } else {
            // None of the full-screen conditions hold, so no activity is started; only the
            // notification appears.
            callNotificationManager.update(
                isBubble = CallManager.getState() == CallState.Idle,
                isSpammer = false,
                isLocked = false
            )
        }


    }

    override fun onCallRemoved(call: Call) {
        super.onCallRemoved(call)
        call.unregisterCallback(callCallback)
        // Captured before removeCall, so the comparison uses CallManager as it was before removal.
        val isActive = call == CallManager.activeCall()

        CallManager.removeCall(call = call)

        // Idle clears the service reference set in onCallAdded and removes the notification.
        when (CallManager.getState()) {
            CallState.Idle -> {
                CallManager.setService(null)
                callNotificationManager.cancel()
            }
            else -> {
                // This branch runs only when the state is not Idle, so isBubble is always false
                // here.
                callNotificationManager.update(
                    isBubble = CallManager.getState() == CallState.Idle
                )
                // The calling screen is reopened only when the removed call was the active one.
                if (isActive) {
                    val intent =
                        CallingActivity.newIntent(context = this, callerResponse = null)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        callNotificationManager.cancel()
    }
}
