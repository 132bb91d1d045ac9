package com.microsoft.clarity.e8

import android.telephony.PhoneNumberUtils
import java.text.Normalizer

/** Normalising numbers and names before they are compared. */
object l0 {

    /** [number] reduced to what can be dialled (digits and a leading +, letters as their keypad digits); "" when nothing is left. */
    @JvmStatic
    fun n(number: String): String = PhoneNumberUtils.normalizeNumber(number) ?: ""

    /** [name] without accents and other combining marks, so "José" and "Jose" sort together. */
    @JvmStatic
    fun o(name: String): String =
        Normalizer.normalize(name, Normalizer.Form.NFD).replace(COMBINING_MARKS, "")

    private val COMBINING_MARKS = "\\p{Mn}+".toRegex()
}
