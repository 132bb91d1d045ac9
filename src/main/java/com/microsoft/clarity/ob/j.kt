package com.microsoft.clarity.ob

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.widget.Toast
import com.torvenor.who.HawiyyahApplication

/** Small UI helpers and the app's debug flag. */
object j {

    /**
     * Whether this is a debuggable build of the app. Debug builds shorten the app's waiting times
     * (minutes for days) so that they can be tried out.
     */
    @JvmStatic
    fun j(): Boolean = runCatching {
        HawiyyahApplication.applicationContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }.getOrDefault(false)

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
}
