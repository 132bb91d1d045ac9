/*
 * Shows a subscription screen with two plan rows, a switch, and subscribe, continue and close
 * controls, and turns billing results into a subscribe request and then an exit route. onCreate
 * takes SubscriptionViewModel from the host activity. onViewCreated then copies the source,
 * promoted plan and header info from the shared view model, resets state, and either sends a
 * stored promo purchase or asks for products. Three LiveData observers drive the rest: the product
 * list fills both rows and picks a default product, purchase states lead to Subscribe actions
 * through requestPurchase, and subscribe results either show an error or leave the screen based on
 * the subscription source. Plan periods are matched as uppercase ISO 8601 strings such as P1M
 * against the first offer of each product.
 */
package com.torvenor.who.ui.fragments.subscription.v2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.ProductDetails
import com.torvenor.who.databinding.FragmentSubscriptionSwitchOffBinding
import com.torvenor.who.ui.activities.HomeActivity
import com.torvenor.who.ui.activities.SplashV3Activity
import com.torvenor.who.ui.activities.SubscriptionNavActivity
import com.torvenor.who.viewmodel.SubscriptionViewModel
import com.microsoft.clarity.e8.p0
import com.microsoft.clarity.e8.v
import com.microsoft.clarity.j7.d0
import com.microsoft.clarity.j7.y
import com.microsoft.clarity.kb.p
import com.microsoft.clarity.l7.h
import com.microsoft.clarity.o3.g
import com.microsoft.clarity.ob.j
import com.microsoft.clarity.ob.t
import com.microsoft.clarity.ob.u
import com.microsoft.clarity.ob.w
import com.microsoft.clarity.ob.x
import com.microsoft.clarity.v7.b
import com.microsoft.clarity.v7.c
import kotlinx.coroutines.launch
import java.util.Locale

