/*
 * Shows a subscription paywall and decides where onboarding goes after it. onCreate takes the view
 * model from the host activity and feeds it the navigation arguments; onViewCreated then shows the
 * loading view, fills the header, sets a plan or routes onward, asks for products, wires three
 * buttons and starts the observers. Each product list that arrives sets the purchase button label
 * and picks a selected, an alternate and a third product by billing period, and the selected one
 * drives the price line. Back presses on SplashV3Activity, some close-button sources, a finished
 * purchase and a dismissed offer pop-up lead to routeOnboardingStep. That method navigates within
 * the graph, hands a callback to O0, P0 or S0, or opens HomeActivity and finishes.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.BidiFormatter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextDirectionHeuristics
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.android.billingclient.api.ProductDetails
import com.torvenor.who.backend.models.deeplinks.DeepLinkModel
import com.torvenor.who.ui.activities.HomeActivity
import com.torvenor.who.ui.activities.SplashV3Activity
import com.torvenor.who.ui.fragments.onboarding.onboarding_v2.OnboardingNavigationCallback
import com.torvenor.who.ui.fragments.subscription.OfferPopUpFragment
import com.torvenor.who.ui.fragments.subscription.OfferPopUpV2Fragment
import com.torvenor.who.viewmodel.SubscriptionViewModel
import com.microsoft.clarity.c8.d0
import com.microsoft.clarity.c8.e0
import com.microsoft.clarity.c8.j0
import com.microsoft.clarity.ic.f0
import com.microsoft.clarity.x8.vc
import com.microsoft.clarity.e8.p0 as s0
import com.microsoft.clarity.y8.t
import com.microsoft.clarity.e8.u as v
import com.microsoft.clarity.e8.v as w
import java.text.DecimalFormat
import java.util.Currency
import kotlinx.coroutines.launch

/**
 * Implements View.OnClickListener itself, so one onClick serves the close button, the purchase
 * button and the plan-sheet button that setClickListeners registers.
 */
