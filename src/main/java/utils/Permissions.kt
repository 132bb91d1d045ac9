package utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telecom.TelecomManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.microsoft.clarity.ob.f
import java.util.UUID

/** The permissions the app checks. A null context has none of them. */

fun Context?.contactPermission(): Boolean = granted(Manifest.permission.READ_CONTACTS)

fun Context?.callLogPermission(): Boolean = granted(Manifest.permission.READ_CALL_LOG)

fun Context?.phoneStatePermission(): Boolean = granted(Manifest.permission.READ_PHONE_STATE)

fun Context?.sendSmsPermission(): Boolean = granted(Manifest.permission.SEND_SMS)

/** Whether the app may post notifications. */
fun Context?.notificationPermission(): Boolean {
    if (this == null) return false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !granted(Manifest.permission.POST_NOTIFICATIONS)) return false
    return NotificationManagerCompat.from(this).areNotificationsEnabled()
}

fun Context?.hasNotificationPermission(): Boolean = notificationPermission()

/** Whether the app may draw the caller-ID popup over other apps. */
fun Context?.isDoaPermitted(): Boolean = this != null && Settings.canDrawOverlays(this)

/** Whether the app is the default phone app. */
fun Context?.defaultPhonePermission(): Boolean {
    if (this == null) return false
    val telecom = getSystemService(Context.TELECOM_SERVICE) as? TelecomManager ?: return false
    return telecom.defaultDialerPackage == packageName
}

/** The permissions the app's caller identification needs: call log, contacts, phone state (in that order). */
internal val ESSENTIAL_PERMISSIONS = arrayOf(
    Manifest.permission.READ_CALL_LOG,
    Manifest.permission.READ_CONTACTS,
    Manifest.permission.READ_PHONE_STATE
)

fun arePermissionsGranted(context: Context?): Boolean = ESSENTIAL_PERMISSIONS.all { context.granted(it) }

/** Asks for the essential permissions not yet granted; [onResult] hears whether all are granted then. */
fun checkEssentialPermissions(fragment: Fragment, onResult: (Boolean) -> Unit) =
    requestPermissionsFor(fragment, ESSENTIAL_PERMISSIONS, onResult)

/**
 * Asks, through [fragment]'s own permission request, for the essential permissions that [activity]
 * lacks; the answer reaches the fragment's onRequestPermissionsResult with request code 888.
 * Without an activity nothing is asked.
 */
fun requestRequiredPermissions(fragment: Fragment, activity: FragmentActivity?) {
    if (activity == null) return
    requestMissingEssentials(fragment, activity)
}

/**
 * Asks, through [fragment]'s own permission request (request code 888), for the essential permissions
 * [context] lacks, in the order call log, contacts, phone state; false when none is missing and nothing
 * is asked.
 */
@Suppress("DEPRECATION")
internal fun requestMissingEssentials(fragment: Fragment, context: Context?): Boolean {
    val missing = ESSENTIAL_PERMISSIONS.filterNot { context.granted(it) }
    if (missing.isEmpty()) return false
    fragment.requestPermissions(missing.toTypedArray(), REQUIRED_PERMISSIONS_REQUEST)
    return true
}

/** Remembers that the permission dialog has been shown. */
fun setPermissionDialogShown(fragment: Fragment, shown: Boolean) =
    f(fragment.requireContext()).f3(PERMISSION_DIALOG_SHOWN, shown.toString())

/** Remembers that the answer to the permission dialog has been handled. */
fun setPermissionResultHandled(fragment: Fragment, handled: Boolean) =
    f(fragment.requireContext()).f3(PERMISSION_RESULT_HANDLED, handled.toString())

/**
 * Asks for [permissions] (those already granted count at once) and tells [onResult] whether all of
 * them are granted. The request is registered with the activity's result registry for this one call,
 * so it can be made at any point of the fragment's life.
 */
internal fun requestPermissionsFor(fragment: Fragment, permissions: Array<String>, onResult: (Boolean) -> Unit) {
    val context = fragment.requireContext()
    val missing = permissions.filterNot { context.granted(it) }
    if (missing.isEmpty()) {
        onResult(true)
        return
    }
    val registry = fragment.requireActivity().activityResultRegistry
    var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
    launcher = registry.register("permissions-" + UUID.randomUUID(), ActivityResultContracts.RequestMultiplePermissions()) { result ->
        launcher?.unregister()
        onResult(missing.all { result[it] == true })
    }
    launcher.launch(missing.toTypedArray())
}

internal fun Context?.granted(permission: String): Boolean =
    this != null && ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

private const val REQUIRED_PERMISSIONS_REQUEST = 888

private const val PERMISSION_DIALOG_SHOWN = "permission_dialog_shown"
private const val PERMISSION_RESULT_HANDLED = "permission_result_handled"
