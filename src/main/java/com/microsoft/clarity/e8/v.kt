package com.microsoft.clarity.e8

import android.app.role.RoleManager
import android.content.res.Resources
import android.os.Build
import com.torvenor.who.HawiyyahApplication
import java.util.Locale

/** The user's language and the phone role the app holds; AppLanguage and LocaleHelper stand for this class. */
object v {

    /** The language the app shows, e.g. "en" or "ar". */
    @JvmStatic
    fun a(): String? = Locale.getDefault().language.takeIf { it.isNotEmpty() }

    /**
     * The phone role the app holds, sent with caller lookups: "dialer" when it is the default phone
     * app, "call_screening" when it screens calls, else "none".
     */
    @JvmStatic
    fun b(): String {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return ROLE_NONE
        val roleManager = runCatching {
            HawiyyahApplication.applicationContext().getSystemService(RoleManager::class.java)
        }.getOrNull() ?: return ROLE_NONE
        return when {
            roleManager.isRoleHeld(RoleManager.ROLE_DIALER) -> ROLE_DIALER
            roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING) -> ROLE_CALL_SCREENING
            else -> ROLE_NONE
        }
    }

    fun currentLanguage(): String? = a()

    fun current(): String? = a()

    /** The device's own language, whatever language the app shows. */
    fun defaultLanguage(): String? =
        Resources.getSystem().configuration.locales[0]?.language?.takeIf { it.isNotEmpty() }

    private const val ROLE_DIALER = "dialer"
    private const val ROLE_CALL_SCREENING = "call_screening"
    private const val ROLE_NONE = "none"
}
