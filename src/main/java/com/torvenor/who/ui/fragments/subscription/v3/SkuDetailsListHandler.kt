/*
 * Receives the loaded product details list, stores it in the view model and hands it to the
 * fragment. Then it fills the purchase options with texts fetched in a coroutine. Each call logs
 * tracking events for the list and its emptiness, and every call hides the progress indicator.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.ProductDetails as SkuDetails
import com.torvenor.who.viewmodel.SubscriptionViewModel
import analytics.AnalyticsEvent as w
import kotlinx.coroutines.launch

class SkuDetailsListHandler(
    private val model: SubscriptionViewModel,
    private val fragment: SubscriptionV5Fragment
) : (ArrayList<SkuDetails>) -> Unit {

    /**
     * Makes the handler usable wherever a plain function taking the list is expected.
     */
    override fun invoke(list: ArrayList<SkuDetails>) = handleSkuDetails(list)

    private fun handleSkuDetails(list: ArrayList<SkuDetails>) {
        println("##SUBSEL_V4 listSkuDetails = ${list.size}")
        model.trackEvent(w.SUBSCRIPTION_SWITCH_ON_SUBSCRIPTION_SKU_DETAILS_LIST.b())
        if (list.isNotEmpty()) {
            model.trackEvent(w.SUBSCRIPTION_SWITCH_ON_SUBSCRIPTION_SKU_DETAILS_LIST_NOT_EMPTY.b())
            // Clearing before adding replaces the stored details rather than appending duplicates
            // on a repeated load.
            model.skuDetailsList().clear()
            model.skuDetailsList().addAll(list)

            fragment.skuDetailsList = fragment.subscriptionViewModel.skuDetailsList()
            // reverse() flips the list the fragment now holds in place, so the fragment sees the
            // stored details in the opposite order.
            fragment.skuDetailsList?.reverse()
            fragment.onSkuListChanged(list)
            // The texts load in the fragment's lifecycle scope. If they are null, both defaults
            // passed on are null.
            fragment.lifecycleScope.launch {
                val texts = model.getCustomSubTexts()
                fragment.onPurchaseOptionsChanged(
                    list,
                    defaultBottom = texts?.subPriceSwitchOffTop,
                    defaultDescription = texts?.subPriceSwitchOffBottom
                )
            }
        } else {
            // With an empty list, the stored details and the fragment's list are left unchanged.
            model.trackEvent(w.SUBSCRIPTION_SWITCH_ON_SUBSCRIPTION_SKU_DETAILS_LIST_EMPTY.b())
        }

        // This runs in both branches and does not wait for the launched text loading to finish.
        fragment.setProgressVisibleFrom(false)
    }
}
