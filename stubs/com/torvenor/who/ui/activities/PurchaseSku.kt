package com.torvenor.who.ui.activities

import com.android.billingclient.api.Purchase

/**
 * Stand-in for Play Billing's Purchase.getSku() (before billing 4), as SecondPremiumActivity reads it
 * (`purchase.sku`): the purchased product's id; it hands on to the served Purchase.getProducts().
 */
internal val Purchase.sku: String?
    get() = products.firstOrNull()
