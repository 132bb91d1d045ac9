/*
 * Drives a subscription purchase screen. onCreate takes the SubscriptionViewModel from the host
 * activity, copies the navigation arguments into it and requests subscription data. onViewCreated
 * requests products and attaches LiveData observers that fill the title, prices, button text, plan
 * labels and a legal paragraph with tappable links. Purchase and subscribe results go to handler
 * objects that get this fragment and act through its internal members. Back presses, the back
 * control, the switch and the purchase controls lead to billing, the plan screen, offer popups,
 * onboarding routing or HomeActivity; most navigation runs only while the current destination is
 * e0.pt.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.android.billingclient.api.ProductDetails
import com.torvenor.who.backend.models.deeplinks.DeepLinkModel
import com.torvenor.who.database.entity.CustomSubTexts
import com.microsoft.clarity.z8.b as BaseActivity
import com.torvenor.who.ui.activities.HomeActivity
import com.torvenor.who.ui.activities.SplashV3Activity
import com.torvenor.who.ui.activities.SubscriptionNavActivity
import com.torvenor.who.ui.fragments.onboarding.onboarding_v2.OnboardingNavigationCallbacks
import com.torvenor.who.ui.fragments.subscription.OfferPopUpFragment
import com.torvenor.who.ui.fragments.subscription.OfferPopUpV2Fragment
import com.torvenor.who.viewmodel.SubscriptionViewModel
import com.torvenor.who.viewmodel.UserViewModel
import com.microsoft.clarity.c8.b0
import com.microsoft.clarity.c8.e0
import com.microsoft.clarity.c8.j0
import com.microsoft.clarity.l7.h
import com.microsoft.clarity.ic.q
import com.microsoft.clarity.ob.j
import com.microsoft.clarity.v7.b
import com.microsoft.clarity.v7.c
import com.microsoft.clarity.ta.a
import com.microsoft.clarity.x8.ad
import com.microsoft.clarity.e8.p0 as s0
import com.microsoft.clarity.e8.v as w
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt entry point that is its own click and checked-change listener: setClickListeners registers
 * this on A, v and w and on the D switch, and onClick tells the views apart by identity.
 */
