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

    /**
     * The call screening switch: the protection settings' protection_enabled, in the remote settings the app keeps
     * (as ProtectionViewModel.isProtectionEnabled reads it); off unless set.
     */
    class ScreeningSettings(context: Context) {
        private val preferences = (context.applicationContext as WhoApplication).component.preferences

        fun isEnabled(): Boolean = preferences.q0()?.protectionScreenSettings?.protectionEnabled ?: false
    }
}
