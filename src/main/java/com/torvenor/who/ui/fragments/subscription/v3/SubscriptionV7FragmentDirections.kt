package com.torvenor.who.ui.fragments.subscription.v3

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torvenor.who.R

/**
 * Actions leaving the build2 SubscriptionV7Fragment.
 * No build2 Directions class is on record, so each action id is the id named after its
 * method.
 */
class SubscriptionV7FragmentDirections private constructor() {
    companion object {
        fun toAiPhoneAssistant(): NavDirections = ActionOnlyNavDirections(R.id.to_ai_phone_assistant)

        fun toSupport(): NavDirections = ActionOnlyNavDirections(R.id.to_support)

        fun toAssistance(): NavDirections = ActionOnlyNavDirections(R.id.to_assistance)

        fun toCamera(): NavDirections = ActionOnlyNavDirections(R.id.to_camera)

        fun toProfileSetup(): NavDirections = ActionOnlyNavDirections(R.id.to_profile_setup)

        fun toCompleteProfile(): NavDirections = ActionOnlyNavDirections(R.id.to_complete_profile)

        fun toPremium(): NavDirections = ActionOnlyNavDirections(R.id.to_premium)

        fun toTrialSetup(): NavDirections = ActionOnlyNavDirections(R.id.to_trial_setup)

        fun toVerification(): NavDirections = ActionOnlyNavDirections(R.id.to_verification)

        fun toWelcomeScreen(): NavDirections = ActionOnlyNavDirections(R.id.to_welcome_screen)

        fun toWelcomeNavGraph(): NavDirections = ActionOnlyNavDirections(R.id.to_welcome_nav_graph)
    }
}
