package extensions

import android.text.format.DateUtils

/** Call durations as the call screen shows them. */
object DurationFormatter {

    /** [seconds] as "MM:SS", or "H:MM:SS" from an hour on. */
    fun formatDuration(seconds: Number): String = DateUtils.formatElapsedTime(seconds.toLong())
}
