package com.microsoft.clarity.ob

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Dates as the backend and the spam-list schedule take them. */
object v {

    /** Now, as the backend writes dates ("2024-05-01 13:45:00"). */
    @JvmStatic
    fun d(): String = SimpleDateFormat(DATE_FORMAT, Locale.US).format(Date())

    /**
     * When the spam list is next due for an update: a day from now, or 15 minutes in a debug build,
     * the periods its update job repeats at.
     */
    @JvmStatic
    fun l(): Long =
        System.currentTimeMillis() + if (j.j()) TimeUnit.MINUTES.toMillis(15) else TimeUnit.HOURS.toMillis(24)

    private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
}
