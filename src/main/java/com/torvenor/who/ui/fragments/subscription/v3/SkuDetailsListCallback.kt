/*
 * Stores a loaded product list in the view model and fills the plan views from it, then shows the
 * content whether or not the list was empty.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import com.android.billingclient.api.ProductDetails as SkuDetails
import com.torvenor.who.viewmodel.SubscriptionViewModel
import analytics.AnalyticsEvent as w
import androidx.lifecycle.lifecycleScope
import com.microsoft.clarity.qo.i

internal class SkuDetailsListCallback(
    private val model: SubscriptionViewModel,
    private val fragment: SubscriptionSwitchOnV3Fragment
) : (ArrayList<*>?) -> Unit {

    override fun invoke(skus: ArrayList<*>?) {
        onSkuDetailsLoaded(skus)
    }

    fun onSkuDetailsLoaded(skus: ArrayList<*>?) {
        model.logEvent(w.SUBSCRIPTION_SWITCH_ON_SUBSCRIPTION_SKU_DETAILS_LIST.b())

        // A null list throws here, before any binding and before showContentBridge.
        if (skus!!.isNotEmpty()) {
            model.logEvent(w.SUBSCRIPTION_SWITCH_ON_SUBSCRIPTION_SKU_DETAILS_LIST_NOT_EMPTY.b())

            // Clearing first makes the stored list match this load instead of adding to the
            // previous one, and the cast does not check element types.
            model.getSkuDetailsList().clear()
            @Suppress("UNCHECKED_CAST")
            model.getSkuDetailsList().addAll(skus as ArrayList<SkuDetails>)

            i.d(fragment.lifecycleScope) {
                val customSubTexts = model.getCustomSubTexts()
                with(fragment) {
                    bindPlanLabelsBridge(skus)
                    bindMonthlyPricesBridge(skus)
                    bindSubTextsBridge(skus, customSubTexts)
                    // A NullPointerException from price binding is swallowed so that it does not
                    // escape the block.
                    try {
                        bindPricesBridge(skus)
                    } catch (npe: NullPointerException) {
                        // ignored
                    }
                }
            }

        } else {
            model.logEvent(w.SUBSCRIPTION_SWITCH_ON_SUBSCRIPTION_SKU_DETAILS_LIST_EMPTY.b())
        }

        // This line is reached for both empty and non-empty lists.
        fragment.showContentBridge()
    }
}
