package utils

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.telephony.SubscriptionManager
import androidx.fragment.app.Fragment
import com.microsoft.clarity.ob.f
import com.torvenor.who.ui.activities.HomeActivity
import sync.ContactsSyncer

/** The phone permissions and roles the onboarding and the after-call screens check, and placing a call. */
object CallHelper {

    fun hasCallLogPermission(context: Context?): Boolean = context.callLogPermission()

    fun hasContactsPermission(context: Context?): Boolean = context.contactPermission()

    fun hasContactsPermissions(context: Context?): Boolean = context.contactPermission()

    fun hasPhonePermission(context: Context?): Boolean = context.phoneStatePermission()

    fun hasCallLogAccess(context: Context?): Boolean = context.callLogPermission()

    /** Whether the app can read the calls it identifies: call log and phone state. */
    fun hasCallPermissions(context: Context?): Boolean = context.callLogPermission() && context.phoneStatePermission()

    /** Whether the app may place calls. */
    fun hasCallPermission(context: Context?): Boolean = context.granted(Manifest.permission.CALL_PHONE)

    fun hasPermission(context: Context?): Boolean = hasCallPermission(context)

    /** Whether the essential permissions (call log, contacts, phone state) are all granted. */
    fun hasRequiredPermissions(context: Context?): Boolean = arePermissionsGranted(context)

    /**
     * Asks for the essential permissions not yet granted through the fragment's own permission
     * request: the answer comes to the fragment's onRequestPermissionsResult with request code 888,
     * one result per permission asked, in the order call log, contacts, phone state. When all are
     * granted already nothing is asked and [onResult] hears true at once.
     */
    fun requestPermissions(fragment: Fragment, onResult: (Boolean) -> Unit) {
        if (!requestMissingEssentials(fragment, fragment.context)) onResult(true)
    }

    /** Asks for the permission to place calls. */
    fun requestCallPermission(fragment: Fragment) =
        requestPermissionsFor(fragment, arrayOf(Manifest.permission.CALL_PHONE)) {}

    fun requestPermission(fragment: Fragment) = requestCallPermission(fragment)

    /** Whether the app holds the call-screening role, which lets it identify calls. */
    fun isCallScreeningActive(context: Context?): Boolean {
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return false
        val roleManager = context.getSystemService(RoleManager::class.java) ?: return false
        return roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)
    }

    /** Remembers that the call-log permission has been asked for. */
    fun markCallLogsRequested(fragment: Fragment, requested: Boolean) =
        f(fragment.requireContext()).f3(CALL_LOGS_REQUESTED, requested.toString())

    /** Remembers that the contacts permission has been asked for. */
    fun markContactsRequested(fragment: Fragment, requested: Boolean) =
        f(fragment.requireContext()).f3(CONTACTS_REQUESTED, requested.toString())

    /** Starts syncing the phone book (and then the call history) with the app. */
    fun syncContacts(fragment: Fragment) =
        ContactsSyncer.sync(fragment.requireContext(), null, null, null)

    /** Leaves the onboarding for the home screen; [activity], the onboarding's, is finished. */
    fun navigateTo(fragment: Fragment, activity: Activity?) {
        fragment.startActivity(Intent(fragment.requireContext(), HomeActivity::class.java))
        activity?.finish()
    }

    /** Calls [number]: straight away when the app may place calls, else through the phone app's dial pad. */
    fun dial(fragment: Fragment, number: String) {
        val uri = Uri.fromParts("tel", number, null)
        val action = if (hasCallPermission(fragment.context)) Intent.ACTION_CALL else Intent.ACTION_DIAL
        fragment.startActivity(Intent(action, uri))
    }

    /** The subscription id of the SIM used for calls, as text. */
    fun getSimId(activity: Activity): String = SubscriptionManager.getDefaultVoiceSubscriptionId().toString()

    private const val CALL_LOGS_REQUESTED = "call_logs_requested"
    private const val CONTACTS_REQUESTED = "contacts_requested"
}
