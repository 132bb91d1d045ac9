package com.torvenor.who

import android.telecom.Call
import android.telecom.CallScreeningService

/**
 * The system binds this screening service and calls onScreenCall once for each call it screens.
 */
class CallScreenService : CallScreeningService() {
    override fun onScreenCall(details: Call.Details) {
        "state111111: $details"
    }
}
