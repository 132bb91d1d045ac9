package com.torvenor.who.ui.fragments.onboarding.onboarding_v2

/**
 * The second onboarding's next steps after the paywall: the onboarding base calls the one that fits the user's
 * next step (OnboardingBase2Fragment.O0).
 */
interface OnboardingNavigationCallbacks {
    fun navigateToConsent()
    fun navigateToVerification()
    fun navigateToAiPhoneAssistantFragment()
    fun navigateToCameraFragment()
    fun navigateToAssistance()
    fun navigateToPremiumFragment()
    fun navigateToCompleteProfile()
    fun navigateToWelcome()
}

/** [OnboardingNavigationCallbacks] under the other names the paywalls give it. */
typealias OnboardingNavigationCallback = OnboardingNavigationCallbacks

typealias OnOpenPageListener = OnboardingNavigationCallbacks
