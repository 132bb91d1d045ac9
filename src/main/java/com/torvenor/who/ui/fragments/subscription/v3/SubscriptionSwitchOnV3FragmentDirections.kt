package com.torvenor.who.ui.fragments.subscription.v3

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torvenor.who.R

/**
 * The plan-choice actions of the build2 SubscriptionSwitchOnV3Fragment.
 * No build2 Directions class is on record, so each action id is the id named after its
 * method.
 */
class SubscriptionSwitchOnV3FragmentDirections private constructor() {
    companion object {
        fun actionToFirstChoice(): NavDirections = ActionOnlyNavDirections(R.id.action_to_first_choice)

        fun actionToSecondChoice(): NavDirections = ActionOnlyNavDirections(R.id.action_to_second_choice)

        fun actionToThirdChoice(): NavDirections = ActionOnlyNavDirections(R.id.action_to_third_choice)

        fun actionToFourthChoice(): NavDirections = ActionOnlyNavDirections(R.id.action_to_fourth_choice)

        fun actionToFifthChoice(): NavDirections = ActionOnlyNavDirections(R.id.action_to_fifth_choice)
    }
}
