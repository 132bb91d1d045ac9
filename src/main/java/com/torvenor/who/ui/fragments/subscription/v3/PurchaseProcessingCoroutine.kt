/*
 * Processes a completed Play Billing purchase on the switch-off screen. Each product id in the
 * purchase goes through the same steps in turn: mark it current, wait on its index, record it with
 * its quantity and user id, start the fragment's purchase step with the token, then complete it.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import com.android.billingclient.api.Purchase
import com.torvenor.who.ui.activities.HomeActivity
import com.torvenor.who.viewmodel.SubscriptionViewModel

internal suspend fun purchaseProcessingCoroutine(
    model: SubscriptionViewModel,
    fragment: SubscriptionSwitchOffV3Fragment,
    purchase: Purchase
)
{
    purchase.products.let { productIds ->
        for (productId in productIds) {
            model.setCurrentProduct(productId)
            val index = model.getProductIndex(productId)

            model.awaitProductReady(index)

            val productQuantity = model.fetchQuantity(productId)
            // The safe cast gives null when the activity is not a HomeActivity or is absent, and
            // recordPurchase then receives null.
            val purchaseFragmentId = (fragment.activity as? HomeActivity)?.currentUserId()
            model.recordPurchase(productId, purchaseFragmentId, productQuantity)
            fragment.launchPurchase(purchase.purchaseToken, productId)

            model.completePurchase(productId)
        }
    }
}
