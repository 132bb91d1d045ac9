package contacts

import android.telecom.PhoneAccountHandle

/**
 * One SIM the device can call with: its phone account's [handle], its [label] as the system names it,
 * and its [simSlot], counted from 1.
 */
data class SimAccount(
    val handle: PhoneAccountHandle,
    val label: String,
    val simSlot: Int,
)
