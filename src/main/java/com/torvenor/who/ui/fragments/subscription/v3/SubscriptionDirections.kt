package com.torvenor.who.ui.fragments.subscription.v3

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torvenor.who.R

/**
 * The plan actions of the build2 SubscriptionV7Fragment.
 * No build2 Directions class is on record, so each action id is the id named after its
 * method.
 */
class SubscriptionDirections private constructor() {
    companion object {
        fun firstPlan(): NavDirections = ActionOnlyNavDirections(R.id.first_plan)

        fun secondPlan(): NavDirections = ActionOnlyNavDirections(R.id.second_plan)

        fun thirdPlan(): NavDirections = ActionOnlyNavDirections(R.id.third_plan)

        fun fourthPlan(): NavDirections = ActionOnlyNavDirections(R.id.fourth_plan)

        fun fifthPlan(): NavDirections = ActionOnlyNavDirections(R.id.fifth_plan)
    }
}
