package utils

import android.content.Context
import com.microsoft.clarity.e8.f0

/** [number] with its country code, in E.164 form; null when it is not a phone number. */
fun toPhoneWithCountryCode(context: Context?, number: String?): String? = f0.e(context, number)

/** The two-letter code of the country [number] belongs to; null when it cannot be told. */
fun toCarrierName(context: Context?, number: String?): String? = f0.regionOf(context, number)

/** The name, in the device's language, of the country with the two-letter code [countryCode]. */
fun toCountryName(context: Context?, countryCode: String?): String? = f0.countryName(countryCode)
