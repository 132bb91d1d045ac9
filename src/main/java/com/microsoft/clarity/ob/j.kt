package com.microsoft.clarity.ob

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.widget.Toast
import com.google.gson.JsonParser
import com.torvenor.who.HawiyyahApplication

/** Small UI helpers (toasts) and the app's debug flag; ToastUtils stands for this class. */
object j {

    /**
     * Whether this is a debuggable build of the app. Debug builds shorten the app's waiting times
     * (minutes for days) so that they can be tried out.
     */
    @JvmStatic
    fun j(): Boolean = runCatching {
        HawiyyahApplication.applicationContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }.getOrDefault(false)

    /**
     * The remote settings bundled with the app (assets/remote_settings.json), for when neither the API
     * nor Firebase answers; null when the app carries none or it does not parse.
     */
    @JvmStatic
    fun i(context: Context): Any? = runCatching {
        context.assets.open(LOCAL_SETTINGS_FILE).bufferedReader().use { JsonParser.parseString(it.readText()) }
    }.getOrNull()

    private const val LOCAL_SETTINGS_FILE = "remote_settings.json"

    @JvmStatic
    fun u(context: Context?, message: String?, duration: Int) {
        if (context != null) Toast.makeText(context, message, duration).show()
    }

    @JvmStatic
    fun t(context: Context?, messageResId: Int, duration: Int) {
        if (context != null) Toast.makeText(context, messageResId, duration).show()
    }

    @JvmStatic
    fun n(activity: Activity?) {
        activity?.finish()
    }

    /** [n] and [u] as the extensions the second build calls them (`activity.n()`, `context.u(message, duration)`). */
    @JvmName("finishExtension")
    fun Activity?.n() = n(this)

    @JvmName("toastExtension")
    fun Context?.u(message: String?, duration: Int) = u(this, message, duration)

    fun showToast(context: Context?, message: String?) = u(context, message, Toast.LENGTH_SHORT)

    fun showToast(context: Context?, messageResId: Int) = t(context, messageResId, Toast.LENGTH_SHORT)

    /** Shows what went wrong in [error]. */
    fun showError(context: Context?, error: Throwable) = u(context, error.localizedMessage ?: error.toString(), Toast.LENGTH_LONG)
}
