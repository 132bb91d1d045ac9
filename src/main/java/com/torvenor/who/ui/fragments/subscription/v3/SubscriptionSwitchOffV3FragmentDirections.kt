package com.torvenor.who.ui.fragments.subscription.v3

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torvenor.who.R

/**
 * Actions leaving the build2 SubscriptionSwitchOffV3Fragment.
 * No build2 Directions class is on record, so each action id is the id named after its
 * method; web pages take title and url as every web-view action on record does.
 */
class SubscriptionSwitchOffV3FragmentDirections private constructor() {
    private data class ActionToSwitchOffWithArgs(val planId: String, val priceId: String) : NavDirections {
        override val actionId: Int = R.id.action_to_switch_off_with_args

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("planId", this.planId)
                result.putString("priceId", this.priceId)
                return result
            }
    }

    companion object {
        fun actionToDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_to_details)

        fun actionToOffers(): NavDirections = ActionOnlyNavDirections(R.id.action_to_offers)

        fun actionToPlans(): NavDirections = ActionOnlyNavDirections(R.id.action_to_plans)

        fun actionToLaunchFlow(): NavDirections = ActionOnlyNavDirections(R.id.action_to_launch_flow)

        fun actionToPlanDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_to_plan_details)

        fun actionToPermissions(): NavDirections = ActionOnlyNavDirections(R.id.action_to_permissions)

        fun actionToPaywall(): NavDirections = ActionOnlyNavDirections(R.id.action_to_paywall)

        fun actionToSpecialOffer(): NavDirections = ActionOnlyNavDirections(R.id.action_to_special_offer)

        fun actionToPremiumActive(): NavDirections = ActionOnlyNavDirections(R.id.action_to_premium_active)

        fun actionToFreeTrial(): NavDirections = ActionOnlyNavDirections(R.id.action_to_free_trial)

        fun actionToCancelConfirmation(): NavDirections = ActionOnlyNavDirections(R.id.action_to_cancel_confirmation)

        fun actionToSubscriptionOffer(): NavDirections = ActionOnlyNavDirections(R.id.action_to_subscription_offer)

        fun actionToSwitchOffDetail(): NavDirections = ActionOnlyNavDirections(R.id.action_to_switch_off_detail)

        fun actionToSwitchOffWithArgs(planId: String, priceId: String): NavDirections = ActionToSwitchOffWithArgs(planId, priceId)

        fun actionToWelcome(): NavDirections = ActionOnlyNavDirections(R.id.action_to_welcome)
    }
}
