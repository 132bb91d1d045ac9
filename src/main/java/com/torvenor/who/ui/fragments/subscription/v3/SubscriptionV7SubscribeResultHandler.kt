/*
 * Handles the result of subscribing the user remotely. Two cases only log an analytics event. The
 * case logged as success updates the subscription state on the view model and then navigates
 * according to the source from which the subscription flow was entered.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import android.app.Activity
import com.torvenor.who.viewmodel.SubscriptionViewModel
import com.microsoft.clarity.ob.t
import com.microsoft.clarity.ob.w
import com.microsoft.clarity.v7.c

internal class SubscriptionV7SubscribeResultHandler(
    private val viewModel: SubscriptionViewModel,
    private val fragment: SubscriptionV7Fragment,
) : Function1<w<t<*>>?, Unit> {
    override fun invoke(p1: w<t<*>>?): Unit = handleSubscribeResult(p1)

    fun handleSubscribeResult(subscribeResult: w<t<*>>?) {
        // A null result, or a null value from its a(), is ignored; the t.a, t.c and t.e cases do
        // nothing.
        subscribeResult?.a()?.let {
            when (it) {
                is t.a -> {}

                is t.b -> {
                    viewModel.logEvent(analytics.AnalyticsEvent.SUBSCRIPTION_SWITCH_ON_SUBSCRIBE_USER_REMOTELY_GENERIC_ERROR.b())
                }

                is t.c -> {}

                is t.d -> viewModel.logEvent(analytics.AnalyticsEvent.SUBSCRIPTION_SWITCH_ON_SUBSCRIBE_USER_REMOTELY_NETWORK_ERROR.b())

                is t.e -> {}

                is t.f<*> -> {
                    viewModel.logEvent(analytics.AnalyticsEvent.SUBSCRIPTION_SWITCH_ON_SUBSCRIBE_USER_REMOTELY_SUCCESS.b())
                    // Subscription state is updated, and the pending purchase and selected plan
                    // are cleared, before any navigation below.
                    viewModel.markUserSubscribed()
                    viewModel.refreshUserSubscription()
                    viewModel.clearPendingPurchase()
                    viewModel.clearSelectedPlan()

                    val entry = viewModel.getSubscriptionSource()
                    val isUpgrade = entry == c.UPGRADE.d()
                    val isReturning = entry == c.RETURNING.d()
                    val isWelcome = entry == c.WELCOME.d()
                    // Branches are checked in order: upgrade goes back, returning or welcome
                    // dismisses the offer, and search reports finishes the host activity with
                    // RESULT_OK. Any other source routes onboarding.
                    when {
                        isUpgrade -> fragment.onBackRequested()
                        isReturning || isWelcome -> fragment.onOfferDismissed()
                        entry == c.SEARCH_REPORTS.d() -> {
                            fragment.activity?.setResult(Activity.RESULT_OK)
                            fragment.finishHostActivity()
                        }
                        else -> fragment.routeOnboardingFromCallback()
                    }
                }
            }
        }
    }
}
