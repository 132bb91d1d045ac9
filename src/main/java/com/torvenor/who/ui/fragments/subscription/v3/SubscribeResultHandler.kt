/*
 * Maps a subscribe result to analytics events, error messages and navigation. The branch depends
 * on the value unwrapped from the result. Generic and network errors each log their own event and
 * show an error with a different string resource. Success marks the subscription active, refreshes
 * user state, resets the purchase flow and product selection, then routes by the screen that
 * opened the flow. A null result and three other subtypes do nothing.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import android.app.Activity
import com.torvenor.who.viewmodel.SubscriptionViewModel
import com.microsoft.clarity.c8.j0
import com.microsoft.clarity.ob.t
import com.microsoft.clarity.ob.w
import com.microsoft.clarity.v7.c

internal class SubscribeResultHandler(
    private val viewModel: SubscriptionViewModel,
    private val fragment: SubscriptionSwitchOnV3Fragment
) : (w<*>?) -> Unit {
    override fun invoke(result: w<*>?) = handleSubscribeResult(result)

    fun handleSubscribeResult(
        result: w<*>?,
    ) {
        // If result is null the safe call yields null, and null reaches the empty last branch
        // instead of throwing.
        result?.a().let {
            when (it) {
                is t.a -> {
                }

                is t.b -> {
                    viewModel.logEvent(analytics.AnalyticsEvent.SUBSCRIPTION_SWITCH_ON_SUBSCRIBE_USER_REMOTELY_GENERIC_ERROR.b())
                    fragment.showBillingErrorBridge(j0.c5)
                }

                is t.c -> {
                }

                is t.d -> {
                    viewModel.logEvent(analytics.AnalyticsEvent.SUBSCRIPTION_SWITCH_ON_SUBSCRIBE_USER_REMOTELY_NETWORK_ERROR.b())
                    fragment.showBillingErrorBridge(j0.t3)
                }

                is t.f<*> -> {
                    viewModel.logEvent(analytics.AnalyticsEvent.SUBSCRIPTION_SWITCH_ON_SUBSCRIBE_USER_REMOTELY_SUCCESS.b())

                    viewModel.onSubscriptionActivated()
                    viewModel.refreshUserState()

                    viewModel.resetPurchaseFlow()
                    viewModel.resetProductSelection()

                    // The route is read only after activation, refresh and both resets have run.
                    val routeNavigate = viewModel.getRouteNavigate()

                    // Navigate according to the screen that opened the subscription flow
                    when {
                        // Each route constant is compared through the value its d() returns. The
                        // first matching case wins, and a route matching none of them falls
                        // through to the onboarding navigation.
                        routeNavigate == c.SEARCH_RESULTS.d() -> fragment.showActivityBridge()
                        routeNavigate == c.UPGRADE.d() -> fragment.handleHomeBack()
                        routeNavigate == c.RETURNING.d() || routeNavigate == c.WELCOME.d() -> fragment.navigateToPremiumBridge()
                        routeNavigate == c.SEARCH_REPORTS.d() -> {
                            // Only this route sets RESULT_OK on the host activity before
                            // finishing, so the activity that started it receives a success
                            // result.
                            fragment.activity?.setResult(Activity.RESULT_OK)
                            fragment.finishFromBack()
                        }
                        else -> fragment.navigateAfterOnboardingBridge()
                    }
                }

                is t.e, null -> {
                }
            }
        }
    }
}
