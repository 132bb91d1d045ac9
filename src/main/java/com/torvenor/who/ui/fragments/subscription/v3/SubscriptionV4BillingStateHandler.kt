/*
 * Handles billing state values passed to invoke. Most branches log an analytics event. The d
 * branch turns on the loading state. The f branch records the purchase token and processes every
 * purchased product inside the fragment's lifecycle scope. The g branch shows a message and may
 * close the activity. The e branch marks already-owned purchases as pending.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import androidx.lifecycle.lifecycleScope
import com.torvenor.who.ui.activities.HomeActivity
import com.torvenor.who.viewmodel.SubscriptionViewModel
import com.microsoft.clarity.c8.j0
import analytics.AnalyticsEvent as w
import com.microsoft.clarity.ob.j
import com.microsoft.clarity.ob.u
import kotlinx.coroutines.launch

class SubscriptionV4BillingStateHandler internal constructor(
    private val model: SubscriptionViewModel,
    private val fragment: SubscriptionV4Fragment
) : (u) -> Unit {
    override fun invoke(state: u) {
        onBillingState(state)
    }

    private fun onBillingState(state: u) {
        when (state) {
            is u.a -> model.logEvent(w.SUBSCRIPTION_SWITCH_ON_START_PROCESS_ACTIVE_SKU.b())

            is u.b -> {
                println("#SubscriptionSwitchOnV3Fragment DataStateBilling.GenericError ${state.a()} ${state.b()}")
                model.logEvent(w.SUBSCRIPTION_SWITCH_ON_START_PROCESS_GENERIC_ERROR.b())
            }

            is u.c -> {
            }

            is u.d -> fragment.setLoadingState(true)

            is u.f -> {
                model.logEvent(w.SUBSCRIPTION_SWITCH_ON_START_PROCESS_SUCCESS.b())
                val purchase = state.a()
                // The token is set and saved before the coroutine starts, so it is stored even if
                // the loop below never runs.
                model.setPurchaseToken(purchase.purchaseToken)
                model.savePurchaseToken(purchase.purchaseToken)

                fragment.lifecycleScope.launch {
                    // Products run one after another. Each one goes through start processing,
                    // state update, value lookup, reporting and pending marking before
                    // finishProductProcessing is called for it.
                    purchase.products.forEach { sku ->
                        model.startProductProcessing(sku)
                        model.updateSubscriptionState(model.productCode(sku))

                        val owned = model.loadProductValue(sku)
                        // This is null when the host activity is not a HomeActivity, and that null
                        // is passed on to reportPurchase.
                        val activeSubSku = (fragment.activity as? HomeActivity)?.getActiveSubSku()
                        model.reportPurchase(sku, activeSubSku, owned)

                        fragment.setPurchasePendingStatic(purchase.purchaseToken, sku)
                        model.finishProductProcessing(sku)
                    }
                }
            }

            is u.g -> {
                model.logEvent(w.SUBSCRIPTION_SWITCH_ON_START_PROCESS_UNAVAILABLE.b())
                println("#SubscriptionSwitchOnV3Fragment DataStateBilling.GenericError ${state.a()}")

                // When the state carries no message, the text falls back to the j0.c5 string
                // resource.
                j.u(
                    fragment.context,
                    state.a() ?: fragment.getString(j0.c5), 1
                )

                model.onBillingUnavailable()
                // onBillingUnavailable runs first, so any change it makes is seen by
                // shouldCloseOnError.
                if (model.shouldCloseOnError()) {
                    j.n(fragment.activity)
                }
            }

            is u.e -> {
                model.logEvent(w.SUBSCRIPTION_SWITCH_ON_START_PROCESS_RESTORE_ALREADY_OWN_PURCHASE.b())
                // A null purchase list is skipped by the safe call. Otherwise each product of each
                // purchase is marked pending with that purchase's token.
                state.a()?.forEach { purchase ->
                    purchase.products.forEach { sku ->
                        fragment.setPurchasePendingStatic(purchase.purchaseToken, sku)
                    }
                }
            }
        }
    }
}
