package utils

import android.content.Context
import android.text.format.DateUtils

/** How long ago something happened ("5 minutes ago", "3 hours ago", "2 days ago"), in the device's language. */
object RelativeTimeFormatter {

    fun formatMinutes(context: Context, elapsedMillis: Long): CharSequence = ago(elapsedMillis, DateUtils.MINUTE_IN_MILLIS)

    fun formatHours(context: Context, elapsedMillis: Long): CharSequence = ago(elapsedMillis, DateUtils.HOUR_IN_MILLIS)

    fun formatDays(context: Context, elapsedMillis: Long): CharSequence = ago(elapsedMillis, DateUtils.DAY_IN_MILLIS)

    fun minutesAgo(context: Context, elapsedMillis: Long): CharSequence = formatMinutes(context, elapsedMillis)

    fun hoursAgo(context: Context, elapsedMillis: Long): CharSequence = formatHours(context, elapsedMillis)

    fun daysAgo(context: Context, elapsedMillis: Long): CharSequence = formatDays(context, elapsedMillis)

    fun minutes(context: Context, elapsedMillis: Long): CharSequence = formatMinutes(context, elapsedMillis)

    fun hours(context: Context, elapsedMillis: Long): CharSequence = formatHours(context, elapsedMillis)

    fun days(context: Context, elapsedMillis: Long): CharSequence = formatDays(context, elapsedMillis)

    /** [elapsedMillis] ago, counted in whole [unitMillis]. */
    private fun ago(elapsedMillis: Long, unitMillis: Long): CharSequence {
        val now = System.currentTimeMillis()
        return DateUtils.getRelativeTimeSpanString(now - elapsedMillis, now, unitMillis)
    }
}