class SubscriptionV7Fragment :
    Hilt_SubscriptionV7Fragment<vc>(),
    View.OnClickListener {
    /**
     * Assigned in onCreate from the host activity, so every method here that touches it must run
     * after onCreate; an earlier read throws UninitializedPropertyAccessException.
     */
    internal lateinit var subscriptionViewModel: SubscriptionViewModel
    /**
     * Holds the latest list from productsLiveData; while it is null or empty,
     * showPlanSelectionSheet opens nothing.
     */
    internal var skuDetailsList: ArrayList<ProductDetails>? = null
    /**
     * Set by selectDisplayedProducts to the first product with a paid phase whose period differs
     * from both the selected plan type's period and the alternate period.
     */
    private var thirdProductDetails: ProductDetails? = null
    /**
     * The product the price line describes and the purchase button buys; set by
     * selectDisplayedProducts and null until products arrive for one of the four plan types.
     */
    private var selectedProductDetails: ProductDetails? = null
    /**
     * First product with a paid phase in any period other than the selected plan type's; its first
     * paid period decides what thirdProductDetails must avoid.
     */
    private var alternateProductDetails: ProductDetails? = null
    /**
     * Resolved on first read through args, which first happens in bindDeepLinkData during
     * onCreate.
     */
    private val navArgsLazy = navArgs<f0>()
    /**
     * Kept so the close listener can be attached after show; each showOfferPopUp call replaces it
     * with a new instance.
     */
    private var offerPopUpFragment: OfferPopUpFragment? = null
    /**
     * Same role as offerPopUpFragment for the V2 pop-up, replaced on each showOfferPopUpV2 call.
     */
    private var offerPopUpV2Fragment: com.torvenor.who.ui.fragments.subscription.OfferPopUpV2Fragment? = null
    /**
     * Copy of args.c(), taken once in bindDeepLinkData.
     */
    private var deepLinkModel: DeepLinkModel? = null
    private val logTag = "SubscriptionV7Fragment"

    /**
     * The back handler is registered with this fragment passed as the owner to the dispatcher, and
     * its g() branches on the host activity type.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.i(
            this,
            object : com.microsoft.clarity.e.p(true) {
                override fun g() {
                    // SplashV3Activity continues onboarding, HomeActivity goes back, and any other
                    // host activity leaves the back press with no effect.
                    when (requireActivity()) {
                        is SplashV3Activity -> {
                            continueOnboarding()
                        }
                        is HomeActivity -> {
                            // isEnabled is cleared around the nested onBackPressed so that press
                            // is not delivered back into this same handler, and set again
                            // afterwards so the next back press reaches it.
                            isEnabled = false
                            navigateBackIfHome()
                            isEnabled = true
                        }
                    }
                }
            },
        )
    }

    /**
     * Acts only when the host is HomeActivity; on any other host, including an UPGRADE close
     * inside SplashV3Activity, nothing happens.
     */
    private fun navigateBackIfHome() {
        if (requireActivity() is HomeActivity) {
            requireActivity().onBackPressed()
        }
    }

    private fun finishActivity() {
        // With no attached activity the null check skips the finish.
        this.activity?.finish()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Loading is shown first so the screen stays covered until loadingLiveData reports
        // otherwise; the observers are registered last, and LiveData hands each new observer its
        // current value, so values set by the earlier steps still arrive.
        setLoadingVisible(true)
        bindAvatarHeader()
        initViewState()
        // Runs after initViewState, so the product request is made even when routeToNextStep has
        // already navigated away.
        loadSubscriptionPlans()
        setClickListeners()
        observeViewModel()
    }

    /**
     * A preselected plan puts the view model into PlanSelected; otherwise routeToNextStep either
     * routes onward at once or sets the Default state.
     */
    private fun initViewState() {
        if (shouldShowPreselectedPlan()) {
            setLoadingVisible(true)
            // hasPreselectedPlan returning true is taken to mean both ids are non-null; a null id
            // here throws NullPointerException.
            val productId = subscriptionViewModel.preselectedProductId()!!
            val basePlanId = subscriptionViewModel.preselectedBasePlanId()!!
            setPlanViewState(productId, basePlanId)
        } else {
            routeToNextStep()
        }
    }

    private fun shouldShowPreselectedPlan(): Boolean = subscriptionViewModel.hasPreselectedPlan()

    private fun setDefaultViewState() {
        subscriptionViewModel.setViewState(SubscriptionViewModel.ViewState.Default)
    }

    /**
     * PlanSelected is referenced without a constructor call, so it is one instance rather than a
     * new one per call; its plan is overwritten in place before it is handed to setViewState.
     */
    private fun setPlanViewState(
        productId: String,
        basePlanId: String,
    ) {
        val planSelectedState = SubscriptionViewModel.ViewState.PlanSelected
        planSelectedState.plan = subscriptionViewModel.findPlan(productId, basePlanId)
        subscriptionViewModel.setViewState(planSelectedState)
    }

    private fun loadSubscriptionPlans() {
        subscriptionViewModel.loadProducts()
    }

    /**
     * Both d0() flags are cleared before openInboxHome, which starts HomeActivity and finishes
     * this activity.
     */
    private fun completeOnboardingAndOpenHome() {
        d0().u3(false)
        d0().o3(false)
        openInboxHome()
    }

    override fun onDestroyView() {
        // Runs on every view teardown, including when this fragment stays on the back stack, so o3
        // is reset to false even when onboarding was not completed.
        d0().o3(false)
        super.onDestroyView()
    }

    /**
     * Reading args before the fragment has arguments fails inside navArgs, so only call it from
     * onCreate onward.
     */
    private val args: f0
        get() = navArgsLazy.value

    /**
     * With d0().i2() true and consent not accepted, H1() of "after_consent" goes to the AI phone
     * assistant, "after_permission" hands a callback to O0, and anything else opens home.
     * Otherwise "after_consent" hands a callback to P0, "after_permission" hands one to S0, and
     * anything else opens home. Any H1() value other than the two strings, null included, ends in
     * completeOnboardingAndOpenHome.
     */
    private fun routeOnboardingStep() {
        if (d0().i2() && !d0().isConsentAccepted()) {
            if (d0().H1() == "after_consent") {
                navigateToAiPhoneAssistant()
            } else if (d0().H1() == "after_permission") {
                // Each callback method maps to one navigation here; navigateToConsent and
                // navigateToPremiumFragment both open home instead of a screen.
                O0(object : OnboardingNavigationCallback {
                    override fun navigateToConsent() {
                        println("##NAVIGATION_TO V7 navigateToConsent")
                        this@SubscriptionV7Fragment.completeOnboardingAndOpenHome()
                    }

                    override fun navigateToPremiumFragment() {
                        println("##NAVIGATION_TO V7 navigateToPremiumFragment")
                        this@SubscriptionV7Fragment.completeOnboardingAndOpenHome()
                    }

                    override fun navigateToCompleteProfile() {
                        println("##NAVIGATION_TO V7 navigateToCompleteProfile")
                        this@SubscriptionV7Fragment.navigateToCompleteProfile()
                    }

                    override fun navigateToAssistance() {
                        println("##NAVIGATION_TO V7 navigateToAssistance")
                        this@SubscriptionV7Fragment.navigateToAssistance()
                    }

                    override fun navigateToWelcome() {
                        println("##NAVIGATION_TO V7 navigateToWelcome")
                        this@SubscriptionV7Fragment.navigateToWelcomeNavGraph()
                    }

                    override fun navigateToVerification() {
                        println("##NAVIGATION_TO V7 navigateToVerification")
                        this@SubscriptionV7Fragment.navigateToVerification()
                    }

                    override fun navigateToCameraFragment() {
                        println("##NAVIGATION_TO V7 navigateToCameraFragment")
                        this@SubscriptionV7Fragment.navigateToCamera()
                    }

                    override fun navigateToAiPhoneAssistantFragment() {
                        println("##NAVIGATION_TO V7 navigateToAiPhoneAssistantFragment")
                        this@SubscriptionV7Fragment.navigateToAiPhoneAssistant()
                    }
                })
            } else {
                completeOnboardingAndOpenHome()
            }
        } else {
            if (d0().H1() == "after_consent") {
                // a() and g() are empty, so if P0 reports either, the user stays on this screen;
                // b() opens home, and c(), d(), e(), f() and h() navigate to profile setup,
                // support, welcome, trial setup and premium.
                P0(object : com.microsoft.clarity.ta.a {
                    override fun a() {}

                    override fun b() {
                        completeOnboardingAndOpenHome()
                    }

                    override fun c() {
                        navigateToProfileSetup()
                    }

                    override fun d() {
                        navigateToSupport()
                    }

                    override fun e() {
                        navigateToWelcomeScreen()
                    }

                    override fun f() {
                        navigateToTrialSetup()
                    }

                    override fun g() {}

                    override fun h() {
                        navigateToPremium()
                    }
                })
            } else if (d0().H1() == "after_permission") {
                // Same mapping as the P0 callback above, so a change to one usually belongs in
                // both.
                S0(object : com.microsoft.clarity.ta.a {
                    override fun a() {}

                    override fun b() {
                        completeOnboardingAndOpenHome()
                    }

                    override fun c() {
                        navigateToProfileSetup()
                    }

                    override fun d() {
                        navigateToSupport()
                    }

                    override fun e() {
                        navigateToWelcomeScreen()
                    }

                    override fun f() {
                        navigateToTrialSetup()
                    }

                    override fun g() {}

                    override fun h() {
                        navigateToPremium()
                    }
                })
            } else {
                completeOnboardingAndOpenHome()
            }
        }
    }

    /**
     * Runs in onCreate, before the view exists, so the plan type and source are in the view model
     * before products are chosen and before onClick reads source; with no deep link the header
     * contact info passed is null.
     */
    private fun bindDeepLinkData() {
        subscriptionViewModel.setInitialPlanType(args.a())
        subscriptionViewModel.setSource(args.b())
        deepLinkModel = args.c()

        subscriptionViewModel.setHeaderContactInfo(args.c()?.headerContactInfo)
    }

    /**
     * The personalised header needs both e8.o checks to pass, t.g to return a contact, a non-empty
     * a() and a non-null b(); failing any one falls through to the default header with an empty
     * string, d0.a and the plain j0.R text.
     */
    private fun bindAvatarHeader() {
        val canReadContacts = com.microsoft.clarity.e8.o.n(requireContext())
        val canReadCallLogs = com.microsoft.clarity.e8.o.o(requireContext())

        if (canReadContacts && canReadCallLogs) {
            val contact = t.g(requireActivity())
            if (contact != null) {
                if (!contact.a().isNullOrEmpty() && contact.b() != null) {
                    // Only a contact with both a usable a() and b() is shown; a contact missing
                    // either is treated like no contact.
                    v.f(W().e, contact.b().toString(), d0.X)

                    X()?.i?.text =
                        createBoldedSpannable(
                            contact.a()!!,
                            j0.P,
                            j0.Q,
                        )

                    X()?.f?.let { s0.v(it) }

                    // Returning here keeps the default header below from overwriting the
                    // personalised one.
                    return
                }
            }
        }

        v.f(W().e, "", d0.a)
        X()?.i?.text = getString(j0.R)
        X()?.f?.let { s0.v(it) }
    }

    /**
     * Only labelResSecond is read; the name is wrapped for the direction chosen from w.a(), then a
     * space and the second label follow, and only the name is bolded.
     */
    private fun createBoldedSpannable(
        userNameOrFallback: String,
        labelResFirst: Int,
        labelResSecond: Int,
    ): SpannableString {
        val textFirst = userNameOrFallback
        val textSecond = getString(labelResSecond)
        val bidi = BidiFormatter.getInstance()
        // RTL is used only when w.a() returns "ar"; every other value wraps as LTR.
        val wrapDirection =
            when (w.a()) {
                "ar" -> TextDirectionHeuristics.RTL
                else -> TextDirectionHeuristics.LTR
            }
        val wrappedTextFirst = bidi.unicodeWrap(textFirst, wrapDirection)
        val fullText = "$wrappedTextFirst $textSecond"
        val spannableString = SpannableString(fullText)

        // unicodeWrap may add direction marks before the name, so the start is found with indexOf
        // rather than assumed to be 0. Example: name "Sam" needing no marks gives "Sam <label>"
        // and a bold range of 0 to 3; with one leading mark the range becomes 1 to 4.
        val boldStartIndex = fullText.indexOf(textFirst)
        val boldEndIndex = boldStartIndex + textFirst.length

        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            boldStartIndex,
            boldEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return spannableString
    }

    /**
     * Does nothing until selectedProductDetails is set. The j0.y4 format receives the fixed 3
     * first and the period label last; only the middle two swap order with w.a(). Example: symbol
     * "$" and price "4.99" give (3, "4.99", "$", label) for "ar" and (3, "$", "4.99", label)
     * otherwise.
     */
    private fun bindPriceDescription() {
        if (selectedProductDetails != null) {
            if (w.a() == "ar") {
                X()?.z?.text =
                    String.format(
                        getString(j0.y4),
                        3,
                        getPriceText(),
                        getCurrencySymbol(),
                        getPlanPeriodLabel(),
                    )
            } else {
                X()?.z?.text =
                    String.format(
                        getString(j0.y4),
                        3,
                        getCurrencySymbol(),
                        getPriceText(),
                        getPlanPeriodLabel(),
                    )
            }
        }
    }

    /**
     * Each product is filed under the period of the first paid phase in its first offer; periods
     * other than P1W, P1M, P3M and P1Y are ignored, and when two products share a period the later
     * one in the list wins.
     */
    private fun bindPurchaseButtonText(productDetailsList: ArrayList<ProductDetails>) {
        var yearlyProduct: ProductDetails? = null
        var monthlyProduct: ProductDetails? = null
        var threeMonthlyProduct: ProductDetails? = null
        var weeklyProduct: ProductDetails? = null
        for (productDetails in productDetailsList) {
            // uppercase lets a lowercase period such as "p1m" still be filed as monthly.
            val billingPeriod =
                productDetails.subscriptionOfferDetails
                    ?.get(0)
                    ?.pricingPhases
                    ?.pricingPhaseList
                    ?.firstOrNull { it.priceAmountMicros > 0L }
                    ?.billingPeriod
                    ?.uppercase()
            when (billingPeriod) {
                "P1M" -> monthlyProduct = productDetails
                "P1W" -> weeklyProduct = productDetails
                "P1Y" -> yearlyProduct = productDetails
                "P3M" -> threeMonthlyProduct = productDetails
            }
        }

        // A free trial is a pricing phase with a zero price
        val hasFreeTrial =
            when (subscriptionViewModel.selectedPlanType()) {
                // Every branch runs the same lookup on its own product: a missing product, a
                // missing offer or no zero-price phase yields "", which means no trial. A plan
                // type matching none of the four gives false.
                com.microsoft.clarity.v7.b.YEARLY.b() -> {
                    (
                        yearlyProduct
                            ?.subscriptionOfferDetails
                            ?.get(0)
                            ?.pricingPhases
                            ?.pricingPhaseList
                            ?.firstOrNull { it.priceAmountMicros == 0L }
                            ?.billingPeriod ?: ""
                    ).isNotEmpty()
                }

                com.microsoft.clarity.v7.b.MONTHLY.b() -> {
                    (
                        monthlyProduct
                            ?.subscriptionOfferDetails
                            ?.get(0)
                            ?.pricingPhases
                            ?.pricingPhaseList
                            ?.firstOrNull { it.priceAmountMicros == 0L }
                            ?.billingPeriod ?: ""
                    ).isNotEmpty()
                }

                com.microsoft.clarity.v7.b.THREE_MONTHLY.b() -> {
                    (
                        threeMonthlyProduct
                            ?.subscriptionOfferDetails
                            ?.get(0)
                            ?.pricingPhases
                            ?.pricingPhaseList
                            ?.firstOrNull { it.priceAmountMicros == 0L }
                            ?.billingPeriod ?: ""
                    ).isNotEmpty()
                }

                com.microsoft.clarity.v7.b.WEEKLY.b() -> {
                    (
                        weeklyProduct
                            ?.subscriptionOfferDetails
                            ?.get(0)
                            ?.pricingPhases
                            ?.pricingPhaseList
                            ?.firstOrNull { it.priceAmountMicros == 0L }
                            ?.billingPeriod ?: ""
                    ).isNotEmpty()
                }

                else -> false
            }

        // Label priority, lowest to highest: the trial or buy resource, then the view model's
        // trialButtonText or buyButtonText when non-null, then customButtonText. Example: a yearly
        // plan with a zero-price phase, trialButtonText null and customButtonText "Go" shows "Go".
        var buttonText = getString(if (hasFreeTrial) j0.Z6 else j0.G6)
        if (hasFreeTrial) {
            subscriptionViewModel.trialButtonText()?.let { buttonText = it }
        } else {
            subscriptionViewModel.buyButtonText()?.let { buttonText = it }
        }
        X()?.h?.text = subscriptionViewModel.customButtonText() ?: buttonText
    }

    /**
     * For the view model's plan type, takes the first product with a paid phase of that period as
     * the selected one, pushes it to the view model and redraws the price line, then picks the
     * alternate and third products. List.first throws NoSuchElementException when nothing matches,
     * so the list must hold paid products of the selected period and of two other distinct
     * periods. A plan type outside the four leaves all three fields as they were.
     */
    private fun selectDisplayedProducts(
        productDetailsList: List<ProductDetails>,
        preselectedProductId: String?,
        preselectedBasePlanId: String?,
    ) {
        println("##SUBSEL_V4 listSkuDetails = " + productDetailsList.size)
        for (productDetails in productDetailsList) {
            val billingPeriod =
                productDetails.subscriptionOfferDetails
                    ?.get(0)
                    ?.pricingPhases
                    ?.pricingPhaseList
                    ?.firstOrNull { it.priceAmountMicros > 0L }
                    ?.billingPeriod
                    ?.uppercase()
            if (billingPeriod == "P1W") {}
            if (billingPeriod == "P1M") {}
            if (billingPeriod == "P3M") {}
            if (billingPeriod == "P1Y") {}
        }

        // Example for YEARLY with [weekly P1W, yearly P1Y, monthly P1M]: selected is the yearly
        // product, alternate is the weekly one as the first with a non-P1Y paid phase,
        // alternatePeriod is "P1W", and third is the monthly product.
        when (subscriptionViewModel.selectedPlanType()) {
            com.microsoft.clarity.v7.b.YEARLY.b() -> {
                println("##SUBSEL_V4 AA")
                selectedProductDetails =
                    productDetailsList.first { productDetails ->
                        productDetails.subscriptionOfferDetails
                            ?.get(0)
                            ?.pricingPhases
                            ?.pricingPhaseList
                            ?.firstOrNull { it.billingPeriod.uppercase() == "P1Y" && it.priceAmountMicros > 0L } != null
                    }
                // The view model receives the choice before bindPriceDescription reads the field;
                // the purchase click sends the same field again.
                subscriptionViewModel.setSelectedProduct(selectedProductDetails)
                bindPriceDescription()
                // The filter accepts any paid phase other than P1Y in the first offer, not only
                // the first paid phase.
                alternateProductDetails =
                    productDetailsList.first { productDetails ->
                        productDetails.subscriptionOfferDetails
                            ?.get(0)
                            ?.pricingPhases
                            ?.pricingPhaseList
                            ?.firstOrNull { it.billingPeriod.uppercase() != "P1Y" && it.priceAmountMicros > 0L } != null
                    }
                // The third product must differ from this period as well as from P1Y.
                val alternatePeriod =
                    alternateProductDetails
                        ?.subscriptionOfferDetails
                        ?.get(0)
                        ?.pricingPhases
                        ?.pricingPhaseList
                        ?.firstOrNull { it.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()
                thirdProductDetails =
                    productDetailsList.first { productDetails ->
                        productDetails.subscriptionOfferDetails
                            ?.get(0)
                            ?.pricingPhases
                            ?.pricingPhaseList
                            ?.firstOrNull {
                                it.billingPeriod.uppercase() != "P1Y" &&
                                    it.billingPeriod.uppercase() != alternatePeriod &&
                                    it.priceAmountMicros > 0L
                            } != null
                    }
            }

            // Same three picks as the YEARLY branch, keyed on P3M.
            com.microsoft.clarity.v7.b.THREE_MONTHLY.b() -> {
                println("##SUBSEL_V4 BB")
                selectedProductDetails =
                    productDetailsList.first { productDetails ->
                        productDetails.subscriptionOfferDetails
                            ?.get(0)
                            ?.pricingPhases
                            ?.pricingPhaseList
                            ?.firstOrNull { it.billingPeriod.uppercase() == "P3M" && it.priceAmountMicros > 0L } != null
                    }
                subscriptionViewModel.setSelectedProduct(selectedProductDetails)
                bindPriceDescription()
                alternateProductDetails =
                    productDetailsList.first { productDetails ->
                        productDetails.subscriptionOfferDetails
                            ?.get(0)
                            ?.pricingPhases
                            ?.pricingPhaseList
                            ?.firstOrNull { it.billingPeriod.uppercase() != "P3M" && it.priceAmountMicros > 0L } != null
                    }
                val alternatePeriod =
                    alternateProductDetails
                        ?.subscriptionOfferDetails
                        ?.get(0)
                        ?.pricingPhases
                        ?.pricingPhaseList
                        ?.firstOrNull { it.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()
                thirdProductDetails =
                    productDetailsList.first { productDetails ->
                        productDetails.subscriptionOfferDetails
                            ?.get(0)
                            ?.pricingPhases
                            ?.pricingPhaseList
                            ?.firstOrNull {
                                it.billingPeriod.uppercase() != "P3M" &&
                                    it.billingPeriod.uppercase() != alternatePeriod &&
                                    it.priceAmountMicros > 0L
                            } != null
                    }
            }

            // Same three picks as the YEARLY branch, keyed on P1M.
            com.microsoft.clarity.v7.b.MONTHLY.b() -> {
                println("##SUBSEL_V4 CC")
                selectedProductDetails =
                    productDetailsList.first { productDetails ->
                        productDetails.subscriptionOfferDetails
                            ?.get(0)
                            ?.pricingPhases
                            ?.pricingPhaseList
                            ?.firstOrNull { it.billingPeriod.uppercase() == "P1M" && it.priceAmountMicros > 0L } != null
                    }
                subscriptionViewModel.setSelectedProduct(selectedProductDetails)
                bindPriceDescription()
                alternateProductDetails =
                    productDetailsList.first { productDetails ->
                        productDetails.subscriptionOfferDetails
                            ?.get(0)
                            ?.pricingPhases
                            ?.pricingPhaseList
                            ?.firstOrNull { it.billingPeriod.uppercase() != "P1M" && it.priceAmountMicros > 0L } != null
                    }
                val alternatePeriod =
                    alternateProductDetails
                        ?.subscriptionOfferDetails
                        ?.get(0)
                        ?.pricingPhases
                        ?.pricingPhaseList
                        ?.firstOrNull { it.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()
                thirdProductDetails =
                    productDetailsList.first { productDetails ->
                        productDetails.subscriptionOfferDetails
                            ?.get(0)
                            ?.pricingPhases
                            ?.pricingPhaseList
                            ?.firstOrNull {
                                it.billingPeriod.uppercase() != "P1M" &&
                                    it.billingPeriod.uppercase() != alternatePeriod &&
                                    it.priceAmountMicros > 0L
                            } != null
                    }
            }

            // Same three picks as the YEARLY branch, keyed on P1W.
            com.microsoft.clarity.v7.b.WEEKLY.b() -> {
                println("##SUBSEL_V4 DD")
                selectedProductDetails =
                    productDetailsList.first { productDetails ->
                        productDetails.subscriptionOfferDetails
                            ?.get(0)
                            ?.pricingPhases
                            ?.pricingPhaseList
                            ?.firstOrNull { it.billingPeriod.uppercase() == "P1W" && it.priceAmountMicros > 0L } != null
                    }
                subscriptionViewModel.setSelectedProduct(selectedProductDetails)
                bindPriceDescription()
                alternateProductDetails =
                    productDetailsList.first { productDetails ->
                        productDetails.subscriptionOfferDetails
                            ?.get(0)
                            ?.pricingPhases
                            ?.pricingPhaseList
                            ?.firstOrNull { it.billingPeriod.uppercase() != "P1W" && it.priceAmountMicros > 0L } != null
                    }
                val alternatePeriod =
                    alternateProductDetails
                        ?.subscriptionOfferDetails
                        ?.get(0)
                        ?.pricingPhases
                        ?.pricingPhaseList
                        ?.firstOrNull { it.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()
                thirdProductDetails =
                    productDetailsList.first { productDetails ->
                        productDetails.subscriptionOfferDetails
                            ?.get(0)
                            ?.pricingPhases
                            ?.pricingPhaseList
                            ?.firstOrNull {
                                it.billingPeriod.uppercase() != "P1W" &&
                                    it.billingPeriod.uppercase() != alternatePeriod &&
                                    it.priceAmountMicros > 0L
                            } != null
                    }
            }
        }
    }

    /**
     * Waits in a coroutine until the fragment is RESUMED and navigates only while the current
     * destination id equals e0.tt, so a call made while paused waits, and a later return to
     * RESUMED after leaving does not navigate again.
     */
    private fun navigateToAiPhoneAssistant() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (findNavController().currentDestination?.id == e0.tt) {
                    findNavController().navigate(SubscriptionV7FragmentDirections.toAiPhoneAssistant())
                }
            }
        }
    }

    /**
     * Unlike the coroutine variants, navigates at once with no lifecycle wait; the e0.tt check
     * still stops it when another destination is current.
     */
    private fun navigateToSupport() {
        if (findNavController().currentDestination?.id == e0.tt) {
            findNavController().navigate(SubscriptionV7FragmentDirections.toSupport())
        }
    }

    private fun navigateToAssistance() {
        if (findNavController().currentDestination?.id == e0.tt) {
            findNavController().navigate(SubscriptionV7FragmentDirections.toAssistance())
        }
    }

    private fun navigateToCamera() {
        if (findNavController().currentDestination?.id == e0.tt) {
            findNavController().navigate(SubscriptionV7FragmentDirections.toCamera())
        }
    }

    /**
     * Same RESUMED wait and e0.tt check as navigateToAiPhoneAssistant.
     */
    private fun navigateToProfileSetup() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (findNavController().currentDestination?.id == e0.tt) {
                    findNavController().navigate(SubscriptionV7FragmentDirections.toProfileSetup())
                }
            }
        }
    }

    private fun navigateToCompleteProfile() {
        println("##NAVIGATION_TO V7 navigateToCompleteProfile")
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (findNavController().currentDestination?.id == e0.tt) {
                    findNavController().navigate(SubscriptionV7FragmentDirections.toCompleteProfile())
                }
            }
        }
    }

    /**
     * Carries the "open_inbox" boolean of the current activity's intent over to HomeActivity; with
     * no extras the value passed is null, and a missing key reads as false. Finishing afterwards
     * removes this activity, so back does not return to it.
     */
    private fun openInboxHome() {
        val intent = Intent(requireContext(), HomeActivity::class.java)
        println("##OPEN_INBOX = " + requireActivity().intent.extras?.getBoolean("open_inbox"))
        intent.putExtra("open_inbox", requireActivity().intent.extras?.getBoolean("open_inbox"))
        startActivity(intent)
        finishActivity()
    }

    /**
     * Back on SplashV3Activity, several close sources and pop-up dismissal all route through this
     * one method.
     */
    private fun continueOnboarding() {
        routeOnboardingStep()
    }

    private fun navigateToPremium() {
        if (findNavController().currentDestination?.id == e0.tt) {
            findNavController().navigate(SubscriptionV7FragmentDirections.toPremium())
        }
    }

    /**
     * The close listener is set after show; closing the pop-up resumes onboarding routing.
     */
    private fun showOfferPopUp() {
        offerPopUpFragment = OfferPopUpFragment()
        offerPopUpFragment?.show(childFragmentManager, "offer_popup")
        offerPopUpFragment?.setOnCloseListener {
            continueOnboarding()
        }
    }

    private fun showOfferPopUpV2() {
        offerPopUpV2Fragment = OfferPopUpV2Fragment()
        offerPopUpV2Fragment?.show(childFragmentManager, "offer_popup_v2")
        offerPopUpV2Fragment?.setOnCloseListener {
            continueOnboarding()
        }
    }

    /**
     * When d0().T2() is true the screen routes onward straight from onViewCreated, possibly before
     * any product arrives; otherwise it stays in the Default state.
     */
    private fun routeToNextStep() {
        if (d0().T2()) {
            routeOnboardingStep()
        } else {
            setDefaultViewState()
        }
    }

    private fun navigateToTrialSetup() {
        if (findNavController().currentDestination?.id == e0.tt) {
            findNavController().navigate(SubscriptionV7FragmentDirections.toTrialSetup())
        }
    }

    private fun navigateToVerification() {
        if (findNavController().currentDestination?.id == e0.tt) {
            findNavController().navigate(SubscriptionV7FragmentDirections.toVerification())
        }
    }

    /**
     * Same RESUMED wait and e0.tt check as navigateToAiPhoneAssistant.
     */
    private fun navigateToWelcomeScreen() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (findNavController().currentDestination?.id == e0.tt) {
                    findNavController().navigate(SubscriptionV7FragmentDirections.toWelcomeScreen())
                }
            }
        }
    }

    private fun navigateToWelcomeNavGraph() {
        println("##NAVIGATION_TO V7 navigateToWelcomeNavGraphV2")
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (findNavController().currentDestination?.id == e0.tt) {
                    findNavController().navigate(SubscriptionV7FragmentDirections.toWelcomeNavGraph())
                }
            }
        }
    }

    /**
     * Listeners go on W()'s views while onClick compares against X()'s, so a click is handled only
     * when both return the same views.
     */
    private fun setClickListeners() {
        W().k.setOnClickListener(this)
        W().h.setOnClickListener(this)
        W().C.setOnClickListener(this)
    }

    /**
     * All observers use viewLifecycleOwner, so they stop at onDestroyView and are added again with
     * the next view. A false purchase value is ignored; only true routes onward.
     */
    private fun observeViewModel() {
        with(subscriptionViewModel) {
            productsLiveData().observe(viewLifecycleOwner) { productDetailsList ->
                skuDetailsList = productDetailsList
                // The button label is bound before products are selected; it depends only on the
                // list and the plan type, not on selectedProductDetails.
                bindPurchaseButtonText(productDetailsList)
                selectDisplayedProducts(productDetailsList, preselectedProductId(), preselectedBasePlanId())
            }
            loadingLiveData().observe(viewLifecycleOwner) { isLoading ->
                setLoadingVisible(isLoading)
            }
            purchaseLiveData().observe(viewLifecycleOwner) { isPurchased ->
                if (isPurchased) {
                    routeOnboardingStep()
                }
            }
            // The screen's part that hands a purchase Play completed to the backend.
            purchaseState().observe(viewLifecycleOwner, SubscriptionV7BillingStateHandler(this, this@SubscriptionV7Fragment))
        }
    }

    /**
     * Every loading change passes through here, from onViewCreated, initViewState, loadingLiveData
     * and updateLoadingVisibility.
     */
    private fun setLoadingVisible(isVisible: Boolean) {
        val loadingView = W().s.v
        if (isVisible) {
            s0.v(loadingView)
        } else {
            s0.g(loadingView)
        }
    }

    /**
     * Called from onCreate, so the config request starts before the view exists and before the
     * product request.
     */
    private fun refreshPlanData() {
        subscriptionViewModel.fetchSubscriptionConfig()
    }

    /**
     * Reads the first paid phase of the selected product. Currency.getInstance throws
     * NullPointerException for a null code, so a missing product or phase returns "". The symbol
     * follows the default locale, so "USD" can show as "$" or "US$".
     */
    fun getCurrencySymbol(): String? {
        val pricingPhase =
            selectedProductDetails
                ?.subscriptionOfferDetails
                ?.get(0)
                ?.pricingPhases
                ?.pricingPhaseList
                ?.firstOrNull { it.priceAmountMicros > 0L }
        return try {
            Currency.getInstance(pricingPhase?.priceCurrencyCode)?.symbol
        } catch (e: NullPointerException) {
            ""
        }
    }

    /**
     * Example: 4_990_000 micros divided by 1_000_000f gives 4.99, formatted "4.99"; where the
     * default locale writes "4,99" or uses the Arabic decimal separator, that separator is turned
     * back into a dot. The "0.00" pattern has no grouping, so the only comma replaced is the
     * decimal one. No paid phase yields "0.00".
     */
    fun getPriceText(): String {
        val priceMicros =
            selectedProductDetails
                ?.subscriptionOfferDetails
                ?.get(0)
                ?.pricingPhases
                ?.pricingPhaseList
                ?.firstOrNull { it.priceAmountMicros > 0L }
                ?.priceAmountMicros ?: 0L
        val priceDouble = priceMicros / 1_000_000f
        val df = DecimalFormat("0.00")
        var priceFormatted = df.format(priceDouble)
        if (priceFormatted.contains(",")) priceFormatted = priceFormatted.replace(",", ".")
        if (priceFormatted.contains("٫")) priceFormatted = priceFormatted.replace("٫", ".")
        return priceFormatted
    }

    /**
     * The label comes from the first paid phase's period; only P1Y varies with w.a(), and any
     * other period or no paid phase gives "".
     */
    private fun getPlanPeriodLabel(): String {
        val selectedProductDetails = this.selectedProductDetails ?: return ""
        val offerDeatil =
            selectedProductDetails
                .subscriptionOfferDetails
                ?.get(0)
                ?.pricingPhases
                ?.pricingPhaseList
                ?.firstOrNull { it.priceAmountMicros > 0L }
                ?.billingPeriod
                ?.uppercase()
        return when (offerDeatil) {
            "P1W" -> {
                getString(j0.B7)
            }

            "P1M" -> {
                getString(j0.g3)
            }

            "P3M" -> {
                getString(j0.W6)
            }

            "P1Y" -> {
                if (w.a() ==
                    "ar"
                ) {
                    getString(j0.R7)
                } else {
                    getString(j0.P7)
                }
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Matches the clicked view against X()'s k, h and C; when X() is null every branch value is
     * null, so no non-null view matches.
     */
    override fun onClick(v: View?) {
        when (v) {
            X()?.k -> {
                subscriptionViewModel.trackCloseClick()
                // Close behaviour depends on the source from the navigation arguments: the two
                // search sources finish the activity, UPGRADE goes back only under HomeActivity,
                // RETURNING continues onboarding, WELCOME tries pop-up V2, then the first pop-up,
                // then continues, and any other source calls the activity's onBackPressed.
                when (subscriptionViewModel.source()) {
                    com.microsoft.clarity.v7.c.SEARCH_RESULTS.d() -> {
                        finishActivity()
                    }

                    com.microsoft.clarity.v7.c.UPGRADE.d() -> {
                        navigateBackIfHome()
                    }

                    com.microsoft.clarity.v7.c.RETURNING.d() -> {
                        continueOnboarding()
                    }

                    com.microsoft.clarity.v7.c.WELCOME.d() -> {
                        // V2 is checked first, so with both flags on only V2 shows.
                        if (subscriptionViewModel.isOfferPopUpV2Enabled()) {
                            showOfferPopUpV2()
                        } else {
                            if (subscriptionViewModel.isOfferPopUpEnabled()) {
                                showOfferPopUp()
                            } else {
                                continueOnboarding()
                            }
                        }
                    }

                    com.microsoft.clarity.v7.c.SEARCH_REPORTS.d() -> {
                        finishActivity()
                    }

                    else -> {
                        requireActivity().onBackPressed()
                    }
                }
            }

            X()?.h -> {
                // The plan sheet sets the view model's product to its own choice without touching
                // selectedProductDetails, so this re-sends the screen's product before tracking
                // and launching billing.
                subscriptionViewModel.setSelectedProduct(selectedProductDetails)
                subscriptionViewModel.trackPurchaseClick()
                subscriptionViewModel.trackCheckoutStarted()
                subscriptionViewModel.trackBillingFlowStarted()
                subscriptionViewModel.launchBillingFlow(requireActivity())
            }

            X()?.C -> {
                showPlanSelectionSheet()
            }
        }
    }

    override fun k0(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {}

    override fun l0(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {}

    /**
     * Supplies vc's inflate as a three-argument function reference.
     */
    override fun Z(): (LayoutInflater, ViewGroup?, Boolean) -> vc = vc::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException when the host is not a z8.b; the view model must be
        // set before bindDeepLinkData writes into it.
        subscriptionViewModel = (requireActivity() as com.microsoft.clarity.z8.b).Y()
        bindDeepLinkData()
        refreshPlanData()
    }

    /**
     * Opens the sheet only when subscriptionData() is non-null and a non-empty list has arrived;
     * otherwise the tap does nothing. The sheet's choice goes to the view model and straight to
     * billing, leaving selectedProductDetails and the price line unchanged.
     */
    fun showPlanSelectionSheet() {
        if (subscriptionViewModel.subscriptionData() != null) {
            if (!skuDetailsList.isNullOrEmpty()) {
                SubsV7BottomSheetDialog(
                    skuDetailsList!!,
                    subscriptionViewModel.selectedPlanType(),
                    subscriptionViewModel.customButtonText(),
                    NoOpTitleUrlCallback,
                    { selectedProductSkuDetails: ProductDetails ->
                        subscriptionViewModel.setSelectedProduct(selectedProductSkuDetails)
                        subscriptionViewModel.trackPurchaseClick()
                        subscriptionViewModel.trackCheckoutStarted()
                        subscriptionViewModel.trackBillingFlowStarted()
                        subscriptionViewModel.launchBillingFlow(requireActivity())
                    },
                ).show(childFragmentManager, "SubsV4BottomSheetDialog")
            }
        }
    }

    // ---- Members the screen's parts call, under the names they call them

    internal fun updateLoadingVisibility(isLoading: Boolean) = setLoadingVisible(isLoading)

    /** Records the purchase [purchaseToken] of [productId] with the backend. */
    internal fun startPurchaseFromCallback(purchaseToken: String, productId: String) =
        setPlanViewState(purchaseToken, productId)

    /**
     * Copies into a new ArrayList because bindPurchaseButtonText takes that type.
     */
    internal fun bindSkuDetailsFromCallback(products: List<ProductDetails>) = bindPurchaseButtonText(ArrayList(products))

    internal fun selectProductsFromCallback(products: List<ProductDetails>, productId: String?, basePlanId: String?) =
        selectDisplayedProducts(products, productId, basePlanId)

    /**
     * Acts only under HomeActivity, like navigateBackIfHome.
     */
    internal fun onBackRequested() = navigateBackIfHome()

    /**
     * Same routing as closing an offer pop-up.
     */
    internal fun onOfferDismissed() = continueOnboarding()

    internal fun finishHostActivity() = finishActivity()

    /**
     * Runs the full routeOnboardingStep decision, which may open HomeActivity and finish this
     * activity.
     */
    internal fun routeOnboardingFromCallback() = routeOnboardingStep()
}
