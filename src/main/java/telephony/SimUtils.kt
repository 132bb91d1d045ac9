package telephony

import android.content.Intent
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import androidx.fragment.app.FragmentActivity
import com.torvenor.who.SimSelectionDialogFragment
import extensions.getPreferences
import extensions.getSimAccounts

/** Choosing the SIM a call that waits for one (Call.STATE_SELECT_PHONE_ACCOUNT) is placed with. */
object SimUtils {

    /**
     * Hands [callback] the SIM to call [number] with: the one the intent names, else the one remembered
     * for the number (by its label), else the one the user picks in the SIM chooser.
     */
    @JvmStatic
    fun selectPhoneAccount(
        activity: FragmentActivity,
        intent: Intent?,
        number: String,
        callback: (PhoneAccountHandle) -> Unit,
    ) {
        val fromIntent = intent?.getParcelableExtra<PhoneAccountHandle>(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE)
        if (fromIntent != null) {
            callback(fromIntent)
            return
        }
        val remembered = activity.getPreferences().getSimForNumber(number)
        val account = remembered?.let { label -> activity.getSimAccounts().firstOrNull { it.label == label } }
        if (account != null) {
            callback(account.handle)
            return
        }
        SimSelectionDialogFragment.newInstance(number, callback)
            .show(activity.supportFragmentManager, "sim_selection_dialog_fragment")
    }
}
