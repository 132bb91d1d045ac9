package telephony

import android.content.Context
import android.media.AudioManager
import android.os.PowerManager
import contacts.SimAccount
import extensions.getSimAccounts

/**
 * The system services and the call settings the call screens and the in-call service read.
 */
object AudioUtils {

    @JvmStatic
    fun getAudioManager(context: Context): AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @JvmStatic
    fun powerManager(context: Context): PowerManager =
        context.getSystemService(Context.POWER_SERVICE) as PowerManager

    /** The SIMs the device can call with (see [getSimAccounts]). */
    @JvmStatic
    fun getSimAccounts(context: Context): ArrayList<SimAccount> = context.getSimAccounts()

    @JvmStatic
    fun callSettings(context: Context): CallSettings = CallSettings(context)

    @JvmStatic
    fun getConfig(context: Context): CallSettings = CallSettings(context)

    /**
     * The dialer's call settings, kept in the app's shared preferences file "call_settings"; both are off unless set.
     */
    class CallSettings(context: Context) {
        private val prefs = context.applicationContext.getSharedPreferences("call_settings", Context.MODE_PRIVATE)

        /** Open the full call screen for every call, not only when the device is locked or asleep. */
        fun alwaysShowFullScreen(): Boolean = prefs.getBoolean(KEY_ALWAYS_FULL_SCREEN, false)

        /** Keep the screen on near the ear during a call (no proximity wake lock). */
        val disableProximitySensor: Boolean get() = prefs.getBoolean(KEY_DISABLE_PROXIMITY, false)
    }

    private const val KEY_ALWAYS_FULL_SCREEN = "call_always_full_screen"
    private const val KEY_DISABLE_PROXIMITY = "call_disable_proximity_sensor"
}