@AndroidEntryPoint
class SubscriptionSwitchOnV3Fragment :
    Hilt_SubscriptionSwitchOnV3Fragment<ad>(),
    CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Navigation arguments of type q, read only through getArgs in readDeepLink.
     */
    private val navArgs: q by navArgs()
    private val TAG = "SubscriptionSwitchOnFra"
    /**
     * Assigned in onCreate from the host activity; every other member relies on that, since
     * reading a lateinit before assignment throws.
     */
    private lateinit var subscriptionViewModel: SubscriptionViewModel
    /**
     * Filled by readDeepLink from the arguments' c() value and passed on to the plan action when
     * the switch is turned off.
     */
    private var deepLinkModel: DeepLinkModel? = null

    /**
     * Holds the most recently shown popup instance; each new popup replaces the reference.
     */
    private var offerPopUpFragment: OfferPopUpFragment? = null
    private var offerPopUpV2Fragment: OfferPopUpV2Fragment? = null

    /**
     * Link action for the privacy text in the legal paragraph: the %_LANG_% marker in the URL
     * becomes w.a(), or "en" when that is null. Any exception from opening the page is dropped, so
     * a failed navigation leaves the screen as it was.
     */
    private val privacyPolicySpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val url = h.PRIVACY_POLICY.url.replace("%_LANG_%", w.a() ?: "en")
            try {
                openWebPage(getString(j0.B4), url)
            } catch (e: Exception) {
            }
        }

        // Only adds the underline; the link colour comes from a separate ForegroundColorSpan set
        // over the same range in bindTermsAndPrices.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
        }
    }

    /**
     * Same pattern as the privacy span for the terms URL. The page is titled with j0.R6, while
     * bindTermsAndPrices finds the link text by j0.Q6.
     */
    private val termsOfServiceSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val url = h.TERMS_OF_SERVICES.url.replace("%_LANG_%", w.a() ?: "en")
            try {
                openWebPage(getString(j0.R6), url)
            } catch (e: Exception) {
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ad =
        ad::inflate

    //region Services calls
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun handlePermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
    }

    /**
     * Registers a back handler tied to this fragment's lifecycle, so it goes away when the
     * fragment is destroyed. It is created enabled and takes back presses instead of the default:
     * a SplashV3Activity host continues the onboarding routing, a HomeActivity host goes to
     * backToHome, and any other host ignores the press.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    when (requireActivity()) {
                        is SplashV3Activity -> {
                            navigateAfterOnboardingFlow()
                        }
                        is HomeActivity -> {
                            backToHome()
                        }
                        else -> {}
                    }
                }

            })
    }

    /**
     * Only turning the switch off acts: auto-renew is disabled, and from destination e0.pt the
     * plan screen opens with the deep link, screen type and currency label. The switch is then set
     * back on, which calls this listener again with true, and that call does nothing.
     * getScreenType must be non-null because of the !!.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!isChecked) {
            subscriptionViewModel.disableAutoRenew()
            if (findNavController().currentDestination?.id == e0.pt) {
                findNavController().navigate(
                    SubscriptionSwitchOnV3Directions.actionToPlan(
                        deepLinkModel,
                        subscriptionViewModel.getScreenType()!!,
                        subscriptionViewModel.getCurrencyLabel()
                    )
                )
                buttonView?.isChecked = !isChecked
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            // Back control: the tap is tracked, then the screen type picks the exit. WELCOME
            // prefers the V2 offer popup, then the first popup, then onboarding routing; a popup
            // delays that routing until it is dismissed. An unlisted type falls back to the
            // activity's back handling, which reaches the callback registered in onAttach.
            binding?.A -> {
                subscriptionViewModel.trackBackTap()
                when (subscriptionViewModel.getScreenType()) {
                    c.SEARCH_REPORTS.d() -> closeActivity()
                    c.WELCOME.d() -> {
                        if (subscriptionViewModel.hasOfferPopupV2()) {
                            showPremiumOfferPopUpV2()
                        } else if (subscriptionViewModel.hasOfferPopup()) {
                            showPremiumOfferPopUp()
                        } else {
                            navigateAfterOnboardingFlow()
                        }
                    }
                    c.RETURNING.d() -> navigateAfterOnboardingFlow()
                    c.UPGRADE.d() -> backToHome()
                    c.SEARCH_RESULTS.d() -> closeActivity()
                    else -> requireActivity().onBackPressed()
                }

            }
            // Purchase button: both logging calls and the state reset run before the billing flow
            // is launched with the host activity.
            binding?.v -> {
                subscriptionViewModel.logPurchaseTap()
                subscriptionViewModel.logPlanTap()
                subscriptionViewModel.resetPurchaseState()
                subscriptionViewModel.launchPurchaseFlow(requireActivity())
            }
            // When both status checks are true, status two wins because it is tested first; with
            // neither, the tap does nothing. Both branches call hideContinueButton and showLoading
            // before sending the purchase event, and every id read with !! must be present.
            binding?.w -> {
                if (isSubscriptionStatusTwo()) {
                    hideContinueButton()
                    showLoading()
                    startPurchase(
                        productId = subscriptionViewModel.getAlternateProductId()!!,
                        offerToken = subscriptionViewModel.getAlternateOfferToken()!!
                    )
                } else if (isSubscriptionStatusOne()) {
                    hideContinueButton()
                    showLoading()
                    startPurchase(
                        productId = subscriptionViewModel.getPrimaryProductId()!!,
                        offerToken = subscriptionViewModel.getSecondaryProductId()!!
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * readDeepLink runs before loadSubscriptionData, so source, campaign and header contact info
     * are already set in the view model when the fetch starts. The cast requires the host activity
     * to be a BaseActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        subscriptionViewModel =
            (requireActivity() as BaseActivity).getSubscriptionViewModel()
        readDeepLink()
        loadSubscriptionData()
    }

    /**
     * Clears the flow flag before the base tears the view down; skipToHome clears the same flag.
     */
    override fun onDestroyView() {
        getUserViewModel().setFlowActive(false)
        super.onDestroyView()
    }

    /**
     * Each resume re-checks the stored subscription, scrolls, and re-runs the pending onboarding
     * check, so coming back from another screen can move the user on without a tap.
     */
    override fun onResume() {
        super.onResume()
        refreshUserState()
        scrollToBottom()
        continueIfPending()
    }

    /**
     * Order matters here. The loading state is set before products are requested, so showContent
     * in onProducts can reverse it. handlePurchaseClick runs now, at view creation, not on a tap.
     * Observers are attached after the first binds, so values they deliver overwrite those
     * defaults.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showLoading()
        fetchProducts()
        handlePurchaseClick()

        setClickListeners()
        bindAll()
        observeViewModel()
        getUserViewModel().emit(UserViewModel.Event.Load(requireContext()))

        // First button text. bindSubTexts and bindMonthlyPrices may replace it later, and both
        // also put the view model's purchase text first.
        binding?.v?.text = subscriptionViewModel.getPurchaseButtonText()
            ?: getString(j0.G6)
    }
    //endregion

    //region View logic
    private fun scrollToBottom() {
        // post delays the scroll until the queued layout has run, so fullScroll sees the laid-out
        // content height.
        binding?.B?.post { scrollPostToBottom() }
    }

    private fun scrollPostToBottom() {
        binding?.B?.fullScroll(View.FOCUS_DOWN)
    }

    private fun loadSubscriptionData() {
        subscriptionViewModel.fetchSubscriptionData()
    }

    /**
     * Custom texts replace the title, description, the four feature lines, the period label and
     * the button text, and their price template goes to bindPrices. Without custom texts, only
     * prices are bound, using the default templates. For the button, the view model's purchase
     * text comes first, then the custom text, then j0.G6.
     */
    private fun bindSubTexts(
        productDetails: List<ProductDetails>,
        customSubTexts: CustomSubTexts?,
    ) {
        if (customSubTexts != null) {
            binding?.let {
                it.N.text = customSubTexts.title
                it.G.text = customSubTexts.description
                it.H.text = customSubTexts.featureDesc1
                it.I.text = customSubTexts.featureDesc2
                it.J.text = customSubTexts.featureDesc3
                it.K.text = customSubTexts.featureDesc4
                it.L.text = customSubTexts.subPeriodSwitchOn
                it.v.text = subscriptionViewModel.getPurchaseButtonText()
                    ?: customSubTexts.purchaseButtonSwitchOn
                            ?: getString(j0.G6)
            }
            bindPrices(productDetails, customSubTexts.subPriceSwitchOn)
        } else {
            bindPrices(productDetails, null)
        }
    }

    private fun bindSubtitle() {
        // bindSubTexts overwrites this view when custom texts exist. Example: a trial-eligible
        // user with label "USD" gets j0.V1 filled with "USD"; an empty or null label, or no trial
        // eligibility, gives j0.R5.
        val tv = binding?.G ?: return
        tv.text = if (subscriptionViewModel.isTrialEligible()) {
            val currencyLabel = subscriptionViewModel.getCurrencyLabel()
            if (!currencyLabel.isNullOrEmpty())
                String.format(
                    getString(j0.V1),
                    subscriptionViewModel.getCurrencyLabel()
                )
            else getString(j0.R5)
        } else {
            getString(j0.R5)
        }
    }

    /**
     * Applies s0.v to z and C. showContent applies s0.g to these same two views and s0.v to B and
     * x.
     */
    private fun showLoading() {
        binding?.let {
            s0.v(it.z)
            s0.v(it.C)
        }
    }

    private fun fetchProducts() {
        subscriptionViewModel.requestProducts()
    }

    /**
     * Runs for each productsState update: the content state is set first, then the texts from the
     * view model's bundle custom texts are bound.
     */
    private fun onProducts(list: List<ProductDetails>) {
        showContent()
        val customSubTexts = subscriptionViewModel.getBundleCustomSubTexts()
        bindSubTexts(list, customSubTexts)
    }

    /**
     * Maps the selected plan type to a period key from productsByPeriod and stores that product as
     * the selection before the price line is formatted; an absent product is stored as null, and
     * an unknown plan type binds nothing. Only the yearly branch also runs bindTrialDays, and only
     * when parseTrialDays gives 0 for that product.
     */
    private fun bindPrices(
        list: List<ProductDetails>,
        customSubTexts: String?
    ) {
        val products = productsByPeriod(list)
        val type = subscriptionViewModel.getSelectedPlanType()

        when (type) {
            b.MONTHLY.b() -> {
                val monthlyProduct = products["P1M"]
                subscriptionViewModel.setSelectedProduct(monthlyProduct)
                bindPlanPriceText(customSubTexts, j0.t6, j0.w6, monthlyProduct)
            }
            b.THREE_MONTHLY.b() -> {
                val threeMonthsProduct = products["P3M"]
                subscriptionViewModel.setSelectedProduct(threeMonthsProduct)
                bindPlanPriceText(customSubTexts, j0.s6, j0.p6, threeMonthsProduct)
            }
            b.YEARLY.b() -> {
                val yearlyProduct = products["P1Y"]
                subscriptionViewModel.setSelectedProduct(yearlyProduct)
                bindPlanPriceText(customSubTexts, j0.v6, j0.E6, yearlyProduct)
                if(parseTrialDays(yearlyProduct) <= 0) {
                    bindTrialDays()
                }
            }
            b.WEEKLY.b() -> {
                val weeklyProduct = products["P1W"]
                subscriptionViewModel.setSelectedProduct(weeklyProduct)
                bindPlanPriceText(customSubTexts, j0.u6, j0.C6, weeklyProduct)
            }
        }
    }

    /**
     * A non-empty custom template wins. Otherwise the trial template is used only when the product
     * has a free phase whose period parses to more than 0 days. Either template gets two
     * arguments, the formatted price and the per-period price of the view model's selected
     * details, which bindPrices set just before this call.
     */
    private fun bindPlanPriceText(
        customSubTexts: String?,
        @StringRes trialTemplate: Int,
        @StringRes basicTemplate: Int,
        selectedProduct: ProductDetails?
    ) {
        val tv = binding?.M ?: return
        val template = customSubTexts?.takeIf { it.isNotEmpty() }
            ?: getString(
                if (parseTrialDays(selectedProduct) > 0) trialTemplate else basicTemplate
            )

        tv.text = String.format(
            template,
            subscriptionViewModel.formatPrice(subscriptionViewModel.getSelectedProductDetails()),
            subscriptionViewModel.formatPricePerPeriod(subscriptionViewModel.getSelectedProductDetails()),
        )
    }

    /**
     * Only sets the purchase button text. The order is the view model's purchase text, then its
     * trial or default text, then j0.Z6 or j0.G6. hasTrial is true for any free phase with a
     * non-empty period, whatever its unit.
     */
    private fun bindMonthlyPrices(list: List<ProductDetails>) {
        val products = productsByPeriod(list)
        val selectedProduct = planProduct(subscriptionViewModel.getSelectedPlanType(), products)
        val hasTrial = findPhase(selectedProduct, paid = false)?.billingPeriod
            .orEmpty()
            .isNotEmpty()
        val fallbackBtnRes = if (hasTrial) j0.Z6 else j0.G6
        val fallbackBtnText = if (hasTrial) {
            subscriptionViewModel.getTrialButtonText()
        } else {
            subscriptionViewModel.getDefaultButtonText()
        }
        val btnText =
            fallbackBtnText
                ?: getString(fallbackBtnRes)
        val purchaseBtnText = subscriptionViewModel.getPurchaseButtonText()
        binding?.v?.text = purchaseBtnText ?: btnText
    }

    /**
     * Builds the legal paragraph. The product lookup is the same mapping as planProduct. A
     * plan-specific template is used only when there is a free phase; every other case uses j0.k6,
     * which is left unformatted.
     */
    private fun bindTermsAndPrices(list: List<ProductDetails>) {
        val products = productsByPeriod(list)
        val type = subscriptionViewModel.getSelectedPlanType()
        val selectedProduct = when (type) {
            b.MONTHLY.b() -> products["P1M"]
            b.THREE_MONTHLY.b() -> products["P3M"]
            b.YEARLY.b() -> products["P1Y"]
            b.WEEKLY.b() -> products["P1W"]
            else -> null
        }
        val hasTrial = findPhase(selectedProduct, paid = false)?.billingPeriod
            .orEmpty()
            .isNotEmpty()
        val trialDays = parseTrialDays(selectedProduct)

        // Without a context the fragment is detached, and nothing is bound.
        val context = context ?: return

        var termsAndPricesText =
            when (type) {
                b.MONTHLY.b() -> {
                    if (hasTrial) getString(j0.T0) else getString(j0.k6)
                }

                b.THREE_MONTHLY.b() -> {
                    if (hasTrial) getString(j0.S0) else getString(j0.k6)
                }

                b.YEARLY.b() -> {
                    if (hasTrial) getString(j0.V0) else getString(j0.k6)
                }
                b.WEEKLY.b() -> {
                    if (hasTrial) getString(j0.U0) else getString(j0.k6)
                }

                else -> {
                    getString(j0.k6)
                }
            }
        // The price text is formatPrice, a space, formatPricePerPeriod and a trailing space; the
        // selected details must be non-null for the !! calls. In trial templates it fills the
        // second argument after the day count, for example 7 followed by that price.
        val price = String.format(
            subscriptionViewModel.formatPrice(subscriptionViewModel.getSelectedProductDetails()!!)
                    + " " +
                    subscriptionViewModel.formatPricePerPeriod(subscriptionViewModel.getSelectedProductDetails()!!)
                    + " "
        )
        if (hasTrial) {
            termsAndPricesText = termsAndPricesText.format(
                trialDays,
                price
            )
        }

        // Each link covers the first occurrence of its title text in the finished paragraph. The
        // search runs after formatting, so inserted values are already counted in the offsets.
        val pp = getString(j0.B4)
        val tos = getString(j0.Q6)

        val startPp = termsAndPricesText.indexOf(pp)
        val endPp = startPp + pp.length
        val startTos = termsAndPricesText.indexOf(tos)
        val endTos = startTos + tos.length

        val spannableString = SpannableStringBuilder(termsAndPricesText)

        spannableString.setSpan(
            privacyPolicySpan,
            startPp,
            endPp,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The colour comes from b0.M via ContextCompat and covers the same range as the click
        // span.
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, b0.M)),
            startPp,
            endPp,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            termsOfServiceSpan,
            startTos,
            endTos,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, b0.M)),
            startTos,
            endTos,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod lets the ClickableSpans receive taps, and the transparent highlight
        // colour hides the press highlight.
        binding?.E?.apply {
            text = spannableString
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * An unknown plan type clears the label. bindSubTexts also writes L, so the update that runs
     * last decides what shows.
     */
    private fun bindPlanLabels(list: List<ProductDetails>) {
        val products = productsByPeriod(list)
        val labelText = when (subscriptionViewModel.getSelectedPlanType()) {
            b.MONTHLY.b() -> {
                planLabel(products["P1M"], j0.h3)
            }
            b.THREE_MONTHLY.b() -> {
                planLabel(products["P3M"], j0.V6)
            }
            b.YEARLY.b() -> {
                planLabel(product = products["P1Y"], fallbackRes = j0.Q7)
            }
            b.WEEKLY.b() -> {
                planLabel(product = products["P1W"], fallbackRes = j0.C7)
            }
            else -> ""
        }
        binding?.L?.text = labelText
    }

    /**
     * Reports msg through j.t and switches view states: s0.g on B, x and C, and s0.v on w and z. w
     * is the view whose click starts a purchase again in onClick.
     */
    private fun showBillingError(@StringRes msg: Int) {
        println("#SubscriptionSwitchOnV3Fragment DataStateBilling.GenericError $msg")
        j.t(context, msg, 1)
        binding?.let {
            s0.g(it.B)
            s0.g(it.x)
            s0.g(it.C)
            s0.v(it.w)
            s0.v(it.z)
        }
    }

    /**
     * j0.X7 for trial-eligible users, j0.g7 otherwise.
     */
    private fun bindTitle() {
        val titleView = binding?.N ?: return
        titleView.text = getString(
            if (subscriptionViewModel.isTrialEligible()) j0.X7 else j0.g7
        )
    }

    /**
     * Runs at view creation; refreshUserState can leave for home before the title and subtitle are
     * seen.
     */
    private fun bindAll() {
        refreshUserState()
        bindTitle()
        bindSubtitle()
    }

    private fun setClickListeners() {
        binding?.A?.setOnClickListener(this)
        binding?.D?.setOnCheckedChangeListener(this)
        binding?.v?.setOnClickListener(this)
        binding?.w?.setOnClickListener(this)
    }

    /**
     * A null answer from the view model counts as false, here and in the status-two check.
     */
    private fun isSubscriptionStatusOne(): Boolean {
        subscriptionViewModel.checkStatusOne()?.let {
            return it
        }
        return false
    }

    private fun isSubscriptionStatusTwo(): Boolean {
        subscriptionViewModel.checkStatusTwo()?.let {
            return it
        }
        return false
    }

    /**
     * Runs inside lifecycleScope. A null percent leaves F unchanged; otherwise j0.W0 gets the
     * percent with any fraction dropped by toInt, for example 33.9 becomes 33.
     */
    private fun bindTrialDays() {
        lifecycleScope.launch {
            subscriptionViewModel.getDiscountPercent()?.let {
                val tv = binding?.F
                if (tv != null) {
                    tv.text =
                        String.format(getString(j0.W0), it.toInt())
                    s0.v(tv)
                }
            }
        }
    }

    private fun showOfferPlans() {
        subscriptionViewModel.sendEvent(SubscriptionViewModel.Event.ShowOfferPlans)
    }

    /**
     * Params are set on the Event.Purchase value itself and then it is sent, so each call replaces
     * the params from the previous one.
     */
    private fun startPurchase(productId: String, offerToken: String) {
        subscriptionViewModel.sendEvent(
            SubscriptionViewModel.Event.Purchase.apply {
                setParams(subscriptionViewModel.buildPurchaseRequest(productId, offerToken))
            })
    }

    /**
     * Called from onViewCreated. With status one, the purchase starts right away using the primary
     * and secondary product ids; otherwise continueOrOffer picks onboarding routing or the
     * offer-plans event.
     */
    private fun handlePurchaseClick() {
        if (isSubscriptionStatusOne()) {
            showLoading()
            startPurchase(
                productId = subscriptionViewModel.getPrimaryProductId()!!,
                offerToken = subscriptionViewModel.getSecondaryProductId()!!
            )
        } else {
            continueOrOffer()
        }
    }

    /**
     * Routes by onboarding state and step string. If onboarding is active and not completed,
     * "after_consent" waits for RESUMED and goes to welcome, "after_permission" shows the V2
     * onboarding with callbacks mapped to this screen's actions, and any other step goes home.
     * Otherwise the two steps show the after-consent or after-permission flow, and other steps go
     * home.
     */
    private fun navigateAfterOnboarding() {
        if (getUserViewModel()
                .isOnboardingActive() && !getUserViewModel().hasCompletedOnboarding()
        ) {
            if (getUserViewModel().getOnboardingStep() == "after_consent") {
                navigateWhenResumedToWelcome()
            } else if (getUserViewModel().getOnboardingStep() == "after_permission") {
                // The consent and premium choices both end in skipToHome, and the AI assistant
                // choice reuses the welcome route.
                showOnboardingV2(object : OnboardingNavigationCallbacks {
                    override fun navigateToWelcome() {
                        println("##NAVIGATION_TO On3 navigateToWelcome")
                        navigateToWelcomeNavGraphV2()
                    }

                    override fun navigateToConsent() {
                        println("##NAVIGATION_TO On3 navigateToConsent")
                        skipToHome()
                    }

                    override fun navigateToCompleteProfile() {
                        println("##NAVIGATION_TO On3 navigateToCompleteProfile")
                        navigateToCompleteProfileWhenResumed()
                    }

                    override fun navigateToPremiumFragment() {
                        println("##NAVIGATION_TO On3 navigateToPremiumFragment")
                        skipToHome()
                    }

                    override fun navigateToAssistance() {
                        println("##NAVIGATION_TO On3 navigateToAssistance")
                        navigateToHelp()
                    }

                    override fun navigateToVerification() {
                        println("##NAVIGATION_TO On3 navigateToVerification")
                        navigateToSignIn()
                    }

                    override fun navigateToCameraFragment() {
                        println("##NAVIGATION_TO On3 navigateToCameraFragment")
                        navigateToCamera()
                    }

                    override fun navigateToAiPhoneAssistantFragment() {
                        println("##NAVIGATION_TO On3 navigateToAiPhoneAssistantFragment")
                        navigateWhenResumedToWelcome()
                    }

                })
            } else {
                skipToHome()
            }
        } else {
            if (getUserViewModel().getOnboardingStep() == "after_consent") {
                // The a callbacks a() and g() do nothing; b through f and h lead to home, complete
                // profile, support, consent, verification and assistance.
                showAfterConsentFlow(object : a {
                    override fun a() {}

                    override fun b() {
                        skipToHome()
                    }

                    override fun c() {
                        launchCompleteProfileWhenResumed()
                    }

                    override fun d() {
                        navigateToSupport()
                    }

                    override fun e() {
                        launchConsentWhenResumed()
                    }

                    override fun f() {
                        navigateToVerification()
                    }

                    override fun g() {}

                    override fun h() {
                        navigateToAssistance()
                    }

                })
            } else if (getUserViewModel().getOnboardingStep() == "after_permission") {
                // Same callback mapping as the after-consent flow.
                showAfterPermissionFlow(object : a {
                    override fun a() {}

                    override fun b() {
                        skipToHome()
                    }

                    override fun c() {
                        launchCompleteProfileWhenResumed()
                    }

                    override fun d() {
                        navigateToSupport()
                    }

                    override fun e() {
                        launchConsentWhenResumed()
                    }

                    override fun f() {
                        navigateToVerification()
                    }

                    override fun g() {}

                    override fun h() {
                        navigateToAssistance()
                    }

                })
            } else {
                skipToHome()
            }
        }
    }

    /**
     * Acts only when the host is HomeActivity, handing the press to the activity; with any other
     * host it does nothing.
     */
    private fun backToHome() {
        if (requireActivity() is HomeActivity) {
            requireActivity().onBackPressed()
        }
    }

    private fun closeActivity() {
        activity?.finish()
    }

    /**
     * Both flags are cleared before HomeActivity starts, so the next screen sees onboarding and
     * the flow both off.
     */
    private fun skipToHome() {
        getUserViewModel().setOnboardingFlag(false)
        getUserViewModel().setFlowActive(false)
        navigateToHome()
    }

    /**
     * Observers use viewLifecycleOwner, so they stop with the view and are attached again on the
     * next onViewCreated. priceState drives both the button text and the legal paragraph.
     */
    private fun observeViewModel() {
        subscriptionViewModel.productsState.observe(viewLifecycleOwner) { products ->
            onProducts(products)
        }
        subscriptionViewModel.priceState.observe(viewLifecycleOwner) { products ->
            bindMonthlyPrices(products)
            bindTermsAndPrices(products)
        }
        subscriptionViewModel.planState.observe(viewLifecycleOwner) { products ->
            bindPlanLabels(products)
        }
        // The screen's parts: Play's purchase flow, and the backend's record of a purchase.
        subscriptionViewModel.purchaseState().observe(viewLifecycleOwner, BillingStateHandler(subscriptionViewModel, this))
        // Both handlers get the view model and this fragment, and they change the screen through
        // the internal members at the end of the class.
        subscriptionViewModel.subscribeResult().observe(viewLifecycleOwner, SubscribeResultHandler(subscriptionViewModel, this))
    }

    /**
     * Opens the in-app web view only from destination e0.pt; from anywhere else the tap is
     * ignored.
     */
    private fun openWebPage(title: String, url: String) {
        if (findNavController().currentDestination?.id == e0.pt) {
            findNavController().navigate(SubscriptionSwitchOnV3Directions.actionToWebView(title, url))
        }
    }

    //endregion

    //region Controllers
    private fun readDeepLink() {
        // Copies the three argument values into the view model. c() is read twice, once for the
        // stored deep link and once for its headerContactInfo, which is null when c() is null.
        subscriptionViewModel.setSource(getArgs().a())
        subscriptionViewModel.setCampaign(getArgs().b())
        deepLinkModel = getArgs().c()
        subscriptionViewModel.setHeaderContactInfo(getArgs().c()?.headerContactInfo)
    }

    //endregion

    //region Helpers
    private fun productsByPeriod(list: List<ProductDetails>): Map<String, ProductDetails> {
        // Keys each product by the uppercased billing period of its first paid phase and keeps
        // only P1W, P1M, P3M and P1Y. Example: phases [free P7D, paid P1Y] give the key "P1Y".
        // Products with no paid phase are skipped, and a later product with the same period
        // replaces an earlier one.
        val products = mutableMapOf<String, ProductDetails>()
        for (p in list) {
            findPhase(p, paid = true)?.billingPeriod?.uppercase()?.let { period ->
                when (period) {
                    "P1M", "P1W", "P1Y", "P3M" -> products[period] = p
                }
            }
        }
        return products
    }

    /**
     * An unknown or null plan type gives null.
     */
    private fun planProduct(
        planType: Int?,
        products: Map<String, ProductDetails>,
    ): ProductDetails? = when (planType) {
        b.MONTHLY.b() -> products["P1M"]
        b.THREE_MONTHLY.b() -> products["P3M"]
        b.YEARLY.b() -> products["P1Y"]
        b.WEEKLY.b() -> products["P1W"]
        else -> null
    }

    /**
     * A product with a free phase gets j0.K1 filled with the day count, so a "P3D" trial gives 3;
     * a missing product or no free phase gives the fallback string.
     */
    private fun planLabel(product: ProductDetails?, @StringRes fallbackRes: Int): String {
        val billingPeriod = findPhase(product, paid = false)?.billingPeriod.orEmpty()
        return if (billingPeriod.uppercase().isNotEmpty()) {
            String.format(
                getString(j0.K1),
                parseTrialDays(product)
            )
        } else {
            getString(fallbackRes)
        }
    }

    // First pricing phase of the first offer: paid (price > 0) or free trial (price == 0).
    private fun findPhase(
        product: ProductDetails?,
        paid: Boolean,
    ): ProductDetails.PricingPhase? {
        // Only the offer at index 0 is examined; a null product, null offer list or no matching
        // phase returns null.
        return product?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.firstOrNull {
            if (paid) {
                it.priceAmountMicros > 0L
            } else {
                it.priceAmountMicros == 0L
            }
        }
    }

    // Trial length from an ISO period such as "P7D".
    private fun parseTrialDays(product: ProductDetails?): Int {
        val period = findPhase(product, paid = false)?.billingPeriod ?: ""
        // Examples: "P7D" becomes "7D", then "7", giving 7. "P1M" becomes "1M", which toIntOrNull
        // rejects, giving 0. With no free phase the period is "", which also gives 0.
        return period.uppercase().replace("P", "").replace("D", "").toIntOrNull() ?: 0
    }

    private fun getArgs(): q {
        return navArgs
    }

    /**
     * Every use goes through ?., so a call made while viewBinding is null does nothing.
     */
    private val binding: ad?
        get() = viewBinding as ad?

    private fun showContent() {
        binding?.let {
            s0.v(it.B)
            s0.v(it.x)
            s0.g(it.z)
            s0.g(it.C)
        }
    }

    private fun hideContinueButton() {
        binding?.let {
            s0.g(it.w)
        }
    }

    // region {{ ***************************** NAVIGATION ***************************** }}

    private fun navigateWhenResumedToWelcome() {
        // repeatOnLifecycle runs the block on each entry to RESUMED until lifecycleScope ends, so
        // navigation waits for the screen to resume. With an active trial, the host type decides
        // the exit; otherwise welcome opens only from e0.pt and only while onboarding is not
        // active.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (getUserViewModel().isTrialActive()) {
                    if (activity is SplashV3Activity) {
                        skipToHome()
                    } else if (activity is HomeActivity) {
                        backToHome()
                    }
                } else {
                    if (findNavController().currentDestination?.id == e0.pt) {
                        if (!getUserViewModel().isOnboardingActive()) {
                            findNavController().navigate(
                                SubscriptionSwitchOnV3Directions.actionToWelcome()
                            )
                        }
                    }
                }
            }
        }

    }

    private fun navigateToAssistance() {
        if (findNavController().currentDestination?.id == e0.pt) {
            findNavController().navigate(
                SubscriptionSwitchOnV3Directions.actionToAssistance()
            )
        }
    }

    private fun navigateToHelp() {
        if (findNavController().currentDestination?.id == e0.pt) {
            findNavController().navigate(
                SubscriptionSwitchOnV3Directions.actionToHelp()
            )
        }
    }

    private fun navigateToCamera() {
        if (findNavController().currentDestination?.id == e0.pt) {
            findNavController().navigate(
                SubscriptionSwitchOnV3Directions.actionToCamera()
            )
        }
    }

    /**
     * Same RESUMED wait and destination guard; the action's argument is true.
     */
    private fun launchCompleteProfileWhenResumed() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (findNavController().currentDestination?.id == e0.pt) {
                    findNavController().navigate(
                        SubscriptionSwitchOnV3Directions.actionToCompleteProfile(
                            true
                        )
                    )
                }
            }
        }
    }

    /**
     * Same behaviour as launchCompleteProfileWhenResumed, plus a log line.
     */
    private fun navigateToCompleteProfileWhenResumed() {
        println("##NAVIGATION_TO On3 navigateToCompleteProfile")
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (findNavController().currentDestination?.id == e0.pt) {
                    findNavController().navigate(
                        SubscriptionSwitchOnV3Directions.actionToCompleteProfile(
                            true
                        )
                    )
                }
            }
        }
    }

    private fun navigateToHome() {
        // Forwards the open_inbox value from the current activity's intent: false when the extras
        // lack the key, null when there are no extras. The current activity then finishes.
        val intent = Intent(requireContext(), HomeActivity::class.java)
        println("##OPEN_INBOX = " + requireActivity().intent.extras?.getBoolean("open_inbox"))
        intent.putExtra("open_inbox", requireActivity().intent.extras?.getBoolean("open_inbox"))
        startActivity(intent)
        closeActivity()
    }

    private fun navigateAfterOnboardingFlow() {
        navigateAfterOnboarding()
    }

    private fun navigateToSupport() {
        if (findNavController().currentDestination?.id == e0.pt) {
            findNavController().navigate(
                SubscriptionSwitchOnV3Directions.actionToSupport()
            )
        }
    }

    /**
     * Dismissing the popup continues the onboarding routing, the same step the back control takes
     * when no popup is offered.
     */
    private fun showPremiumOfferPopUp() {
        val popUp = OfferPopUpFragment()
        offerPopUpFragment = popUp
        popUp.show(childFragmentManager, "offer_popup")
        popUp.setOnDismissCallback { navigateAfterOnboardingFlow() }
    }

    private fun showPremiumOfferPopUpV2() {
        val popUp = OfferPopUpV2Fragment()
        offerPopUpV2Fragment = popUp
        popUp.show(childFragmentManager, "offer_popup_v2")
        popUp.setOnDismissCallback { navigateAfterOnboardingFlow() }
    }

    private fun continueOrOffer() {
        if (getUserViewModel().shouldShowOnboarding()) {
            navigateAfterOnboarding()
        } else {
            showOfferPlans()
        }
    }

    private fun navigateToVerification() {
        if (findNavController().currentDestination?.id == e0.pt) {
            findNavController().navigate(
                SubscriptionSwitchOnV3Directions.actionToVerification()
            )
        }
    }

    private fun navigateToSignIn() {
        if (findNavController().currentDestination?.id == e0.pt) {
            findNavController().navigate(
                SubscriptionSwitchOnV3Directions.actionToSignIn()
            )
        }
    }
    // endregion {{ ***************************** NAVIGATION ***************************** }}

    // region {{ ***************************** FLOW MANAGEMENT ***************************** }}

    private fun continueIfPending() {
        // Runs on every resume, and does nothing unless the user view model says onboarding should
        // show.
        if (getUserViewModel().shouldShowOnboarding()) {
            navigateAfterOnboarding()
        }
    }

    private fun launchConsentWhenResumed() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (findNavController().currentDestination?.id == e0.pt) {
                    findNavController().navigate(SubscriptionSwitchOnV3Directions.actionToConsent())
                }
            }
        }
    }

    private fun navigateToWelcomeNavGraphV2() {
        println("##NAVIGATION_TO On3 navigateToWelcomeNavGraphV2")
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (findNavController().currentDestination?.id == e0.pt) {
                    findNavController().navigate(
                        SubscriptionSwitchOnV3Directions.actionToOnboardingWelcome()
                    )
                }
            }
        }
    }

    /**
     * Only a SubscriptionNavActivity host is asked to pop its navigation; any other host is left
     * alone.
     */
    private fun popNavActivity() {
        val activity = activity
        if (activity is SubscriptionNavActivity) {
            activity.popNavigation()
        }
    }
    // endregion {{ ***************************** FLOW MANAGEMENT ***************************** }}

    // ---- Members the screen calls and doesn't hold, and those its parts call, under the names they call them

    /** A user who already has an active subscription goes on, as after a purchase (as the switch-off paywall). */
    private fun refreshUserState() {
        // Reached at view creation through bindAll and again on every resume.
        if (preferences().isSubscribed()) skipToHome()
    }

    /** Records the purchase [purchaseToken] of [productId] with the backend. */
    internal fun startPurchaseBridge(purchaseToken: String, productId: String) = startPurchase(purchaseToken, productId)

    /**
     * Same call as showContentBridge; both run showContent.
     */
    internal fun hideLoading() = showContent()

    internal fun showContentBridge() = showContent()

    internal fun showBillingErrorBridge(@StringRes msg: Int) = showBillingError(msg)

    internal fun bindPlanLabelsBridge(products: List<ProductDetails>) = bindPlanLabels(products)

    internal fun bindMonthlyPricesBridge(products: List<ProductDetails>) = bindMonthlyPrices(products)

    internal fun bindSubTextsBridge(products: List<ProductDetails>, customSubTexts: CustomSubTexts?) =
        bindSubTexts(products, customSubTexts)

    /**
     * Binds prices with the default templates and never a custom one.
     */
    internal fun bindPricesBridge(products: List<ProductDetails>) = bindPrices(products, null)

    /**
     * Runs popNavActivity.
     */
    internal fun showActivityBridge() = popNavActivity()

    internal fun handleHomeBack() = backToHome()

    internal fun navigateToPremiumBridge() = navigateAfterOnboardingFlow()

    internal fun navigateAfterOnboardingBridge() = navigateAfterOnboarding()

    internal fun finishFromBack() = closeActivity()
}
