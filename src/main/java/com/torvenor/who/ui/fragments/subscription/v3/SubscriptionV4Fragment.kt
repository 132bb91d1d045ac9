/*
 * Runs a Play Billing subscription screen. It reads navigation arguments into a shared
 * SubscriptionViewModel, asks it for product details, and turns the product lists it publishes
 * into a chosen primary plan, two alternative plans, their price texts and a purchase button
 * title. Plans are matched by the ISO 8601 billing period (P1W, P1M, P3M, P1Y) of each product's
 * first paid pricing phase. A trial switch moves between the primary plan and the two
 * alternatives, and every purchase ends in launchBillingFlow. Closing, pressing back or finishing
 * a purchase routes by source screen, host activity and onboarding preferences to a navigation
 * action or to HomeActivity.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.android.billingclient.api.ProductDetails
import com.torvenor.who.backend.models.deeplinks.DeepLinkModel
import com.torvenor.who.ui.activities.HomeActivity
import com.torvenor.who.ui.activities.SplashV3Activity
import com.torvenor.who.ui.fragments.onboarding.onboarding_v2.OnOpenPageListener
import com.torvenor.who.ui.fragments.subscription.OfferPopUpFragment
import com.torvenor.who.ui.fragments.subscription.OfferPopUpV2Fragment
import com.torvenor.who.viewmodel.SubscriptionViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.microsoft.clarity.c8.a0
import com.microsoft.clarity.c8.d0
import com.microsoft.clarity.c8.e0
import com.microsoft.clarity.c8.j0
import com.microsoft.clarity.ib.y
import com.microsoft.clarity.ic.z
import com.microsoft.clarity.v7.b
import com.microsoft.clarity.v7.c
import com.microsoft.clarity.x8.id
import com.microsoft.clarity.e8.p0 as s0
import com.microsoft.clarity.e8.v as w
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The fragment is its own click and checked-change listener. onClick and onCheckedChanged tell
 * views apart by comparing them with binding members, so any view wired in bindClickListeners
 * needs a matching branch there to have an effect.
 */
