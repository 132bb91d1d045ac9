package com.torvenor.who.ui.activities

/**
 * The activity a paywall opened from search runs in. When the subscription is done there, the paywall
 * closes it ([closeSubscription]) and the user is back where the search left off.
 */
class SubscriptionNavActivity : SubscriptionNavActivityBase() {

    /** Leaves the subscription: the activity finishes. */
    fun closeSubscription() {
        finish()
    }

    /** [closeSubscription] under the names the newer paywalls call it. */
    fun closeSubscriptionFlow() = closeSubscription()

    fun popNavigation() = closeSubscription()
}
