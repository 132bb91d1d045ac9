package com.torvenor.who.ui.fragments.callhistory

import android.os.Bundle
import com.microsoft.clarity.o3.a
import com.microsoft.clarity.o3.k
import com.torvenor.who.R

/**
 * Actions leaving CallHistoryConsentFragment, which reaches them through AppAction. The web page
 * takes its address under url, as every web-view action on record does.
 */
class CallHistoryConsentDirections private constructor() {
    private data class OpenWebPage(val title: String, val address: String) : k {
        override fun b(): Int = R.id.open_web_page

        override fun a(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("url", this.address)
            return result
        }
    }

    object AppAction {
        fun navigateAway(): k = a(R.id.navigate_away)

        fun openWebPage(title: String, address: String): k = OpenWebPage(title, address)
    }
}
