/*
 * Reacts to a subscribe result passed in as a function argument, recording an analytics event for
 * three of its cases. Only the success case goes further. It refreshes user and subscription,
 * clears purchase and offer state, and then picks where the fragment goes next from the view
 * model's start destination id.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import com.torvenor.who.viewmodel.SubscriptionViewModel
import com.microsoft.clarity.ob.t
import com.microsoft.clarity.ob.w
import com.microsoft.clarity.v7.c

internal class SubscriptionResultHandler(
    private val model: SubscriptionViewModel,
    private val fragment: SubscriptionV4Fragment
) : (w<*>?) -> Unit {
    override fun invoke(result: w<*>?) {
        handleSubscriptionState(result)
    }

    private fun handleSubscriptionState(result: w<*>?) {
        // A null result or a null a() value returns early; a non-null value that is not t throws
        // ClassCastException.
        val state = result?.a() as t<*>? ?: return

        when (state) {
            is t.b -> {
                model.trackEvent(
                    analytics.AnalyticsEvent.SUBSCRIPTION_SWITCH_ON_SUBSCRIBE_USER_REMOTELY_GENERIC_ERROR.b()
                )
            }

            is t.a -> {}

            is t.d -> {
                model.trackEvent(
                    analytics.AnalyticsEvent.SUBSCRIPTION_SWITCH_ON_SUBSCRIBE_USER_REMOTELY_NETWORK_ERROR.b()
                )
            }

            is t.f<*> -> {
                model.trackEvent(
                    analytics.AnalyticsEvent.SUBSCRIPTION_SWITCH_ON_SUBSCRIBE_USER_REMOTELY_SUCCESS.b()
                )
                handleSubscriptionSuccess()
            }

            is t.e -> {}
            is t.c -> {}
        }
    }

    private fun handleSubscriptionSuccess() {
        model.refreshUser()
        model.refreshSubscription()
        model.clearPurchaseState()
        model.clearOfferState()

        // Where to go next depends on the screen that opened the paywall
        val startDestinationId = model.getStartDestinationId()
        // RETURNING and WELCOME share one branch, and any other id falls through to
        // navigateNextStep.
        when (startDestinationId) {
            c.UPGRADE.d() -> {
                fragment.goBackIfHome()
            }

            c.RETURNING.d(),
            c.WELCOME.d() -> {
                fragment.dismissToHome()
            }

            c.SEARCH_REPORTS.d() -> {
                // If activity is null, no result is set, but finishHostActivity still runs.
                fragment.activity?.setResult(android.app.Activity.RESULT_OK)
                fragment.finishHostActivity()
            }

            else -> {
                fragment.navigateNextStep()
            }
        }
    }
}
