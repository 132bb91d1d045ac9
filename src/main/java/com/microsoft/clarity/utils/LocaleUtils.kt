package com.microsoft.clarity.utils

import com.microsoft.clarity.e8.v

/** The paywall sheet's name (Java cannot import under another name) for e8.v's current language. */
object LocaleUtils {

    @JvmStatic
    fun getCurrentLanguage(): String? = v.a()
}
