package com.torvenor.who.ui.fragments.onboarding

import android.os.Bundle
import android.os.Parcelable
import com.microsoft.clarity.o3.k
import com.torvenor.who.R
import com.torvenor.who.ui.fragments.onboarding.wowFlow.model.RecentCallObject
import java.io.Serializable

/**
 * Actions leaving ConsentV2Fragment. The web report takes title and url as every web-view
 * action on record does; the other arguments are named as the fragment passes them.
 */
class ConsentV2FragmentDirections private constructor() {
    private data class ActionConsentV2FragmentToWowScreenV2Fragment(val userState: RecentCallObject) : k {
        override fun b(): Int = R.id.action_consent_v2_fragment_to_wow_screen_v2_fragment

        override fun a(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(RecentCallObject::class.java)) {
                result.putParcelable("userState", this.userState as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RecentCallObject::class.java)) {
                result.putSerializable("userState", this.userState as Serializable)
            } else {
                throw UnsupportedOperationException("${RecentCallObject::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionConsentV2FragmentToWelcomeFragment(val subscriptionPlan: String?, val onboardingSteps: String?) : k {
        override fun b(): Int = R.id.action_consent_v2_fragment_to_welcome_fragment

        override fun a(): Bundle {
            val result = Bundle()
            result.putString("subscriptionPlan", this.subscriptionPlan)
            result.putString("onboardingSteps", this.onboardingSteps)
            return result
        }
    }

    private data class ActionToWebReport(val title: String, val url: String) : k {
        override fun b(): Int = R.id.action_to_web_report

        override fun a(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("url", this.url)
            return result
        }
    }

    companion object {
        fun actionConsentV2FragmentToWowScreenV2Fragment(userState: RecentCallObject): k = ActionConsentV2FragmentToWowScreenV2Fragment(userState)

        fun actionConsentV2FragmentToWelcomeFragment(subscriptionPlan: String?, onboardingSteps: String?): k = ActionConsentV2FragmentToWelcomeFragment(subscriptionPlan, onboardingSteps)

        fun actionToWebReport(title: String, url: String): k = ActionToWebReport(title, url)
    }
}
