package extensions

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import contacts.SimAccount
import utils.phoneStatePermission

/**
 * The SIMs the device can place calls with (Telecom's call-capable phone accounts), in Telecom's
 * order, each with the slot of its active subscription. Empty without the phone-state permission.
 */
@SuppressLint("MissingPermission")
fun Context.getSimAccounts(): ArrayList<SimAccount> {
    val accounts = ArrayList<SimAccount>()
    if (!phoneStatePermission()) return accounts
    val telecomManager = getSystemService(TelecomManager::class.java) ?: return accounts
    val subscriptions = getSystemService(SubscriptionManager::class.java)?.activeSubscriptionInfoList.orEmpty()
    telecomManager.callCapablePhoneAccounts.forEachIndexed { index, handle ->
        val phoneAccount = telecomManager.getPhoneAccount(handle) ?: return@forEachIndexed
        val subscription = subscriptionOf(handle, subscriptions)
        accounts.add(
            SimAccount(
                handle = handle,
                label = phoneAccount.label?.toString().orEmpty(),
                simSlot = subscription?.let { it.simSlotIndex + 1 } ?: index + 1,
            )
        )
    }
    return accounts
}

/** The active subscription behind [handle]: by its subscription id, or (older devices) by the SIM's ICCID. */
private fun Context.subscriptionOf(handle: PhoneAccountHandle, subscriptions: List<SubscriptionInfo>): SubscriptionInfo? {
    val subscriptionId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        getSystemService(TelephonyManager::class.java)?.getSubscriptionId(handle)
    } else {
        handle.id.toIntOrNull()
    }
    return subscriptions.firstOrNull { it.subscriptionId == subscriptionId }
        ?: subscriptions.firstOrNull { !it.iccId.isNullOrEmpty() && it.iccId == handle.id }
}
