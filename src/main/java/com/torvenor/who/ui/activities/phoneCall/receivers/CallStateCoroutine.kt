/*
 * Handles the end of a call using the shared isRinging and isOutgoingCall flags on
 * CallActionReceiver. It posts the matching pair of DoaEvents and logs the call as missed,
 * received or outgoing. It then clears call state and tells the receiver that the call ended.
 */
package com.torvenor.who.ui.activities.phoneCall.receivers

import android.content.Context
import events.DoaEvent

internal class CallStateCoroutine(
    private val phoneNumber: String?,
    private val context: Context?,
    private val receiver: CallActionReceiver,
    private val callerName: String?,
) {
    fun invokeCoroutine() {
        // Incoming call ended (missed or received)
        if (!phoneNumber.isNullOrEmpty() && CallActionReceiver.isRinging == true) {
            context?.let {
                receiver.postDoaEvent(DoaEvent.DOA_PHONE_IDLE.value)
                receiver.postDoaEvent(DoaEvent.DOA_AC_INITIATE_WORKER.value)
                // Inside this branch isRinging is already true, so only isOutgoingCall decides.
                // False gives missed_call, while true or null gives received_call.
                val isMissedCall =
                    CallActionReceiver.isRinging == true && CallActionReceiver.isOutgoingCall == false
                receiver.logCall(
                    context = it,
                    phoneNumber = phoneNumber,
                    callerName = callerName,
                    isMissed = isMissedCall,
                    type = if (isMissedCall) "missed_call" else "received_call"
                )
            }
            // These resets run even when context is null, so the shared flags are cleared even if
            // no event or log was sent.
            CallActionReceiver.isRinging = false
            CallActionReceiver.isOutgoingCall = false
            CallActionReceiver.phoneNumber = null
            CallActionReceiver.callerName = null
        }

        // Outgoing call handling
        else if (!phoneNumber.isNullOrEmpty() && CallActionReceiver.isRinging == false && CallActionReceiver.isOutgoingCall == true) {
            context?.let {
                receiver.postDoaEvent(DoaEvent.DOA_PHONE_OUTGOING_IDLE.value)
                receiver.postDoaEvent(DoaEvent.DOA_AC_INITIATE_OUTGOING_WORKER.value)
                receiver.logCall(
                    context = it,
                    phoneNumber = phoneNumber,
                    callerName = callerName,
                    isMissed = false,
                    type = "outgoing_call"
                )
            }
        }

        // Cleanup
        receiver.clearCallState()

        // clearCallState runs after every call, but onCallEnded needs both a non-empty number and
        // a context.
        if (!phoneNumber.isNullOrEmpty()) {
            context?.let { receiver.onCallEnded(it) }
        }
    }
}
