package com.torvenor.who.ui.fragments.subscription.v3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torvenor.who.R
import com.torvenor.who.backend.models.deeplinks.DeepLinkModel
import java.io.Serializable

/**
 * Actions leaving the build2 SubscriptionSwitchOnV3Fragment. actionToPlan carries the arguments
 * of SubscriptionSwitchOnV2FragmentDirections' switch-off action (subscriptionDeepLinkModel,
 * screenType, searchTerm), and the complete-profile screen takes isUpdateProfile as on record.
 * No build2 Directions class is on record, so each action id is the id named after its
 * method; web pages take title and url as every web-view action on record does.
 */
class SubscriptionSwitchOnV3Directions private constructor() {
    private data class ActionToPlan(val deepLinkModel: DeepLinkModel?, val screenType: Int, val searchTerm: String?) : NavDirections {
        override val actionId: Int = R.id.action_to_plan

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DeepLinkModel::class.java)) {
                    result.putParcelable("subscriptionDeepLinkModel", this.deepLinkModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DeepLinkModel::class.java)) {
                    result.putSerializable("subscriptionDeepLinkModel", this.deepLinkModel as Serializable?)
                } else {
                    throw UnsupportedOperationException("${DeepLinkModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putInt("screenType", this.screenType)
                result.putString("searchTerm", this.searchTerm)
                return result
            }
    }

    private data class ActionToWebView(val title: String, val url: String) : NavDirections {
        override val actionId: Int = R.id.action_to_web_view

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("url", this.url)
                return result
            }
    }

    private data class ActionToCompleteProfile(val isUpdateProfile: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_to_complete_profile

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isUpdateProfile", this.isUpdateProfile)
                return result
            }
    }

    companion object {
        fun actionToPlan(deepLinkModel: DeepLinkModel?, screenType: Int, searchTerm: String?): NavDirections = ActionToPlan(deepLinkModel, screenType, searchTerm)

        fun actionToWebView(title: String, url: String): NavDirections = ActionToWebView(title, url)

        fun actionToWelcome(): NavDirections = ActionOnlyNavDirections(R.id.action_to_welcome)

        fun actionToAssistance(): NavDirections = ActionOnlyNavDirections(R.id.action_to_assistance)

        fun actionToHelp(): NavDirections = ActionOnlyNavDirections(R.id.action_to_help)

        fun actionToCamera(): NavDirections = ActionOnlyNavDirections(R.id.action_to_camera)

        fun actionToCompleteProfile(isUpdateProfile: Boolean): NavDirections = ActionToCompleteProfile(isUpdateProfile)

        fun actionToSupport(): NavDirections = ActionOnlyNavDirections(R.id.action_to_support)

        fun actionToVerification(): NavDirections = ActionOnlyNavDirections(R.id.action_to_verification)

        fun actionToSignIn(): NavDirections = ActionOnlyNavDirections(R.id.action_to_sign_in)

        fun actionToConsent(): NavDirections = ActionOnlyNavDirections(R.id.action_to_consent)

        fun actionToOnboardingWelcome(): NavDirections = ActionOnlyNavDirections(R.id.action_to_onboarding_welcome)
    }
}
