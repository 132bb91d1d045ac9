package telephony

import android.os.Build
import android.telecom.Call

/** What the call screens read off a Telecom call. */
object CallUtils {

    /** The call's state (Call.STATE_*); a missing call counts as disconnected. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getState(call: Call?): Int {
        if (call == null) return Call.STATE_DISCONNECTED
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) call.details.state else call.state
    }

    /** Whether the call was placed from this device (Telecom's call direction; dialling before API 29). */
    @JvmStatic
    fun isOutgoing(call: Call?): Boolean {
        if (call == null) return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            call.details.callDirection == Call.Details.DIRECTION_OUTGOING
        } else {
            val state = getState(call)
            state == Call.STATE_DIALING || state == Call.STATE_CONNECTING || state == Call.STATE_SELECT_PHONE_ACCOUNT
        }
    }

    /** Seconds since the call was connected; 0 before it connects. */
    @JvmStatic
    fun getDuration(call: Call?): Int {
        val connectTime = call?.details?.connectTimeMillis ?: 0L
        if (connectTime <= 0L) return 0
        return ((System.currentTimeMillis() - connectTime) / 1000L).toInt()
    }

    /** Whether the call is a conference of several parties. */
    @JvmStatic
    fun isConference(call: Call?): Boolean =
        call?.details?.hasProperty(Call.Details.PROPERTY_CONFERENCE) == true
}
