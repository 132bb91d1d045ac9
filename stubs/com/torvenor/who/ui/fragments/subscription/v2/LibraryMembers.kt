package com.torvenor.who.ui.fragments.subscription.v2

import androidx.core.widget.NestedScrollView
import com.android.billingclient.api.ProductDetails

/*
 * Stand-ins for the library members SubscriptionSwitchOffV2Fragment calls under their obfuscated names
 * on the real classes; each hands on to the real member.
 */

/** ProductDetails.getProductId under its obfuscated name `b`. */
internal fun ProductDetails.b(): String = productId

/** ProductDetails.SubscriptionOfferDetails.getOfferId under its obfuscated name `b`. */
internal fun ProductDetails.SubscriptionOfferDetails.b(): String? = offerId

/** NestedScrollView.fullScroll under its obfuscated name `A`. */
internal fun NestedScrollView.A(direction: Int): Boolean = fullScroll(direction)
