/*
 * Reacts to a loaded list of product details by logging its size and an event. A non-empty list
 * replaces the view model's cached list and applies plan details to the fragment. It then loads
 * custom texts in the fragment's lifecycle scope before showing the plans. The loading state is
 * cleared on both the empty and the non-empty path.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.ProductDetails as SkuDetails
import com.torvenor.who.viewmodel.SubscriptionViewModel
import analytics.AnalyticsEvent as w
import kotlinx.coroutines.launch

class SkuDetailsListener internal constructor(
    private val model: SubscriptionViewModel,
    private val fragment: SubscriptionV4Fragment
) : (ArrayList<SkuDetails>) -> Unit {

    override fun invoke(subSkuDetails: ArrayList<SkuDetails>) {
        onSkuDetailsLoaded(subSkuDetails)
    }

    private fun onSkuDetailsLoaded(subSkuDetails: ArrayList<SkuDetails>) {
        val detailsSize = subSkuDetails.size
        println("##SUBSEL_V4 listSkuDetails = $detailsSize")

        model.logEvent(w.SUBSCRIPTION_SWITCH_ON_SUBSCRIPTION_SKU_DETAILS_LIST.b())

        if (subSkuDetails.isNotEmpty()) {
            model.logEvent(w.SUBSCRIPTION_SWITCH_ON_SUBSCRIPTION_SKU_DETAILS_LIST_NOT_EMPTY.b())

            // Clearing before addAll keeps the model's list equal to this batch, so repeated
            // callbacks do not pile up entries.
            model.skuDetailsList().apply {
                clear()
                addAll(subSkuDetails)
            }

            fragment.applyPlanDetailsFromList(subSkuDetails)

            // The coroutine is tied to the fragment's lifecycle. A null texts result passes null
            // for both the top and bottom labels.
            fragment.lifecycleScope.launch {
                val texts = model.loadCustomSubTexts()
                fragment.showPlanDetails(
                    subSkuDetails,
                    texts?.subPriceSwitchOffTop,
                    texts?.subPriceSwitchOffBottom
                )
            }
        } else {
            model.logEvent(w.SUBSCRIPTION_SWITCH_ON_SUBSCRIPTION_SKU_DETAILS_LIST_EMPTY.b())
        }

        // This runs right after launch returns, so loading may end before the custom texts have
        // arrived.
        fragment.setLoadingState(false)
    }
}
