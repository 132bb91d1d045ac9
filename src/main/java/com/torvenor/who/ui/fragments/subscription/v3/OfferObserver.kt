/*
 * Handles each list of Play Billing product details for the switch-off screen. A non-empty list is
 * copied into the view model, a product is chosen to preselect by comparing billing periods, and
 * the list is passed to the fragment. An empty list only logs its own event. The choice reads
 * subscriptionPeriod, so that value must be set before invoke runs.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import com.android.billingclient.api.ProductDetails
import com.torvenor.who.viewmodel.SubscriptionViewModel
import analytics.AnalyticsEvent as s

/**
 * Implementing Function1 lets an instance go wherever an (ArrayList<ProductDetails>) -> Unit
 * callback is expected.
 */
internal class OfferObserver(
    private val model: SubscriptionViewModel,
    private val fragment: SubscriptionSwitchOffV3Fragment
) : Function1<ArrayList<ProductDetails>, Unit> {
    override fun invoke(skus: ArrayList<ProductDetails>) {
        model.logEvent(s.SUBSCRIPTION_SWITCH_OFF_SUBSCRIPTION_SKU_DETAILS_LIST.b())
        if (skus.isNotEmpty()) {
            model.logEvent(s.SUBSCRIPTION_SWITCH_OFF_SUBSCRIPTION_SKU_DETAILS_LIST.b())
            with(model) {
                // Clearing first makes each delivery replace the stored list, so a repeated
                // delivery adds no duplicates.
                skuDetails.clear()
                skuDetails.addAll(skus)
                // Billing period of the current subscription plan
                val expectedTag = when (subscriptionPeriod) {
                    com.microsoft.clarity.v7.b.YEARLY.b() -> "P1Y"
                    com.microsoft.clarity.v7.b.THREE_MONTHLY.b() -> "P3M"
                    com.microsoft.clarity.v7.b.MONTHLY.b() -> "P1M"
                    com.microsoft.clarity.v7.b.WEEKLY.b() -> "P1W"
                    else -> ""
                }
                // Billing period of the first paid phase of the first product offering another period
                val freeTrialType = skus.first { k ->
                    k.subscriptionOfferDetails
                        ?.get(0)
                        ?.pricingPhases
                        ?.pricingPhaseList
                        .orEmpty()
                        .any { v -> v.billingPeriod.uppercase() != expectedTag && v.priceAmountMicros > 0 }
                }.let { product ->
                    product.subscriptionOfferDetails
                        ?.get(0)
                        ?.pricingPhases
                        ?.pricingPhaseList
                        ?.firstOrNull { p -> p.priceAmountMicros > 0 }
                        ?.billingPeriod
                        ?.uppercase()
                }
                // Product with a paid phase whose period differs from both periods above
                val preferredProduct = skus.firstOrNull { k ->
                    k.subscriptionOfferDetails
                        ?.get(0)
                        ?.pricingPhases
                        ?.pricingPhaseList
                        .orEmpty()
                        .any { option ->
                            val id = option.billingPeriod.uppercase()
                            id != expectedTag && id != freeTrialType && option.priceAmountMicros > 0
                        }
                }

                // preferredProduct is null when no product matches, and that null is passed on as
                // is.
                selectProduct(preferredProduct)
                fragment.applyProductList(skus)
                fragment.applyPlanList(skus)
            }

        } else model.logEvent(s.SUBSCRIPTION_SWITCH_OFF_SUBSCRIPTION_SKU_DETAILS_LIST_EMPTY.b())
    }


}
