/*
 * Turns each billing state into analytics events, view model calls and fragment actions, and can
 * be passed anywhere a function taking that state is expected. The state's subtype picks the
 * branch. The unavailable case reports and may close the activity. Already-owned purchases are
 * resubmitted for each product. Success saves and handles the token, then processes the purchase
 * in the fragment's lifecycle scope. One subtype only hides loading, one only logs, one only logs
 * and prints, and one does nothing.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.torvenor.who.viewmodel.SubscriptionViewModel
import com.microsoft.clarity.c8.j0
import analytics.AnalyticsEvent as w
import com.microsoft.clarity.ob.j
import com.microsoft.clarity.ob.u
import kotlinx.coroutines.launch

internal class BillingStateHandler(
    private val viewModel: SubscriptionViewModel,
    private val fragment: SubscriptionSwitchOnV3Fragment
) : (u) -> Unit {
    override fun invoke(state: u) = handleBillingState(state)

    fun handleBillingState(
        state: u,
    ) {
        when (state) {
            is u.g -> {
                viewModel.logEvent(w.SUBSCRIPTION_SWITCH_ON_START_PROCESS_UNAVAILABLE.b())
                println("#SubscriptionSwitchOnV3Fragment DataStateBilling.GenericError ${state.a()}")
                // Falls back to the string resource j0.c5 when the state carries no message.
                j.u(fragment.context, state.a() ?: fragment.getString(j0.c5), Toast.LENGTH_LONG)

                // The view model is told about the failure before shouldCloseOnBillingUnavailable
                // is consulted.
                viewModel.onBillingUnavailable()
                if (viewModel.shouldCloseOnBillingUnavailable()) j.n(fragment.activity)
            }

            is u.b -> {
                println("#SubscriptionSwitchOnV3Fragment DataStateBilling.GenericError ${state.a()} ${state.b()}")
                viewModel.logEvent(w.SUBSCRIPTION_SWITCH_ON_START_PROCESS_GENERIC_ERROR.b())
            }

            is u.e -> {
                // A null list resubmits nothing. A purchase listing two products makes two
                // startPurchaseBridge calls that share one token.
                viewModel.logEvent(w.SUBSCRIPTION_SWITCH_ON_START_PROCESS_RESTORE_ALREADY_OWN_PURCHASE.b())

                // Re-submit every product of each purchase the user already owns
                state.a()?.forEach { purchase ->
                    purchase.products.forEach { sku ->
                        fragment.startPurchaseBridge(purchase.purchaseToken, sku)
                    }
                }
            }

            is u.f -> {
                viewModel.logEvent(w.SUBSCRIPTION_SWITCH_ON_START_PROCESS_SUCCESS.b())

                val purchase = state.a()

                // The token is saved and handled synchronously, before any asynchronous processing
                // starts.
                viewModel.savePurchaseToken(purchase.purchaseToken)

                viewModel.handlePurchaseToken(purchase.purchaseToken)

                // Running in lifecycleScope cancels this processing when the fragment's lifecycle
                // is destroyed.
                fragment.lifecycleScope.launch { processPurchases(viewModel, fragment, purchase) }
            }

            is u.d -> {
                fragment.hideLoading()
            }

            is u.a -> {
                viewModel.logEvent(w.SUBSCRIPTION_SWITCH_ON_START_PROCESS_ACTIVE_SKU.b())
            }

            is u.c -> {
            }
        }
    }
}
