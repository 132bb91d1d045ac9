/*
 * Handles one billing purchase by running each of its product ids, one after another, through the
 * view model's handling steps and then the fragment's purchase start.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import com.android.billingclient.api.Purchase
import com.torvenor.who.ui.activities.HomeActivity
import com.torvenor.who.viewmodel.SubscriptionViewModel

internal class PurchaseProcessingCoroutine (
    private val purchase: Purchase,
    private val viewModel: SubscriptionViewModel,
    private val fragment: SubscriptionV7Fragment,
) {
    internal suspend fun process() {
        // Each product id runs the full sequence, opened by beginPurchaseHandling and closed by
        // finishPurchaseHandling.
        purchase.products.forEach { productId ->
            viewModel.beginPurchaseHandling(productId)

            viewModel.applyProductIndex(
                viewModel.productIndex(productId)
            )

            val productNumber = viewModel.loadProductNumber(productId)

            viewModel.reportPurchase(
                productId,
                (fragment.activity as? HomeActivity)?.sourceName(),
                productNumber,
            )

            // Every product in this purchase shares the same token.
            val purchaseToken = purchase.purchaseToken

            fragment.startPurchaseFromCallback(
                purchaseToken,
                productId,
            )

            viewModel.finishPurchaseHandling(productId)
        }
    }
}
