package com.torvenor.who.ui.fragments.subscription.v3

import android.view.View
import android.widget.CompoundButton
import androidx.core.view.isVisible
import com.torvenor.who.ui.activities.HomeActivity
import com.torvenor.who.ui.fragments.onboarding.onboarding_v2.OnboardingNavigationCallbacks
import com.torvenor.who.ui.fragments.subscription.OfferPopUpV2Fragment
import com.torvenor.who.viewmodel.SubscriptionViewModel
import com.microsoft.clarity.c8.j0
import com.microsoft.clarity.lc.j
import com.microsoft.clarity.p8.b
import com.microsoft.clarity.x8.yc
import com.microsoft.clarity.y8.s0
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class SubscriptionSwitchOffV3Fragment : BaseFragment<yc>(),
    CompoundButton.OnCheckedChangeListener,
    View.OnClickListener {

    /**
     * Must be assigned before any helper below runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var subscriptionViewModel: SubscriptionViewModel
    private var offerPopUpFragment: OfferPopUpV2Fragment? = null

    // --------------------------------------------------
    // UI HELPERS
    // --------------------------------------------------

    private fun showToastAndRestoreViews(message: Int) {

        j.t(context, message, 1)

        binding?.E?.let { s0.g(it) }
        binding?.x?.let { s0.g(it) }
        binding?.F?.let { s0.g(it) }

        binding?.w?.let { s0.v(it) }
        binding?.B?.let { s0.v(it) }
    }

    // Sorts the products by the billing period of their first paid pricing phase.
    private fun updatePlanSubtitle(productDetailsList: ArrayList<com.android.billingclient.api.f>) {

        var weekly: com.android.billingclient.api.f? = null
        var monthly: com.android.billingclient.api.f? = null
        var threeMonth: com.android.billingclient.api.f? = null
        var yearly: com.android.billingclient.api.f? = null

        // Only ISO 8601 period strings P1W, P1M, P3M and P1Y are matched. Uppercasing makes the
        // match case-insensitive. Null or other periods are skipped, and when two products share a
        // period the later one in the list wins.
        productDetailsList.forEach { productDetail ->
            val productId = productDetail.d()?.get(0)?.d()?.a()
                ?.firstOrNull { it.c() > 0 }?.a()
                ?.uppercase()

            when (productId) {
                "P1W" -> weekly = productDetail
                "P1M" -> monthly = productDetail
                "P3M" -> threeMonth = productDetail
                "P1Y" -> yearly = productDetail
            }
        }

        // True only when the first entry's b() contains "freetrial" in any letter case. A null
        // product, such as a period with no match, counts as no trial.
        val hasTrial = { product: com.android.billingclient.api.f? ->
            product?.d()
                ?.get(0)?.b()
                ?.lowercase()
                ?.contains("freetrial") == true
        }

        val selectedPlan = subscriptionViewModel.getSelectedPlanType()

        // Falls back to false when the selected plan type matches none of the four, or when no
        // product was found for its period.
        val isTrial = when (selectedPlan) {
            b.YEARLY.b() -> hasTrial(yearly)
            b.MONTHLY.b() -> hasTrial(monthly)
            b.THREE_MONTHLY.b() -> hasTrial(threeMonth)
            b.WEEKLY.b() -> hasTrial(weekly)
            else -> false
        }

        // Every trial case shows the same m1 text, so only non-trial plans get a period-specific
        // subtitle. An unrecognised plan type clears the subtitle.
        binding?.T?.text = when (subscriptionViewModel.getSelectedPlanType()) {
            b.YEARLY.b() -> {
                if (isTrial) getString(j0.m1) else getString(j0.L4)
            }

            b.MONTHLY.b() -> {
                if (isTrial) getString(j0.m1) else getString(j0.J4)
            }

            b.THREE_MONTHLY.b() -> {
                if (isTrial) getString(j0.m1) else getString(j0.I4)
            }

            b.WEEKLY.b() -> {
                if (isTrial) getString(j0.m1) else getString(j0.K4)
            }

            else -> ""
        }
    }

    /**
     * Returns the fragment, so calls can be chained. The label follows isSwitchEnabled and must be
     * refreshed whenever the switch state changes.
     */
    private fun updateCta() = apply {
        binding?.S?.text = if (subscriptionViewModel.isSwitchEnabled()) {
            getString(j0.X7)
        } else {
            getString(j0.g7)
        }
    }

    /**
     * Each step reads the current view-model state. Call this after any change to the selected
     * plan or the switch.
     */
    private fun refreshSubscriptionViews() {
        updateBadgeVisibility()
        updateCta()
        updateSubtitle()
        updateYearlyBadge()
        setupLinks()
    }

    // --------------------------------------------------
    // ONCLICK LISTENERS
    // --------------------------------------------------

    private fun bindClickListeners() {
        // G reports through onCheckedChanged, the rest through onClick. This fragment handles
        // both, so it must tell the views apart by id.
        binding?.G?.setOnCheckedChangeListener(this)
        binding?.D?.setOnClickListener(this)
        binding?.v?.setOnClickListener(this)
        binding?.w?.setOnClickListener(this)
        binding?.A?.setOnClickListener(this)
        binding?.z?.setOnClickListener(this)
    }

    // --------------------------------------------------
    // GETTERS FOR SUBSCRIPTION VIEWMODEL
    // --------------------------------------------------

    private val isPremiumUser: Boolean
        get() = subscriptionViewModel.isPremiumUser()

    private val isNonPremiumUser: Boolean
        get() = subscriptionViewModel.isNonPremiumUser()

    // --------------------------------------------------
    // UPDATE UI HELPERS
    // --------------------------------------------------

    private fun updateBadgeVisibility() = binding?.D?.apply {
        if (!subscriptionViewModel.isBadgeHidden()) {
            s0.v(this)
        } else {
            s0.g(this)
        }
    }

    private fun updateYearlyBadge() = apply {
        // Shown for every plan type except yearly, including when no plan is selected.
        binding?.I?.isVisible = subscriptionViewModel.getSelectedPlanType() != b.YEARLY.b()
    }

    // --------------------------------------------------
    // SUBSCRIPTION LAUNCH / RESET
    // --------------------------------------------------

    private fun launchSubscription(productId: String, basePlanId: String) {
        // Launch is a single shared instance, so its offer is overwritten on every call. It must
        // be assigned before the event is sent, or the previous offer would be used.
        val subscriptionValue =
            SubscriptionViewModel.SubscriptionEvent.Launch.apply {
                offer = subscriptionViewModel.getSubscriptionOffer(productId, basePlanId)
            }
        subscriptionViewModel.onSubscriptionEvent(subscriptionValue)
    }

    private fun resetSubscriptionState() {
        subscriptionViewModel.onSubscriptionEvent(SubscriptionViewModel.SubscriptionEvent.Reset)
    }

    private fun startPurchaseFlow() {
        // Both ids are force-unwrapped, so they must be non-null whenever isPremiumUser is true,
        // or this throws NullPointerException. updateVisibility runs before the launch event is
        // sent.
        if (isPremiumUser) {
            updateVisibility()
            launchSubscription(
                subscriptionViewModel.getProductId()!!,
                subscriptionViewModel.getBasePlanId()!!,
            )
        } else {
            resetSubscriptionState()
        }
    }

    /**
     * Does nothing when the host activity is not a HomeActivity.
     */
    private fun goBack() {
        ((activity) as? HomeActivity)?.onBackPressed()
    }

    private fun navigateNextStep() {
        // H1() chooses the route: "after_consent", "after_permission", or anything else for
        // navigateDefault. The two outer branches differ only in which callback wrapper handles
        // each route.
        if (d0().i2() && !d0().O1()) {
            if (d0().H1() == "after_consent") {
                navigateAfterConsentStep()
            } else if (d0().H1() == "after_permission") {
                O0(object : OnboardingNavigationCallbacks {
                    override fun navigateToConsent() {
                        println("##NAVIGATION_TO OFF3 navigateToConsent")
                        this@SubscriptionSwitchOffV3Fragment.navigateToConsent()
                    }

                    override fun navigateToVerification() {
                        println("##NAVIGATION_TO OFF3 navigateToVerification")
                        this@SubscriptionSwitchOffV3Fragment.navigateToVerification()
                    }

                    override fun navigateToAiPhoneAssistantFragment() {
                        println("##NAVIGATION_TO OFF3 navigateToAiPhoneAssistantFragment")
                        this@SubscriptionSwitchOffV3Fragment.navigateToAiPhoneAssistant()
                    }

                    override fun navigateToCameraFragment() {
                        println("##NAVIGATION_TO OFF3 navigateToCameraFragment")
                        this@SubscriptionSwitchOffV3Fragment.navigateToCameraFragment()
                    }

                    override fun navigateToAssistance() {
                        println("##NAVIGATION_TO OFF3 navigateToAssistance")
                        this@SubscriptionSwitchOffV3Fragment.navigateToAssistance()
                    }

                    // In this flow a premium-screen request is routed to the consent screen.
                    override fun navigateToPremiumFragment() {
                        println("##NAVIGATION_TO OFF3 navigateToPremiumFragment")
                        this@SubscriptionSwitchOffV3Fragment.navigateToConsent()
                    }

                    override fun navigateToCompleteProfile() {
                        println("##NAVIGATION_TO OFF3 navigateToCompleteProfile")
                        this@SubscriptionSwitchOffV3Fragment.navigateToCompleteProfile()
                    }

                    override fun navigateToWelcome() {
                        println("##NAVIGATION_TO OFF3 navigateToWelcome")
                        this@SubscriptionSwitchOffV3Fragment.navigateToWelcome()
                    }
                })
            } else {
                navigateDefault()
            }
        } else {
            if (d0().H1() == "after_consent") {
                P0(object : com.microsoft.clarity.ta.a {
                    // This callback's a() is a deliberate no-op, so that outcome leaves the user
                    // on this screen.
                    override fun a() {}
                    override fun b() = navigateToConsent()
                    override fun c() = navigateToPremiumFragment()
                    override fun d() = navigateToAiPhoneAssistantScreen()
                    override fun e() = navigateToCompleteProfileScreen()
                    override fun f() = navigateToWelcomeScreen()
                    override fun g() = navigateToOnboardingStep()
                    override fun h() = navigateToVerificationScreen()
                })
            } else if (d0().H1() == "after_permission") {
                S0(object : com.microsoft.clarity.ta.a {
                    override fun a() {}
                    override fun b() = navigateToConsent()
                    override fun c() = navigateToPremiumFragment()
                    override fun d() = navigateToAiPhoneAssistantScreen()
                    override fun e() = navigateToCompleteProfileScreen()
                    override fun f() = navigateToWelcomeScreen()
                    override fun g() = navigateToOnboardingStep()
                    override fun h() = navigateToVerificationScreen()
                })
            } else {
                navigateDefault()
            }
        }
    }
}
