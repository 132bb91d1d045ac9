/*
 * Reacts to the result of subscribing the user remotely by recording an analytics event for that
 * outcome. On success it also refreshes entitlements and plans, clears the pending state and logs
 * the subscription. It then sends the fragment to its next step according to the view model's
 * entry point.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import android.app.Activity
import com.torvenor.who.viewmodel.SubscriptionViewModel
import com.microsoft.clarity.ob.t
import com.microsoft.clarity.ob.w
import com.microsoft.clarity.v7.c.RETURNING
import com.microsoft.clarity.v7.c.SEARCH_REPORTS
import com.microsoft.clarity.v7.c.UPGRADE
import com.microsoft.clarity.v7.c.WELCOME

internal class SubscribeRemotelyObserver(
	private val viewModel: SubscriptionViewModel,
	private val fragment: SubscriptionV5Fragment
) : (w<*>?) -> Unit {
	override fun invoke(value: w<*>?) {
		if (value != null) {
			// Only the generic-error, network-error and success branches act; the other cases and
			// a null content do nothing.
			when (value.a() as t<*>?) {
				is t.b -> {
					viewModel.trackEvent(analytics.AnalyticsEvent.SUBSCRIPTION_SWITCH_ON_SUBSCRIBE_USER_REMOTELY_GENERIC_ERROR.b())
				}
				is t.d -> {
					viewModel.trackEvent(analytics.AnalyticsEvent.SUBSCRIPTION_SWITCH_ON_SUBSCRIBE_USER_REMOTELY_NETWORK_ERROR.b())
				}
				is t.f<*> -> {
					viewModel.trackEvent(analytics.AnalyticsEvent.SUBSCRIPTION_SWITCH_ON_SUBSCRIBE_USER_REMOTELY_SUCCESS.b())
					viewModel.refreshEntitlements()
					viewModel.refreshPlans()
					viewModel.clearPendingState()
					viewModel.logSubscribed()
					val entryPoint = viewModel.entryPoint

					// UPGRADE goes back; RETURNING or WELCOME continue from the offer;
					// SEARCH_REPORTS finishes the activity; any other entry point takes the
					// generic next step.
					if (entryPoint == UPGRADE.d()) {
						fragment.triggerBackPressed()
					} else {
						val handleNextFromOffer =
							entryPoint == RETURNING.d() || entryPoint == WELCOME.d()

						if (handleNextFromOffer) {
							fragment.triggerHandleNextFromOffer()
						} else if (entryPoint == SEARCH_REPORTS.d()) {
							// The OK result is set before finishing so the caller receives it.
							// With no attached activity, no result is set.
							fragment.activity?.setResult(Activity.RESULT_OK)
							fragment.triggerFinishActivity()
						} else {
							fragment.triggerHandleNext()
						}
					}

				}
				is t.a -> {
				}
				is t.c -> {
				}
				is t.e -> {
				}
				null -> {
				}

			}
		}
	}
}
