package onboarding

/**
 * The onboarding steps a screen can be opened at, by the name passed in its arguments. One class for
 * the two names the code uses (`onboarding.OnboardingStep`, `steps.OnboardingStep`).
 */
enum class OnboardingStep(val value: String) {
    WELCOME("welcome");

    fun getStepName(): String = value
}
