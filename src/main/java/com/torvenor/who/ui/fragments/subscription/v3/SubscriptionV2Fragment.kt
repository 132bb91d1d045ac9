package com.torvenor.who.ui.fragments.subscription.v3

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torvenor.who.ui.activities.HomeActivity
import com.torvenor.who.viewmodel.SubscriptionViewModel
import com.microsoft.clarity.c8.e0
import com.microsoft.clarity.c8.j0
import com.microsoft.clarity.g3.e
import com.microsoft.clarity.gc.w
import com.microsoft.clarity.lc.j
import com.microsoft.clarity.lc.u
import com.microsoft.clarity.qo.i
import com.microsoft.clarity.x8.sc

class SubscriptionV2Fragment : Fragment() {
    object BindingInflater {
        fun inflate3(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
        ): sc {
            return sc.z(inflater, container, attachToParent)
        }
    }

    class BillingStateListener(
        private val model: SubscriptionViewModel,
        private val fragment: SubscriptionV2Fragment
    ) {

        fun onBillingState(state: u) {
            when (state) {
                is u.a -> {
                    model.logEvent(w.SUBSCRIPTION_SWITCH_ON_START_PROCESS_ACTIVE_SKU.b())
                }

                is u.b -> {
                    println("#SubscriptionSwitchOnV3Fragment DataStateBilling.GenericError ${state.a()} ${state.b()}")
                    model.logEvent(w.SUBSCRIPTION_SWITCH_ON_START_PROCESS_GENERIC_ERROR.b())
                }

                is u.c -> {

                }

                is u.d -> {
                    // Loading stays on until the product details arrive.
                    fragment.setLoading(true)
                }

                is u.e -> {
                    model.logEvent(w.SUBSCRIPTION_SWITCH_ON_START_PROCESS_RESTORE_ALREADY_OWN_PURCHASE.b())
                    val purchases = state.a()
                    // A null purchase list restores nothing; otherwise each product of each
                    // purchase starts its own flow, so one purchase with two products gives two
                    // calls.
                    purchases?.let {
                        for (purchase in it) {
                            for (sku in purchase.products) {
                                fragment.startPurchaseFlow(purchase.purchaseToken, sku)
                            }
                        }
                    }
                }

                is u.f -> {
                    model.logEvent(w.SUBSCRIPTION_SWITCH_ON_START_PROCESS_SUCCESS.b())
                    val data = state.a()
                    // The token is set and saved once, before any product is processed.
                    model.setPurchaseToken(data.purchaseToken)
                    model.savePurchaseToken(data.purchaseToken)
                    i.d(e.a(fragment)) {
                        // Applies every purchased product, reports it and hands its token on
                        for (sku in data.products) {
                            // Each product is processed in a fixed order: start, apply its value,
                            // log the purchase, hand on the token, then finish.
                            model.onPurchaseProcessingStarted(sku)
                            model.applyProductValue(model.getProductValue(sku))
                            val numOfUses = model.getNumOfUses(sku)
                            val currentUser = (fragment.activity as? HomeActivity)?.getCurrentUser()
                            model.logPurchase(
                                sku,
                                currentUser,
                                numOfUses
                            )
                            fragment.startPurchaseFlow(data.purchaseToken, sku)
                            model.onPurchaseProcessingFinished(sku)
                        }
                    }
                }

                is u.g -> {
                    model.logEvent(w.SUBSCRIPTION_SWITCH_ON_START_PROCESS_UNAVAILABLE.b())
                    println("#SubscriptionSwitchOnV3Fragment DataStateBilling.GenericError ${state.a()}")
                    j.u(
                        fragment.context,
                        state.a() ?: fragment.getString(j0.c5),
                        Toast.LENGTH_LONG
                    )
                    model.onBillingUnavailable()
                    // The toast is always shown; leaving the activity depends on the view model.
                    if (model.shouldExitOnUnavailable())
                        j.n(fragment.activity)
                }

            }
        }
    }

    private fun navigateIfOnScreenF() {
        // Navigate only while still on e0.qt; navigating with an action not defined on the current
        // destination throws, for example after a repeated tap has already left this screen.
        if (findNavController().currentDestination?.id == e0.qt) {
            findNavController().navigate(d.a.h())
        }
    }

    private fun navigateIfOnScreenD() {
        if (findNavController().currentDestination?.id == e0.qt) {
            findNavController().navigate(d.a.a())
        }
    }

    private fun navigateIfOnScreenE() {
        if (findNavController().currentDestination?.id == e0.qt) {
            findNavController().navigate(d.a.e())
        }
    }

    private fun navigateIfOnScreenI() {
        if (findNavController().currentDestination?.id == e0.qt) {
            findNavController().navigate(d.a.f())
        }
    }

    private fun navigateIfOnScreenJ() {
        if (findNavController().currentDestination?.id == e0.qt) {
            findNavController().navigate(d.a.g())
        }
    }

    class SkuDetailsListener(
        private val model: SubscriptionViewModel,
        private val fragment: SubscriptionV2Fragment
    ) {
        fun onSkuDetailsLoaded(listSkuDetails: ArrayList<Any>) {
            println("##SUBSEL_V4 listSkuDetails = ${listSkuDetails.size}")
            model.logEvent(w.SUBSCRIPTION_SWITCH_ON_SUBSCRIPTION_SKU_DETAILS_LIST.b())
            if (listSkuDetails.isNotEmpty()) {
                model.logEvent(w.SUBSCRIPTION_SWITCH_ON_SUBSCRIPTION_SKU_DETAILS_LIST_NOT_EMPTY.b())
                // Clear before adding so that a repeated load replaces the stored list instead of
                // appending duplicates.
                model.getSkuDetailsList().clear()
                model.getSkuDetailsList().addAll(listSkuDetails)
                fragment.updatePlans(listSkuDetails)
                i.d(e.a(fragment)) {
                    // When no custom texts exist, both top and bottom texts are passed as null.
                    val texts = model.getCustomSubTexts()
                    fragment.updateProductsFromStatic(
                        listSkuDetails,
                        texts?.subPriceSwitchOffTop,
                        texts?.subPriceSwitchOffBottom
                    )
                }
            } else {
                model.logEvent(w.SUBSCRIPTION_SWITCH_ON_SUBSCRIPTION_SKU_DETAILS_LIST_EMPTY.b())
            }
            // Loading is turned off whether the list was empty or not.
            fragment.setLoading(false)
        }
    }
}
