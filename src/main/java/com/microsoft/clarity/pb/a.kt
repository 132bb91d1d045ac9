package com.microsoft.clarity.pb

import android.telephony.PhoneNumberUtils

/** Phone-number checks. */
object a {

    /**
     * Whether [number] can be a real caller's number: once reduced to what can be dialled, it has
     * between 7 and 15 digits (15 being the longest international number). Hidden and unknown
     * callers, which the call log keeps as "-1", "-2" and the like, are not.
     */
    @JvmStatic
    fun i(number: String): Boolean {
        val digits = (PhoneNumberUtils.normalizeNumber(number) ?: "").count { it.isDigit() }
        return digits in MIN_DIGITS..MAX_DIGITS
    }

    private const val MIN_DIGITS = 7
    private const val MAX_DIGITS = 15
}
