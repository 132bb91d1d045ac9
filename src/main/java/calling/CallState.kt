package calling

import android.telecom.Call

/**
 * What the dialer is doing, as [CallManager] reports it: no call, a call ringing in (with any other call
 * already up), or a call being dialled or in progress.
 */
sealed class CallState {
    object Idle : CallState()

    data class Ringing(val call: Call, val otherCall: Call?) : CallState()

    data class Active(val call: Call) : CallState()
}

/** The call screen's names for the three states. */
typealias IdleCallState = CallState.Idle
typealias RingingCallState = CallState.Ringing
typealias ActiveCallState = CallState.Active
