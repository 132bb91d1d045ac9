/*
 * Acts as the callback for billing product details. It copies the list into the view model and
 * passes it to the fragment for binding and product selection, logging an analytics event on each
 * path. Loading is hidden whether or not the list is empty.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import com.android.billingclient.api.ProductDetails as SkuDetails
import com.torvenor.who.viewmodel.SubscriptionViewModel
import analytics.AnalyticsEvent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class SkuDetailsHandler(
    private val viewModel: SubscriptionViewModel,
    private val fragment: SubscriptionV7Fragment,
) : (ArrayList<SkuDetails>) -> Unit {
    override fun invoke(listSkuDetails: ArrayList<SkuDetails>) {
        println("##SUBSEL_V4 listSkuDetails = ${listSkuDetails.size}")

        viewModel.logEvent(AnalyticsEvent.SUBSCRIPTION_SWITCH_ON_SUBSCRIPTION_SKU_DETAILS_LIST.eventName)

        if (listSkuDetails.isNotEmpty()) {
            viewModel.logEvent(AnalyticsEvent.SUBSCRIPTION_SWITCH_ON_SUBSCRIPTION_SKU_DETAILS_LIST_NOT_EMPTY.eventName)

            // Clearing before addAll replaces the stored items, so a second callback does not
            // append duplicates.
            viewModel.skuDetailsList().clear()

            viewModel.skuDetailsList().addAll(listSkuDetails)

            fragment.skuDetailsList = fragment.subscriptionViewModel.skuDetailsList()
            // reverse() acts on the list the view model returned, while listSkuDetails, which goes
            // to the bind and select calls below, keeps billing's order.
            fragment.skuDetailsList?.reverse()

            fragment.bindSkuDetailsFromCallback(listSkuDetails)

            // Selection runs in a coroutine tied to the fragment's lifecycle, so it can finish
            // after loading is hidden. A null campaign passes null for both texts.
            fragment.lifecycleScope.launch {
                val campaign = viewModel.getCustomSubTexts()
                fragment.selectProductsFromCallback(
                    listSkuDetails,
                    campaign?.subPriceSwitchOffTop,
                    campaign?.subPriceSwitchOffBottom,
                )
            }
        } else {
            viewModel.logEvent(AnalyticsEvent.SUBSCRIPTION_SWITCH_ON_SUBSCRIPTION_SKU_DETAILS_LIST_EMPTY.eventName)
        }

        fragment.updateLoadingVisibility(isLoading = false)
    }
}
