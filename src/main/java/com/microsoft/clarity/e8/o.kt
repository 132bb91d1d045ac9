package com.microsoft.clarity.e8

import android.content.Context
import utils.callLogPermission
import utils.contactPermission

/** Permission checks. */
object o {

    /** Whether the app may read the contacts. */
    @JvmStatic
    fun r(context: Context): Boolean = context.contactPermission()

    /** [r] under map M2's name for it (y8.o.n). */
    @JvmStatic
    fun n(context: Context): Boolean = r(context)

    /** Whether the app may read the call log (map M2's y8.o.o). */
    @JvmStatic
    fun o(context: Context): Boolean = context.callLogPermission()
}