@AndroidEntryPoint
class SubscriptionV4Fragment : Hilt_SubscriptionV4Fragment<id>(),
    CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Overrides the supertype's hook that supplies the inflater for the id binding, which binding,
     * nullableBinding and bindingOrNull then expose.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> id
        = SubscriptionV4BindingInflater

    private val tag: String = "SubscriptionV4Fragment"


    /**
     * Assigned in onCreate, before bindNavArgs and loadSubscriptionData use it. Reading it any
     * earlier, for example from onAttach, throws UninitializedPropertyAccessException.
     */
    private lateinit var subscriptionViewModel: SubscriptionViewModel
    private var deepLinkModel: DeepLinkModel? = null

    /**
     * The three plan fields are written only by the select*Plans methods: primary matches the view
     * model's plan type, fallback and third hold two other periods. They stay null until a product
     * list has been processed, and onClick and onCheckedChanged pass them to
     * setSelectedProductDetails.
     */
    private var primaryPlanDetails: ProductDetails? = null
    private var fallbackPlanDetails: ProductDetails? = null
    private var thirdPlanDetails: ProductDetails? = null


    /**
     * The popups are kept in fields so that each dismiss action can be attached after show() has
     * been called.
     */
    private var offerPopUpFragment: OfferPopUpFragment? = null
    private var offerPopUpV2Fragment: OfferPopUpV2Fragment? = null


    /**
     * The arguments are read through the navArgs delegate, and bindNavArgs passes a(), b() and c()
     * on to the view model.
     */
    private val navArgs: z by navArgs()

    /**
     * Called once from onCreate, so the config request starts before the view exists.
     */
    private fun loadSubscriptionData() {
        subscriptionViewModel.fetchSubscriptionConfig()
    }


    /**
     * c() is read twice: once to keep the deep link model and once for its headerContactInfo. A
     * null c() yields a null header value.
     */
    private fun bindNavArgs() {
        subscriptionViewModel.setSourceScreen(navArgs.a())
        subscriptionViewModel.setOnboardingPremiumScreen(navArgs.b())
        deepLinkModel = navArgs.c()
        subscriptionViewModel.setHeaderContactInfo(navArgs.c()?.headerContactInfo)

    }

    /**
     * Used where the view may be gone, so callers get null instead of the exception that binding
     * would throw.
     */
    private fun currentBinding(): id? {
        return bindingOrNull
    }

    /**
     * Reads binding directly, so it may only run while the view exists: from onViewCreated, the
     * loading observer, or setLoadingState.
     */
    private fun showLoading(show: Boolean) {
        val loadingView = binding.F.v
        if (show) {
            s0.v(loadingView)
        } else {
            s0.g(loadingView)
        }
    }


    /**
     * Every observer is bound to viewLifecycleOwner, so updates stop after onDestroyView and a
     * recreated view subscribes again. Product details drive the button text through
     * applyPlanDetails. SKU details drive plan selection and option texts through
     * logAndSelectPlans.
     */
    private fun observeViewModel() {
        subscriptionViewModel.getProductDetailsLiveData()
            .observe(viewLifecycleOwner) { listItems -> applyPlanDetails(listItems) }
        subscriptionViewModel.getSkuDetailsLiveData()
            .observe(viewLifecycleOwner) { listSkuDetails -> logAndSelectPlans(listSkuDetails, null, null) }
        subscriptionViewModel.getLoadingLiveData()
            .observe(viewLifecycleOwner) { isLoading -> showLoading(isLoading) }
        // The screen's parts: Play's purchase flow, and the backend's record of a purchase.
        subscriptionViewModel.purchaseState().observe(viewLifecycleOwner, SubscriptionV4BillingStateHandler(subscriptionViewModel, this))
        // Both handlers receive this fragment and call back into it through the internal members
        // at the end of the class.
        subscriptionViewModel.subscribeResult().observe(viewLifecycleOwner, SubscriptionResultHandler(subscriptionViewModel, this))
    }

    /**
     * Clears the pending-premium and screen-open flags, then opens HomeActivity and finishes this
     * activity.
     */
    private fun navigateHomeAfterPurchase() {
        appPreferences.setPremiumScreenPending(false)
        appPreferences.setSubscriptionScreenOpen(false)
        openInboxAndFinish()
    }

    /**
     * Picks the step after this screen. When consent is required but not yet accepted,
     * "after_consent" goes to the premium-details action, "after_permission" lets
     * openPageWithConsent pick a listener callback, and any other position goes home. When consent
     * is not pending, "after_consent" and "after_permission" hand the same eight-callback object
     * to goToPageAfterConsent or goToPageAfterPermission. Any other position, including null, goes
     * home.
     */
    private fun navigateNextOnboardingStep() {
        val needConsentCheckActive =
            appPreferences.isConsentRequired() && !appPreferences.isConsentAccepted()

        if (needConsentCheckActive) {
            if (appPreferences.getPremiumScreenPosition() == "after_consent") {
                navigateToConsentFlow()
            } else if (appPreferences.getPremiumScreenPosition() == "after_permission") {
                // The callbacks map as follows: navigateToConsent and navigateToPremiumFragment go
                // home. navigateToCompleteProfile and navigateToWelcome both reach
                // actionToVerification. navigateToAiPhoneAssistantFragment uses the
                // premium-details action.
                openPageWithConsent(object : OnOpenPageListener {
                    override fun navigateToConsent() {
                        println("##NAVIGATION_TO V4 navigateToConsent")
                        navigateHomeAfterPurchase()
                    }

                    override fun navigateToPremiumFragment() {
                        println("##NAVIGATION_TO V4 navigateToPremiumFragment")
                        navigateHomeAfterPurchase()
                    }

                    override fun navigateToCompleteProfile() {
                        println("##NAVIGATION_TO V4 navigateToCompleteProfile")
                        launchProfileSetupAlt()
                    }

                    override fun navigateToAssistance() {
                        println("##NAVIGATION_TO V4 navigateToAssistance")
                        navigateToAssistanceAction()
                    }

                    override fun navigateToWelcome() {
                        println("##NAVIGATION_TO V4 navigateToWelcome")
                        launchWelcomeNavGraphV2()
                    }

                    override fun navigateToVerification() {
                        println("##NAVIGATION_TO V4 navigateToVerification")
                        openVerificationAction()
                    }

                    override fun navigateToCameraFragment() {
                        println("##NAVIGATION_TO V4 navigateToCameraFragment")
                        navigateToCameraAction()
                    }

                    override fun navigateToAiPhoneAssistantFragment() {
                        println("##NAVIGATION_TO V4 navigateToAiPhoneAssistantFragment")
                        navigateToConsentFlow()
                    }
                })
            } else {
                navigateHomeAfterPurchase()
            }

        } else {
            if (appPreferences.getPremiumScreenPosition() == "after_consent") {
                // Of callbacks a to h, a and g do nothing. b goes home, c and e reach
                // actionToWelcome, d reaches premium details, f opens welcome behind the
                // destination check, and h opens offer details.
                goToPageAfterConsent(object : com.microsoft.clarity.ta.a {
                    override fun a() {
                    }

                    override fun b() {
                        navigateHomeAfterPurchase()
                    }

                    override fun c() {
                        launchProfileSetup()
                    }

                    override fun d() {
                        navigateToPremiumDetails()
                    }

                    override fun e() {
                        launchWelcomeNavGraph()
                    }

                    override fun f() {
                        openWelcomeAction()
                    }

                    override fun g() {

                    }

                    override fun h() {
                        navigateToOfferAction()
                    }

                })
            } else if (appPreferences.getPremiumScreenPosition() == "after_permission") {
                // Same callback mapping as the after_consent branch, handed to
                // goToPageAfterPermission instead.
                goToPageAfterPermission(object : com.microsoft.clarity.ta.a {
                    override fun a() {
                    }

                    override fun b() {
                        navigateHomeAfterPurchase()
                    }

                    override fun c() {
                        launchProfileSetup()
                    }

                    override fun d() {
                        navigateToPremiumDetails()
                    }

                    override fun e() {
                        launchWelcomeNavGraph()
                    }

                    override fun f() {
                        openWelcomeAction()
                    }

                    override fun g() {

                    }

                    override fun h() {
                        navigateToOfferAction()
                    }

                })
            } else {
                navigateHomeAfterPurchase()
            }

        }
    }

    /**
     * When the view model reports preselected SKUs, this shows loading and posts a StartPurchase
     * state for the product matching those SKUs; the !! on each SKU throws if that SKU is null.
     * Otherwise it goes on to startNextAction, which may leave the screen while onViewCreated is
     * still running.
     */
    private fun startPurchaseFlow() {
        val hasActiveSubscription = hasActiveSubscription()

        if (hasActiveSubscription) {
            showLoading(true)
            val inAppSkuPro = subscriptionViewModel.getInAppSku()!!
            val subsSkuPro = subscriptionViewModel.getSubsSku()!!
            setPurchasePending(inAppSkuPro, subsSkuPro)
        } else {
            startNextAction()
        }
    }

    /**
     * Puts the purchase flow back to Idle, leaving the user on this screen.
     */
    private fun setPurchaseState() {
        subscriptionViewModel.setPurchaseFlowState(SubscriptionViewModel.PurchaseFlowState.Idle)
    }

    /**
     * The in-app SKU is passed first and the subscription SKU second, in the same order
     * findProductDetails receives them. The looked-up details are stored on StartPurchase before
     * it is posted.
     */
    private fun setPurchasePending(inAppSkuPro: String, subsSkuPro: String) {
        subscriptionViewModel.setPurchaseFlowState(
            SubscriptionViewModel.PurchaseFlowState.StartPurchase.apply {
                setProductDetails(
                    subscriptionViewModel.findProductDetails(
                        inAppSkuPro,
                        subsSkuPro
                    )
                )
            })
    }

    /**
     * Only reports whether the view model holds preselected SKUs.
     */
    private fun hasActiveSubscription(): Boolean {
        return subscriptionViewModel.hasPreselectedSkus()
    }

    /**
     * Outside onboarding the screen stays open with the flow reset to Idle. During onboarding it
     * moves to the next step.
     */
    private fun startNextAction() {
        if (appPreferences.isOnboardingFlow()) {
            navigateNextOnboardingStep()
        } else {
            setPurchaseState()
        }
    }

    /**
     * Asks for fresh product details; results arrive through the LiveData observed in
     * observeViewModel.
     */
    private fun refreshPlans() {
        subscriptionViewModel.queryProductDetails()
    }

    /**
     * Each product is sorted into a bucket by the period of the first phase in its first offer
     * that has a price above zero. For example, phases [P1W at 0, P1Y at 29990000 micros] give
     * "P1Y", so the product lands in plan2. A later product with the same period replaces an
     * earlier one. Products without subscription offers give null and are skipped.
     */
    private fun applyPlanDetails(listItems: ArrayList<ProductDetails>) {
        var plan1: ProductDetails? = null
        var plan2: ProductDetails? = null
        var plan3: ProductDetails? = null
        var plan4: ProductDetails? = null
        for (productDetails in listItems) {
            val subscriptionOfferDetails = productDetails.subscriptionOfferDetails
            val pricingPhases = subscriptionOfferDetails?.get(0)?.pricingPhases
            val pricingPhaseList = pricingPhases?.pricingPhaseList
            val billingPeriod = pricingPhaseList?.firstOrNull { it.priceAmountMicros > 0 }
                ?.billingPeriod?.uppercase(Locale.ROOT)

            when (billingPeriod) {
                "P1M" -> plan1 = productDetails
                "P1W" -> plan4 = productDetails
                "P1Y" -> plan2 = productDetails
                "P3M" -> plan3 = productDetails
            }
        }

        // Stays "" unless the plan for the view model's plan type has a phase priced at 0. It then
        // holds that phase's period: in the P1W-free example above with a yearly plan type, it
        // becomes "P1W" and showFreeTrial is true.
        var freeTrialCount: CharSequence = ""
        val planType = subscriptionViewModel.getPlanType()


        // The plan type is compared with the b() values of b's four entries. A missing plan for
        // the matching entry, or an unmatched type, yields false.
        val showFreeTrial = when (planType) {
            b.YEARLY.b() -> {
                plan2?.let {
                    val pricingPhaseList = it.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                    val trialPhase = pricingPhaseList?.firstOrNull { phase -> phase.priceAmountMicros == 0L }
                    freeTrialCount = trialPhase?.billingPeriod ?: ""
                }
                freeTrialCount.isNotEmpty()
            }
            b.THREE_MONTHLY.b() -> {
                plan3?.let {
                    val pricingPhaseList = it.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                    val trialPhase = pricingPhaseList?.firstOrNull { phase -> phase.priceAmountMicros == 0L }
                    freeTrialCount = trialPhase?.billingPeriod ?: ""
                }
                freeTrialCount.isNotEmpty()
            }
            b.MONTHLY.b() -> {
                plan1?.let {
                    val pricingPhaseList = it.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                    val trialPhase = pricingPhaseList?.firstOrNull { phase -> phase.priceAmountMicros == 0L }
                    freeTrialCount = trialPhase?.billingPeriod ?: ""
                }
                freeTrialCount.isNotEmpty()
            }
            b.WEEKLY.b() -> {
                plan4?.let {
                    val pricingPhaseList = it.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                    val trialPhase = pricingPhaseList?.firstOrNull { phase -> phase.priceAmountMicros == 0L }
                    freeTrialCount = trialPhase?.billingPeriod ?: ""
                }
                freeTrialCount.isNotEmpty()
            }
            else -> false
        }

        val badgeTextRes = if (showFreeTrial) {
            j0.Z6
        } else {
            j0.G6
        }

        // Title precedence: getButtonTitle() wins when non-null. Otherwise the trial or purchase
        // text from the view model is used when non-null, and the j0.Z6 or j0.G6 string is the
        // last resort.
        var buttonTitle = getString(badgeTextRes)

        val button1 = if (showFreeTrial) {
            subscriptionViewModel.getTrialButtonText()
        } else subscriptionViewModel.getPurchaseButtonText()

        if (button1 != null) {
            buttonTitle = button1
        }

        currentBinding()?.v?.text = subscriptionViewModel.getButtonTitle() ?: buttonTitle

    }


    /**
     * Writes a provisional button title, which applyPlanDetails replaces once product details
     * arrive. Each of the seven tabs takes index 0 to 6 from the string arrays a0.f, a0.d and
     * a0.b, so each array needs at least seven entries, or getStringArray(...)[i] throws
     * ArrayIndexOutOfBoundsException.
     */
    private fun setupPlanTabs() {
        currentBinding()?.v?.text = subscriptionViewModel.getButtonTitle() ?: getString(j0.Z6)

        val tabItems = ArrayList<y>()

        val tab1 = d0.d2
        tabItems.add(
            y(
                tab1,
                resources.getStringArray(a0.f)[0] ?: "",
                resources.getStringArray(a0.d)[0] ?: "",
                resources.getStringArray(a0.b)[0] ?: ""
            )
        )

        val tab2 = d0.I
        tabItems.add(
            y(
                tab2,
                resources.getStringArray(a0.f)[1],
                resources.getStringArray(a0.d)[1],
                resources.getStringArray(a0.b)[1]
            )
        )

        val tab3 = d0.C
        tabItems.add(
            y(
                tab3,
                resources.getStringArray(a0.f)[2],
                resources.getStringArray(a0.d)[2],
                resources.getStringArray(a0.b)[2]
            )
        )

        val tab4 = d0.f2
        tabItems.add(
            y(
                tab4,
                resources.getStringArray(a0.f)[3],
                resources.getStringArray(a0.d)[3],
                resources.getStringArray(a0.b)[3]
            )
        )

        val tab5 = d0.g2
        tabItems.add(
            y(
                tab5,
                resources.getStringArray(a0.f)[4],
                resources.getStringArray(a0.d)[4],
                resources.getStringArray(a0.b)[4]
            )
        )

        val tab6 = d0.x2
        tabItems.add(
            y(
                tab6,
                resources.getStringArray(a0.f)[5],
                resources.getStringArray(a0.d)[5],
                resources.getStringArray(a0.b)[5]
            )
        )

        val tab7 = d0.e2
        tabItems.add(
            y(
                tab7,
                resources.getStringArray(a0.f)[6],
                resources.getStringArray(a0.d)[6],
                resources.getStringArray(a0.b)[6]
            )
        )

        // The adapter must be set before attach(), because TabLayoutMediator.attach throws
        // IllegalStateException when the ViewPager2 has no adapter. The empty configure lambda
        // leaves the tabs without text or icons.
        val viewPageAdapter = FeaturesPagerAdapter(requireActivity(), tabItems)
        binding.X.adapter = viewPageAdapter

        TabLayoutMediator(binding.P, binding.X) { _, _ ->
        }.attach()

        binding.X.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->

        }

        // tabItems always holds seven entries at this point, so the s0.v branch is the one taken.
        if (tabItems.size > 1) s0.v(binding.P) else s0.g(binding.P)
        nullableBinding?.U?.text = getString(j0.r6)
        // Fills the j0.W0 format with 50. Masking paintFlags with the inverse of
        // STRIKE_THRU_TEXT_FLAG clears only that bit and keeps every other flag; onCheckedChanged
        // sets the bit again when the switch is off.
        binding.R.text = String.format(getString(j0.W0), 50)
        binding.R.paintFlags = binding.R.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

    /**
     * Dispatches on the view model's plan type to one of the select*Plans methods. For an
     * unmatched type nothing is selected, and the plan fields keep their earlier values. The loop
     * above only computes each product's period.
     */
    private fun logAndSelectPlans(
        list: List<ProductDetails>,
        subsSkuPro: String?,
        inAppSkuPro: String?
    ) {
        println("##SUBSEL_V4 listSkuDetails = ${list.size}")

        list.forEach { it ->
            val plan =
                it.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                    ?.firstOrNull { plan -> plan.priceAmountMicros > 0 }?.billingPeriod?.uppercase(Locale.ROOT)

            when (plan) {
                "P1W" -> {

                }

                "P1M" -> {

                }

                "P3M" -> {

                }

                "P1Y" -> {

                }
            }

        }

        when (subscriptionViewModel.getPlanType()) {
            b.YEARLY.b() -> {
                println("##SUBSEL_V4 AA")
                selectYearlyPlans(list)
            }

            b.THREE_MONTHLY.b() -> {
                println("##SUBSEL_V4 BB")
                selectThreeMonthPlans(list)
            }

            b.MONTHLY.b() -> {
                println("##SUBSEL_V4 CC")
                selectMonthlyPlans(list)
            }

            b.WEEKLY.b() -> {
                println("##SUBSEL_V4 DD")
                selectWeeklyPlans(list)
            }
        }


    }

    /**
     * Primary is the first product with a paid P1W phase, and it becomes the selection. Fallback
     * is the first product with any paid phase other than P1W. Third is the first product with a
     * paid phase that is neither P1W nor fallbackPeriod. Each first() throws
     * NoSuchElementException when nothing matches, so the list needs three distinct paid periods.
     * Example: [P1M, P1W, P1Y, P3M] gives primary P1W, fallback P1M and third P1Y.
     */
    private fun selectWeeklyPlans(list: List<ProductDetails>) {
        val primary = list.first {
            it.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                ?.any { plan -> plan.billingPeriod.uppercase(Locale.ROOT) == "P1W" && plan.priceAmountMicros > 0 } == true
        }
        primaryPlanDetails = primary
        subscriptionViewModel.setSelectedProductDetails(primaryPlanDetails)

        val fallback = list.first {
            it.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                ?.any { plan -> plan.billingPeriod.uppercase(Locale.ROOT) != "P1W" && plan.priceAmountMicros > 0 } == true
        }
        fallbackPlanDetails = fallback
        val fallbackPeriod = fallback.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
            ?.firstOrNull { it.priceAmountMicros > 0 }?.billingPeriod?.uppercase(Locale.ROOT)
        val third = list.first { listItem ->
            listItem.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                ?.any { plan ->
                    plan.billingPeriod.uppercase(Locale.ROOT) != "P1W" &&
                        plan.billingPeriod.uppercase(Locale.ROOT) != fallbackPeriod &&
                        plan.priceAmountMicros > 0
                } == true
        }
        thirdPlanDetails = third
        showPlanOptions("P1W", fallback, fallbackPeriod, third)
    }

    /**
     * Same selection with P1M as the primary period. For [P1M, P1W, P1Y, P3M] it gives fallback
     * P1W and third P1Y.
     */
    private fun selectMonthlyPlans(list: List<ProductDetails>) {
        val primary = list.first {
            it.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                ?.any { plan -> plan.billingPeriod.uppercase(Locale.ROOT) == "P1M" && plan.priceAmountMicros > 0 } == true
        }
        primaryPlanDetails = primary
        subscriptionViewModel.setSelectedProductDetails(primaryPlanDetails)

        val fallback = list.first {
            it.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                ?.any { plan -> plan.billingPeriod.uppercase(Locale.ROOT) != "P1M" && plan.priceAmountMicros > 0 } == true
        }
        fallbackPlanDetails = fallback
        val fallbackPeriod = fallback.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
            ?.firstOrNull { it.priceAmountMicros > 0 }?.billingPeriod?.uppercase(Locale.ROOT)
        val third = list.first { listItem ->
            listItem.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                ?.any { plan ->
                    plan.billingPeriod.uppercase(Locale.ROOT) != "P1M" &&
                        plan.billingPeriod.uppercase(Locale.ROOT) != fallbackPeriod &&
                        plan.priceAmountMicros > 0
                } == true
        }
        thirdPlanDetails = third
        showPlanOptions("P1M", fallback, fallbackPeriod, third)
    }

    /**
     * Same selection with P3M as the primary period. For [P1M, P1W, P1Y, P3M] it gives fallback
     * P1M and third P1W.
     */
    private fun selectThreeMonthPlans(list: List<ProductDetails>) {
        val primary = list.first {
            it.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                ?.any { plan -> plan.billingPeriod.uppercase(Locale.ROOT) == "P3M" && plan.priceAmountMicros > 0 } == true
        }
        primaryPlanDetails = primary
        subscriptionViewModel.setSelectedProductDetails(primaryPlanDetails)

        val fallback = list.first {
            it.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                ?.any { plan -> plan.billingPeriod.uppercase(Locale.ROOT) != "P3M" && plan.priceAmountMicros > 0 } == true
        }
        fallbackPlanDetails = fallback
        val fallbackPeriod = fallback.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
            ?.firstOrNull { it.priceAmountMicros > 0 }?.billingPeriod?.uppercase(Locale.ROOT)
        val third = list.first { listItem ->
            listItem.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                ?.any { plan ->
                    plan.billingPeriod.uppercase(Locale.ROOT) != "P3M" &&
                        plan.billingPeriod.uppercase(Locale.ROOT) != fallbackPeriod &&
                        plan.priceAmountMicros > 0
                } == true
        }
        thirdPlanDetails = third
        showPlanOptions("P3M", fallback, fallbackPeriod, third)
    }

    /**
     * Same selection with P1Y as the primary period. For [P1M, P1W, P1Y, P3M] it gives fallback
     * P1M and third P1W.
     */
    private fun selectYearlyPlans(list: List<ProductDetails>) {
        val primary = list.first {
            it.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                ?.any { plan -> plan.billingPeriod.uppercase(Locale.ROOT) == "P1Y" && plan.priceAmountMicros > 0 } == true
        }
        primaryPlanDetails = primary
        subscriptionViewModel.setSelectedProductDetails(primaryPlanDetails)

        val fallback = list.first {
            it.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                ?.any { plan -> plan.billingPeriod.uppercase(Locale.ROOT) != "P1Y" && plan.priceAmountMicros > 0 } == true
        }
        fallbackPlanDetails = fallback
        val fallbackPeriod = fallback.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
            ?.firstOrNull { it.priceAmountMicros > 0 }?.billingPeriod?.uppercase(Locale.ROOT)
        val third = list.first { listItem ->
            listItem.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                ?.any { plan ->
                    plan.billingPeriod.uppercase(Locale.ROOT) != "P1Y" &&
                        plan.billingPeriod.uppercase(Locale.ROOT) != fallbackPeriod &&
                        plan.priceAmountMicros > 0
                } == true
        }
        thirdPlanDetails = third
        showPlanOptions("P1Y", fallback, fallbackPeriod, third)
    }

    private fun showPlanOptions(
        selectedPeriod: String,
        fallback: ProductDetails,
        fallbackPeriod: String?,
        third: ProductDetails
    ) {
        val fallbackPricePos1 =
            if (w.a() == "ar") subscriptionViewModel.getPricePerPeriod(fallback) else subscriptionViewModel.getFormattedPrice(fallback)
        val fallbackPricePos2 =
            if (w.a() == "ar") subscriptionViewModel.getFormattedPrice(fallback) else subscriptionViewModel.getPricePerPeriod(fallback)
        val thirdPricePos1 =
            if (w.a() == "ar") subscriptionViewModel.getPricePerPeriod(third) else subscriptionViewModel.getFormattedPrice(third)
        val thirdPricePos2 =
            if (w.a() == "ar") subscriptionViewModel.getFormattedPrice(third) else subscriptionViewModel.getPricePerPeriod(third)

        nullableBinding?.I?.text = planOptionText(
            fallbackPeriod,
            selectedPeriod,
            fallbackPricePos1,
            fallbackPricePos2,
            fallback,
            third
        )
        nullableBinding?.L?.text = planOptionText(
            third.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                ?.firstOrNull { it.priceAmountMicros > 0 }?.billingPeriod?.uppercase(Locale.ROOT),
            selectedPeriod,
            thirdPricePos1,
            thirdPricePos2,
            fallback,
            third
        )
    }

    // Periods other than the selected one get their own text; anything else falls back to the fallback plan's phases.
    private fun planOptionText(
        period: String?,
        selectedPeriod: String,
        pricePos1: String?,
        pricePos2: String?,
        fallback: ProductDetails,
        third: ProductDetails
    ): String {
        // Example: period "P1M" with selectedPeriod "P1M" finds j0.x6 but fails the inequality, so
        // the text comes from the fallback's phases below. A null period, from a product with no
        // paid phase, takes the same path.
        val textRes = when (period) {
            "P3M" -> j0.q6
            "P1Y" -> j0.F6
            "P1M" -> j0.x6
            "P1W" -> j0.D6
            else -> null
        }
        if (textRes != null && period != selectedPeriod) {
            return String.format(getString(textRes), pricePos1, pricePos2)
        }
        // With two or more phases, the second phase's period is formatted with the fallback's
        // prices. Otherwise the first phase's period is formatted with the third plan's prices.
        // Null phases count as size 0, and formatPlanPrice(null, third) then returns "".
        val phases = fallback.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
        return if ((phases?.size ?: 0) > 1) {
            formatPlanPrice(phases?.get(1)?.billingPeriod?.uppercase(Locale.ROOT), fallback)
        } else {
            formatPlanPrice(phases?.get(0)?.billingPeriod?.uppercase(Locale.ROOT), third)
        }
    }

    /**
     * E, v, x and y each have an onClick branch. O drives the trial switch through
     * onCheckedChanged.
     */
    private fun bindClickListeners() {
        binding.E.setOnClickListener(this)
        binding.O.setOnCheckedChangeListener(this)
        binding.v.setOnClickListener(this)
        binding.w.setOnClickListener(this)
        binding.x.setOnClickListener(this)
        binding.y.setOnClickListener(this)
    }

    /**
     * Applies the same "ar" position swap as showPlanOptions. Only P3M, P1M and P1W have a format
     * string, so P1Y, null or any other period returns "".
     */
    private fun formatPlanPrice(plan: String?, productDetails: ProductDetails): String {
        val formattedPricePos1 =
            if (w.a() == "ar") subscriptionViewModel.getPricePerPeriod(productDetails) else subscriptionViewModel.getFormattedPrice(
                productDetails
            )
        val formattedPricePos2 =
            if (w.a() == "ar") subscriptionViewModel.getFormattedPrice(productDetails) else subscriptionViewModel.getPricePerPeriod(
                productDetails
            )

        when (plan) {
            "P3M" -> {
                return String.format(
                    getString(j0.q6),
                    formattedPricePos1,
                    formattedPricePos2
                )
            }

            "P1M" -> {
                return String.format(
                    getString(j0.x6),
                    formattedPricePos1,
                    formattedPricePos2
                )
            }

            "P1W" -> {
                return String.format(
                    getString(j0.D6),
                    formattedPricePos1,
                    formattedPricePos2
                )
            }

        }
        return ""
    }

    /**
     * The view model comes from the host activity's Y() after a cast to
     * com.microsoft.clarity.z8.b, which throws ClassCastException under any other host. The order
     * matters: the view model must be assigned before bindNavArgs and loadSubscriptionData use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscriptionViewModel = (requireActivity() as com.microsoft.clarity.z8.b).Y()
        bindNavArgs()
        loadSubscriptionData()
    }

    /**
     * The callback is created enabled. Its g() override sends SplashV3Activity hosts to the next
     * onboarding step and HomeActivity hosts back; under any other host it does nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        requireActivity().onBackPressedDispatcher.i(this, object : com.microsoft.clarity.e.p(true) {
            override fun g() {

                requireActivity().let { activity ->
                    if (activity is SplashV3Activity) {
                        dismissAndNavigateHome()
                    } else if (activity is HomeActivity) {
                        goBackIfHomeActivity()
                    }
                }
            }
        })
    }

    /**
     * Shows loading first, then may post a purchase state or navigate away in startPurchaseFlow,
     * and requests fresh product details. It wires listeners and tabs, which sets the provisional
     * button title, and subscribes to the view model last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showLoading(true)

        startPurchaseFlow()

        refreshPlans()

        bindClickListeners()

        setupPlanTabs()

        observeViewModel()

    }

    /**
     * Re-setting isChecked to the value it already has does not fire this listener again, because
     * CompoundButton only notifies on a change. On unchecking, logAndSelectPlans first makes the
     * primary plan the selection, then setSelectedProductDetails(null) clears it. The selection
     * therefore stays null until the x or y button sets the fallback or third plan.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            println("##SUBSEL_V4 checked")
            subscriptionViewModel.onTrialSwitchEnabled()
            buttonView?.isChecked = true
            s0.v(binding.v)
            s0.g(binding.y)
            s0.g(binding.x)
            s0.g(binding.S)
            s0.g(binding.T)
            nullableBinding?.U?.text = getString(j0.r6)
            binding.R.paintFlags = binding.R.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            subscriptionViewModel.setSelectedProductDetails(primaryPlanDetails)
        } else {
            println("##SUBSEL_V4 not checked")
            nullableBinding?.U?.text = getString(j0.z6)
            binding.R.paintFlags = binding.R.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            subscriptionViewModel.onTrialSwitchDisabled()
            buttonView?.isChecked = false
            s0.g(binding.v)
            s0.v(binding.y)
            s0.v(binding.x)
            logAndSelectPlans(subscriptionViewModel.getProductDetailsList(), null, null)
            subscriptionViewModel.setSelectedProductDetails(null)
        }
    }

    /**
     * Does nothing while no product is selected, for example before any product list has arrived.
     * The sheet's link callback opens a web page, and its purchase callback logs three events and
     * starts billing for the view model's current selection, whichever product the sheet receives.
     */
    fun showPlanBottomSheet() {
        if (subscriptionViewModel.getSelectedProductDetails() != null) {
            val productDetails = subscriptionViewModel.getSelectedProductDetails()!!

            val currentTabId = subscriptionViewModel.getButtonTitle()


            val bottomSheet = SubsV4BottomSheetDialog(
                productDetails,
                currentTabId,
                { title: String, url: String ->
                    openWebPageAction(title, url)
                },
                { _: ProductDetails ->
                    subscriptionViewModel.logPurchaseClicked()
                    subscriptionViewModel.logSubscribeClicked()
                    subscriptionViewModel.logCheckoutStarted()
                    subscriptionViewModel.launchBillingFlow(requireActivity())
                },
            )

            bottomSheet.isCancelable = true
            bottomSheet.show(childFragmentManager, "SubsV4BottomSheetDialog")
        }
    }

    /**
     * Navigates only when the current destination id equals e0.rt. NavController throws
     * IllegalArgumentException for an action that the current destination does not know, for
     * example on a second tap after the first navigation.
     */
    private fun openWebPageAction(title: String, url: String) {
        val currentDestId = findNavController().currentDestination?.id
        if (currentDestId == e0.rt) {
            findNavController().navigate(
                SubscriptionV4FragmentDirections.actionToWebPage(title, url)
            )
        }
    }

    /**
     * Clears the screen-open flag on every view teardown, whether or not a purchase happened.
     */
    override fun onDestroyView() {
        appPreferences.setSubscriptionScreenOpen(false)
        super.onDestroyView()
    }

    override fun onActivityResultReceived(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onPermissionsResultReceived(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
    }

    /**
     * Close (E) routes by source screen. v selects the primary plan and confirms it in the bottom
     * sheet. x and y select the fallback or third plan and launch billing at once, after the same
     * three log events.
     */
    override fun onClick(v: View?) {
        when (v) {
            currentBinding()?.E -> {
                subscriptionViewModel.logCloseClicked()


                // SEARCH_RESULTS and SEARCH_REPORTS finish the activity, UPGRADE goes back only on
                // HomeActivity, and RETURNING takes the next onboarding step. WELCOME prefers the
                // V2 popup, then the V1 popup, then the next step. Any other source triggers
                // onBackPressed.
                when (subscriptionViewModel.getSourceScreen()) {
                    c.SEARCH_RESULTS.d() -> {
                        finishActivity()
                    }

                    c.UPGRADE.d() -> {
                        goBackIfHomeActivity()
                    }

                    c.RETURNING.d() -> {
                        dismissAndNavigateHome()
                    }

                    c.WELCOME.d() -> {
                        if (subscriptionViewModel.shouldShowOfferPopUpV2()) {
                            showOfferPopUpV2()
                        } else if (subscriptionViewModel.shouldShowOfferPopUp()) {
                            showOfferPopUp()
                        } else {
                            dismissAndNavigateHome()
                        }
                    }

                    c.SEARCH_REPORTS.d() -> {
                        finishActivity()
                    }

                    else -> {
                        requireActivity().onBackPressed()
                    }
                }
            }

            currentBinding()?.v -> {
                subscriptionViewModel.setSelectedProductDetails(primaryPlanDetails)
                showPlanBottomSheet()
            }

            currentBinding()?.x -> {
                subscriptionViewModel.setSelectedProductDetails(fallbackPlanDetails)
                subscriptionViewModel.logPurchaseClicked()
                subscriptionViewModel.logSubscribeClicked()
                subscriptionViewModel.logCheckoutStarted()
                val activity = requireActivity()
                subscriptionViewModel.launchBillingFlow(activity)

            }

            currentBinding()?.y -> {
                subscriptionViewModel.setSelectedProductDetails(thirdPlanDetails)
                subscriptionViewModel.logPurchaseClicked()
                subscriptionViewModel.logSubscribeClicked()
                subscriptionViewModel.logCheckoutStarted()
                val activity = requireActivity()
                subscriptionViewModel.launchBillingFlow(activity)

            }
        }
    }

    /**
     * repeatOnLifecycle runs the block each time the lifecycle reaches RESUMED, so the navigation
     * waits while the fragment is paused, for example under a dialog. It targets the
     * premium-details action and has no destination check.
     */
    private fun navigateToConsentFlow() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                findNavController().navigate(SubscriptionV4FragmentDirections.actionToPremiumDetails())
            }
        }
    }

    /**
     * The same e0.rt destination check as openWebPageAction guards this and the other direct
     * navigations below.
     */
    private fun navigateToAssistanceAction() {
        val currentDestId = findNavController().currentDestination?.id

        if (currentDestId == e0.rt) {
            findNavController().navigate(SubscriptionV4FragmentDirections.actionToAssistance())
        }
    }

    private fun navigateToCameraAction() {
        val currentDestId = findNavController().currentDestination?.id

        if (currentDestId == e0.rt) {
            findNavController().navigate(SubscriptionV4FragmentDirections.actionToCamera())
        }
    }

    private fun navigateToPremiumDetails() {
        val currentDestId = findNavController().currentDestination?.id

        if (currentDestId == e0.rt) {
            findNavController().navigate(SubscriptionV4FragmentDirections.actionToPremiumDetails())
        }
    }

    /**
     * Despite its log text, this navigates to actionToWelcome once resumed.
     */
    private fun launchProfileSetup() {
        println("##NAVIGATION_TO V4 navigateToCompleteProfile")
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                findNavController().navigate(SubscriptionV4FragmentDirections.actionToWelcome())
            }
        }
    }

    /**
     * Navigates to actionToVerification once resumed; navigateToCompleteProfile reaches it.
     */
    private fun launchProfileSetupAlt() {
        println("##NAVIGATION_TO V4 navigateToCompleteProfile")
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                findNavController().navigate(SubscriptionV4FragmentDirections.actionToVerification())
            }
        }
    }

    private fun navigateToOfferAction() {
        val currentDestId = findNavController().currentDestination?.id

        if (currentDestId == e0.rt) {
            findNavController().navigate(
                SubscriptionV4FragmentDirections.actionToOfferDetails()
            )
        }
    }

    /**
     * Dismissing the popup continues with the next onboarding step rather than going straight
     * home.
     */
    private fun showOfferPopUp() {
        offerPopUpFragment = OfferPopUpFragment()

        offerPopUpFragment?.show(childFragmentManager, "offer_popup")

        offerPopUpFragment?.setOnDismissAction {
            dismissAndNavigateHome()
        }
    }

    private fun showOfferPopUpV2() {
        offerPopUpV2Fragment = OfferPopUpV2Fragment()

        offerPopUpV2Fragment?.show(childFragmentManager, "offer_popup_v2")

        offerPopUpV2Fragment?.setOnDismissAction {
            dismissAndNavigateHome()
        }
    }

    /**
     * Only delegates, so it reaches HomeActivity only when a navigateNextOnboardingStep branch
     * ends in navigateHomeAfterPurchase.
     */
    private fun dismissAndNavigateHome() {
        navigateNextOnboardingStep()
    }

    private fun openWelcomeAction() {
        val currentDestId = findNavController().currentDestination?.id

        if (currentDestId == e0.rt) {
            findNavController().navigate(SubscriptionV4FragmentDirections.actionToWelcome())
        }
    }

    private fun openVerificationAction() {
        val currentDestId = findNavController().currentDestination?.id

        if (currentDestId == e0.rt) {
            findNavController().navigate(SubscriptionV4FragmentDirections.actionToVerification())
        }
    }

    /**
     * Navigates to actionToWelcome once resumed, the same target as launchProfileSetup.
     */
    private fun launchWelcomeNavGraph() {
        println("##NAVIGATION_TO V4 navigateToWelcomeNavGraph")
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                findNavController().navigate(SubscriptionV4FragmentDirections.actionToWelcome())
            }
        }
    }

    /**
     * Navigates to actionToVerification once resumed, the same target as launchProfileSetupAlt.
     */
    private fun launchWelcomeNavGraphV2() {
        println("##NAVIGATION_TO V4 navigateToWelcomeNavGraphV2")
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                findNavController().navigate(SubscriptionV4FragmentDirections.actionToVerification())
            }
        }
    }

    /**
     * On any host other than HomeActivity this does nothing, so the close and back paths that use
     * it leave the screen in place there.
     */
    private fun goBackIfHomeActivity() {
        if (requireActivity() is HomeActivity) {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Uses the nullable activity, so it does nothing when the fragment is detached.
     */
    private fun finishActivity() {
        activity?.finish()
    }


    /**
     * Copies the current activity's open_inbox extra to HomeActivity, then starts it before
     * finishing this activity. When the current intent has no extras, the forwarded value is null
     * rather than false.
     */
    private fun openInboxAndFinish() {
        val intent = Intent(requireContext(), HomeActivity::class.java)
        println("##OPEN_INBOX = ${requireActivity().intent.extras?.getBoolean("open_inbox")}")
        intent.putExtra(
            "open_inbox",
            requireActivity().intent.extras?.getBoolean("open_inbox")
        )
        startActivity(intent)
        finishActivity()
    }

    // ---- Members the screen's parts call, under the names they call them

    internal fun setLoadingState(show: Boolean) = showLoading(show)

    /** Records the purchase [purchaseToken] of [productId] with the backend. */
    internal fun setPurchasePendingStatic(purchaseToken: String, productId: String) =
        setPurchasePending(purchaseToken, productId)

    /**
     * Copies the list into a new ArrayList because applyPlanDetails takes an ArrayList.
     */
    internal fun applyPlanDetailsFromList(products: List<ProductDetails>) = applyPlanDetails(ArrayList(products))

    /**
     * The two SKU arguments are forwarded as given; plan selection itself depends only on the list
     * and the view model's plan type.
     */
    internal fun showPlanDetails(products: List<ProductDetails>, subsSkuPro: String?, inAppSkuPro: String?) =
        logAndSelectPlans(products, subsSkuPro, inAppSkuPro)

    internal fun goBackIfHome() = goBackIfHomeActivity()

    /**
     * Ends in navigateNextOnboardingStep, the same as navigateNextStep below.
     */
    internal fun dismissToHome() = dismissAndNavigateHome()

    internal fun finishHostActivity() = finishActivity()

    internal fun navigateNextStep() = navigateNextOnboardingStep()
}
