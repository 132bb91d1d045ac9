/*
 * Runs each product of a completed purchase through the view model's start, save-period, report
 * and processed steps, telling the fragment in between.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import com.android.billingclient.api.Purchase
import com.torvenor.who.ui.activities.HomeActivity
import com.torvenor.who.viewmodel.SubscriptionViewModel

internal suspend fun ProcessPurchasesCoroutine(
    purchase: Purchase,
    viewModel: SubscriptionViewModel,
    fragment: SubscriptionV5Fragment
) {
    // Products are handled one at a time in list order, and an empty product list does nothing.
    for (sku in purchase.products) {
        viewModel.onProductPurchaseStarted(sku)
        val period = viewModel.getSubscriptionPeriod(sku)
        viewModel.saveSubscriptionPeriod(period)
        val isAutoRenewing = viewModel.getAutoRenewingState(sku)
        // This is null when the fragment has no activity or its activity is not a HomeActivity,
        // and that null is still reported.
        val sourceOfSubscription = (fragment.activity as? HomeActivity)?.getSubscriptionSource()
        viewModel.reportPurchase(sku, sourceOfSubscription, isAutoRenewing)
        fragment.onPurchaseStateChanged(purchase.purchaseToken, sku)
        viewModel.onProductPurchaseProcessed(sku)
    }
}
