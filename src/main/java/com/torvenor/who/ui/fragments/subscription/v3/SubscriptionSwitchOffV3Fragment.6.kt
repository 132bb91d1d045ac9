package com.torvenor.who.ui.fragments.subscription.v3

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.torvenor.who.viewmodel.SubscriptionViewModel
import com.microsoft.clarity.c8.j0
import com.microsoft.clarity.x8.yc
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

// Click handling for the subscription switch-off screen, plus the lifecycle callbacks
// that set up the view model and the offer text.
// Members used here and declared elsewhere in the class:
//   private val binding: yc?
//   private fun refreshIfNeeded()
//   private fun observeViewModel()
//   private fun scheduleScrollToBottom()
//   private fun updateVisibility()
//   private fun reloadSubscription()
//   private fun setCardBackgrounds(selectedGroup: ViewGroup?, otherGroup: ViewGroup?)
//   private fun refreshSubscriptionViews()
//   private fun bindClickListeners()
//   private fun isPremiumUser(): Boolean
//   private fun isBillingReady(): Boolean
//   private fun startPurchaseFlow()
//   private fun launchPurchase(productId: String, offerId: String)
//   private fun goBack()
//   private fun navigateBack()
//   private fun setupViews()
//   private fun showLoading()
//   private fun showOfferPopUp()
//   private fun navigateToResumed()
//   private fun navigateToWelcome()
@AndroidEntryPoint
class SubscriptionSwitchOffV3Fragment: Hilt_SubscriptionSwitchOffV3Fragment<yc>(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private lateinit var subscriptionViewModel: SubscriptionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model comes from the host activity, which must be a com.microsoft.clarity.t9.b
        // or the cast throws. It is assigned here, before onViewCreated and the click handlers
        // read the lateinit field.
        subscriptionViewModel = (requireActivity() as com.microsoft.clarity.t9.b).Y()
    }

    override fun onResume() {
        super.onResume()
        // Both steps run on every resume, not only the first time the screen is shown.
        scheduleScrollToBottom()
        refreshIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        reloadSubscription()
        startPurchaseFlow()
        bindClickListeners()
        refreshSubscriptionViews()
        observeViewModel()
        // If the view model has no offer text, the string resource is used instead.
        binding?.v?.text = subscriptionViewModel.getOfferText() ?: getString(j0.G6)
    }

    override fun onClick(v: View) {
        // If binding is null, every branch compares against null and the non-null view matches
        // nothing, so the click is ignored.
        binding.let {
            when(v) {
                it?.D -> {
                    // This runs before the routing, whichever screen opened this one.
                    subscriptionViewModel.bottomSheetHandler()
                    when (subscriptionViewModel.intentActivity()) {
                        com.microsoft.clarity.p8.c.SEARCH_RESULTS.d() -> activity?.finish()
                        com.microsoft.clarity.p8.c.UPGRADE.d() -> goBack()
                        com.microsoft.clarity.p8.c.RETURNING.d() -> showOfferPopUp()
                        com.microsoft.clarity.p8.c.WELCOME.d() -> {
                            // The welcome screen takes precedence over the resumed screen, and the
                            // offer pop-up is the last fallback.
                            if (subscriptionViewModel.shouldOpenWelcome()) {
                                navigateToWelcome()
                            } else if (subscriptionViewModel.shouldOpenResumed()) {
                                navigateToResumed()
                            } else {
                                showOfferPopUp()
                            }
                        }
                        com.microsoft.clarity.p8.c.SEARCH_REPORTS.d() -> {
                            navigateBack()
                        }
                        else -> {
                            // Any other origin falls back to the default back behaviour.
                            requireActivity().onBackPressed()
                        }
                    }
                }
                it?.v -> {
                    // The offer time is set first. The selected product changes only when one is
                    // available, but price and purchases are refreshed either way.
                    subscriptionViewModel.setOfferTime30m()
                    val productItem = subscriptionViewModel.getProductItem()
                    if (productItem != null) {
                        subscriptionViewModel.setSelectedProductData(productItem)
                    }
                    subscriptionViewModel.getProductPrice()
                    subscriptionViewModel.updatePurchases(requireActivity())
                }

                // The billing-ready check takes priority over the premium check. If neither is
                // true, the tap does nothing. The loading state is shown before the purchase
                // launches.
                it?.w -> {
                    if (isBillingReady()) {
                        showLoading()
                        updateVisibility()
                        // The default product and offer ids must be non-null here, or !! throws.
                        launchPurchase(
                            subscriptionViewModel.getDefaultProductId()!!,
                            subscriptionViewModel.getDefaultOfferId()!!
                        )
                    } else if (isPremiumUser()) {
                        showLoading()
                        updateVisibility()
                        launchPurchase(
                            subscriptionViewModel.getPremiumProductId()!!,
                            subscriptionViewModel.getPremiumOfferId()!!
                        )
                    }
                }
                // When there are at least two products, pick the first one whose first offer has a
                // paid phase with a billing period other than the current plan's. The periods are
                // ISO 8601 durations upper-cased with Locale.ROOT, so the device language cannot
                // change the match. Phases with priceAmountMicros of 0, such as free trials, never
                // count. Only offer index 0 is checked, and first throws if no product matches.
                it?.A -> {
                    if (subscriptionViewModel.skuDetailList.size > 1) {
                        // Pick the first product that has a paid phase of another billing period
                        when(subscriptionViewModel.PERIOD_TYPE_VALUE) {
                            com.microsoft.clarity.p8.b.YEARLY.b() -> subscriptionViewModel.selectSubscription(
                                subscriptionViewModel.skuDetailList.first { item ->
                                    item.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.firstOrNull { pp ->
                                        pp.billingPeriod.uppercase(Locale.ROOT) != "P1Y" && pp.priceAmountMicros > 0
                                    } != null
                                }
                            )
                            com.microsoft.clarity.p8.b.THREE_MONTHLY.b() -> subscriptionViewModel.selectSubscription(
                                subscriptionViewModel.skuDetailList.first { item ->
                                    item.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.firstOrNull { pp ->
                                        pp.billingPeriod.uppercase(Locale.ROOT) != "P3M" && pp.priceAmountMicros > 0
                                    } != null
                                }
                            )
                            com.microsoft.clarity.p8.b.MONTHLY.b() -> subscriptionViewModel.selectSubscription(
                                subscriptionViewModel.skuDetailList.first { item ->
                                    item.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.firstOrNull { pp ->
                                        pp.billingPeriod.uppercase(Locale.ROOT) != "P1M" && pp.priceAmountMicros > 0
                                    } != null
                                }
                            )
                            com.microsoft.clarity.p8.b.WEEKLY.b() -> subscriptionViewModel.selectSubscription(
                                subscriptionViewModel.skuDetailList.first { item ->
                                    item.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.firstOrNull { pp ->
                                        pp.billingPeriod.uppercase(Locale.ROOT) != "P1W" && pp.priceAmountMicros > 0
                                    } != null
                                }
                            )
                        }
                    }
                    // The tapped card is passed first as the selected one, and the other card
                    // second.
                    setCardBackgrounds(
                        it?.A,
                        it?.z
                    )
                }
                // This needs at least three products so that a third period can exist. Otherwise
                // only the backgrounds change.
                it?.z -> {
                    if (subscriptionViewModel.skuDetailList.size > 2) {
                        // Pick a product whose paid period differs both from the current period
                        // and from the period of the product offered on the other card
                        when(subscriptionViewModel.PERIOD_TYPE_VALUE) {
                            // For example, with a yearly plan and products [yearly, monthly,
                            // weekly], the card above picks monthly, otherPeriod becomes "P1M",
                            // and this card picks weekly. The logic must stay in step with the
                            // card above, or both cards could select the same product.
                            com.microsoft.clarity.p8.b.YEARLY.b() -> {
                                val otherProduct = subscriptionViewModel.skuDetailList.first { item ->
                                    item.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.firstOrNull { pp ->
                                        pp.billingPeriod.uppercase(Locale.ROOT) != "P1Y" && pp.priceAmountMicros > 0
                                    } != null
                                }
                                // This is the period of the first paid phase of the product the
                                // other card picks. It is left out below so that the two cards
                                // offer different periods.
                                val otherPeriod = otherProduct.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                                    ?.firstOrNull { pp -> pp.priceAmountMicros > 0 }
                                    ?.billingPeriod?.uppercase(Locale.ROOT)
                                subscriptionViewModel.selectSubscription(
                                    subscriptionViewModel.skuDetailList.first { item ->
                                        item.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.firstOrNull { pp ->
                                            pp.billingPeriod.uppercase(Locale.ROOT) != "P1Y" &&
                                                pp.billingPeriod.uppercase(Locale.ROOT) != otherPeriod && pp.priceAmountMicros > 0
                                        } != null
                                    }
                                )
                            }
                            com.microsoft.clarity.p8.b.THREE_MONTHLY.b() -> {
                                val otherProduct = subscriptionViewModel.skuDetailList.first { item ->
                                    item.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.firstOrNull { pp ->
                                        pp.billingPeriod.uppercase(Locale.ROOT) != "P3M" && pp.priceAmountMicros > 0
                                    } != null
                                }
                                val otherPeriod = otherProduct.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                                    ?.firstOrNull { pp -> pp.priceAmountMicros > 0 }
                                    ?.billingPeriod?.uppercase(Locale.ROOT)
                                subscriptionViewModel.selectSubscription(
                                    subscriptionViewModel.skuDetailList.first { item ->
                                        item.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.firstOrNull { pp ->
                                            pp.billingPeriod.uppercase(Locale.ROOT) != "P3M" &&
                                                pp.billingPeriod.uppercase(Locale.ROOT) != otherPeriod && pp.priceAmountMicros > 0
                                        } != null
                                    }
                                )
                            }
                            com.microsoft.clarity.p8.b.MONTHLY.b() -> {
                                val otherProduct = subscriptionViewModel.skuDetailList.first { item ->
                                    item.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.firstOrNull { pp ->
                                        pp.billingPeriod.uppercase(Locale.ROOT) != "P1M" && pp.priceAmountMicros > 0
                                    } != null
                                }
                                val otherPeriod = otherProduct.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                                    ?.firstOrNull { pp -> pp.priceAmountMicros > 0 }
                                    ?.billingPeriod?.uppercase(Locale.ROOT)
                                subscriptionViewModel.selectSubscription(
                                    subscriptionViewModel.skuDetailList.first { item ->
                                        item.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.firstOrNull { pp ->
                                            pp.billingPeriod.uppercase(Locale.ROOT) != "P1M" &&
                                                pp.billingPeriod.uppercase(Locale.ROOT) != otherPeriod && pp.priceAmountMicros > 0
                                        } != null
                                    }
                                )
                            }
                            com.microsoft.clarity.p8.b.WEEKLY.b() -> {
                                val otherProduct = subscriptionViewModel.skuDetailList.first { item ->
                                    item.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.firstOrNull { pp ->
                                        pp.billingPeriod.uppercase(Locale.ROOT) != "P1W" && pp.priceAmountMicros > 0
                                    } != null
                                }
                                val otherPeriod = otherProduct.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                                    ?.firstOrNull { pp -> pp.priceAmountMicros > 0 }
                                    ?.billingPeriod?.uppercase(Locale.ROOT)
                                subscriptionViewModel.selectSubscription(
                                    subscriptionViewModel.skuDetailList.first { item ->
                                        item.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.firstOrNull { pp ->
                                            pp.billingPeriod.uppercase(Locale.ROOT) != "P1W" &&
                                                pp.billingPeriod.uppercase(Locale.ROOT) != otherPeriod && pp.priceAmountMicros > 0
                                        } != null
                                    }
                                )
                            }
                        }
                    }
                    // The argument order is the reverse of the other card's, so this card is shown
                    // as selected.
                    setCardBackgrounds(
                        it?.z,
                        it?.A
                    )
                }
            }
        }
    }
}
