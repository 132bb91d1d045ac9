package com.torvenor.who.ui.fragments.onboarding

import android.os.Bundle
import android.os.Parcelable
import com.microsoft.clarity.o3.k
import com.torvenor.who.R
import com.torvenor.who.ui.fragments.onboarding.wowFlow.model.RecentCallObject
import java.io.Serializable

/**
 * Actions leaving WelcomeV2Fragment. The legal page takes title and url as every web-view action
 * on record does.
 */
class WelcomeV2FragmentDirections private constructor() {
    private data class ActionToRecentCalls(val recentCallObject: RecentCallObject) : k {
        override fun b(): Int = R.id.action_to_recent_calls

        override fun a(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(RecentCallObject::class.java)) {
                result.putParcelable("recentCallObject", this.recentCallObject as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RecentCallObject::class.java)) {
                result.putSerializable("recentCallObject", this.recentCallObject as Serializable)
            } else {
                throw UnsupportedOperationException("${RecentCallObject::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionToLegalPage(val title: String, val url: String) : k {
        override fun b(): Int = R.id.action_to_legal_page

        override fun a(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("url", this.url)
            return result
        }
    }

    companion object {
        fun actionToRecentCalls(recentCallObject: RecentCallObject): k = ActionToRecentCalls(recentCallObject)

        fun actionToLegalPage(title: String, url: String): k = ActionToLegalPage(title, url)
    }
}
