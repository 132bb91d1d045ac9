package com.microsoft.clarity.ob

import android.net.Uri

/**
 * Links to the app's in-app web page: the nav graphs open a web address in the app's WebView screen
 * through the deep link "who://web?url={url}".
 */
class x {
    companion object a_4 {

        /** The in-app link that shows [url]. */
        fun a(url: String): String = "$IN_APP_WEB_LINK?url=${Uri.encode(url)}"

        private const val IN_APP_WEB_LINK = "who://web"
    }
}
