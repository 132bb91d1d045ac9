package com.microsoft.clarity.ta

/**
 * Where the onboarding goes on after the paywall when it shows the paywall after the consent or after the
 * permissions: the onboarding base calls the one of these that fits the user's next step
 * (OnboardingBase2Fragment.P0 and S0). The paywalls leave a and g empty.
 */
interface a {
    fun a()
    fun b()
    fun c()
    fun d()
    fun e()
    fun f()
    fun g()
    fun h()
}
