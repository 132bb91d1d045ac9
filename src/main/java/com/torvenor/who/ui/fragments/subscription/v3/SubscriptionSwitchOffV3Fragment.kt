/*
 * Runs a subscription screen whose texts, plan cards and purchase buttons come from a
 * SubscriptionViewModel taken from the host activity in onCreate, so most methods must not run
 * before it. onViewCreated binds the navigation arguments, reloads the view model, writes default
 * texts and listeners, then registers LiveData observers whose offer emissions rebuild the texts
 * and two alternative plan cards from billing product details. Clicks pick one of those
 * alternatives, start a purchase through SubscriptionEvent.Launch, or leave along a route chosen
 * by the view model. Every Directions navigation runs only while the current destination id equals
 * e0.mt, and several routes wait in repeatOnLifecycle for RESUMED.
 */
package com.torvenor.who.ui.fragments.subscription.v3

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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.f
import com.microsoft.clarity.c8.b0
import com.microsoft.clarity.c8.d0
import com.microsoft.clarity.c8.e0
import com.microsoft.clarity.c8.j0
import com.microsoft.clarity.e8.p0 as s0
import com.microsoft.clarity.e8.v as w
import com.microsoft.clarity.ic.n
import com.microsoft.clarity.l7.h
import com.microsoft.clarity.ob.j
import com.microsoft.clarity.ob.x
import com.microsoft.clarity.v7.b
import com.microsoft.clarity.x8.yc
import com.torvenor.who.ui.activities.HomeActivity
import com.torvenor.who.ui.activities.SplashV3Activity
import com.torvenor.who.ui.activities.SubscriptionNavActivity
import com.torvenor.who.ui.fragments.onboarding.onboarding_v2.OnboardingNavigationCallbacks
import com.torvenor.who.ui.fragments.subscription.OfferPopUpFragment
import com.torvenor.who.ui.fragments.subscription.OfferPopUpV2Fragment
import com.torvenor.who.viewmodel.SubscriptionViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubscriptionSwitchOffV3Fragment :
        Hilt_SubscriptionSwitchOffV3Fragment<yc>(),
        CompoundButton.OnCheckedChangeListener,
        View.OnClickListener {
    /**
     * navArgs resolves lazily, reading the fragment's arguments bundle on first access; reading it
     * before the fragment has arguments throws IllegalStateException.
     */
    private val argsLazy = navArgs<n>()
    private fun args(): n = argsLazy.value
    /**
     * Assigned in onCreate; any read before that, for example from a method called during
     * construction, throws UninitializedPropertyAccessException.
     */
    private lateinit var subscriptionViewModel: SubscriptionViewModel
    /**
     * Holds the most recently shown first-style pop-up; showOfferPopUp replaces the reference on
     * each call.
     */
    private var offerPopUpFragment: OfferPopUpFragment? = null
    private var offerPopUpFragment2: OfferPopUpV2Fragment? = null
    /**
     * Read only by handleContinue: when it holds a non-blank value that value is opened as a deep
     * link instead of starting HomeActivity.
     */
    private var languageCode: String? = null

    /**
     * Returns X() typed as yc?; hideSubmitButton is its only caller, while the rest of the class
     * reads the binding property or getBindingOrNull() instead.
     */
    private fun binding(): yc? = X()


    private fun navigateToSubscriptionOffer() {
        // A null current destination also fails this comparison, so the method returns without
        // navigating whenever the graph is not at e0.mt; that keeps a repeated call after the
        // navigation has happened from asking the new destination for an action it does not have,
        // which NavController rejects with IllegalArgumentException.
        if (findNavController().currentDestination?.id != e0.mt)
            return
        findNavController().navigate(
            SubscriptionSwitchOffV3FragmentDirections.actionToSubscriptionOffer()
        )
    }

    private fun observeResumedNavigation() {
        // Each call launches a new coroutine; its block runs every time the fragment reaches
        // RESUMED and is cancelled when it drops below, so the navigation is tried again on each
        // resume for as long as the guard in navigateToSubscriptionOffer still matches.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                navigateToSubscriptionOffer()
            }
        }
    }

    private fun navigateToWelcomeNavGraphV2() {
        println("##NAVIGATION_TO OFF3 navigateToWelcomeNavGraphV2")
        // Closing waits until RESUMED, so a call made while the fragment is paused or stopped
        // takes effect on its next resume; each call adds one more collector.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                closeNavActivity()
            }
        }
    }

    private fun closeNavActivity() {
        (activity as? SubscriptionNavActivity)?.closeSubscriptionFlow()
    }

    private fun navigateToSwitchOffDetail() {
        if (findNavController().currentDestination?.id != e0.mt)
            return
        findNavController().navigate(
            SubscriptionSwitchOffV3FragmentDirections.actionToSwitchOffDetail()
        )
    }

    private fun refreshIfNeeded() {
        // Reads the stored preference, not the view model; when it is set the user goes to
        // HomeActivity and the host activity finishes. Runs on every onResume and on every period
        // emission, so a subscription recorded while this screen is open leaves it at the next of
        // either.
        if (getAppPreferences().isSubscribed()) {
            navigateHome()
        }
    }

    private fun observeViewModel() {
        with(subscriptionViewModel) {
            // Observers are bound to viewLifecycleOwner, so they stop with the view and a fresh
            // set is registered in each onViewCreated; LiveData delivers only while that owner is
            // at least STARTED, so the first values arrive after onViewCreated has returned and
            // may overwrite the defaults written there.
            getOfferLiveData().observe(viewLifecycleOwner) { offers ->
                bindSubscriptionTexts(offers)
            }
            // Any discount emission, whatever its value, only schedules the scroll; no discount
            // text is bound here.
            getDiscountLiveData().observe(viewLifecycleOwner) {
                scheduleScrollToBottom()
            }
            getPeriodLiveData().observe(viewLifecycleOwner) {
                refreshIfNeeded()
            }
            // The screen's parts: the products, Play's purchase flow and the backend's record of a purchase.
            getOfferLiveData().observe(viewLifecycleOwner, OfferObserver(this, this@SubscriptionSwitchOffV3Fragment))
            // The offer LiveData ends up with two observers, the lambda above and OfferObserver,
            // which receive the same emissions; the purchase-state and subscribe-result streams
            // each get their own observer class, built with the view model and this fragment.
            purchaseState().observe(viewLifecycleOwner, DiscountObserver(this, this@SubscriptionSwitchOffV3Fragment))
            subscribeResult().observe(viewLifecycleOwner, PeriodObserver(this, this@SubscriptionSwitchOffV3Fragment))
        }
    }

    private fun navigateToSwitchOffWithArgs(planId: String, priceId: String) {
        if (findNavController().currentDestination?.id != e0.mt)
            return
        findNavController().navigate(
            SubscriptionSwitchOffV3FragmentDirections.actionToSwitchOffWithArgs(planId, priceId)
        )
    }

    private fun scheduleScrollToBottom() {
        // post puts the scroll on the view's message queue so it runs after the work currently on
        // the main thread, such as texts just bound by an observer; when the binding or E is null
        // nothing is posted.
        binding?.E?.post { scrollToBottom() }
    }

    // Scrolls the content all the way down.
    private fun scrollToBottom() {
        binding?.E?.w(View.FOCUS_DOWN)
    }

    /**
     * Click target for the privacy-policy phrase placed by setupLinks; as a property it is one
     * instance, reused every time setupLinks rebuilds the hint text.
     */
    private val privacyPolicySpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            val main = h.PRIVACY_POLICY.url
            // The policy URL carries a language placeholder.
            val complete = main.replace("%_LANG_%", w.a() ?: "en")
            // showMessage ignores the title and opens the URL through openUri, so the finished URL
            // has to match a deep link in the navigation graph.
            showMessage(
                getString(j0.B4), complete
            )
        }

        // Runs when the span is drawn; super sets the link color and underline from the TextView,
        // and the underline is set again after it so it stays on whatever super applies.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
        }
    }

    /**
     * Same behaviour as the privacy-policy span, but with the terms URL and the j0.R6 title.
     */
    private val termsOfServiceSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            val main = h.TERMS_OF_SERVICES.url
            val complete = main.replace("%_LANG_%", w.a() ?: "en")
            showMessage(
                getString(j0.R6), complete
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
        }
    }

    private fun bindSubscriptionTexts(purchaseOptions: List<*>) {
        // lifecycleScope belongs to the fragment, not to its view, so this coroutine can outlive
        // the view; every write therefore goes through binding? and is skipped once the view is
        // gone.
        lifecycleScope.launch {
            with(subscriptionViewModel) {
                // The elvis below runs only when getCustomSubTexts() is null, because this let
                // block ends in a call that returns Unit, never null; without custom texts only
                // the plan cards are rebuilt and the other texts keep what
                // refreshSubscriptionViews and onViewCreated wrote.
                getCustomSubTexts()?.let { switchOffTexts ->
                    binding?.S?.text = switchOffTexts.title
                    binding?.J?.text = switchOffTexts.description
                    binding?.K?.text = switchOffTexts.featureDesc1
                    binding?.L?.text = switchOffTexts.featureDesc2
                    binding?.M?.text = switchOffTexts.featureDesc3
                    binding?.N?.text = switchOffTexts.featureDesc4
                    binding?.P?.text = switchOffTexts.subPeriodSwitchOffTop
                    binding?.O?.text = switchOffTexts.subPeriodSwitchOffBottom
                    binding?.T?.text = switchOffTexts.switchOffDesc
                    val customerServiceText = getString(j0.G6)
                    // CTA text falls back in order: the switch-off CTA, the default CTA, then
                    // string j0.G6; this replaces the text onViewCreated set from getOfferText().
                    binding?.v?.text = getSwitchOffCtaText() ?: (getDefaultCtaText() ?: customerServiceText)
                    // subPriceSwitchOffBottom arrives in setPremiumPlans as trial_period_yearly,
                    // which, when non-null, replaces the resource format string of every price
                    // line on both cards.
                    showPurchaseOptions(purchaseOptions, switchOffTexts.subPriceSwitchOffTop, switchOffTexts.subPriceSwitchOffBottom)
                } ?: showPurchaseOptions(purchaseOptions, null, null)
            }
        }
    }


    private fun updateSubtitle() {
        // J shows j0.V1 filled with the subtitle value only when isSubtitleValueEnabled() is true
        // and the value is non-empty; an enabled flag with a null or empty value, or a disabled
        // flag, both give j0.R5. A later offer emission with custom texts overwrites J with the
        // custom description.
        binding?.J?.text =
            if (subscriptionViewModel.isSubtitleValueEnabled()) {
                if (!subscriptionViewModel.subtitleValue().isNullOrEmpty()) {
                    String.format(
                        getString(j0.V1),
                        subscriptionViewModel.subtitleValue()
                    )
                } else {
                    getString(j0.R5)
                }
            } else {
                getString(j0.R5)
            }
    }

    // Hides the content and shows the loading indicator.
    private fun updateVisibility() {
        // Called by startPurchaseFlow and by the w branch of onClick, each just before a purchase
        // launch; showToastAndRestoreViews later reapplies s0.g and s0.v to these views in a
        // different grouping, so a change to one usually needs a matching change to the other.
        binding?.E?.g()

        binding?.x?.g()

        binding?.B?.v()

        binding?.F?.v()
    }

    private fun reloadSubscription() {
        subscriptionViewModel.reload()
    }

    // Makes the two link phrases inside the hint text clickable and colored.
    private fun setupLinks() {
        // The whole setup is skipped while the fragment has no context, since
        // ContextCompat.getColor needs it.
        context?.let {
            // Precondition: j0.k6 must contain both phrases exactly as j0.B4 and j0.Q6 read,
            // otherwise indexOf returns -1 and setSpan throws IndexOutOfBoundsException for the
            // negative start; only the first occurrence of each phrase is linked.
            val text = getString(j0.k6)
            val linkPrivacyPolicy = getString(j0.B4)
            val linkTermsOfService = getString(j0.Q6)

            val privacyPolicyStart = text.indexOf(linkPrivacyPolicy)
            val privacyPolicyLength = linkPrivacyPolicy.length

            val termsOfServiceStart = text.indexOf(linkTermsOfService)
            val termsOfServiceLength = linkTermsOfService.length

            // Each phrase gets two spans over the same range, the clickable span and a b0.M color
            // span. With text "Read our Privacy Policy" and phrase "Privacy Policy", start is 9
            // and end is 9 + 14 = 23; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
            // outside the span.
            val spannableString = SpannableStringBuilder(text)
            spannableString.setSpan(
                privacyPolicySpan,
                privacyPolicyStart,
                privacyPolicyStart + privacyPolicyLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(it, b0.M)),
                privacyPolicyStart,
                privacyPolicyStart + privacyPolicyLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                termsOfServiceSpan,
                termsOfServiceStart,
                termsOfServiceStart + termsOfServiceLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(it, b0.M)),
                termsOfServiceStart,
                termsOfServiceStart + termsOfServiceLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding?.H?.text = spannableString
            // LinkMovementMethod is what routes taps to ClickableSpan.onClick; without it the
            // phrases would be colored and underlined but tapping them would do nothing.
            binding?.H?.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight removes the colored background that a tapped link span would
            // otherwise show.
            binding?.H?.highlightColor = Color.TRANSPARENT
        }
    }

    private fun setCardBackgrounds(selected: ViewGroup?, unselected: ViewGroup?) {
        // d0.y goes on the card passed first and d0.x on the second; onClick always passes the
        // tapped card first.
        selected?.setBackgroundResource(d0.y)
        unselected?.setBackgroundResource(d0.x)
    }


    // Binds the period titles (P, O) and price texts (R, Q) of two products whose paid
    // billing period differs from the selected plan type.
    private fun setPremiumPlans(
        detailsList: List<ProductDetails>,
        trial_period_weekly: String?,
        trial_period_yearly: String?
    ) {
        detailsList.forEach { details ->
            val formattedPeriod =
                details.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                    ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                    ?.billingPeriod
                    ?.uppercase()

            when (formattedPeriod) {
                "P1W" -> Unit
                "P1M" -> Unit
                "P3M" -> Unit
                "P1Y" -> Unit
            }
        }

        // Shared rule of all four branches, with S the selected period code: firstDetails is the
        // first product having any paid phase whose period is not S, and secondDetails the first
        // having a paid phase whose period is neither S nor firstPeriod. first throws
        // NoSuchElementException when no product qualifies, so the list needs paid products in at
        // least two periods besides S. If the selected type matches no branch, the four texts keep
        // their previous values.
        when (subscriptionViewModel.getSelectedPlanType()) {
            b.YEARLY.b() -> {
                // Example for YEARLY: products A [P1W at 0, P1W paid], B [P1M paid], C [P1Y paid].
                // A qualifies first, so firstPeriod is P1W; A has no paid phase outside P1Y and
                // P1W, so B becomes secondDetails with secondPeriod P1M, giving titles j0.C7 and
                // j0.h3.
                val firstDetails = detailsList.first { details ->
                    details.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase ->
                            phase.billingPeriod.uppercase() != "P1Y" && phase.priceAmountMicros > 0L
                        } != null
                }
                // firstPeriod is the product's first paid phase, which can differ from the phase
                // that qualified it: a product whose paid phases are P1Y then P1M qualifies
                // through P1M but gets firstPeriod P1Y. subscriptionOfferDetails?.get(0) throws
                // for an empty offer list, while a null list only makes the chain null.
                val firstPeriod =
                    firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()
                // uppercase() here is Kotlin's locale-invariant conversion, the same result as the
                // uppercase(Locale.ROOT) calls in onClick, whose card handlers select products by
                // this same rule.
                val secondDetails = detailsList.first { details ->
                    details.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase ->
                            phase.billingPeriod.uppercase() != "P1Y" &&
                                phase.billingPeriod.uppercase() != firstPeriod &&
                                phase.priceAmountMicros > 0L
                        } != null
                }
                val secondPeriod =
                    secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()

                // Titles: the three other known periods map straight to labels; any other value,
                // including S itself or null, falls back to periodLabel of the second phase when
                // the product has at least two phases, else of the first, and periodLabel returns
                // "" for any code it does not list.
                getBindingOrNull()?.P?.text = when (firstPeriod) {
                    "P3M" -> getString(j0.V6)
                    "P1W" -> getString(j0.C7)
                    "P1M" -> getString(j0.h3)
                    else -> if ((firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodTitle(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase())
                    } else {
                        getPeriodTitle(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase())
                    }
                }

                getBindingOrNull()?.O?.text = when (secondPeriod) {
                    "P3M" -> getString(j0.V6)
                    "P1W" -> getString(j0.C7)
                    "P1M" -> getString(j0.h3)
                    else -> if ((secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodTitle(secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase())
                    } else {
                        getPeriodTitle(secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase())
                    }
                }

                // Prices: each known period formats its own resource, or trial_period_yearly when
                // that is non-null, with the view model's primary and secondary price texts of the
                // product. Continuing the example with trial_period_yearly null, R is
                // String.format of the j0.C6 text with primary(A) and secondary(A).
                getBindingOrNull()?.R?.text = when (firstPeriod) {
                    "P3M" -> String.format(
                        trial_period_yearly ?: getString(j0.p6),
                        subscriptionViewModel.getPrimaryPriceText(firstDetails),
                        subscriptionViewModel.getSecondaryPriceText(firstDetails)
                    )
                    "P1W" -> String.format(
                        trial_period_yearly ?: getString(j0.C6),
                        subscriptionViewModel.getPrimaryPriceText(firstDetails),
                        subscriptionViewModel.getSecondaryPriceText(firstDetails)
                    )
                    "P1M" -> String.format(
                        trial_period_yearly ?: getString(j0.w6),
                        subscriptionViewModel.getPrimaryPriceText(firstDetails),
                        subscriptionViewModel.getSecondaryPriceText(firstDetails)
                    )
                    else -> if ((firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        // periodDescription formats only P1W, P1M and P3M, so a fallback period of
                        // P1Y or an unknown code leaves this price line empty.
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase(), firstDetails)
                    } else {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase(), secondDetails)
                    }
                }

                getBindingOrNull()?.Q?.text = when (secondPeriod) {
                    "P3M" -> String.format(
                        trial_period_yearly ?: getString(j0.p6),
                        subscriptionViewModel.getPrimaryPriceText(secondDetails),
                        subscriptionViewModel.getSecondaryPriceText(secondDetails)
                    )
                    "P1W" -> String.format(
                        trial_period_yearly ?: getString(j0.C6),
                        subscriptionViewModel.getPrimaryPriceText(secondDetails),
                        subscriptionViewModel.getSecondaryPriceText(secondDetails)
                    )
                    "P1M" -> String.format(
                        trial_period_yearly ?: getString(j0.w6),
                        subscriptionViewModel.getPrimaryPriceText(secondDetails),
                        subscriptionViewModel.getSecondaryPriceText(secondDetails)
                    )
                    else -> if ((firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase(), firstDetails)
                    } else {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase(), secondDetails)
                    }
                }
            }

            // Same selection with P3M excluded; titles map P1Y, P1W and P1M, and the price lines
            // use j0.E6 for P1Y in place of j0.p6.
            b.THREE_MONTHLY.b() -> {
                val firstDetails = detailsList.first { details ->
                    details.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase ->
                            phase.billingPeriod.uppercase() != "P3M" && phase.priceAmountMicros > 0L
                        } != null
                }
                val firstPeriod =
                    firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()
                val secondDetails = detailsList.first { details ->
                    details.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase ->
                            phase.billingPeriod.uppercase() != "P3M" &&
                                phase.billingPeriod.uppercase() != firstPeriod &&
                                phase.priceAmountMicros > 0L
                        } != null
                }
                val secondPeriod =
                    secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()

                getBindingOrNull()?.P?.text = when (firstPeriod) {
                    "P1Y" -> getString(j0.Q7)
                    "P1W" -> getString(j0.C7)
                    "P1M" -> getString(j0.h3)
                    else -> if ((firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodTitle(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase())
                    } else {
                        getPeriodTitle(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase())
                    }
                }

                getBindingOrNull()?.O?.text = when (secondPeriod) {
                    "P1Y" -> getString(j0.Q7)
                    "P1W" -> getString(j0.C7)
                    "P1M" -> getString(j0.h3)
                    else -> if ((secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodTitle(secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase())
                    } else {
                        getPeriodTitle(secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase())
                    }
                }

                // The period matched here is recomputed from firstDetails and equals firstPeriod.
                getBindingOrNull()?.R?.text = when (
                    firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()
                ) {
                    "P1Y" -> String.format(
                        trial_period_yearly ?: getString(j0.E6),
                        subscriptionViewModel.getPrimaryPriceText(firstDetails),
                        subscriptionViewModel.getSecondaryPriceText(firstDetails)
                    )
                    "P1W" -> String.format(
                        trial_period_yearly ?: getString(j0.C6),
                        subscriptionViewModel.getPrimaryPriceText(firstDetails),
                        subscriptionViewModel.getSecondaryPriceText(firstDetails)
                    )
                    "P1M" -> String.format(
                        trial_period_yearly ?: getString(j0.w6),
                        subscriptionViewModel.getPrimaryPriceText(firstDetails),
                        subscriptionViewModel.getSecondaryPriceText(firstDetails)
                    )
                    else -> if ((firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase(), firstDetails)
                    } else {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase(), secondDetails)
                    }
                }

                getBindingOrNull()?.Q?.text = when (
                    secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()
                ) {
                    "P1Y" -> String.format(
                        trial_period_yearly ?: getString(j0.E6),
                        subscriptionViewModel.getPrimaryPriceText(secondDetails),
                        subscriptionViewModel.getSecondaryPriceText(secondDetails)
                    )
                    "P1W" -> String.format(
                        trial_period_yearly ?: getString(j0.C6),
                        subscriptionViewModel.getPrimaryPriceText(secondDetails),
                        subscriptionViewModel.getSecondaryPriceText(secondDetails)
                    )
                    "P1M" -> String.format(
                        trial_period_yearly ?: getString(j0.w6),
                        subscriptionViewModel.getPrimaryPriceText(secondDetails),
                        subscriptionViewModel.getSecondaryPriceText(secondDetails)
                    )
                    else -> if ((firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase(), firstDetails)
                    } else {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase(), secondDetails)
                    }
                }
            }

            // Same selection with P1M excluded; titles and price lines cover P3M, P1Y and P1W.
            b.MONTHLY.b() -> {
                val firstDetails = detailsList.first { details ->
                    details.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase ->
                            phase.billingPeriod.uppercase() != "P1M" && phase.priceAmountMicros > 0L
                        } != null
                }
                val firstPeriod =
                    firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()
                val secondDetails = detailsList.first { details ->
                    details.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase ->
                            phase.billingPeriod.uppercase() != "P1M" &&
                                phase.billingPeriod.uppercase() != firstPeriod &&
                                phase.priceAmountMicros > 0L
                        } != null
                }
                val secondPeriod =
                    secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()

                getBindingOrNull()?.P?.text = when (firstPeriod) {
                    "P3M" -> getString(j0.V6)
                    "P1Y" -> getString(j0.Q7)
                    "P1W" -> getString(j0.C7)
                    else -> if ((firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodTitle(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase())
                    } else {
                        getPeriodTitle(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase())
                    }
                }

                getBindingOrNull()?.O?.text = when (secondPeriod) {
                    "P3M" -> getString(j0.V6)
                    "P1Y" -> getString(j0.Q7)
                    "P1W" -> getString(j0.C7)
                    else -> if ((secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodTitle(secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase())
                    } else {
                        getPeriodTitle(secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase())
                    }
                }

                getBindingOrNull()?.R?.text = when (
                    firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()
                ) {
                    "P3M" -> String.format(
                        trial_period_yearly ?: getString(j0.p6),
                        subscriptionViewModel.getPrimaryPriceText(firstDetails),
                        subscriptionViewModel.getSecondaryPriceText(firstDetails)
                    )
                    "P1Y" -> String.format(
                        trial_period_yearly ?: getString(j0.E6),
                        subscriptionViewModel.getPrimaryPriceText(firstDetails),
                        subscriptionViewModel.getSecondaryPriceText(firstDetails)
                    )
                    "P1W" -> String.format(
                        trial_period_yearly ?: getString(j0.C6),
                        subscriptionViewModel.getPrimaryPriceText(firstDetails),
                        subscriptionViewModel.getSecondaryPriceText(firstDetails)
                    )
                    else -> if ((firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase(), firstDetails)
                    } else {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase(), secondDetails)
                    }
                }

                getBindingOrNull()?.Q?.text = when (
                    secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()
                ) {
                    "P3M" -> String.format(
                        trial_period_yearly ?: getString(j0.p6),
                        subscriptionViewModel.getPrimaryPriceText(secondDetails),
                        subscriptionViewModel.getSecondaryPriceText(secondDetails)
                    )
                    "P1Y" -> String.format(
                        trial_period_yearly ?: getString(j0.E6),
                        subscriptionViewModel.getPrimaryPriceText(secondDetails),
                        subscriptionViewModel.getSecondaryPriceText(secondDetails)
                    )
                    "P1W" -> String.format(
                        trial_period_yearly ?: getString(j0.C6),
                        subscriptionViewModel.getPrimaryPriceText(secondDetails),
                        subscriptionViewModel.getSecondaryPriceText(secondDetails)
                    )
                    else -> if ((firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase(), firstDetails)
                    } else {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase(), secondDetails)
                    }
                }
            }

            // Same selection with P1W excluded; titles and price lines cover P3M, P1Y and P1M.
            b.WEEKLY.b() -> {
                val firstDetails = detailsList.first { details ->
                    details.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase ->
                            phase.billingPeriod.uppercase() != "P1W" && phase.priceAmountMicros > 0L
                        } != null
                }
                val firstPeriod =
                    firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()
                val secondDetails = detailsList.first { details ->
                    details.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase ->
                            phase.billingPeriod.uppercase() != "P1W" &&
                                phase.billingPeriod.uppercase() != firstPeriod &&
                                phase.priceAmountMicros > 0L
                        } != null
                }
                val secondPeriod =
                    secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()

                getBindingOrNull()?.P?.text = when (firstPeriod) {
                    "P3M" -> getString(j0.V6)
                    "P1Y" -> getString(j0.Q7)
                    "P1M" -> getString(j0.h3)
                    else -> if ((firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodTitle(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase())
                    } else {
                        getPeriodTitle(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase())
                    }
                }

                getBindingOrNull()?.O?.text = when (secondPeriod) {
                    "P3M" -> getString(j0.V6)
                    "P1Y" -> getString(j0.Q7)
                    "P1M" -> getString(j0.h3)
                    else -> if ((secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodTitle(secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase())
                    } else {
                        getPeriodTitle(secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase())
                    }
                }

                getBindingOrNull()?.R?.text = when (
                    firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()
                ) {
                    "P3M" -> String.format(
                        trial_period_yearly ?: getString(j0.p6),
                        subscriptionViewModel.getPrimaryPriceText(firstDetails),
                        subscriptionViewModel.getSecondaryPriceText(firstDetails)
                    )
                    "P1Y" -> String.format(
                        trial_period_yearly ?: getString(j0.E6),
                        subscriptionViewModel.getPrimaryPriceText(firstDetails),
                        subscriptionViewModel.getSecondaryPriceText(firstDetails)
                    )
                    "P1M" -> String.format(
                        trial_period_yearly ?: getString(j0.w6),
                        subscriptionViewModel.getPrimaryPriceText(firstDetails),
                        subscriptionViewModel.getSecondaryPriceText(firstDetails)
                    )
                    else -> if ((firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase(), firstDetails)
                    } else {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase(), secondDetails)
                    }
                }

                getBindingOrNull()?.Q?.text = when (
                    secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()
                ) {
                    "P3M" -> String.format(
                        trial_period_yearly ?: getString(j0.p6),
                        subscriptionViewModel.getPrimaryPriceText(secondDetails),
                        subscriptionViewModel.getSecondaryPriceText(secondDetails)
                    )
                    "P1Y" -> String.format(
                        trial_period_yearly ?: getString(j0.E6),
                        subscriptionViewModel.getPrimaryPriceText(secondDetails),
                        subscriptionViewModel.getSecondaryPriceText(secondDetails)
                    )
                    "P1M" -> String.format(
                        trial_period_yearly ?: getString(j0.w6),
                        subscriptionViewModel.getPrimaryPriceText(secondDetails),
                        subscriptionViewModel.getSecondaryPriceText(secondDetails)
                    )
                    else -> if ((firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase(), firstDetails)
                    } else {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase(), secondDetails)
                    }
                }
            }
        }
    }


    // --------------------------------------------------
    // UI HELPERS
    // --------------------------------------------------

    internal fun showToastAndRestoreViews(message: Int) {

        // Takes a string resource id, passed to j.t with the context, which is null once the
        // fragment is detached, and 1; it then reapplies s0.g and s0.v to the five views that
        // updateVisibility and showLoading changed.
        j.t(context, message, 1)

        binding?.E?.let { s0.g(it) }
        binding?.x?.let { s0.g(it) }
        binding?.F?.let { s0.g(it) }

        binding?.w?.let { s0.v(it) }
        binding?.B?.let { s0.v(it) }
    }

    // Sorts the products by the billing period of their first paid pricing phase.
    private fun updatePlanSubtitle(productDetailsList: ArrayList<com.android.billingclient.api.f>) {

        // Each slot keeps the last product whose uppercased chain result, taken from the first
        // entry with c() above 0, equals that code; a later product with the same code replaces an
        // earlier one, and a null or unlisted result is ignored.
        var weekly: com.android.billingclient.api.f? = null
        var monthly: com.android.billingclient.api.f? = null
        var threeMonth: com.android.billingclient.api.f? = null
        var yearly: com.android.billingclient.api.f? = null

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

        // == true turns a null anywhere in the chain into false, so a missing product counts as no
        // trial; the test is a case-insensitive substring match, so a value such as "FreeTrial-7d"
        // lowercases to "freetrial-7d" and matches.
        val hasTrial = { product: com.android.billingclient.api.f? ->
            product?.d()
                ?.get(0)?.b()
                ?.lowercase()
                ?.contains("freetrial") == true
        }

        val selectedPlan = subscriptionViewModel.getSelectedPlanType()

        val isTrial = when (selectedPlan) {
            b.YEARLY.b() -> hasTrial(yearly)
            b.MONTHLY.b() -> hasTrial(monthly)
            b.THREE_MONTHLY.b() -> hasTrial(threeMonth)
            b.WEEKLY.b() -> hasTrial(weekly)
            else -> false
        }

        // With a trial every period shows j0.m1; without one each period has its own string, and a
        // plan type outside the four clears T to an empty string. A later offer emission with
        // custom texts replaces T with switchOffDesc.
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

    private fun updateCta() = apply {
        // S becomes j0.X7 when isSwitchEnabled() is true, else j0.g7; a later offer emission with
        // custom texts overwrites S with the custom title.
        binding?.S?.text = if (subscriptionViewModel.isSwitchEnabled()) {
            getString(j0.X7)
        } else {
            getString(j0.g7)
        }
    }

    private fun refreshSubscriptionViews() {
        // Runs once per view creation, before observeViewModel, so every value written here is a
        // default that observer callbacks may replace once the view starts.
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
        // G reports through onCheckedChanged; D, v, w, A and z all go to onClick, which tells them
        // apart by comparing the clicked view with the binding's views.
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

    /**
     * isBillingReady returns this value, so the first branch of the w click runs for non-premium
     * users.
     */
    private val isNonPremiumUser: Boolean
        get() = subscriptionViewModel.isNonPremiumUser()

    // --------------------------------------------------
    // UPDATE UI HELPERS
    // --------------------------------------------------

    private fun updateBadgeVisibility() = binding?.D?.apply {
        // D gets s0.v unless isBadgeHidden() is true, then s0.g; the function returns D itself, or
        // null without a binding.
        if (!subscriptionViewModel.isBadgeHidden()) {
            s0.v(this)
        } else {
            s0.g(this)
        }
    }

    private fun updateYearlyBadge() = apply {
        binding?.I?.isVisible = subscriptionViewModel.getSelectedPlanType() != b.YEARLY.b()
    }

    // --------------------------------------------------
    // SUBSCRIPTION LAUNCH / RESET
    // --------------------------------------------------

    private fun launchSubscription(productId: String, basePlanId: String) {
        // Launch is referenced without a constructor call, so it is one shared instance; its offer
        // is overwritten on each call before the event goes to the view model.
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
        // Runs in every onViewCreated: a premium user gets the purchase state and a launch right
        // away, and the !! calls throw NullPointerException when the view model has no product or
        // base plan id; everyone else sends a Reset event instead.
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
     * Does nothing unless the host is HomeActivity.
     */
    private fun goBack() {
        ((activity) as? HomeActivity)?.onBackPressed()
    }

    private fun navigateNextStep() {
        // The outer test combines d0().i2() and d0().O1(), the inner one compares d0().H1() with
        // two fixed strings; any other string, null included, goes to navigateDefault, which is
        // handleContinue.
        if (d0().i2() && !d0().O1()) {
            if (d0().H1() == "after_consent") {
                navigateAfterConsentStep()
            } else if (d0().H1() == "after_permission") {
                // Callback names do not all match their targets: navigateToPremiumFragment goes
                // through navigateToConsent to handleContinue, navigateToCameraFragment opens the
                // plan details action and navigateToAssistance the special offer action.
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
                // P0 and S0 receive identical callback sets: a() does nothing, b() continues
                // through handleContinue, c() opens the paywall, d() and e() start RESUMED
                // collectors, f() closes the subscription flow once resumed, g() opens the free
                // trial and h() the permissions action.
                P0(object : com.microsoft.clarity.ta.a {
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


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered with the fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least STARTED and is removed when it is destroyed; it is enabled from
        // the start, so while this screen is showing back presses never reach the activity's own
        // default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        val k1 = requireActivity()
                        // A host other than SplashV3Activity and HomeActivity consumes the back
                        // press with no action.
                        if (k1 is SplashV3Activity) {
                            findNavController().c0()
                        } else if (k1 is HomeActivity) {
                            // handleHomeBackPress calls goBack on this fragment, which calls
                            // HomeActivity.onBackPressed.
                            handleHomeBackPress(this@SubscriptionSwitchOffV3Fragment)
                        }
                    }
                }
        )
    }

    private fun finishHost() {
        // With no activity attached nothing is finished.
        activity?.finish()
    }

    private fun handleContinue() {
        // Any of the three flags sends the user to the premium-active screen; otherwise
        // d0().u3(false) runs, then either languageCode is opened as a deep link, or
        // d0().o3(false) runs and HomeActivity starts while this host finishes.
        if (subscriptionViewModel.isPremium() ||
                subscriptionViewModel.isSubscribed() ||
                d0().t2()) {
            openPremiumActive()
        } else {
            d0().u3(false)
            when {
                // The !! is needed because a mutable property cannot be smart-cast after the
                // isNullOrBlank check.
                !languageCode.isNullOrBlank() -> openUri(languageCode!!)
                else -> {
                    d0().o3(false)
                    openHome()
                }
            }
        }
    }

    private fun openPlanDetails() {
        val currentDestination = findNavController().currentDestination
        // Same guard as the other Directions navigations, written with an explicit null check.
        if (currentDestination != null && currentDestination.id == e0.mt) {
            findNavController().navigate(SubscriptionSwitchOffV3FragmentDirections.actionToPlanDetails())
        }
    }

    private fun openPermissions() {
        val currentDestination = findNavController().currentDestination
        if (currentDestination != null && currentDestination.id == e0.mt) {
            findNavController().navigate(SubscriptionSwitchOffV3FragmentDirections.actionToPermissions())
        }
    }

    private fun hideSubmitButton() {
        // Reads the binding through binding() rather than the binding property; when either it or
        // w is null the method does nothing.
        val binding = binding()
        if (binding != null) {
            val button: AppCompatButton? = binding.w
            if (button != null) {
                s0.g(button)
            }
        }
    }

    private fun bindPlanData() {
        // Copies the navigation arguments into the view model; onViewCreated calls this before
        // reloadSubscription. headerContactInfo is null when args().c() is null.
        subscriptionViewModel.setSource(args().a())
        subscriptionViewModel.setOrigin(args().b())
        subscriptionViewModel.setHeaderContactInfo(args().c()?.headerContactInfo)
    }

    private fun periodLabel(period: String?): String {
        // Maps the four uppercase period codes to labels; anything else, including null or a
        // lowercase "p1w", becomes an empty string.
        return when (period) {
            "P1W" -> getString(j0.C7)
            "P1M" -> getString(j0.h3)
            "P3M" -> getString(j0.V6)
            "P1Y" -> getString(j0.Q7)
            else -> ""
        }
    }

    private fun periodDescription(period: String?, billing: f): String {
        // Only P1W, P1M and P3M have a price line; P1Y and unknown codes give "". Each format
        // receives getPriceText and then getPeriodPriceText for the wrapped product.
        return when (period) {
            "P1W" ->
                    String.format(
                            getString(j0.C6),
                            subscriptionViewModel.getPriceText(billing),
                            subscriptionViewModel.getPeriodPriceText(billing)
                    )
            "P1M" ->
                    String.format(
                            getString(j0.w6),
                            subscriptionViewModel.getPriceText(billing),
                            subscriptionViewModel.getPeriodPriceText(billing)
                    )
            "P3M" ->
                    String.format(
                            getString(j0.p6),
                            subscriptionViewModel.getPriceText(billing),
                            subscriptionViewModel.getPeriodPriceText(billing)
                    )
            else -> ""
        }
    }

    private fun startResumedNavigation() {
        // Each call adds another collector; the handler runs on every resume until the fragment is
        // destroyed.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { handleResumedNavigation(this@SubscriptionSwitchOffV3Fragment) }
        }
    }

    private fun openPaywall() {
        val currentDestination = findNavController().currentDestination
        if (currentDestination != null && currentDestination.id == e0.mt) {
            findNavController().navigate(SubscriptionSwitchOffV3FragmentDirections.actionToPaywall())
        }
    }

    private fun openSpecialOffer() {
        val currentDestination = findNavController().currentDestination
        if (currentDestination != null && currentDestination.id == e0.mt) {
            findNavController().navigate(SubscriptionSwitchOffV3FragmentDirections.actionToSpecialOffer())
        }
    }

    private fun startResumedStateCollection() {
        // Same pattern as startResumedNavigation: one more collector per call, running its handler
        // on each resume.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { handleResumedState(this@SubscriptionSwitchOffV3Fragment) }
        }
    }

    private fun openPremiumActive() {
        val currentDestination = findNavController().currentDestination
        if (currentDestination != null && currentDestination.id == e0.mt) {
            findNavController().navigate(SubscriptionSwitchOffV3FragmentDirections.actionToPremiumActive())
        }
    }

    private fun startCompleteProfileNavigation() {
        println("##NAVIGATION_TO OFF3 navigateToCompleteProfile")
        // Same pattern again, for the complete-profile handler; one more collector per call.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { handleResumedCompleteProfile(this@SubscriptionSwitchOffV3Fragment) }
        }
    }

    private fun openHome() {
        // The new HomeActivity starts before the host finishes; requireContext throws
        // IllegalStateException when the fragment is detached.
        startActivity(Intent(requireContext(), HomeActivity::class.java))
        finishHost()
    }

    private fun onContinueClicked() {
        navigateNextStep()
    }

    private fun openFreeTrial() {
        val currentDestination = findNavController().currentDestination
        if (currentDestination != null && currentDestination.id == e0.mt) {
            findNavController().navigate(SubscriptionSwitchOffV3FragmentDirections.actionToFreeTrial())
        }
    }

    private fun showOfferPopUp() {
        // The dialog is shown on childFragmentManager under the tag "offer_popup" before its
        // listener is attached; the listener forwards to offSwitchLaunchFlow with this fragment.
        offerPopUpFragment = OfferPopUpFragment().also { it.show(childFragmentManager, "offer_popup") }.also { it.setOnActionListener { onOfferPopUpAction(this) } }
    }

    private fun showOfferPopUpV2() {
        // Same as showOfferPopUp, with OfferPopUpV2Fragment under the tag "offer_popup_v2" and
        // stored in offerPopUpFragment2.
        offerPopUpFragment2 = OfferPopUpV2Fragment().also { it.show(childFragmentManager, "offer_popup_v2") }.also { it.setOnActionListener { onOfferPopUpAction(this) } }
    }

    private fun openUri(url: String) {
        // The URL passes through x.a.a before parsing and is then navigated as a deep link;
        // NavController throws IllegalArgumentException when no destination in the graph matches
        // it.
        val uri = Uri.parse(x.a.a(url))
        findNavController().navigate(uri)
    }

    private fun openCancelConfirmation() {
        val currentDestination = findNavController().currentDestination
        if (currentDestination != null && currentDestination.id == e0.mt) {
            findNavController().navigate(SubscriptionSwitchOffV3FragmentDirections.actionToCancelConfirmation())
        }
    }

    /**
     * Empty override; this screen does nothing with what arrives here.
     */
    override fun l0(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {}

    override fun onCheckedChanged(compoundButton: CompoundButton?, checked: Boolean) {
        // Only the checked transition acts: after the view model hears the toggle and the nav
        // controller's c0() runs, the switch is turned back off, which fires this listener again
        // with false and falls through the if, so the pair never loops.
        if (checked) {
            subscriptionViewModel.onSwitchToggled()
            findNavController().c0()
            compoundButton?.isChecked = !checked
        }
    }

    /**
     * Empty override; nothing arriving here changes the screen.
     */
    override fun k0(requestCode: Int, resultCode: Int, data: Intent?) {}

    /**
     * Returns yc::inflate as a function of (LayoutInflater, ViewGroup?, Boolean) for the
     * superclass to create the binding with.
     */
    override fun Z(): (LayoutInflater, ViewGroup?, Boolean) -> yc = yc::inflate


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model comes from the host activity, which must be a com.microsoft.clarity.z8.b
        // or the cast throws. It is assigned here, before onViewCreated and the click handlers
        // read the lateinit field.
        subscriptionViewModel = (requireActivity() as com.microsoft.clarity.z8.b).Y()
    }

    override fun onResume() {
        // Each resume re-scrolls and re-checks the stored subscription flag; a subscribed user
        // leaves for HomeActivity here.
        super.onResume()
        scheduleScrollToBottom()
        refreshIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: arguments reach the view model before the reload, a premium purchase may
        // launch before any listener exists, and defaults are written before the observers whose
        // first values arrive when the view starts and may overwrite them, including the v text
        // set last.
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        reloadSubscription()
        startPurchaseFlow()
        bindClickListeners()
        refreshSubscriptionViews()
        observeViewModel()
        // Default CTA text from getOfferText(), else string j0.G6; bindSubscriptionTexts replaces
        // it when custom texts exist.
        binding?.v?.text = subscriptionViewModel.getOfferText() ?: getString(j0.G6)
    }

    override fun onClick(v: View) {
        // binding.let keeps it nullable; with no binding every branch value is null, a non-null v
        // matches none of them, and the click is dropped.
        binding.let {
            when(v) {
                it?.D -> {
                    // bottomSheetHandler runs for every intent activity, before the route is
                    // chosen.
                    subscriptionViewModel.bottomSheetHandler()
                    when (subscriptionViewModel.intentActivity()) {
                        com.microsoft.clarity.v7.c.SEARCH_RESULTS.d() -> activity?.finish()
                        com.microsoft.clarity.v7.c.UPGRADE.d() -> goBack()
                        // RETURNING and the last WELCOME fallback both show the first-style offer
                        // pop-up.
                        com.microsoft.clarity.v7.c.RETURNING.d() -> showOfferPopUp()
                        com.microsoft.clarity.v7.c.WELCOME.d() -> {
                            if (subscriptionViewModel.shouldOpenWelcome()) {
                                navigateToWelcome()
                            } else if (subscriptionViewModel.shouldOpenResumed()) {
                                navigateToResumed()
                            } else {
                                showOfferPopUp()
                            }
                        }
                        com.microsoft.clarity.v7.c.SEARCH_REPORTS.d() -> {
                            navigateBack()
                        }
                        else -> {
                            // Any unlisted intent activity goes through the activity's back
                            // dispatch, which reaches the callback registered in onAttach.
                            requireActivity().onBackPressed()
                        }
                    }
                }
                it?.v -> {
                    subscriptionViewModel.setOfferTime30m()
                    // With a null product item the previous selection stays in place when
                    // getProductPrice and updatePurchases run.
                    val productItem = subscriptionViewModel.getProductItem()
                    if (productItem != null) {
                        subscriptionViewModel.setSelectedProductData(productItem)
                    }
                    subscriptionViewModel.getProductPrice()
                    subscriptionViewModel.updatePurchases(requireActivity())
                }

                it?.w -> {
                    // Non-premium users buy the default product and offer, premium users the
                    // premium ones; the !! calls throw NullPointerException when the matching id
                    // is missing, and when neither flag holds nothing happens. showLoading runs
                    // before updateVisibility in both branches.
                    if (isBillingReady()) {
                        showLoading()
                        updateVisibility()
                        launchPurchase(
                            subscriptionViewModel.getDefaultProductId()!!,
                            subscriptionViewModel.getDefaultOfferId()!!
                        )
                    } else if (isPremiumUser) {
                        showLoading()
                        updateVisibility()
                        launchPurchase(
                            subscriptionViewModel.getPremiumProductId()!!,
                            subscriptionViewModel.getPremiumOfferId()!!
                        )
                    }
                }
                it?.A -> {
                    // With one product or none there is no alternative, so only the card
                    // backgrounds change.
                    if (subscriptionViewModel.skuDetailList.size > 1) {
                        // Pick the first product that has a paid phase of another billing period
                        when(subscriptionViewModel.PERIOD_TYPE_VALUE) {
                            // Same rule as firstDetails in setPremiumPlans, keyed on
                            // PERIOD_TYPE_VALUE; first throws NoSuchElementException when no
                            // product qualifies, and a value matching none of the four selects
                            // nothing.
                            com.microsoft.clarity.v7.b.YEARLY.b() -> subscriptionViewModel.selectSubscription(
                                subscriptionViewModel.skuDetailList.first { item ->
                                    item.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.firstOrNull { pp ->
                                        pp.billingPeriod.uppercase(Locale.ROOT) != "P1Y" && pp.priceAmountMicros > 0
                                    } != null
                                }
                            )
                            com.microsoft.clarity.v7.b.THREE_MONTHLY.b() -> subscriptionViewModel.selectSubscription(
                                subscriptionViewModel.skuDetailList.first { item ->
                                    item.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.firstOrNull { pp ->
                                        pp.billingPeriod.uppercase(Locale.ROOT) != "P3M" && pp.priceAmountMicros > 0
                                    } != null
                                }
                            )
                            com.microsoft.clarity.v7.b.MONTHLY.b() -> subscriptionViewModel.selectSubscription(
                                subscriptionViewModel.skuDetailList.first { item ->
                                    item.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.firstOrNull { pp ->
                                        pp.billingPeriod.uppercase(Locale.ROOT) != "P1M" && pp.priceAmountMicros > 0
                                    } != null
                                }
                            )
                            com.microsoft.clarity.v7.b.WEEKLY.b() -> subscriptionViewModel.selectSubscription(
                                subscriptionViewModel.skuDetailList.first { item ->
                                    item.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.firstOrNull { pp ->
                                        pp.billingPeriod.uppercase(Locale.ROOT) != "P1W" && pp.priceAmountMicros > 0
                                    } != null
                                }
                            )
                        }
                    }
                    // Card A gets the selected background and z the other one, even when no
                    // product was selected above.
                    setCardBackgrounds(
                        it?.A,
                        it?.z
                    )
                }
                it?.z -> {
                    if (subscriptionViewModel.skuDetailList.size > 2) {
                        // Pick a product whose paid period differs both from the current period
                        // and from the period of the product offered on the other card
                        when(subscriptionViewModel.PERIOD_TYPE_VALUE) {
                            com.microsoft.clarity.v7.b.YEARLY.b() -> {
                                // otherProduct and otherPeriod repeat firstDetails and firstPeriod
                                // from setPremiumPlans, and the product selected next matches
                                // secondDetails. Example with products [P1W paid], [P1M paid],
                                // [P1Y paid] and YEARLY: otherPeriod is P1W, so the P1M product is
                                // selected.
                                val otherProduct = subscriptionViewModel.skuDetailList.first { item ->
                                    item.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.firstOrNull { pp ->
                                        pp.billingPeriod.uppercase(Locale.ROOT) != "P1Y" && pp.priceAmountMicros > 0
                                    } != null
                                }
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
                            // Same steps as the YEARLY case with P3M excluded.
                            com.microsoft.clarity.v7.b.THREE_MONTHLY.b() -> {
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
                            // Same steps with P1M excluded.
                            com.microsoft.clarity.v7.b.MONTHLY.b() -> {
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
                            // Same steps with P1W excluded.
                            com.microsoft.clarity.v7.b.WEEKLY.b() -> {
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
                    // Mirror of the A branch: z gets the selected background and A the other one.
                    setCardBackgrounds(
                        it?.z,
                        it?.A
                    )
                }
            }
        }
    }

    // ---- Members the screen's pieces and parts call, under the names they call them

    private fun isBillingReady(): Boolean = isNonPremiumUser

    /** Records the purchase [purchaseToken] of [productId] with the backend (DiscountObserver, purchaseProcessingCoroutine). */
    internal fun launchPurchase(purchaseToken: String, productId: String) = launchSubscription(purchaseToken, productId)

    /** A purchase is under way: the content makes way for the loading view. */
    internal fun updateScreenState() = updateVisibility()

    /**
     * Sends a product list through bindSubscriptionTexts, which reads the custom texts again and
     * rebuilds both cards.
     */
    internal fun applyProductList(products: List<ProductDetails>) = bindSubscriptionTexts(products)

    /**
     * Each ProductDetails is wrapped in f, and the wrapped items go into a new ArrayList before
     * the subtitle update.
     */
    internal fun applyPlanList(products: List<ProductDetails>) = updatePlanSubtitle(ArrayList(products.map { f(it) }))

    /**
     * filterIsInstance drops every element that is not a ProductDetails, so a list of other types
     * reaches setPremiumPlans empty and its first lookup throws NoSuchElementException for any
     * known plan type.
     */
    private fun showPurchaseOptions(products: List<*>, topPrice: String?, bottomPrice: String?) =
        setPremiumPlans(products.filterIsInstance<ProductDetails>(), topPrice, bottomPrice)

    private fun getPeriodTitle(period: String?) = periodLabel(period)

    /**
     * Wraps the product in f, the type periodDescription takes.
     */
    private fun getPeriodPriceText(period: String?, product: ProductDetails) = periodDescription(period, f(product))

    /** Opens the legal page [url] ([title] is the page's name) in the app's web page. */
    private fun showMessage(title: String, url: String) = openUri(url)

    /**
     * Only the navigation arguments are bound here; listeners and texts come later in
     * onViewCreated.
     */
    private fun setupViews() = bindPlanData()

    /**
     * Forwards to hideSubmitButton, which applies s0.g to w.
     */
    private fun showLoading() = hideSubmitButton()

    /**
     * Finishes the host activity; it does not pop the navigation back stack.
     */
    private fun navigateBack() = finishHost()

    /**
     * Used by refreshIfNeeded and navigateAfterDefaultSubscription.
     */
    private fun navigateHome() = openHome()

    /**
     * Forwards to goBack on the given fragment, which acts only inside HomeActivity.
     */
    private fun handleHomeBackPress(fragment: SubscriptionSwitchOffV3Fragment) = fragment.goBack()

    private fun handleResumedNavigation(fragment: SubscriptionSwitchOffV3Fragment) = navigateToDetails(fragment)

    private fun handleResumedState(fragment: SubscriptionSwitchOffV3Fragment) = navigateToOffers(fragment)

    private fun handleResumedCompleteProfile(fragment: SubscriptionSwitchOffV3Fragment) = navigateToPlans(fragment)

    /**
     * Each pop-up action passes this fragment on to offSwitchLaunchFlow.
     */
    private fun onOfferPopUpAction(fragment: SubscriptionSwitchOffV3Fragment) = offSwitchLaunchFlow(fragment)

    /*
     * Where the onboarding goes on after this paywall (navigateNextStep). The onboarding's own screens are not
     * in the build, so each step goes as far as this screen's navigation goes: home (handleContinue), the
     * welcome and resumed routes, the complete-profile route, or one of its actions.
     */

    private fun navigateToConsent() = handleContinue()

    /**
     * Any onboarding step not named above continues as handleContinue does.
     */
    private fun navigateDefault() = handleContinue()

    private fun navigateToWelcome() = welcomeNavigationFlow(this)

    /**
     * Closes the SubscriptionNavActivity flow once the fragment is resumed.
     */
    private fun navigateToWelcomeScreen() = navigateToWelcomeNavGraphV2()

    /**
     * Both this and navigateToResumed start another RESUMED collector through
     * observeResumedNavigation; calling either twice leaves two collectors running.
     */
    private fun navigateAfterConsentStep() = observeResumedNavigation()

    private fun navigateToResumed() = observeResumedNavigation()

    private fun navigateToAiPhoneAssistant() = startResumedNavigation()

    private fun navigateToAiPhoneAssistantScreen() = startResumedStateCollection()

    private fun navigateToCompleteProfile() = startCompleteProfileNavigation()

    private fun navigateToCompleteProfileScreen() = startCompleteProfileNavigation()

    /**
     * Used by the c() callbacks; the O0 callback of the same name goes to navigateToConsent
     * instead.
     */
    private fun navigateToPremiumFragment() = openPaywall()

    /**
     * Both verification routes open the same permissions action.
     */
    private fun navigateToVerification() = openPermissions()

    private fun navigateToVerificationScreen() = openPermissions()

    /**
     * The camera route opens the plan details action.
     */
    private fun navigateToCameraFragment() = openPlanDetails()

    private fun navigateToAssistance() = openSpecialOffer()

    /**
     * The onboarding-step route opens the free trial action.
     */
    private fun navigateToOnboardingStep() = openFreeTrial()

    // The parts' routes after the backend recorded a purchase (PeriodObserver), by where the paywall was opened.

    internal fun navigateToSubscriptionStep() = closeNavActivity()

    /**
     * After an upgrade the screen leaves through HomeActivity's back handling, and only when
     * hosted there.
     */
    internal fun navigateAfterUpgrade() = goBack()

    /**
     * Onboarding purchases continue along the routes navigateNextStep picks.
     */
    internal fun navigateAfterOnboardingSubscription() = navigateNextStep()

    /**
     * Ends the host activity whatever its type, unlike navigateToSubscriptionStep, which acts only
     * inside SubscriptionNavActivity.
     */
    internal fun finishSubscriptionFlow() = finishHost()

    /**
     * Default purchases end on HomeActivity with the host finished.
     */
    internal fun navigateAfterDefaultSubscription() = navigateHome()
}
