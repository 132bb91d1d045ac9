package formatting

import com.microsoft.clarity.e8.f0
import com.torvenor.who.HawiyyahApplication
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

/** Callers' names and numbers as the call screens show them. */
object NameFormatter {

    /** [name] without the leading characters that are not letters or digits (e.g. "+", "(", "*"). */
    fun initialName(name: String): String = name.trim().dropWhile { !it.isLetterOrDigit() }

    /** The first letters of the first and last words of [name], e.g. "JD" for "John Ronald Doe". */
    fun getInitials(name: String?): String {
        val words = name.orEmpty().trim().split(WHITESPACE).map { initialName(it) }.filter { it.isNotEmpty() }
        if (words.isEmpty()) return ""
        val first = words.first().first()
        val last = if (words.size > 1) words.last().first().toString() else ""
        return (first + last).uppercase()
    }

    /** The national part of an international number, e.g. "501234567" for "+966501234567"; null when it cannot be read. */
    fun getRawNumberFromPhoneWithCountryCode(phoneWithCountryCode: String?): String? {
        if (phoneWithCountryCode.isNullOrBlank()) return null
        return runCatching {
            val util = PhoneNumberUtil.createInstance(HawiyyahApplication.applicationContext())
            util.parse(phoneWithCountryCode, null).nationalNumber.toString()
        }.getOrNull()
    }

    private val WHITESPACE = "\\s+".toRegex()
}
