package com.torvenor.who.ui.fragments.subscription.v3

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.ProductDetails
import com.microsoft.clarity.e8.p0
import com.torvenor.who.backend.models.deeplinks.DeepLinkModel
import com.torvenor.who.databinding.FragmentSubscriptionNewV5Binding
import com.torvenor.who.ui.activities.HomeActivity
import com.torvenor.who.viewmodel.SubscriptionViewModel

/**
 * The V5 paywall (build2; its parts are here, the class is missing). It shows its plans in its plan sheet
 * (SubsV5BottomSheetDialog), opened as Play's products arrive (SkuDetailsListHandler); a purchase made there goes
 * through Play (SubscriptionBillingStateObserver) to the backend (SubscribeRemotelyObserver), which then sends the
 * user on by where the paywall was opened from. Its view model is its host activity's, as the other paywalls'.
 */
class SubscriptionV5Fragment : Hilt_SubscriptionV5Fragment<FragmentSubscriptionNewV5Binding>() {

    lateinit var subscriptionViewModel: SubscriptionViewModel

    /** The products of the plan sheet, as the view model keeps them. */
    var skuDetailsList: ArrayList<ProductDetails>? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSubscriptionNewV5Binding =
        SubscriptionV5BindingInflater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscriptionViewModel = (requireActivity() as com.microsoft.clarity.z8.b).H0()
        // the premium graph's arguments, as ExPremiumControllerFragment hands them on
        val args = requireArguments()
        subscriptionViewModel.setSubscriptionSource(args.getInt("screenType"))
        subscriptionViewModel.setPromotedSubItem(args.getString("searchTerm"))
        @Suppress("DEPRECATION")
        subscriptionViewModel.setHeaderContactInfo(args.getParcelable<DeepLinkModel>("subscriptionDeepLinkModel")?.headerContactInfo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setProgressVisibleFrom(true)
        with(subscriptionViewModel) {
            productDetails().observe(viewLifecycleOwner, SkuDetailsListHandler(this, this@SubscriptionV5Fragment))
            purchaseState().observe(viewLifecycleOwner, SubscriptionBillingStateObserver(this, this@SubscriptionV5Fragment))
            subscribeResult().observe(viewLifecycleOwner, SubscribeRemotelyObserver(this, this@SubscriptionV5Fragment))
            // A purchase Play completed earlier that the backend has not recorded is sent again.
            val token = promoPurchaseToken()
            val productId = promoProductId()
            if (token != null && productId != null) onPurchaseStateChanged(token, productId) else resetState()
            sendAction(SubscriptionViewModel.Action.FetchProducts)
        }
    }

    // ---- Members the screen's parts call

    fun setProgressVisibleFrom(visible: Boolean) {
        val progress = getBindingOrNull()?.progress ?: return
        if (visible) p0.v(progress) else p0.g(progress)
    }

    /** The products arrived: the plan of the plan type the settings promote is the one picked. */
    fun onSkuListChanged(products: List<ProductDetails>) {
        val period = when (subscriptionViewModel.promotedSubItem()) {
            com.microsoft.clarity.v7.b.WEEKLY.d() -> "P1W"
            com.microsoft.clarity.v7.b.MONTHLY.d() -> "P1M"
            com.microsoft.clarity.v7.b.THREE_MONTHLY.d() -> "P3M"
            com.microsoft.clarity.v7.b.YEARLY.d() -> "P1Y"
            else -> null
        }
        subscriptionViewModel.setSelectedProduct(products.firstOrNull { product ->
            product.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
                ?.firstOrNull { it.priceAmountMicros > 0 }?.billingPeriod.equals(period, ignoreCase = true)
        })
    }

    /** Opens the plan sheet with [products]; the plan bought there goes to Play's purchase sheet. */
    fun onPurchaseOptionsChanged(products: List<ProductDetails>, defaultBottom: String?, defaultDescription: String?) {
        if (childFragmentManager.findFragmentByTag(PLAN_SHEET) != null) return
        SubsV5BottomSheetDialog(
            ArrayList(products),
            subscriptionViewModel.promotedSubItem(),
            defaultDescription ?: defaultBottom,
            TitleUrlNoOp(),
            { product: ProductDetails ->
                subscriptionViewModel.setSelectedProduct(product)
                subscriptionViewModel.preparePurchase()
                subscriptionViewModel.logSubscribeClicked()
                subscriptionViewModel.launchBillingFlow(requireActivity())
            },
        ).show(childFragmentManager, PLAN_SHEET)
    }

    /** Records the purchase [purchaseToken] of [productId] with the backend. */
    fun onPurchaseStateChanged(purchaseToken: String, productId: String) {
        val subscribe = SubscriptionViewModel.Action.Subscribe
        subscribe.setParams(subscriptionViewModel.subscribeParams(purchaseToken, productId))
        subscriptionViewModel.sendAction(subscribe)
    }

    /** Back where the paywall was opened from in Home. */
    fun triggerBackPressed() {
        (activity as? HomeActivity)?.onBackPressed()
    }

    fun triggerHandleNextFromOffer() = openHome()

    fun triggerHandleNext() = openHome()

    fun triggerFinishActivity() {
        activity?.finish()
    }

    /** On to Home, which the paywall's activity gives way to. */
    private fun openHome() {
        startActivity(Intent(requireContext(), HomeActivity::class.java))
        activity?.finish()
    }

    private companion object {
        const val PLAN_SHEET = "SubsV5BottomSheetDialog"
    }
}
