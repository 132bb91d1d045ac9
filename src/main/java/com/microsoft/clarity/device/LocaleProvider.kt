package com.microsoft.clarity.device

import utils.getDeviceLanguage

/** The device's language, as requests to the backend send it (`lang`). */
object LocaleProvider {

    /** The language code of the device's locale (e.g. "en"), or null when it has none. */
    @JvmStatic
    fun getLanguage(): String? = getDeviceLanguage()
}
