package com.torvenor.who.ui.fragments.subscription.v3

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torvenor.who.R

/**
 * The plan actions of the build2 SubscriptionV5Fragment.
 * No build2 Directions class is on record, so each action id is the id named after its
 * method.
 */
class SubscriptionV5FragmentDirections private constructor() {
    companion object {
        fun toSubscriptionNewV4Monthly(): NavDirections = ActionOnlyNavDirections(R.id.to_subscription_new_v4_monthly)

        fun toSubscriptionNewV4Quarterly(): NavDirections = ActionOnlyNavDirections(R.id.to_subscription_new_v4_quarterly)

        fun toSubscriptionNewV4Weekly(): NavDirections = ActionOnlyNavDirections(R.id.to_subscription_new_v4_weekly)

        fun toSubscriptionNewV4HalfYearly(): NavDirections = ActionOnlyNavDirections(R.id.to_subscription_new_v4_half_yearly)

        fun toSubscriptionNewV4Yearly(): NavDirections = ActionOnlyNavDirections(R.id.to_subscription_new_v4_yearly)
    }
}
