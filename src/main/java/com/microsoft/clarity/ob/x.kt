package com.microsoft.clarity.ob

import android.net.Uri

/**
 * Links to the app's web pages; WebUrls stands for this class. In the app they open in its WebView
 * screen, which the nav graphs reach through the deep link "who://web?url={url}".
 */
class x {
    companion object a_4 {

        /** The in-app link that shows [url]. */
        fun a(url: String): String = "$IN_APP_WEB_LINK?url=${Uri.encode(url)}"

        /** This object under its obfuscated name for it (`b0.a.a(url)`). */
        val a: a_4 get() = this

        /**
         * The web page of the post, hashtag or report [hash] of kind [type] (as the deep link's mode
         * names it): its in-app link, or with [external] its own address.
         */
        fun buildUrl(hash: String, type: String, external: Boolean): String =
            page("$WEB_BASE_URL$type/${Uri.encode(hash)}", external)

        fun reportUrl(hash: String, route: String, external: Boolean): String = buildUrl(hash, route, external)

        /** The in-app page listing who viewed the user's profile. */
        fun profileViewersUrl(): String = page("${WEB_BASE_URL}profile-viewers", false)

        private fun page(url: String, external: Boolean): String = if (external) url else a(url)

        private const val IN_APP_WEB_LINK = "who://web"
        private const val WEB_BASE_URL = "https://web.service.example/"
    }
}
