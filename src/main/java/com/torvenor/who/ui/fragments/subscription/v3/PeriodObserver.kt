/*
 * Turns the result of subscribing the user remotely into analytics events and fragment actions,
 * reading the inner t value from the w wrapper. The t.b and t.d variants each log their own error
 * event and restore the views with different string resources, while t.a, t.c and t.e do nothing.
 * On t.f it clears four pieces of pending view-model state and then picks a navigation step by
 * comparing the screen source against c constants.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import android.app.Activity.RESULT_OK
import com.torvenor.who.viewmodel.SubscriptionViewModel
import com.microsoft.clarity.c8.j0
import analytics.AnalyticsEvent as s
import com.microsoft.clarity.ob.t
import com.microsoft.clarity.ob.w
import com.microsoft.clarity.v7.c

/**
 * Handles the result of subscribing the user remotely and navigates according to the screen source.
 */
internal class PeriodObserver(
    private val viewModel: SubscriptionViewModel,
    private val fragment: SubscriptionSwitchOffV3Fragment
) : Function1<w<t<*>>?, Unit> {
    override fun invoke(result: w<t<*>>?) {
        handleResult(result)
    }

    private fun handleResult(result: w<t<*>>?) {
        // A null result or a null a() value skips all handling.
        result
            ?.a()?.let { event ->
                when (event) {
                    is t.b -> {
                        viewModel.trackEvent(
                            s.SUBSCRIPTION_SWITCH_OFF_SUBSCRIBE_USER_REMOTELY_GENERIC_ERROR.b()
                        )
                        fragment.showToastAndRestoreViews(j0.c5)
                    }

                    is t.a, is t.c -> {}
                    is t.d -> {
                        viewModel.trackEvent(
                            s.SUBSCRIPTION_SWITCH_OFF_SUBSCRIBE_USER_REMOTELY_NETWORK_ERROR.b()
                        )
                        fragment.showToastAndRestoreViews(j0.t3)
                    }

                    is t.e -> {}
                    is t.f<*> -> {
                        viewModel.trackEvent(
                            s.SUBSCRIPTION_SWITCH_OFF_SUBSCRIBE_USER_REMOTELY_SUCCESS.b()
                        )
                        // All four clears run before the screen-source branch, so every
                        // destination below is reached with pending purchase, selection, period
                        // and offer already cleared.
                        viewModel.clearPendingPurchase()
                        viewModel.clearSelection()
                        viewModel.clearPeriod()
                        viewModel.clearOffer()

                        val screenSource = viewModel.getScreenSource()
                        // Matching is by equality against each constant's d() value; RETURNING and
                        // WELCOME share one branch, and any other value goes to the default
                        // navigation.
                        when (screenSource) {
                            c.SEARCH_RESULTS.d() -> {
                                fragment.navigateToSubscriptionStep()
                            }

                            c.UPGRADE.d() -> {
                                fragment.navigateAfterUpgrade()
                            }

                            c.RETURNING.d(),
                            c.WELCOME.d() -> {
                                fragment.navigateAfterOnboardingSubscription()
                            }

                            c.SEARCH_REPORTS.d() -> {
                                // With a null activity only setResult is skipped and
                                // finishSubscriptionFlow still runs; otherwise RESULT_OK is set
                                // before it.
                                fragment.activity?.setResult(RESULT_OK)
                                fragment.finishSubscriptionFlow()
                            }

                            else -> {
                                fragment.navigateAfterDefaultSubscription()
                            }
                        }
                    }
                }
            }
    }
}