class SubscriptionSwitchOffV2Fragment :
    Hilt_SubscriptionSwitchOffV2Fragment<FragmentSubscriptionSwitchOffBinding>(),
    CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Assigned in onCreate from the host activity and read throughout the class, so any use before
     * onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var subscriptionViewModel: SubscriptionViewModel

    /**
     * The lambda given to g returns the fragment's arguments bundle and throws
     * IllegalStateException when the fragment was created without one.
     */
    private val sharedViewModelDelegate = g(com.microsoft.clarity.lb.b::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Reads the delegate's value on each call; bindHeaderInfo calls it three times to copy values
     * into subscriptionViewModel.
     */
    private fun getSharedViewModel(): com.microsoft.clarity.lb.b {
        return sharedViewModelDelegate.value
    }

    private val logTag = "SubscriptionSwitchOffV2"
    /**
     * Read only by exitFlow, where a non-blank value is opened as a deep link in place of starting
     * HomeActivity.
     */
    private var deepLinkUrl: String? = null

    override fun getBindingInflater(): (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ) -> FragmentSubscriptionSwitchOffBinding {
        // The generated binding's inflate(inflater, container, attachToParent), passed as a
        // function reference that matches the declared signature.
        return FragmentSubscriptionSwitchOffBinding::inflate
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback only takes back
        // presses while the fragment is started and is removed when it is destroyed. It is created
        // enabled, so it consumes every back press in that window, and hosts other than
        // SplashV3Activity and HomeActivity get no reaction.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when (requireActivity()) {
                    is SplashV3Activity -> {
                        findNavController().popBackStack()
                    }

                    is HomeActivity -> {
                        returnToHome()
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must be of the cast type; any other host makes this line throw
        // ClassCastException.
        subscriptionViewModel = (requireActivity() as com.microsoft.clarity.z8.b).H0()
    }

    override fun onActivityResultReceived(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onPermissionsResultReceived(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

    }

    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        // Only turning the switch on has an effect: it logs, pops the back stack, then flips the
        // switch back off. That flip calls this listener again with checked false, which the if
        // ignores, so no second pop happens.
        if (checked) {
            subscriptionViewModel.logSwitchOff()
            findNavController().popBackStack()
            button?.isChecked = !checked
        }
    }

    override fun onClick(view: View?) {
        val binding = getBinding()
        // Views are matched by identity against the current binding, and a click from a view not
        // listed here is ignored.
        when (view) {
            binding?.ivClose -> onCloseClicked()
            binding?.btnSubscribe -> startBillingFlow()
            binding?.btnContinue -> onContinueClicked()
            binding?.layoutTopPlan -> {
                // Selection changes only when more than one product is loaded. The chosen product
                // is the first one with a paid phase outside the promoted period, which is the
                // same one shown in the top row. The row background switches even when the
                // selection does not.
                if (subscriptionViewModel.loadedProducts().size > 1) {
                    subscriptionViewModel.setSelectedProduct(
                        findSkuForPlan(subscriptionViewModel.promotedSubItem(), subscriptionViewModel.loadedProducts())
                    )
                }
                setSelectedBackground(getBinding()?.layoutTopPlan, getBinding()?.layoutBottomPlan)
            }
            binding?.layoutBottomPlan -> {
                // Needs more than two loaded products. The top row's product is found first so
                // that its period can be excluded along with the promoted one. Example: promoted
                // yearly, with products priced P1Y, P1M, P1W in that order, gives top P1M, so the
                // bottom pick is the P1W product.
                if (subscriptionViewModel.loadedProducts().size > 2) {
                    val defaultSku = findDefaultSku(subscriptionViewModel.promotedSubItem(), subscriptionViewModel.loadedProducts())
                    val skuBillingPeriod = getBillingPeriodUpper(defaultSku)
                    subscriptionViewModel.setSelectedProduct(
                        findSkuForPlan(
                            subscriptionViewModel.promotedSubItem(),
                            subscriptionViewModel.loadedProducts(),
                            skuBillingPeriod
                        )
                    )
                }
                setSelectedBackground(getBinding()?.layoutBottomPlan, getBinding()?.layoutTopPlan)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Header values are copied before loadPlans and the observers, which read promotedSubItem
        // and subscriptionSource. Observers are attached last, after the requests are sent.
        // LiveData still delivers its latest value once the view lifecycle starts, so a result
        // posted earlier is not lost.
        bindHeaderInfo()
        this.resetViewModelState()
        this.loadPlans()
        this.setupClickListeners()
        this.setupViews()
        this.observeViewModel()
    }

    // First product whose first offer has a paid phase outside the excluded periods
    private fun findSkuForPeriod(skus: List<ProductDetails>, vararg excludePeriods: String?): ProductDetails {
        // Only the first offer of each product is checked, and a product with no offer list counts
        // as no match. A product matches when any one phase is both outside excludePeriods and
        // paid, so a free-trial phase never qualifies. first throws NoSuchElementException when
        // nothing matches. Example: when excluding "P1Y", phases [P1W at 0 micros, P1Y at
        // 29,990,000] fail, because one is free and the other is excluded.
        return skus.first { sku ->
            val phases = sku.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
            phases?.any { phase ->
                val period = phase.billingPeriod.uppercase(Locale.ROOT)
                period !in excludePeriods &&
                        phase.priceAmountMicros > 0
            } ?: false
        }
    }

    /**
     * Same test as findSkuForPeriod with exactly two exclusions. A null entry never equals an
     * uppercased period, so with both periods null the first product with any paid phase is
     * returned.
     */
    private fun findSkuByPeriods(
        skus: List<ProductDetails>,
        primaryPeriod: String?,
        secondaryPeriod: String?
    ): ProductDetails {
        return skus.first { sku ->
            val phases = sku.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
            phases?.any { phase ->
                val period = phase.billingPeriod.uppercase(Locale.ROOT)
                period !in listOf(primaryPeriod, secondaryPeriod) &&
                        phase.priceAmountMicros > 0
            } ?: false
        }
    }

    private fun findSkuForPlan(
        promotedPlan: Int?,
        skus: List<ProductDetails>,
        secondaryPeriod: String? = null,
    ): ProductDetails {
        // Maps the promoted plan to a period using the same table as periodFor. An unmapped value
        // gives null, which excludes nothing, so only secondaryPeriod is excluded.
        val primaryPeriod = when (promotedPlan) {
            b.WEEKLY.d() -> "P1W"
            b.MONTHLY.d() -> "P1M"
            b.THREE_MONTHLY.d() -> "P3M"
            b.YEARLY.d() -> "P1Y"
            else -> null
        }
        return findSkuByPeriods(skus, primaryPeriod, secondaryPeriod)
    }

    private fun findDefaultSku(integer: Int?, skus: List<ProductDetails>): ProductDetails? {
        // With no secondary period this picks the same product as the top plan row.
        return findSkuForPlan(integer, skus, null)
    }

    private fun getBillingPeriodUpper(sku: ProductDetails?): String? {
        // Returns the period of the first paid phase in the first offer, skipping free phases.
        // Example: phases [P1W at 0 micros, P1Y at 29,990,000] give "P1Y". The result is null when
        // sku is null, has no offers, or has only free phases.
        return sku?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
            ?.firstOrNull { it.priceAmountMicros > 0 }
            ?.let { it.billingPeriod?.uppercase(Locale.ROOT) }
    }

    private fun bindHeaderInfo() {
        // Copies the subscription source, promoted plan and header contact info from the shared
        // view model into subscriptionViewModel, where later steps read them back.
        subscriptionViewModel.setSubscriptionSource(getSharedViewModel().a())
        subscriptionViewModel.setPromotedSubItem(getSharedViewModel().b())
        subscriptionViewModel.setHeaderContactInfo(getSharedViewModel().c()?.headerContactInfo)
    }

    override fun onResume() {
        super.onResume()
        // The scroll is posted so that it runs after layout. The settings check follows on every
        // resume, not only the first.
        scrollToBottomOnLoad()
        refreshOnResume()
    }

    private fun loadPlans() {
        // A promo-eligible user skips the product fetch, and the stored promo token and product id
        // go straight to requestPurchase. The !! operators throw NullPointerException if either
        // value is null while eligibility is reported. Otherwise FetchProducts is sent instead.
        if (isPromoEligible()) {
            showLoadedContent()
            val purchaseToken = subscriptionViewModel.promoPurchaseToken()!!
            val productId = subscriptionViewModel.promoProductId()!!
            requestPurchase(purchaseToken, productId)
        } else {
            requestSkuDetailsRefresh()
        }
    }

    private fun observeViewModel() {
        subscriptionViewModel.productDetails().observe(viewLifecycleOwner, FunctionObserver { list ->
            val event = p.SUBSCRIPTION_SWITCH_OFF_SUBSCRIPTION_SKU_DETAILS_LIST_V2
            subscriptionViewModel.logEvent(event.d())
            // An empty list only logs the empty event, and the rows and loadedProducts keep their
            // previous contents.
            if (list.isNotEmpty()) {
                subscriptionViewModel.logEvent(event.d())
                // Clearing before addAll keeps loadedProducts a copy of the latest list; the
                // plan-row click handlers read its size and contents.
                subscriptionViewModel.loadedProducts().clear()

                subscriptionViewModel.loadedProducts().addAll(list)

                // An unmapped plan gives an empty string, which no uppercased billing period
                // equals, so nothing is excluded.
                val subPeriod = when(subscriptionViewModel.promotedSubItem()) {
                    b.WEEKLY.d() -> "P1W"
                    b.MONTHLY.d() -> "P1M"
                    b.THREE_MONTHLY.d() -> "P3M"
                    b.YEARLY.d() -> "P1Y"
                    else -> ""
                }
                // Same rule as findSkuForPeriod with the promoted period excluded; first throws
                // NoSuchElementException if no product qualifies.
                val topSku = list.first { sku ->
                    val phases = sku.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                    phases?.any {
                        val period = it.billingPeriod.uppercase(Locale.ROOT)
                        (period !in listOf(subPeriod)) &&
                                it.priceAmountMicros > 0
                    } ?: false
                }

                val topSkuPeriod = getBillingPeriodUpper(topSku)

                // Excludes both the promoted period and the top product's period, and firstOrNull
                // yields null when no third period exists. Example: promoted P1Y with [P1Y, P1M,
                // P1W] gives top P1M and bottom P1W.
                val bottomSku = list.firstOrNull { sku ->
                    val phases = sku.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                    phases?.any {
                        val period = it.billingPeriod.uppercase(Locale.ROOT)
                        period !in listOf(subPeriod, topSkuPeriod) &&
                                it.priceAmountMicros > 0
                    } ?: false
                }

                // The bottom product becomes the default selection, which startBillingFlow later
                // uses unless a row click changes it.
                subscriptionViewModel.setSelectedProduct(bottomSku)
                onSubItemsLoaded(list)
                bindPromotedPrice(list)
            } else {
                subscriptionViewModel.logEvent(p.SUBSCRIPTION_SWITCH_OFF_SUBSCRIPTION_SKU_DETAILS_LIST_EMPTY_V2.d())
            }
        })

        subscriptionViewModel.purchaseState().observe(viewLifecycleOwner, FunctionObserver {
            // Branches on the subclass of u; u.c and any type not listed below are ignored.
            when (it) {
                is u.b -> {
                    // Logs the generic-error event and passes a() and b(), joined by a space, to
                    // j.u with a long toast duration.
                    subscriptionViewModel.logEvent(p.SUBSCRIPTION_SWITCH_OFF_START_PROCESS_GENERIC_ERROR_V2.d())
                    j.u(context, "${it.a()} ${it.b()}", Toast.LENGTH_LONG)
                }

                is u.c -> {}

                is u.d -> {
                    showLoadedContent()
                }

                is u.e -> {
                    subscriptionViewModel.logEvent(p.SUBSCRIPTION_SWITCH_OFF_START_PROCESS_RESTORE_ALREADY_OWN_PURCHASE_V2.d())
                    // Sends one Subscribe action per product id of every purchase, each with that
                    // purchase's token; a null list sends nothing. Example: two purchases of one
                    // product each produce two actions.
                    it.a()?.forEach { purchase ->
                        purchase.products.forEach { sku ->
                            requestPurchase(purchase.purchaseToken, sku)
                        }
                    }
                }

                is u.f -> {
                    subscriptionViewModel.logEvent(p.SUBSCRIPTION_SWITCH_OFF_START_PROCESS_SUCCESS_V2.d())
                    with(it.a()) {
                        // The token is set and saved before the coroutine starts, so it is stored
                        // even if the loop is cancelled.
                        subscriptionViewModel.setPurchaseToken(purchaseToken)
                        subscriptionViewModel.savePurchaseToken(purchaseToken)
                        // Runs in lifecycleScope, so the loop is cancelled when the fragment is
                        // destroyed. For each product id the steps run in this order: record the
                        // id, sync by its index, log the purchase with its price and the
                        // HomeActivity screen (null under other hosts), send Subscribe, then
                        // report the product purchased.
                        lifecycleScope.launch {
                            products.forEach { sku ->
                                subscriptionViewModel.setPurchasedProductId(sku)
                                val productIndex = subscriptionViewModel.productIndex(sku)
                                subscriptionViewModel.syncProduct(productIndex)
                                val price = subscriptionViewModel.productPrice(sku)
                                val screen = (activity as? HomeActivity)?.currentScreen()
                                subscriptionViewModel.logPurchase(sku, screen, price)
                                requestPurchase(purchaseToken, sku)
                                subscriptionViewModel.onProductPurchased(sku)
                            }
                        }
                    }
                }


                is u.g -> {
                    subscriptionViewModel.logEvent(p.SUBSCRIPTION_SWITCH_OFF_START_PROCESS_UNAVAILABLE_V2.d())
                    // Uses a(), or the d0.C4 string when it is null, then clears the pending
                    // purchase; j.n(activity) runs only for a special offer.
                    j.u(
                        context,
                        it.a() ?: getString(d0.C4),
                        Toast.LENGTH_LONG
                    )
                    subscriptionViewModel.clearPendingPurchase()
                    if (subscriptionViewModel.isSpecialOffer()) j.n(activity)
                }

                else -> {}
            }
        })

        subscriptionViewModel.subscribeResult().observe(viewLifecycleOwner, FunctionObserver {
            // The result's a() value is cast to t; a null result or a null value is ignored.
            val subscribeEvent = it?.a() as t<*>?
            subscribeEvent?.let { event ->
                when (event) {
                    is t.b -> {
                        subscriptionViewModel.logEvent(p.SUBSCRIPTION_SWITCH_OFF_SUBSCRIBE_USER_REMOTELY_GENERIC_ERROR_V2.d())
                        // showPurchaseError also applies p0.v to btnContinue, whose click path,
                        // onContinueClicked, sends Subscribe again with a stored token.
                        showPurchaseError(d0.C4)
                    }

                    is t.c -> {
                        // no feedback
                    }

                    is t.d -> {
                        subscriptionViewModel.logEvent(p.SUBSCRIPTION_SWITCH_OFF_SUBSCRIBE_USER_REMOTELY_NETWORK_ERROR_V2.d())
                        // Same handling as the generic case, with a different message resource.
                        showPurchaseError(d0.a3)
                    }

                    is t.f -> {
                        subscriptionViewModel.logEvent(p.SUBSCRIPTION_SWITCH_OFF_SUBSCRIBE_USER_REMOTELY_SUCCESS_V2.d())
                        // Flags are set, and promo and trial cleared, before any exit route below
                        // runs.
                        subscriptionViewModel.setSubscribed()
                        subscriptionViewModel.setPremiumUser()
                        subscriptionViewModel.clearPromo()
                        subscriptionViewModel.clearTrial()
                        val promotedPlan = subscriptionViewModel.subscriptionSource()
                        // Routing by source: SEARCH_RESULTS closes the SubscriptionNavActivity
                        // host, UPGRADE forwards back to HomeActivity, RETURNING and WELCOME use
                        // exitFlow without error, SEARCH_REPORTS finishes with RESULT_OK, and any
                        // other source opens settings.
                        when {
                            promotedPlan == c.SEARCH_RESULTS.d() -> {
                                popSubscriptionNav()
                            }

                            promotedPlan == c.UPGRADE.d() -> {
                                returnToHome()
                            }

                            promotedPlan == c.RETURNING.d() ||
                                    promotedPlan == c.WELCOME.d() -> {
                                exitFlow(false)
                            }

                            promotedPlan == c.SEARCH_REPORTS.d() -> {
                                activity?.setResult(Activity.RESULT_OK)
                                finishActivity()
                            }
                            else -> {
                                navigateToSettingsScreen()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Does nothing under any other host activity.
     */
    private fun popSubscriptionNav() {
        (activity as? SubscriptionNavActivity)?.closeSubscription()
    }

    /**
     * onSubItemsLoaded and onSubItemsChanged only forward to setSubItemsPriceInfo.
     */
    private fun onSubItemsLoaded(skuDetails: List<ProductDetails>) {
        onSubItemsChanged(skuDetails)
    }

    private fun bindPromotedPrice(list: ArrayList<ProductDetails>) {
        // Keys each product by its first paid period. associateBy keeps the last product for a
        // repeated key, and products with no paid phase share the null key.
        val skuMap = list.associateBy { sku ->
            sku.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
                ?.firstOrNull { it.priceAmountMicros > 0 }
                ?.let { it.billingPeriod?.uppercase(Locale.ROOT) }
        }

        // Example: promoted yearly with products [P1Y, P1M] picks the P1Y product. An unmapped
        // plan gives null, which leaves hasFreeTrial false.
        val subItem = periodFor(subscriptionViewModel.promotedSubItem())?.let { period ->
            skuMap[period]
        }

        // A free trial counts as present when the first offer's b() text contains "freetrial" in
        // any letter case; every plan then uses d0.d1 in place of its own label.
        val hasFreeTrial = subItem?.subscriptionOfferDetails?.firstOrNull()?.b()?.lowercase()?.contains("freetrial") ?: false

        val labelResId = when (subscriptionViewModel.promotedSubItem()) {
            b.YEARLY.d() -> if (hasFreeTrial) d0.d1 else d0.l4
            b.MONTHLY.d() -> if (hasFreeTrial) d0.d1 else d0.j4
            b.THREE_MONTHLY.d() -> if (hasFreeTrial) d0.d1 else d0.i4
            b.WEEKLY.d() -> if (hasFreeTrial) d0.d1 else d0.k4
            else -> null
        }
        // An unmapped promoted plan leaves the label text unchanged.
        labelResId?.let { getBinding()?.tvPromotedPlan?.text = getString(it) }
    }

    private fun requestPurchase(purchaseToken: String, productId: String) {
        // Subscribe is referenced as an object, so setParams overwrites the params on one shared
        // instance. sendAction must follow setParams directly for each request to carry its own
        // token and product id.
        val subscribeAction = SubscriptionViewModel.Action.Subscribe
        subscribeAction.setParams(subscriptionViewModel.subscribeParams(purchaseToken, productId))
        subscriptionViewModel.sendAction(subscribeAction)
    }

    private fun exitFlow(isSubscriptionError: Boolean) {
        // In a free-trial flow with no error, the user goes home. Otherwise the user also goes
        // home for the home flow or a used trial. If neither holds, the trial-pending flag is
        // cleared, and deepLinkUrl is opened, or HomeActivity is started and the activity finished
        // when the URL is blank. Example: no error, not a free-trial flow, not the home flow,
        // trial unused and no URL leads to openHomeAndFinish.
        if (!subscriptionViewModel.isFreeTrialFlow() || isSubscriptionError) {
            if (
                subscriptionViewModel.isHomeFlow()
                || preferences().isFreeTrialUsed()
            ) {
                navigateToHome()
                return
            }
            preferences().setFreeTrialPending(false)

            if (!deepLinkUrl.isNullOrBlank()) {
                openUrl(deepLinkUrl!!)
            } else {
                openHomeAndFinish()
            }
        } else {
            navigateToHome()
        }
    }

    private fun navigateToHome() {
        // Navigates only from the y.zr destination. Navigation throws IllegalArgumentException
        // when navigate is given an action the current destination cannot use, and this guard
        // avoids that once the graph has moved on.
        findNavController().currentDestination?.let {
            if (it.id == y.zr) {
                findNavController().navigate(SubscriptionSwitchOffV2FragmentDirections.INSTANCE.createDefaultAction())
            }
        }
    }

    private fun isPromoEligible(): Boolean {
        return subscriptionViewModel.isPromoEligible()
    }

    /**
     * Forwards to HomeActivity's back handling and does nothing under other hosts.
     */
    private fun returnToHome() {
        (activity as? HomeActivity)?.onBackPressed()
    }

    private fun openHomeAndFinish() {
        startActivity(Intent(requireContext(), HomeActivity::class.java))
        finishActivity()
    }

    private fun finishActivity() {
        activity?.finish()
    }

    private fun refreshOnResume() {
        // Checked on every resume, so the user is sent to settings whenever the flag is set.
        if (preferences().shouldOpenSettings()) navigateToSettingsScreen()
    }

    private fun navigateToSettingsScreen() {
        findNavController().currentDestination?.let {
            if (it.id == y.zr) {
                findNavController().navigate(SubscriptionSwitchOffV2FragmentDirections.INSTANCE.createAlternateAction())
            }
        }
    }

    private fun openUrl(url: String) {
        // Passes the URL through x.a_4.a and navigates the graph to the resulting Uri as a deep
        // link.
        findNavController().navigate(
            Uri.parse(
                x.a_4.a(url)
            )
        )
    }

    private fun setupViews() {
        updateCloseIcon()
        this.updateHeaderText()
        this.updateSubtitle()
        this.updateYearlyBadge()
        this.setupPrivacyLinks()
    }

    private fun updateCloseIcon(): AppCompatImageView? {
        return getBinding()?.ivClose?.apply {
            // Applies p0.v when the close icon is not marked hidden, and p0.g otherwise.
            if (!subscriptionViewModel.isCloseIconHidden()) p0.v(this) else p0.g(this)
        }
    }

    private fun updateHeaderText(): SubscriptionSwitchOffV2Fragment {
        // Special offers use d0.i7 as the title; every other case uses d0.u6.
        getBinding()?.tvTitle?.text = getString(if (subscriptionViewModel.isSpecialOffer()) d0.i7 else d0.u6)
        return this
    }

    private fun updateSubtitle() {
        // Only a special offer with a non-empty offer name formats d0.H1 with that name. A special
        // offer without a name falls back to d0.s5, like every other case.
        getBinding()?.tvSubtitle?.text = if (subscriptionViewModel.isSpecialOffer()) {
            val name = subscriptionViewModel.offerName()
            if (!name.isNullOrEmpty()) {
                String.format(getString(d0.H1), name)
            } else {
                getString(d0.s5)
            }
        } else {
            getString(d0.s5)
        }
    }

    private fun updateYearlyBadge(): SubscriptionSwitchOffV2Fragment {
        // The badge is visible for every promoted plan except yearly, including an unset one.
        getBinding()?.viewYearlyBadge?.visibility =
            if (subscriptionViewModel.promotedSubItem() != b.YEARLY.d()) View.VISIBLE else View.GONE
        return this
    }

    private fun setupPrivacyLinks() {
        // Returns early when detached, because the color lookups need a context.
        val context = context ?: return

        val fullText = getString(d0.L5)
        val privacyText = getString(d0.b4)
        val termsText = getString(d0.h6)

        // Both link texts must occur inside the full text. indexOf returns -1 otherwise, and
        // setSpan with a negative start throws IndexOutOfBoundsException. Example: a 14-character
        // privacy text found at index 9 spans 9 to 23.
        val privacyStart = fullText.indexOf(privacyText)
        val privacyEnd = privacyStart + privacyText.length
        val termsStart = fullText.indexOf(termsText)
        val termsEnd = termsStart + termsText.length

        val spannableString = SpannableStringBuilder(fullText)

        spannableString.setSpan(
            privacyPolicySpan,
            privacyStart,
            privacyEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Each link gets a clickable span and a color span over the same range.
        spannableString.setSpan(
            ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, com.microsoft.clarity.j7.v.M)),
            privacyStart,
            privacyEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            termsOfServiceSpan,
            termsStart,
            termsEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, com.microsoft.clarity.j7.v.M)),
            termsStart,
            termsEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        getBinding()?.tvTermsPrivacy?.apply {
            text = spannableString
            // LinkMovementMethod lets the ClickableSpans receive taps, and a transparent highlight
            // removes the tinted background shown on a pressed link.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * A property initialized with the instance, so it exists before setupPrivacyLinks uses it,
     * even though it is declared later.
     */
    private val privacyPolicySpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Replaces the "%_LANG_%" placeholder with v.a(), or with "en" when that is null.
            val url = h.PRIVACY_POLICY.url.replace("%_LANG_%", v.a() ?: "en")
            navigateToWebView(getString(d0.b4), url)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Adds an underline on top of the default link drawing.
            ds.isUnderlineText = true
        }
    }

    private val termsOfServiceSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val url = h.TERMS_OF_SERVICES.url.replace("%_LANG_%", v.a() ?: "en")
            // The title comes from d0.i6, while the linked text in the label uses d0.h6.
            navigateToWebView(getString(d0.i6), url)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
        }
    }

    private fun navigateToWebView(title: String, url: String) {
        // Same y.zr destination guard as navigateToHome.
        findNavController().currentDestination?.let {
            if (it.id == y.zr) {
                findNavController().navigate(
                    SubscriptionSwitchOffV2FragmentDirections.INSTANCE.toWebView(title, url)
                )
            }
        }
    }

    private fun setupClickListeners() {
        val binding = getBinding()

        // The fragment is the single listener for all of these views, and onClick and
        // onCheckedChanged tell the views apart.
        binding?.switchOffToggle?.setOnCheckedChangeListener(this)
        binding?.ivClose?.setOnClickListener(this)
        binding?.btnSubscribe?.setOnClickListener(this)
        binding?.btnContinue?.setOnClickListener(this)
        binding?.layoutTopPlan?.setOnClickListener(this)
        binding?.layoutBottomPlan?.setOnClickListener(this)
    }

    private fun scrollToBottomOnLoad() {
        // Posting defers the scroll until after the pending layout pass, so the content height is
        // known. The binding is read again inside the runnable because the view may be gone by
        // then.
        getBinding()?.scrollView?.post {
            val nestedScrollView = getBinding()?.scrollView
            nestedScrollView?.let {
                scrollDown(it)
            }
        }
    }

    private fun scrollDown(nestedScrollView: NestedScrollView) {
        nestedScrollView.A(View.FOCUS_DOWN)
    }

    private fun onSubItemsChanged(skuDetails: List<ProductDetails>) {
        setSubItemsPriceInfo(skuDetails)
    }

    private fun resetViewModelState() {
        subscriptionViewModel.resetState()
    }


    private fun onCloseClicked() {
        subscriptionViewModel.logCloseClicked()

        // RETURNING and WELCOME use exitFlow, UPGRADE returns via HomeActivity, and both search
        // sources end the activity without setting a result. Any other source goes through the
        // activity's back dispatch, which reaches this fragment's own callback.
        when (subscriptionViewModel.subscriptionSource()) {
            c.RETURNING.d(),
            c.WELCOME.d(),
            -> exitFlow(false)
            // If it is from upgrade flow
            c.UPGRADE.d() -> returnToHome()
            c.SEARCH_RESULTS.d() -> activity?.finish()
            c.SEARCH_REPORTS.d() -> finishActivity()
            else -> requireActivity().onBackPressed()
        }
    }


    private fun onContinueClicked() {
        // An existing subscription is resent first and ends the method; otherwise a promo-eligible
        // user sends the promo token. Each path calls hideContinueButton and, because of !!,
        // requires a non-null token and id. When neither condition holds, the click does nothing.
        if (isUserSubscribed()) {
            hideContinueButton()
            showLoadedContent()
            val purchaseToken = subscriptionViewModel.subscribedPurchaseToken()!!
            val productId = subscriptionViewModel.subscribedProductId()!!
            requestPurchase(purchaseToken, productId)
            return
        }

        if (isPromoEligible()) {
            hideContinueButton()
            showLoadedContent()
            val purchaseToken = subscriptionViewModel.promoPurchaseToken()!!
            val productId = subscriptionViewModel.promoProductId()!!
            requestPurchase(purchaseToken, productId)
        }
    }

    private fun isUserSubscribed(): Boolean {
        return subscriptionViewModel.isUserSubscribed()
    }

    private fun hideContinueButton() {
        getBinding()?.btnContinue?.let { p0.g(it) }
    }

    private fun showLoadedContent() {
        // Applies p0.g to scrollView and layoutPlans and p0.v to layoutAction and progressBar.
        // showPurchaseError differs by giving progressBar p0.g and btnContinue p0.v.
        getBinding()?.let { binding ->
            p0.g(binding.scrollView)
            p0.g(binding.layoutPlans)
            p0.v(binding.layoutAction)
            p0.v(binding.progressBar)
        }
    }

    private fun showPurchaseError(stringResId: Int) {
        // Passes the message resource to j.t with a long toast duration, then updates the views.
        j.t(context, stringResId, Toast.LENGTH_LONG)

        getBinding()?.let { binding ->
            p0.g(binding.scrollView)
            p0.g(binding.layoutPlans)
            p0.g(binding.progressBar)
            p0.v(binding.btnContinue)
            p0.v(binding.layoutAction)
        }
    }

    private fun setSubItemsPriceInfo(skuDetails: List<ProductDetails>) {
        // promotedSubItem decides which period both rows exclude.
        val integer = subscriptionViewModel.promotedSubItem()
        Log.i(logTag, "setSubItemsPriceInfo:promotedSubItem: $integer")
        val period = periodFor(integer)
        // Unlike the observer, both lookups here use first, so the list needs paid products in two
        // periods other than the promoted one, or NoSuchElementException is thrown. Example:
        // promoted monthly with [P1M, P1Y, P3M] gives top P1Y and bottom P3M.
        val topSku = findSkuForPeriod(skuDetails, period)
        // Find the bottom SKU - not topSku and not the promoted period, must have non-zero price
        val bottomSku = findSkuForPeriod(skuDetails, period, getBillingPeriodUpper(topSku))

        Log.i(logTag, "setSubItemsPriceInfo:topSku: $topSku")
        Log.i(logTag, "setSubItemsPriceInfo:bottomSku: $bottomSku")

        val topBillingPeriod = getBillingPeriodUpper(topSku)
        val bottomBillingPeriod = getBillingPeriodUpper(bottomSku)

        Log.i(logTag, "setSubItemsPriceInfo:topBillingPeriod: $topBillingPeriod")
        Log.i(logTag, "setSubItemsPriceInfo:bottomBillingPeriod: $bottomBillingPeriod")

        getBinding()?.apply {
            // Labels and prices come from each product's first paid period, and an unknown period
            // shows an empty label.
            tvTopPeriod.text = getPeriodLabel(topBillingPeriod)
            tvBottomPeriod.text = getPeriodLabel(bottomBillingPeriod)

            tvTopPrice.text = formatPlanPrice(topBillingPeriod, topSku)
            tvBottomPrice.text = formatPlanPrice(bottomBillingPeriod, bottomSku)
        }
    }

    private fun formatPlanPrice(period: String?, sku: ProductDetails?): String {
        // Known periods format their resource with the per-period price first and the full price
        // second. Example: "P1Y" formats d0.X5 with (per-period price, full price), while a null
        // period returns "" from getPriceDescriptionForPeriod.
        val formattedPrice = subscriptionViewModel.formattedPrice(sku)
        val formattedPriceMonth = subscriptionViewModel.formattedPricePerPeriod(sku)
        val priceID = when (period) {
            "P1W" -> d0.W5
            "P1M" -> d0.V5
            "P3M" -> d0.Q5
            "P1Y" -> d0.X5
            else -> null
        }
        return if (priceID != null) {
            String.format(getString(priceID), formattedPriceMonth, formattedPrice)
        } else {
            getPriceDescriptionForPeriod(period, sku)
        }
    }

    private fun getPriceDescriptionForPeriod(period: String?, sku: ProductDetails?): String {
        // Only weekly, monthly and three-month periods produce text; any other value returns an
        // empty string at once.
        val priceID = when (period) {
            "P1W" -> d0.W5
            "P1M" -> d0.V5
            "P3M" -> d0.Q5
            else -> return ""
        }
        val monthly = subscriptionViewModel.formattedPricePerPeriod(sku)
        val weekly = subscriptionViewModel.formattedPrice(sku)
        return String.format(getString(priceID), monthly, weekly)
    }

    private fun getPeriodLabel(period: String?): String {
        // A null or unknown period gives an empty label.
        return when (period) {
            "P1W" -> getString(d0.P6)
            "P1M" -> getString(d0.O2)
            "P3M" -> getString(d0.m6)
            "P1Y" -> getString(d0.c7)
            else -> ""
        }
    }

    private fun setSelectedBackground(
        selectedBg: ViewGroup?,
        unselectedBg: ViewGroup?,
    ) {
        // The two calls are paired so that the chosen row gets x.x and the other row gets x.w.
        selectedBg?.setBackgroundResource(com.microsoft.clarity.j7.x.x)
        unselectedBg?.setBackgroundResource(com.microsoft.clarity.j7.x.w)
    }

    private fun periodFor(integer: Int?): String? {
        // Returns ISO 8601 periods in the form Play Billing reports billingPeriod. The observer's
        // table uses "" in place of null for unmapped plans.
        return when (integer) {
            b.WEEKLY.d() -> "P1W"
            b.MONTHLY.d() -> "P1M"
            b.THREE_MONTHLY.d() -> "P3M"
            b.YEARLY.d() -> "P1Y"
            else -> null
        }
    }

    private fun startBillingFlow() {
        // The key is read before the product is handed over. With no selection, the key is set to
        // null, setProductForPurchase is skipped, and launchBillingFlow still runs.
        val productKey = subscriptionViewModel.selectedProduct()?.b()
        subscriptionViewModel.setSelectedProductKey(productKey)
        subscriptionViewModel.selectedProduct()?.let { subscriptionViewModel.setProductForPurchase(it) }
        subscriptionViewModel.logSubscribeClicked()
        subscriptionViewModel.launchBillingFlow(requireActivity())
    }

    private fun requestSkuDetailsRefresh() {
        // Sent only when loadPlans finds the user not promo-eligible.
        subscriptionViewModel.sendAction(SubscriptionViewModel.Action.FetchProducts)
    }
}
