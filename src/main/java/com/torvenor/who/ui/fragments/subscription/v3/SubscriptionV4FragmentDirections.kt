package com.torvenor.who.ui.fragments.subscription.v3

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torvenor.who.R

/**
 * Actions leaving the build2 SubscriptionV4Fragment.
 * No build2 Directions class is on record, so each action id is the id named after its
 * method; web pages take title and url as every web-view action on record does.
 */
class SubscriptionV4FragmentDirections private constructor() {
    private data class ActionToWebPage(val title: String, val url: String) : NavDirections {
        override val actionId: Int = R.id.action_to_web_page

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("url", this.url)
                return result
            }
    }

    companion object {
        fun firstAction(): NavDirections = ActionOnlyNavDirections(R.id.first_action)

        fun secondAction(): NavDirections = ActionOnlyNavDirections(R.id.second_action)

        fun thirdAction(): NavDirections = ActionOnlyNavDirections(R.id.third_action)

        fun fourthAction(): NavDirections = ActionOnlyNavDirections(R.id.fourth_action)

        fun fifthAction(): NavDirections = ActionOnlyNavDirections(R.id.fifth_action)

        fun actionToWebPage(title: String, url: String): NavDirections = ActionToWebPage(title, url)

        fun actionToPremiumDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_to_premium_details)

        fun actionToAssistance(): NavDirections = ActionOnlyNavDirections(R.id.action_to_assistance)

        fun actionToCamera(): NavDirections = ActionOnlyNavDirections(R.id.action_to_camera)

        fun actionToWelcome(): NavDirections = ActionOnlyNavDirections(R.id.action_to_welcome)

        fun actionToVerification(): NavDirections = ActionOnlyNavDirections(R.id.action_to_verification)

        fun actionToOfferDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_to_offer_details)
    }
}
