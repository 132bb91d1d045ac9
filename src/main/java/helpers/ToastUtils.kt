package helpers

import android.content.Context
import com.torvenor.who.WhoApplication
import screening.ScreeningRequest

/**
 * The call screening service's helpers (Java reaches Kotlin's default arguments through the `$default`-shaped
 * overload): the block-list check, the screening setting and the options of a screening request.
 */
object ToastUtils {

    /** Whether [number] is on the user's block list (the app's BlockingManager). */
    @JvmStatic
    fun isBlockedNumber(context: Context, number: String, phoneWithCountryCode: String? = null): Boolean =
        (context.applicationContext as WhoApplication).component.blockingManager.isBlocked(number, phoneWithCountryCode)

    /** [isBlockedNumber] with its default arguments: bit 2 of [mask] leaves phoneWithCountryCode at null. */
    @JvmStatic
    fun isBlockedNumber(context: Context, number: String, phoneWithCountryCode: String?, mask: Int, marker: Any?): Boolean =
        isBlockedNumber(context, number, if (mask and 2 != 0) null else phoneWithCountryCode)

    @JvmStatic
    fun screeningSettings(context: Context): ScreeningSettings = ScreeningSettings(context)

    /** The options of a screening request: reject numbers not in the phone book, reject numbers on the spam list. */
    @JvmStatic
    fun createOptions(context: Context, rejectUnknown: Boolean, rejectSpam: Boolean): ScreeningRequest.Options =
        ScreeningRequest.Options(rejectUnknown, rejectSpam)

    /** The user's call screening setting, kept with the call settings; off unless set. */
    class ScreeningSettings(context: Context) {
        private val prefs = context.applicationContext.getSharedPreferences("call_settings", Context.MODE_PRIVATE)

        fun isEnabled(): Boolean = prefs.getBoolean("call_screening_enabled", false)
    }
}
