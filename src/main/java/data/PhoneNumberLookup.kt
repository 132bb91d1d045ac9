package data

import android.content.Context
import com.microsoft.clarity.e8.f0

/**
 * Number formatting for the call screening service, which holds one (injected); it hands on to the app's
 * number formatter (e8.f0). The service's code at hand calls none of its members beyond holding it.
 */
class PhoneNumberLookup(private val context: Context) {

    /** [number] in E.164 form, read as a number of the device's country (e8.f0.e). */
    fun format(number: String?): String? = f0.e(context, number)
}
