/*
 * Handles one Purchase once for each of its product ids, in a fixed order: mark it started, store
 * its subscription index, track it with its duration, pass the token to the fragment, then mark it
 * handled.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import com.android.billingclient.api.Purchase
import com.torvenor.who.ui.activities.HomeActivity
import com.torvenor.who.viewmodel.SubscriptionViewModel

internal suspend fun processPurchases(
    viewModel: SubscriptionViewModel,
    fragment: SubscriptionSwitchOnV3Fragment,
    purchases: Purchase
) {

    purchases.products.forEach { productId ->
        viewModel.onPurchaseStarted(productId)
        val subIndex = viewModel.getSubscriptionIndex(productId)
        viewModel.updateSubscriptionIndex(subIndex)
        val subDuration = viewModel.getSubscriptionDuration(productId)

        // This is null when the host activity is not a HomeActivity, so tracking then gets a null
        // source.
        val homeActivity = fragment.activity as? HomeActivity

        viewModel.trackPurchase(
            productId, homeActivity?.getPurchaseSource(), subDuration
        )
        fragment.startPurchaseBridge(purchases.purchaseToken, productId)
        viewModel.onPurchaseHandled(productId)
    }
}
