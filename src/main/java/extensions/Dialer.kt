package extensions

import android.content.Context
import utils.defaultPhonePermission

/** Whether the app is the default phone app. */
fun Context.isDefaultDialer(): Boolean = defaultPhonePermission()
