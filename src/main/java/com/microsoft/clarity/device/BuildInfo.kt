package com.microsoft.clarity.device

import utils.getAppVersionName

/** The app's build and platform, as requests to the backend send them (`app_version`, `os`). */
object BuildInfo {

    /** The app's version name. */
    @JvmStatic
    fun getAppVersion(): String = getAppVersionName()

    /** The platform, "android", as the app's other requests name it. */
    @JvmStatic
    fun getOs(): String = "android"
}
