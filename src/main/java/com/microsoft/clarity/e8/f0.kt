package com.microsoft.clarity.e8

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

/**
 * The device's country and phone numbers written the way the backend keys them; PhoneNumberFormatter
 * stands for this class.
 */
object f0 {

    /** The device's country as its two-letter code (e.g. "SA"): the SIM's, else the network's, else the locale's. */
    @JvmStatic
    fun f(context: Context): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val iso = listOf(
            runCatching { telephony?.simCountryIso }.getOrNull(),
            runCatching { telephony?.networkCountryIso }.getOrNull(),
            Locale.getDefault().country
        ).firstOrNull { !it.isNullOrBlank() }
        return iso.orEmpty().uppercase(Locale.US)
    }

    /**
     * [number] in E.164 form (e.g. "+966501234567"), read as a number of the device's country when it
     * has no country code; null when it is not a phone number.
     */
    @JvmStatic
    fun e(context: Context?, number: String?): String? {
        if (context == null || number.isNullOrBlank()) return null
        return PhoneNumberUtils.formatNumberToE164(number, f(context))
    }

    fun format(context: Context?, number: String?): String? = e(context, number)

    /** The two-letter code of the country [number] belongs to; null when it cannot be told. */
    fun regionOf(context: Context?, number: String?): String? {
        val e164 = e(context, number) ?: return null
        return runCatching {
            val util = PhoneNumberUtil.createInstance(context!!.applicationContext)
            util.getRegionCodeForNumber(util.parse(e164, null))
        }.getOrNull()?.takeIf { it.length == 2 }
    }

    /** The name, in the device's language, of the country [number] belongs to; null when it cannot be told. */
    fun getCountryName(context: Context?, number: String?): String? =
        regionOf(context, number)?.let { countryName(it) }

    /** The name, in the device's language, of the country with the two-letter code [regionCode]. */
    fun countryName(regionCode: String?): String? =
        regionCode?.takeIf { it.isNotBlank() }?.let { Locale("", it).displayCountry.takeIf { name -> name.isNotEmpty() } }
}
