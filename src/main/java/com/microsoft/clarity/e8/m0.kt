package com.microsoft.clarity.e8

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils

/** Time helpers: now, time elapsed, and a call's date as the call lists show it; TimeUtils and CallTimeHelper stand for this class. */
object m0 {

    /** Now, in milliseconds since the epoch. */
    @JvmStatic
    fun d(): Long = System.currentTimeMillis()

    /** Milliseconds since [start] (a value of [d]). */
    @JvmStatic
    fun e(start: Long): Int = (d() - start).toInt()

    fun now(): Long = d()

    fun currentTimeMillis(): Long = d()

    /**
     * The date of a call made at [createdAtMillis]: its time of day when it was today, "yesterday"
     * in the device's language when it was yesterday, else [shortDate] (the date the call log keeps),
     * or the date itself when that is missing. [timeInterval] and [name] are not needed for it.
     */
    @JvmStatic
    fun h(context: Context, createdAtMillis: Long, shortDate: String?, timeInterval: Int, name: String?): String =
        when {
            DateUtils.isToday(createdAtMillis) -> DateFormat.getTimeFormat(context).format(createdAtMillis)
            DateUtils.isToday(createdAtMillis + DateUtils.DAY_IN_MILLIS) ->
                DateUtils.getRelativeTimeSpanString(createdAtMillis, d(), DateUtils.DAY_IN_MILLIS).toString()
            !shortDate.isNullOrEmpty() -> shortDate
            else -> DateFormat.getDateFormat(context).format(createdAtMillis)
        }
}
