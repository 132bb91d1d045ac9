package com.torvenor.who.ui.fragments.subscription.v3

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torvenor.who.R

/**
 * Global actions of the build2 subscription graph, used by SubscriptionV2Fragment.
 * No build2 Directions class is on record, so each action id is the id named after its
 * method; web pages take title and url as every web-view action on record does.
 */
class NavGraphDirections private constructor() {
    private data class ToLink(val title: String, val url: String) : NavDirections {
        override val actionId: Int = R.id.to_link

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("url", this.url)
                return result
            }
    }

    companion object {
        fun toAiPhoneAssistant(): NavDirections = ActionOnlyNavDirections(R.id.to_ai_phone_assistant)

        fun toHelpCenter(): NavDirections = ActionOnlyNavDirections(R.id.to_help_center)

        fun toAssistance(): NavDirections = ActionOnlyNavDirections(R.id.to_assistance)

        fun toCamera(): NavDirections = ActionOnlyNavDirections(R.id.to_camera)

        fun toCompleteProfile(): NavDirections = ActionOnlyNavDirections(R.id.to_complete_profile)

        fun toCompleteProfileV2(): NavDirections = ActionOnlyNavDirections(R.id.to_complete_profile_v2)

        fun toPremium(): NavDirections = ActionOnlyNavDirections(R.id.to_premium)

        fun toVerification(): NavDirections = ActionOnlyNavDirections(R.id.to_verification)

        fun toWelcome(): NavDirections = ActionOnlyNavDirections(R.id.to_welcome)

        fun toWelcomeNavGraph(): NavDirections = ActionOnlyNavDirections(R.id.to_welcome_nav_graph)

        fun toWelcomeNavGraphV2(): NavDirections = ActionOnlyNavDirections(R.id.to_welcome_nav_graph_v2)

        fun toLink(title: String, url: String): NavDirections = ToLink(title, url)
    }
}
