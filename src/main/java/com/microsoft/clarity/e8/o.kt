package com.microsoft.clarity.e8

import android.content.Context
import utils.callLogPermission
import utils.contactPermission

/** Permission checks. */
object o {

    /** Whether the app may read the contacts. */
    @JvmStatic
    fun r(context: Context): Boolean = context.contactPermission()

    /** Whether the app may read the call log. */
    @JvmStatic
    fun a(context: Context): Boolean = context.callLogPermission()

    /** [r] and [a] under the second build's names for them (y8.o.n, y8.o.o). */
    @JvmStatic
    fun n(context: Context): Boolean = r(context)

    @JvmStatic
    fun o(context: Context): Boolean = a(context)
}
