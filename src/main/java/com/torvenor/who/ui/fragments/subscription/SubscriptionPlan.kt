package com.torvenor.who.ui.fragments.subscription

/**
 * Which paywall page the premium graph opens (its `subscriptionPage` argument): the default page or
 * the second premium page that subscription deep links open.
 */
enum class SubscriptionPlan(val value: String) {
    DEFAULT("default"),
    PREMIUM_V2("premium_v2");

    /** The page's name, as the onboarding's arguments carry it. */
    val title: String get() = value

    /** The page's name under its obfuscated name for it (gc.r.b()). */
    fun b(): String = value
}
