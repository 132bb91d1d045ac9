/*
 * Records a suggested-message button event for the ringing DOA screen through the receiver's
 * logEvent.
 */
package com.torvenor.who.ui.activities.phoneCall.receivers

import kotlinx.coroutines.CoroutineScope

/** Logs DOA ringing event one. */
internal class DoaRingingEventLoggerOne(
    private val receiver: CallActionReceiver,
    private val phoneNumber: String,
) {
    suspend fun invokeTyped(scope: CoroutineScope) {
        // Event name and screen tag are fixed; only the captured phone number varies.
        CallActionReceiver.logEvent(
            receiver,
            "DOA_SUGGESTED_MESSAGE_BTN",
            phoneNumber,
            "doa_ringing",
        )
    }
}
