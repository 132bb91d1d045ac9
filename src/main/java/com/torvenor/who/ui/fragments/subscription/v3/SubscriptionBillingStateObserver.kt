/*
 * Handles each billing state emitted while a subscription purchase runs, recording an analytics
 * event for most states and driving the fragment. A completed purchase stores its token in the
 * view model and then starts processing in the fragment's lifecycle scope. An already-owned result
 * passes every token and product pair to the fragment. An unavailable result shows a message,
 * resets the purchase state and may close the screen.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import androidx.lifecycle.lifecycleScope
import com.torvenor.who.viewmodel.SubscriptionViewModel
import com.microsoft.clarity.c8.j0
import analytics.AnalyticsEvent as w
import com.microsoft.clarity.ob.j
import com.microsoft.clarity.ob.u
import kotlinx.coroutines.launch

internal class SubscriptionBillingStateObserver(
	private val viewModel: SubscriptionViewModel,
	private val fragment: SubscriptionV5Fragment
) : (u?) -> Unit {
	override fun invoke(value: u?) {
		when(value) {
			is u.b -> {
				// Handle error (DataStateBilling.GenericError)
				System.out.println("#SubscriptionSwitchOnV3Fragment DataStateBilling.GenericError ${value.a()} ${value.b()}")
				viewModel.trackEvent(w.SUBSCRIPTION_SWITCH_ON_START_PROCESS_GENERIC_ERROR.b())
			}
			is u.d -> fragment.setProgressVisibleFrom(true) // Handle loading state
			is u.f -> {
				// Handle purchased state
				viewModel.trackEvent(w.SUBSCRIPTION_SWITCH_ON_START_PROCESS_SUCCESS.b())
				// Both token calls run before the processing coroutine is launched.
				val purchase = value.a()
				val newPurchaseToken = purchase.purchaseToken
				viewModel.savePurchaseToken(newPurchaseToken)
				viewModel.setCurrentToken(newPurchaseToken)
				// Tied to the fragment's lifecycle scope, this work is cancelled if the fragment
				// is destroyed.
				fragment.lifecycleScope.launch {
					ProcessPurchasesCoroutine(purchase, viewModel, fragment)
				}
			}
			is u.g -> {
				viewModel.trackEvent(w.SUBSCRIPTION_SWITCH_ON_START_PROCESS_UNAVAILABLE.b())
				System.out.println("#SubscriptionSwitchOnV3Fragment DataStateBilling.GenericError ${value.a()}")

				// Uses a string resource when the state carries no message.
				j.u(fragment.context, value.a() ?: fragment.getString(
                    j0.c5), 1)
				viewModel.resetPurchaseState()
				// The screen closes only when the view model asks for it; otherwise the user stays
				// after the message.
				if (viewModel.shouldCloseOnError()) {
					j.n(fragment.activity)
				}
			}
			is u.e -> {
				viewModel.trackEvent(w.SUBSCRIPTION_SWITCH_ON_START_PROCESS_RESTORE_ALREADY_OWN_PURCHASE.b())
				val purchases = value.a()
				if(purchases != null) {
					// Each product of each purchase gets its own callback, e.g. two purchases with
					// two products each give four calls; a null list gives none.
					for(purchase in purchases) {
						for (productId in purchase.products) {
							fragment.onPurchaseStateChanged(purchase.purchaseToken, productId)
						}
					}
				}
			}
			is u.a -> {
				viewModel.trackEvent(w.SUBSCRIPTION_SWITCH_ON_START_PROCESS_ACTIVE_SKU.b())
			}
			is u.c, null -> Unit
		}
	}
}
