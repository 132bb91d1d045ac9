package com.microsoft.clarity.y8

import android.app.Activity
import calllog.CallLogQuery

/**
 * The caller of the device's latest call that is one of the user's contacts, whom the paywall's header
 * names. The call log's own cache of the contact (its name and photo) is read; without the call-log permission
 * there is none.
 */
object t {

    /** [a] is the contact's name, [b] its photo's uri (null when it has none). */
    class Caller(private val name: String?, private val photoUri: String?) {
        fun a(): String? = name
        fun b(): String? = photoUri
    }

    @JvmStatic
    fun g(activity: Activity): Caller? =
        CallLogQuery.query(activity, isSqlAdHoc = false, isRequiredContactData = true)?.use { row ->
            // name and photo are the query's third and fourth columns
            if (row.moveToFirst()) Caller(row.getString(2), row.getString(3)) else null
        }
}
