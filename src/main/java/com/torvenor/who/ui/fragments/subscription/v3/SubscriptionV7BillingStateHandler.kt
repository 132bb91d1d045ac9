/*
 * Reacts to each billing state it receives by logging an analytics event and driving the fragment.
 * One state stores the purchase token and launches purchase processing. Another restores purchases
 * the user already owns by starting each product through the fragment. A third shows a long toast,
 * reports billing as unavailable and may close the activity. The class is itself a one-argument
 * function, so it can be passed wherever a callback taking the state is expected.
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

internal class SubscriptionV7BillingStateHandler(
    private val viewModel: SubscriptionViewModel,
    private val fragment: SubscriptionV7Fragment,
) : Function1<u, Unit> {
    override fun invoke(p1: u): Unit = handleBillingState(p1)

    fun handleBillingState(state: u) {
        when (state) {
            is u.a -> {
                viewModel.logEvent(w.SUBSCRIPTION_SWITCH_ON_START_PROCESS_ACTIVE_SKU.b())
            }
            is u.f -> {
                viewModel.logEvent(w.SUBSCRIPTION_SWITCH_ON_START_PROCESS_SUCCESS.b())

                val purchase = state.a()
                viewModel.setPurchaseToken(purchase.purchaseToken)

                val token = purchase.purchaseToken
                viewModel.onPurchaseTokenReceived(token)

                // Launched in the fragment's lifecycleScope, so processing is cancelled once the
                // fragment's lifecycle is destroyed.
                fragment.lifecycleScope.launch { PurchaseProcessingCoroutine(purchase, viewModel, fragment).process() }
            }
            is u.e -> {
                viewModel.logEvent(w.SUBSCRIPTION_SWITCH_ON_START_PROCESS_RESTORE_ALREADY_OWN_PURCHASE.b())

                // A null list skips the restore. Each product of each purchase gets its own call
                // with that purchase's token, so a purchase with two products triggers two calls.
                state.a()?.forEach { purchase ->
                    purchase.products.forEach { product ->
                        val token = purchase.purchaseToken
                        fragment.startPurchaseFromCallback(token, product)
                    }
                }
            }
            is u.b -> {
                val errorStateMsg = "#SubscriptionSwitchOnV3Fragment DataStateBilling.GenericError ${state.a()} ${state.b()}"
                println(errorStateMsg)

                viewModel.logEvent(w.SUBSCRIPTION_SWITCH_ON_START_PROCESS_GENERIC_ERROR.b())
            }

            is u.c -> {}

            is u.g -> {
                viewModel.logEvent(w.SUBSCRIPTION_SWITCH_ON_START_PROCESS_UNAVAILABLE.b())

                val errorStateMsg = "#SubscriptionSwitchOnV3Fragment DataStateBilling.GenericError ${state.a()}"
                println(errorStateMsg)

                // Falls back to a string resource when the state carries no message.
                j.u(fragment.context, state.a() ?: fragment.getString(j0.c5), Toast.LENGTH_LONG)

                viewModel.onBillingUnavailable()

                if (viewModel.shouldCloseOnBillingError()) {
                    j.n(fragment.activity)
                }
            }

            is u.d -> fragment.updateLoadingVisibility(true)
        }
    }
}
