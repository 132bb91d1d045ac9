/*
 * Shows a paywall for subscription plans, lets the user buy one, and then moves on through
 * onboarding or back to the home screen. When the screen is created it reads its navigation
 * arguments into a shared SubscriptionViewModel taken from the host activity and asks the model to
 * load plans. When the view is ready it wires its buttons and feature tabs and observes the
 * model's LiveData. Each new product list is sorted by ISO 8601 billing period into a primary plan
 * and two alternative plans, whose prices fill the option texts; the free-trial switch moves
 * between the one-button and two-option layouts. Billing states are handled by
 * BillingStateListener, and the nested listeners call back into the fragment through its internal
 * wrapper members.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.android.billingclient.api.ProductDetails
import com.torvenor.who.backend.models.deeplinks.DeepLinkModel
import com.torvenor.who.ui.activities.HomeActivity
import com.torvenor.who.ui.activities.SplashV3Activity
import com.torvenor.who.ui.fragments.onboarding.onboarding_v2.OnboardingNavigationCallbacks
import com.torvenor.who.ui.fragments.subscription.OfferPopUpFragment
import com.torvenor.who.ui.fragments.subscription.OfferPopUpV2Fragment
import com.torvenor.who.viewmodel.SubscriptionViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.microsoft.clarity.args.SubscriptionNavArgs
import com.microsoft.clarity.z8.b as BaseActivity
import com.microsoft.clarity.callbacks.NavigationCallbacks
import com.microsoft.clarity.e8.b as LanguageCode
import com.microsoft.clarity.l7.h as LegalLink
import com.microsoft.clarity.databinding.SubscriptionV2Binding
import com.microsoft.clarity.ib.y as PlanTabItem
import com.microsoft.clarity.resources.ArrayRes
import com.microsoft.clarity.resources.ColorRes
import com.microsoft.clarity.resources.IntegerRes
import com.microsoft.clarity.resources.NavigationIds
import com.microsoft.clarity.resources.StringRes
import com.microsoft.clarity.v7.c as EntryPoint
import com.microsoft.clarity.v7.b as PlanType
import com.microsoft.clarity.e8.v as LocaleHelper
import com.microsoft.clarity.e8.p0 as ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.util.Currency
import android.widget.Toast
import com.microsoft.clarity.c8.e0
import com.microsoft.clarity.c8.j0
import analytics.AnalyticsEvent as w
import com.microsoft.clarity.ob.j
import com.microsoft.clarity.ob.u
import com.microsoft.clarity.qo.i
import com.microsoft.clarity.x8.sc

/**
 * Handles its own clicks and the free-trial switch: setClickListeners registers this fragment as
 * the listener, so onClick tells the buttons apart by comparing the view against the binding.
 */
@AndroidEntryPoint
class SubscriptionV2Fragment : Hilt_SubscriptionV2Fragment<SubscriptionV2Binding>(),CompoundButton.OnCheckedChangeListener, View.OnClickListener  {

    /**
     * The three plans are filled in by updateProductDetails. onClick reads them to choose what to
     * buy, and onCheckedChanged reads primaryPlan; each stays null until a product list has been
     * bound.
     */
    private var primaryPlan : ProductDetails? = null
    private var tertiaryPlan : ProductDetails? = null
    private var secondaryPlan : ProductDetails? = null
    /**
     * Assigned in onCreate from the host activity, so any code that runs before onCreate would
     * fail on first access.
     */
    private lateinit var subscriptionViewModel : SubscriptionViewModel

    /**
     * References to the offer dialog last shown; the dismiss listener set in showOfferPopUp or
     * showOfferPopUpV2 moves onboarding on.
     */
    private var offerPopUpFragment: OfferPopUpFragment? = null
    private var offerPopUpV2Fragment: OfferPopUpV2Fragment? = null

    /**
     * Resolved lazily from the fragment's arguments the first time applyDeepLink reads it.
     */
    private val navArgs: SubscriptionNavArgs by navArgs()
    /**
     * Copied from the navigation arguments in applyDeepLink; the header contact info inside it is
     * passed to the view model.
     */
    private var deepLinkModel: DeepLinkModel? = null

    private val logTag = "SubscriptionV2Fragment"

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SubscriptionV2Binding {
        return SubscriptionV2Binding::inflate
    }

    /**
     * Opens the privacy policy link in an in-app navigation destination, titled with the
     * privacy-policy string.
     */
    private val privacyPolicySpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            // The placeholder in the link template is always filled with the English language
            // shortcut, whatever locale the app is in.
            val url =
                LegalLink.PRIVACY_POLICY.url.replace("%_LANG_%", LanguageCode.ENGLISH.shortcut)
            openLinkInNavigation(
                getString(StringRes.PRIVACY_POLICY),
                url
            )
        }

        // Keeps the standard link drawing and forces an underline, so the link stays visible even
        // though applyTermsAndPrivacyLinks sets a transparent highlight.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
        }
    }

    /**
     * Works the same way as privacyPolicySpan, but for the terms-of-service link and title.
     */
    private val termsOfServiceSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            val url = LegalLink.TERMS_OF_SERVICES.url
                .replace("%_LANG_%", LanguageCode.ENGLISH.shortcut)
            openLinkInNavigation(
                getString(StringRes.TERMS_OF_SERVICE),
                url
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
        }
    }

    private fun setInitialState() {
        subscriptionViewModel.setState(SubscriptionViewModel.UiState.Idle)
    }

    private fun loadSubscriptionData() {
        subscriptionViewModel.loadPlans()
    }

    /**
     * Builds the terms-and-privacy footer from one template string and makes the two words in it
     * tappable and coloured. Both localized words must appear in the filled template; if indexOf
     * returns -1, setSpan is given a negative start. Returns early when the fragment is not
     * attached, because getString needs a context.
     */
    private fun applyTermsAndPrivacyLinks(hasFreeTrial : Boolean) {
        if (context == null) return

        val terms = getString(StringRes.TERMS)
        val privacy = getString(StringRes.PRIVACY_POLICY)
        val term = getString(StringRes.TERMS_AND_PRIVACY)

        // Fills the template's two placeholders with the localized link words. For example, the
        // template "By continuing you accept %_TERMS_% and %_PRIVACY_%" becomes "By continuing you
        // accept Terms and Privacy Policy".
        val termsAndPrivacyLinks = term
            .replace("%_TERMS_%", terms)
            .replace("%_PRIVACY_%", privacy)

        // Despite the names, indexPrivacy holds the position of the terms word and indexTerms the
        // position of the privacy word; the lengths below are swapped in the same way, so each
        // range covers the correct word.
        val indexPrivacy = termsAndPrivacyLinks.indexOf(terms)
        val indexTerms = termsAndPrivacyLinks.indexOf(privacy)

        // Continuing the example, the terms range starts at the index of "Terms" and runs for its
        // 5 characters, and termsOfServiceSpan is placed on that range.
        val privacyLength = terms.length
        val termsLength = privacy.length

        val spannableString = SpannableStringBuilder(termsAndPrivacyLinks)

        // The same parsed colour is used for both link words, applied through a separate
        // ForegroundColorSpan for each range.
        val clickableColor = Color.parseColor("#1cd069")

        // Each link needs a ClickableSpan for the tap and a ForegroundColorSpan for the colour.
        // SPAN_EXCLUSIVE_EXCLUSIVE stops either span from growing if text is inserted at its
        // edges.
        spannableString.setSpan(
            termsOfServiceSpan,
            indexPrivacy,
            indexPrivacy + privacyLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(clickableColor),
            indexPrivacy,
            indexPrivacy + privacyLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The privacy span goes on the privacy word, found at indexTerms because of the swapped
        // names above.
        spannableString.setSpan(
            privacyPolicySpan,
            indexTerms,
            indexTerms + termsLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(clickableColor),
            indexTerms,
            indexTerms + termsLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod is what sends taps to the ClickableSpans; without it the spans are
        // only drawn. The transparent highlight removes the selection tint shown on a tap.
        requireBinding().textTermsPrivacy.text = spannableString
        requireBinding().textTermsPrivacy.movementMethod = LinkMovementMethod.getInstance()
        requireBinding().textTermsPrivacy.highlightColor = Color.TRANSPARENT
        requireBinding().textTermsPrivacy.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.TERMS_TEXT))

    }

    private fun syncPurchases() {
        subscriptionViewModel.refreshPurchases()
    }

    /**
     * Symbol of the currency of the selected product's first offer, taken from its first paid
     * pricing phase. When there is no selected product or no paid phase, the code is null,
     * Currency.getInstance throws NullPointerException, and the catch returns an empty string.
     */
    val currencySymbol: String?
        get() {
            val productDetails = subscriptionViewModel.selectedProduct()?.subscriptionOfferDetails?.get(0)
            // Only phases with a positive price are considered, so a free-trial phase at 0 micros
            // is skipped and the paid price after the trial is used.
            val pricingDetails = productDetails?.pricingPhases?.pricingPhaseList?.firstOrNull { it.priceAmountMicros > 0L }
            return try {
                Currency.getInstance(pricingDetails?.priceCurrencyCode)?.symbol
            } catch (e: NullPointerException) {
                ""
            }
        }

    /**
     * The selected product's first paid price as text with two decimals and a dot separator. It is
     * "0.00" when there is no selected product.
     */
    val priceAmount: String
        get() {
            val productDetails = subscriptionViewModel.selectedProduct()?.subscriptionOfferDetails?.get(0)
            val pricingDetails = productDetails?.pricingPhases?.pricingPhaseList?.firstOrNull { it.priceAmountMicros > 0L }

            // Google Play reports prices in micros, so dividing by one million gives the amount:
            // 4_990_000 micros becomes 4.99, formatted as "4.99".
            var priceText = DecimalFormat("0.00").format((pricingDetails?.priceAmountMicros ?: 0L) / 1E06f)
            // DecimalFormat follows the default locale, so a comma locale gives "4,99", and this
            // turns it into "4.99".
            if (priceText.contains(","))
                priceText = priceText.replace(",", ".")
            // Arabic-locale formatting uses the Arabic decimal mark, and this replaces it with a
            // dot in the same way.
            if (priceText.contains("٫"))
                priceText = priceText.replace("٫", ".")
            return priceText
        }

    /**
     * Maps the selected product's first paid billing period, an ISO 8601 duration such as P1W or
     * P1Y, to a localized period label. Unknown periods and a missing product give an empty
     * string.
     */
    private val planLabel: String
        get() {
            val selectedPlan = subscriptionViewModel.selectedProduct()?.subscriptionOfferDetails?.get(0)
            val pricingDetails = selectedPlan?.pricingPhases?.pricingPhaseList?.firstOrNull { it.priceAmountMicros > 0L }
            val billingPeriod = pricingDetails?.billingPeriod?.uppercase()
            // The yearly label has its own Arabic resource, chosen by the current app language
            // instead of the resource system.
            when (billingPeriod) {
                "P1W" -> return getString(StringRes.WEEKLY_LABEL)
                "P1Y" -> return if (LocaleHelper.currentLanguage() == "ar")
                    getString(StringRes.YEARLY_LABEL_AR)
                else
                    getString(StringRes.YEARLY_LABEL)
                "P3M" -> return getString(StringRes.THREE_MONTH_LABEL)
                "P1M" -> return getString(StringRes.MONTHLY_LABEL)
                else -> return ""
            }
        }

    /**
     * Writes the selected plan's price line. Both branches use the same format string; only the
     * argument order changes, with the amount first for Arabic and the currency symbol first
     * otherwise. For example, with a symbol "$", an amount "4.99" and a weekly label, the format
     * receives ("$", "4.99", label), or ("4.99", "$", label) in Arabic.
     */
    private fun updatePriceText() {
        if(LocaleHelper.currentLanguage() == "ar"){
            // bindingOrNull is used so that a call arriving after the view is destroyed does
            // nothing.
            val price =  bindingOrNull()?.textPrice

            price?.let {
                it.text = String.format(
                    getString(StringRes.PRICE_FORMAT),
                    priceAmount,
                    currencySymbol,
                    planLabel
                )
            }
        }else{
            val price =  bindingOrNull()?.textPrice

            price?.let {
                it.text = String.format(
                    getString(StringRes.PRICE_FORMAT),
                    currencySymbol,
                    priceAmount,
                    planLabel
                )
            }
        }
    }

    /**
     * Refreshes the purchase button, the footer links, the trial text and the savings label for a
     * new product list. It first indexes the plans by billing period to decide whether the
     * selected plan type has a free trial.
     */
    private fun bindPlanOptions(plans: ArrayList<ProductDetails>) {
        var weeklyPlan: ProductDetails? = null
        var threeMonthPlan: ProductDetails? = null
        var yearlyPlan: ProductDetails? = null
        var monthlyPlan: ProductDetails? = null

        // Each plan is keyed by the period of its first paid phase in its first offer; if two
        // plans share a period, the later one in the list wins.
        for (plan in plans) {
            val pricing = plan.subscriptionOfferDetails
                ?.get(0)
                ?.pricingPhases
                ?.pricingPhaseList
                ?.firstOrNull { it.priceAmountMicros > 0L }
            when (pricing?.billingPeriod?.uppercase()) {
                "P1W" -> weeklyPlan = plan
                "P3M" -> threeMonthPlan = plan
                "P1Y" -> yearlyPlan = plan
                "P1M" -> monthlyPlan = plan
            }
        }

        val selectedType = subscriptionViewModel.selectedPlanType()

        // The plan of the selected type decides whether a free trial is offered
        val trialPlan = when (selectedType) {
            // The selected plan type from the view model picks which indexed plan decides the
            // trial; an unknown type gives null, and therefore no trial.
            PlanType.YEARLY.id() -> yearlyPlan
            PlanType.MONTHLY.id() -> monthlyPlan
            PlanType.THREE_MONTHLY.id() -> threeMonthPlan
            PlanType.WEEKLY.id() -> weeklyPlan
            else -> null
        }
        // A trial exists when the first offer of that plan has a zero-price phase; its billing
        // period (for example P3D) is kept, and an empty string means there is no trial.
        val freeTrialPeriod = trialPlan?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
            ?.firstOrNull { it.priceAmountMicros == 0L }?.billingPeriod ?: ""
        val showFreeTrialBadge = freeTrialPeriod.isNotEmpty()

        // When the view model gives no custom text, the button falls back to the trial or purchase
        // resource label, depending on the trial check.
        val badgeText = if (showFreeTrialBadge) {
            subscriptionViewModel.trialLabel() ?: getString(StringRes.TRIAL_BUTTON_LABEL)
        } else {
            subscriptionViewModel.defaultLabel() ?: getString(StringRes.PURCHASE_BUTTON_LABEL)
        }

        val badge = bindingOrNull()?.buttonMakePurchase
        badge?.let {
            // A non-null headerTitle from the view model overrides both labels.
            it.text = subscriptionViewModel.headerTitle() ?: badgeText
        }

        // The trial check here uses the selected product from the view model, not trialPlan, and
        // passes true when getTrialDays finds a whole number of days.
        applyTermsAndPrivacyLinks(getTrialDays(subscriptionViewModel.selectedProduct()) > 0)

        bindingOrNull()?.textFreeTrial?.let {
            // The trial text is always formatted with the fixed value 3, whatever the plan's trial
            // period is.
            it.text = String.format(getString(StringRes.FREE_TRIAL_DAYS), 3)
        }
        bindingOrNull()?.textSavings?.let {
            ViewUtils.show(it)
        }
        // showSavingsLabel sets the savings text and shows it again, so the show call just above
        // only matters if the label has no text yet.
        showSavingsLabel()
    }

    /**
     * Picks the primary, secondary and tertiary plans from the list for the selected plan type,
     * makes the primary plan the selected product, and fills the two option price texts. The four
     * branches differ only in the primary period and in which period-specific string resources
     * they use. The list.first calls throw NoSuchElementException when no product matches, so the
     * list must contain a paid plan of the selected period and plans of two other periods.
     */
    private fun updateProductDetails(list: List<ProductDetails>, selectedBaseOfferId: String?, selectedPlanName: String?) {
        println("##SUBSEL_V4 listSkuDetails = " + list.size)
        for (plan in list) {
            val period = plan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                ?.firstOrNull { it.priceAmountMicros > 0L }?.billingPeriod?.uppercase()
            when (period) {
                "P1W", "P1M", "P3M", "P1Y" -> {}
            }
        }

        // An unknown plan type matches no branch, so the plans and the texts stay as they were.
        when (subscriptionViewModel.selectedPlanType()) {
            PlanType.YEARLY.id() -> {
                println("##SUBSEL_V4 AA")
                // The primary plan is the first product whose first offer has a paid phase with
                // the selected period, here P1Y.
                primaryPlan = list.first { plan ->
                    plan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { it.billingPeriod.uppercase() == "P1Y" && it.priceAmountMicros > 0L } != null
                }
                // The selection must be set before updatePriceText, because the price getters read
                // the selected product.
                subscriptionViewModel.setSelectedProduct(primaryPlan)
                updatePriceText()
                // The second plan is the first product that has a paid phase of some other period.
                // Example: for [weekly P1W, yearly P1Y, monthly P1M] with yearly selected, this is
                // the weekly plan, so secondPeriod is P1W.
                val secondPlan = list.first { plan ->
                    plan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { it.billingPeriod.uppercase() != "P1Y" && it.priceAmountMicros > 0L } != null
                }
                secondaryPlan = secondPlan
                val secondPeriod = secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                    ?.firstOrNull { it.priceAmountMicros > 0L }?.billingPeriod?.uppercase()
                // The third plan must differ from both the primary period and secondPeriod. In the
                // example, P1Y and P1W are excluded, so the monthly plan is chosen.
                val thirdPlan = list.first { plan ->
                    plan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull {
                            val period = it.billingPeriod.uppercase()
                            period != "P1Y" && period != secondPeriod && it.priceAmountMicros > 0L
                        } != null
                }
                tertiaryPlan = thirdPlan
                val thirdPeriod = thirdPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                    ?.firstOrNull { it.priceAmountMicros > 0L }?.billingPeriod?.uppercase()
                // Each alternative plan gets two price strings from the view model, with their
                // order swapped for Arabic to match the right-to-left format strings.
                val secondPrice = if (LocaleHelper.currentLanguage() == "ar") subscriptionViewModel.priceLabelReversed(secondPlan) else subscriptionViewModel.priceLabel(secondPlan)
                val secondPriceAlt = if (LocaleHelper.currentLanguage() == "ar") subscriptionViewModel.priceLabel(secondPlan) else subscriptionViewModel.priceLabelReversed(secondPlan)
                val thirdPrice = if (LocaleHelper.currentLanguage() == "ar") subscriptionViewModel.priceLabelReversed(thirdPlan) else subscriptionViewModel.priceLabel(thirdPlan)
                val thirdPriceAlt = if (LocaleHelper.currentLanguage() == "ar") subscriptionViewModel.priceLabel(thirdPlan) else subscriptionViewModel.priceLabelReversed(thirdPlan)

                // Chooses the price string by the second plan's period. In the example, P1W
                // selects WEEKLY_PRICE with the weekly plan's two price strings. Periods without a
                // case go to formatPlanPrice, which returns an empty string for any period other
                // than P3M, P1W and P1M.
                bindingOrNull()?.textOption1Price?.let { view ->
                    view.text = when (secondPeriod) {
                        "P3M" -> String.format(getString(StringRes.THREE_MONTH_PRICE), secondPrice, secondPriceAlt)
                        "P1W" -> String.format(getString(StringRes.WEEKLY_PRICE), secondPrice, secondPriceAlt)
                        "P1M" -> String.format(getString(StringRes.MONTHLY_PRICE), secondPrice, secondPriceAlt)
                        else -> if ((secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                            formatPlanPrice(
                                secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase(),
                                secondPlan
                            )
                        } else {
                            formatPlanPrice(
                                secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase(),
                                thirdPlan
                            )
                        }
                    }
                }
                // The same choice is made for the third plan; in the example, P1M selects
                // MONTHLY_PRICE.
                bindingOrNull()?.textOption2Price?.let { view ->
                    view.text = when (thirdPeriod) {
                        "P3M" -> String.format(getString(StringRes.THREE_MONTH_PRICE), thirdPrice, thirdPriceAlt)
                        "P1W" -> String.format(getString(StringRes.WEEKLY_PRICE), thirdPrice, thirdPriceAlt)
                        "P1M" -> String.format(getString(StringRes.MONTHLY_PRICE), thirdPrice, thirdPriceAlt)
                        else -> if ((secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                            formatPlanPrice(
                                secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase(),
                                secondPlan
                            )
                        } else {
                            formatPlanPrice(
                                secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase(),
                                thirdPlan
                            )
                        }
                    }
                }
            }

            // Same selection as the yearly branch, with P3M as the primary period; a yearly
            // alternative now uses YEARLY_PRICE.
            PlanType.THREE_MONTHLY.id() -> {
                println("##SUBSEL_V4 BB")
                primaryPlan = list.first { plan ->
                    plan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { it.billingPeriod.uppercase() == "P3M" && it.priceAmountMicros > 0L } != null
                }
                subscriptionViewModel.setSelectedProduct(primaryPlan)
                updatePriceText()
                val secondPlan = list.first { plan ->
                    plan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { it.billingPeriod.uppercase() != "P3M" && it.priceAmountMicros > 0L } != null
                }
                secondaryPlan = secondPlan
                val secondPeriod = secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                    ?.firstOrNull { it.priceAmountMicros > 0L }?.billingPeriod?.uppercase()
                val thirdPlan = list.first { plan ->
                    plan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull {
                            val period = it.billingPeriod.uppercase()
                            period != "P3M" && period != secondPeriod && it.priceAmountMicros > 0L
                        } != null
                }
                tertiaryPlan = thirdPlan
                val secondPrice = if (LocaleHelper.currentLanguage() == "ar") subscriptionViewModel.priceLabelReversed(secondPlan) else subscriptionViewModel.priceLabel(secondPlan)
                val secondPriceAlt = if (LocaleHelper.currentLanguage() == "ar") subscriptionViewModel.priceLabel(secondPlan) else subscriptionViewModel.priceLabelReversed(secondPlan)
                val thirdPrice = if (LocaleHelper.currentLanguage() == "ar") subscriptionViewModel.priceLabelReversed(thirdPlan) else subscriptionViewModel.priceLabel(thirdPlan)
                val thirdPriceAlt = if (LocaleHelper.currentLanguage() == "ar") subscriptionViewModel.priceLabel(thirdPlan) else subscriptionViewModel.priceLabelReversed(thirdPlan)

                // Here the option cases are yearly, weekly and monthly, since a three-month plan
                // cannot be an alternative.
                bindingOrNull()?.textOption1Price?.let { view ->
                    view.text = when (secondPeriod) {
                        "P1Y" -> String.format(getString(StringRes.YEARLY_PRICE), secondPrice, secondPriceAlt)
                        "P1W" -> String.format(getString(StringRes.WEEKLY_PRICE), secondPrice, secondPriceAlt)
                        "P1M" -> String.format(getString(StringRes.MONTHLY_PRICE), secondPrice, secondPriceAlt)
                        else -> if ((secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                            formatPlanPrice(
                                secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase(),
                                secondPlan
                            )
                        } else {
                            formatPlanPrice(
                                secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase(),
                                thirdPlan
                            )
                        }
                    }
                }
                bindingOrNull()?.textOption2Price?.let { view ->
                    val thirdPeriod = thirdPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { it.priceAmountMicros > 0L }?.billingPeriod?.uppercase()
                    view.text = when (thirdPeriod) {
                        "P1Y" -> String.format(getString(StringRes.YEARLY_PRICE), thirdPrice, thirdPriceAlt)
                        "P1W" -> String.format(getString(StringRes.WEEKLY_PRICE), thirdPrice, thirdPriceAlt)
                        "P1M" -> String.format(getString(StringRes.MONTHLY_PRICE), thirdPrice, thirdPriceAlt)
                        else -> if ((secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                            formatPlanPrice(
                                secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase(),
                                secondPlan
                            )
                        } else {
                            formatPlanPrice(
                                secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase(),
                                thirdPlan
                            )
                        }
                    }
                }
            }

            // Same selection with P1M as the primary period; its alternatives can be three-month,
            // yearly or weekly.
            PlanType.MONTHLY.id() -> {
                println("##SUBSEL_V4 CC")
                primaryPlan = list.first { plan ->
                    plan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { it.billingPeriod.uppercase() == "P1M" && it.priceAmountMicros > 0L } != null
                }
                subscriptionViewModel.setSelectedProduct(primaryPlan)
                updatePriceText()
                val secondPlan = list.first { plan ->
                    plan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { it.billingPeriod.uppercase() != "P1M" && it.priceAmountMicros > 0L } != null
                }
                secondaryPlan = secondPlan
                val secondPeriod = secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                    ?.firstOrNull { it.priceAmountMicros > 0L }?.billingPeriod?.uppercase()
                val thirdPlan = list.first { plan ->
                    plan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull {
                            val period = it.billingPeriod.uppercase()
                            period != "P1M" && period != secondPeriod && it.priceAmountMicros > 0L
                        } != null
                }
                tertiaryPlan = thirdPlan
                val secondPrice = if (LocaleHelper.currentLanguage() == "ar") subscriptionViewModel.priceLabelReversed(secondPlan) else subscriptionViewModel.priceLabel(secondPlan)
                val secondPriceAlt = if (LocaleHelper.currentLanguage() == "ar") subscriptionViewModel.priceLabel(secondPlan) else subscriptionViewModel.priceLabelReversed(secondPlan)
                val thirdPrice = if (LocaleHelper.currentLanguage() == "ar") subscriptionViewModel.priceLabelReversed(thirdPlan) else subscriptionViewModel.priceLabel(thirdPlan)
                val thirdPriceAlt = if (LocaleHelper.currentLanguage() == "ar") subscriptionViewModel.priceLabel(thirdPlan) else subscriptionViewModel.priceLabelReversed(thirdPlan)

                bindingOrNull()?.textOption1Price?.let { view ->
                    view.text = when (secondPeriod) {
                        "P3M" -> String.format(getString(StringRes.THREE_MONTH_PRICE), secondPrice, secondPriceAlt)
                        "P1Y" -> String.format(getString(StringRes.YEARLY_PRICE), secondPrice, secondPriceAlt)
                        "P1W" -> String.format(getString(StringRes.WEEKLY_PRICE), secondPrice, secondPriceAlt)
                        else -> if ((secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                            formatPlanPrice(
                                secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase(),
                                secondPlan
                            )
                        } else {
                            formatPlanPrice(
                                secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase(),
                                thirdPlan
                            )
                        }
                    }
                }
                bindingOrNull()?.textOption2Price?.let { view ->
                    val thirdPeriod = thirdPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { it.priceAmountMicros > 0L }?.billingPeriod?.uppercase()
                    view.text = when (thirdPeriod) {
                        "P3M" -> String.format(getString(StringRes.THREE_MONTH_PRICE), thirdPrice, thirdPriceAlt)
                        "P1Y" -> String.format(getString(StringRes.YEARLY_PRICE), thirdPrice, thirdPriceAlt)
                        "P1W" -> String.format(getString(StringRes.WEEKLY_PRICE), thirdPrice, thirdPriceAlt)
                        else -> if ((secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                            formatPlanPrice(
                                secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase(),
                                secondPlan
                            )
                        } else {
                            formatPlanPrice(
                                secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase(),
                                thirdPlan
                            )
                        }
                    }
                }
            }

            // Same selection with P1W as the primary period; its alternatives can be three-month,
            // yearly or monthly.
            PlanType.WEEKLY.id() -> {
                println("##SUBSEL_V4 DD")
                primaryPlan = list.first { plan ->
                    plan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { it.billingPeriod.uppercase() == "P1W" && it.priceAmountMicros > 0L } != null
                }
                subscriptionViewModel.setSelectedProduct(primaryPlan)
                updatePriceText()
                val secondPlan = list.first { plan ->
                    plan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { it.billingPeriod.uppercase() != "P1W" && it.priceAmountMicros > 0L } != null
                }
                secondaryPlan = secondPlan
                val secondPeriod = secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                    ?.firstOrNull { it.priceAmountMicros > 0L }?.billingPeriod?.uppercase()
                val thirdPlan = list.first { plan ->
                    plan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull {
                            val period = it.billingPeriod.uppercase()
                            period != "P1W" && period != secondPeriod && it.priceAmountMicros > 0L
                        } != null
                }
                tertiaryPlan = thirdPlan
                val secondPrice = if (LocaleHelper.currentLanguage() == "ar") subscriptionViewModel.priceLabelReversed(secondPlan) else subscriptionViewModel.priceLabel(secondPlan)
                val secondPriceAlt = if (LocaleHelper.currentLanguage() == "ar") subscriptionViewModel.priceLabel(secondPlan) else subscriptionViewModel.priceLabelReversed(secondPlan)
                val thirdPrice = if (LocaleHelper.currentLanguage() == "ar") subscriptionViewModel.priceLabelReversed(thirdPlan) else subscriptionViewModel.priceLabel(thirdPlan)
                val thirdPriceAlt = if (LocaleHelper.currentLanguage() == "ar") subscriptionViewModel.priceLabel(thirdPlan) else subscriptionViewModel.priceLabelReversed(thirdPlan)

                bindingOrNull()?.textOption1Price?.let { view ->
                    view.text = when (secondPeriod) {
                        "P3M" -> String.format(getString(StringRes.THREE_MONTH_PRICE), secondPrice, secondPriceAlt)
                        "P1Y" -> String.format(getString(StringRes.YEARLY_PRICE), secondPrice, secondPriceAlt)
                        "P1M" -> String.format(getString(StringRes.MONTHLY_PRICE), secondPrice, secondPriceAlt)
                        else -> if ((secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                            formatPlanPrice(
                                secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase(),
                                secondPlan
                            )
                        } else {
                            formatPlanPrice(
                                secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase(),
                                thirdPlan
                            )
                        }
                    }
                }
                bindingOrNull()?.textOption2Price?.let { view ->
                    val thirdPeriod = thirdPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { it.priceAmountMicros > 0L }?.billingPeriod?.uppercase()
                    view.text = when (thirdPeriod) {
                        "P3M" -> String.format(getString(StringRes.THREE_MONTH_PRICE), thirdPrice, thirdPriceAlt)
                        "P1Y" -> String.format(getString(StringRes.YEARLY_PRICE), thirdPrice, thirdPriceAlt)
                        "P1M" -> String.format(getString(StringRes.MONTHLY_PRICE), thirdPrice, thirdPriceAlt)
                        else -> if ((secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                            formatPlanPrice(
                                secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase(),
                                secondPlan
                            )
                        } else {
                            formatPlanPrice(
                                secondPlan.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase(),
                                thirdPlan
                            )
                        }
                    }
                }
            }
        }
    }

    private fun onTabConfigured(tab: TabLayout.Tab, position: Int) {
    }

    private fun onPlanPagerLayoutChanged(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
    }

    /**
     * Handles the free-trial switch. When on, it shows the single purchase button for the primary
     * plan. When off, it clears the selection and shows the two alternative buy buttons with
     * freshly built prices.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {

            // A checked switch always buys the primary plan, so it is selected before the price
            // text is rebuilt.
            subscriptionViewModel.setSelectedProduct(primaryPlan)

            bindingOrNull()?.textFreeTrial?.text = String.format(getString(StringRes.FREE_TRIAL_DAYS), 3)
            updatePriceText()
            bindingOrNull()?.textSavings?.let { ViewUtils.show(it) }

            System.out.println("##SUBSEL_V4 checked")
            subscriptionViewModel.trackPlanSelected()
            // Setting the same checked state again does not notify the listener a second time,
            // because CompoundButton only reports real changes.
            button?.isChecked = true
            ViewUtils.show(requireBinding().buttonMakePurchase)
            ViewUtils.hide(requireBinding().buyOption2)
            ViewUtils.hide(requireBinding().buyOption1)

        } else {

            bindingOrNull()?.textFreeTrial?.text = getString(StringRes.FREE_TRIAL_DISABLED)
            // The selection is cleared first so that updatePriceText renders without a product.
            // updateProductDetails, called below, sets the primary plan as the selection again.
            subscriptionViewModel.setSelectedProduct(null)
            System.out.println("##SUBSEL_V4 not checked")
            updatePriceText()
            bindingOrNull()?.textSavings?.let { ViewUtils.hide(it) }
            subscriptionViewModel.clearSelection()
            button?.isChecked = false

            ViewUtils.hide(requireBinding().buttonMakePurchase)
            ViewUtils.show(requireBinding().buyOption2)
            ViewUtils.show(requireBinding().buyOption1)
            // Rebuilds the alternative option prices from the view model's static product list.
            // The same list.first preconditions as in updateProductDetails apply.
            updateProductDetails(subscriptionViewModel.staticProducts(), null, null)
            // This must run after updateProductDetails, because that call runs updatePriceText and
            // would otherwise overwrite this text.
            bindingOrNull()?.textPrice?.text = getString(StringRes.PRICE_WITHOUT_TRIAL)

        }
    }

    /**
     * The close button leaves the screen in a way that depends on the entry point. Each buy button
     * selects its plan and then starts the purchase through the same fixed sequence of view-model
     * calls.
     */
    override fun onClick(view: View?) {
        if (view == bindingOrNull()?.buttonClose) {
            subscriptionViewModel.onCloseClicked()
            // Entry points with no case fall back to the activity's back handling.
            when (subscriptionViewModel.entryPoint()) {
                EntryPoint.SEARCH_RESULTS.id() -> finishActivity()
                EntryPoint.UPGRADE.id() -> navigateBack()
                EntryPoint.RETURNING.id() -> goToNextStep()
                // From the welcome entry point, the V2 offer dialog takes precedence over the
                // older offer; if neither is available, onboarding moves on directly.
                EntryPoint.WELCOME.id() -> {
                    if (subscriptionViewModel.hasV2Offer()) {
                        showOfferPopUpV2()
                    } else if (subscriptionViewModel.hasOffer()) {
                        showOfferPopUp()
                    } else {
                        goToNextStep()
                    }
                }
                EntryPoint.SEARCH_REPORTS.id() -> finishActivity()
                else -> requireActivity().onBackPressed()
            }
        } else if (view == bindingOrNull()?.buttonMakePurchase) {
            // The selection is set right before launchPurchaseFlow, so the plan that is bought
            // matches the button even if another path changed the selection.
            subscriptionViewModel.setSelectedProduct(primaryPlan)
            subscriptionViewModel.onPurchaseClicked()
            subscriptionViewModel.onCheckoutStarted()
            subscriptionViewModel.preparePurchase()
            subscriptionViewModel.launchPurchaseFlow(requireActivity())
        } else if (view == bindingOrNull()?.buyOption1) {
            subscriptionViewModel.setSelectedProduct(secondaryPlan)
            subscriptionViewModel.onPurchaseClicked()
            subscriptionViewModel.onCheckoutStarted()
            subscriptionViewModel.preparePurchase()
            subscriptionViewModel.launchPurchaseFlow(requireActivity())
        } else if (view == bindingOrNull()?.buyOption2) {
            subscriptionViewModel.setSelectedProduct(tertiaryPlan)
            subscriptionViewModel.onPurchaseClicked()
            subscriptionViewModel.onCheckoutStarted()
            subscriptionViewModel.preparePurchase()
            subscriptionViewModel.launchPurchaseFlow(requireActivity())
        }
    }

    /**
     * Every button sends its clicks to onClick, and the switch sends its changes to
     * onCheckedChanged.
     */
    private fun setClickListeners() {
        requireBinding().buttonClose.setOnClickListener(this)
        requireBinding().switchFreeTrial.setOnCheckedChangeListener(this)
        requireBinding().buttonMakePurchase.setOnClickListener(this)
        requireBinding().buyOptions.setOnClickListener(this)
        requireBinding().buyOption1.setOnClickListener(this)
        requireBinding().buyOption2.setOnClickListener(this)
    }

    /**
     * Fills the feature pager with seven items and links it to the tab indicator. It also sets the
     * purchase button text before any product list arrives.
     */
    private fun setupPlanTabs() {
        bindingOrNull()?.buttonMakePurchase?.let {
            it.text = subscriptionViewModel.headerTitle() ?: getString(StringRes.TRIAL_BUTTON_LABEL)
        }

        // Items are built from three parallel string arrays read at indexes 0 to 6, so each array
        // needs at least seven entries or indexing throws ArrayIndexOutOfBoundsException.
        val items = ArrayList<PlanTabItem>()
        items.add(
            PlanTabItem(
                IntegerRes.FIRST_FEATURE_ICON,
                resources.getStringArray(ArrayRes.FEATURE_TITLES)[0] ?: "",
                resources.getStringArray(ArrayRes.FEATURE_SUBTITLES)[0] ?: "",
                resources.getStringArray(ArrayRes.FEATURE_DESCRIPTIONS)[0] ?: ""
            )
        )
        items.add(
            PlanTabItem(
                IntegerRes.SECOND_FEATURE_ICON,
                resources.getStringArray(ArrayRes.FEATURE_TITLES)[1],
                resources.getStringArray(ArrayRes.FEATURE_SUBTITLES)[1],
                resources.getStringArray(ArrayRes.FEATURE_DESCRIPTIONS)[1]
            )
        )
        items.add(
            PlanTabItem(
                IntegerRes.THIRD_FEATURE_ICON,
                resources.getStringArray(ArrayRes.FEATURE_TITLES)[2],
                resources.getStringArray(ArrayRes.FEATURE_SUBTITLES)[2],
                resources.getStringArray(ArrayRes.FEATURE_DESCRIPTIONS)[2]
            )
        )
        items.add(
            PlanTabItem(
                IntegerRes.FOURTH_FEATURE_ICON,
                resources.getStringArray(ArrayRes.FEATURE_TITLES)[3],
                resources.getStringArray(ArrayRes.FEATURE_SUBTITLES)[3],
                resources.getStringArray(ArrayRes.FEATURE_DESCRIPTIONS)[3]
            )
        )
        items.add(
            PlanTabItem(
                IntegerRes.FIFTH_FEATURE_ICON,
                resources.getStringArray(ArrayRes.FEATURE_TITLES)[4],
                resources.getStringArray(ArrayRes.FEATURE_SUBTITLES)[4],
                resources.getStringArray(ArrayRes.FEATURE_DESCRIPTIONS)[4]
            )
        )
        items.add(
            PlanTabItem(
                IntegerRes.SIXTH_FEATURE_ICON,
                resources.getStringArray(ArrayRes.FEATURE_TITLES)[5],
                resources.getStringArray(ArrayRes.FEATURE_SUBTITLES)[5],
                resources.getStringArray(ArrayRes.FEATURE_DESCRIPTIONS)[5]
            )
        )
        items.add(
            PlanTabItem(
                IntegerRes.SEVENTH_FEATURE_ICON,
                resources.getStringArray(ArrayRes.FEATURE_TITLES)[6],
                resources.getStringArray(ArrayRes.FEATURE_SUBTITLES)[6],
                resources.getStringArray(ArrayRes.FEATURE_DESCRIPTIONS)[6]
            )
        )

        // The adapter is created with the activity rather than the fragment as its host.
        val tabPagerAdapter = PlanPagerAdapter(requireActivity(), items)
        requireBinding().viewPager.adapter = tabPagerAdapter

        val tabs = requireBinding().tabLayout
        val viewPager = requireBinding().viewPager
        // attach links the tabs to the pager pages; onTabConfigured leaves each tab unchanged.
        TabLayoutMediator(tabs, viewPager) { tab, position ->
            onTabConfigured(tab, position)
        }.attach()

        requireBinding().viewPager.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            onPlanPagerLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        }

        // With seven items the tab layout is shown.
        if (items.size > 1) {
            ViewUtils.show(requireBinding().tabLayout)
        } else {
            ViewUtils.hide(requireBinding().tabLayout)
        }
    }

    /**
     * The savings text is always formatted with the fixed value 50.
     */
    private fun showSavingsLabel() {
        val savingsLabel = bindingOrNull()?.textSavings

        savingsLabel?.let {
            it.text = String.format(getString(StringRes.SAVINGS_PERCENT), 50)
            ViewUtils.show(it)
        }
    }

    /**
     * Starts a purchase when the view model allows checkout. Otherwise it continues onboarding or
     * resets the screen to idle.
     */
    private fun beginCheckout() {
        if (hasActiveCheckout()) {
            showLoading(true)
            // Both product ids are force-unwrapped, so a null from the view model throws
            // NullPointerException here.
            val p_baseOfferId = subscriptionViewModel.primaryProductId()!!
            val s_baseOfferId = subscriptionViewModel.secondaryProductId()!!
            launchPurchase(p_baseOfferId, s_baseOfferId)
        } else {
            showNextOrPaywall()
        }
    }

    private fun hasActiveCheckout(): Boolean = subscriptionViewModel.canCheckout()

    /**
     * Sets the flow params built from the two ids on the Purchase state and then publishes that
     * state. The params must be set before setState so that observers see them.
     */
    private fun launchPurchase(primaryPlan: String, secondaryPlan: String) {
        val state = SubscriptionViewModel.UiState.Purchase
        state.setFlowParams(subscriptionViewModel.buildFlowParams(primaryPlan, secondaryPlan))
        subscriptionViewModel.setState(state)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun handlePermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
    }

    /**
     * Registers a back handler tied to this fragment's lifecycle, so it is removed when the
     * fragment is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                val activity = requireActivity()

                // During splash onboarding, back moves to the next step. In HomeActivity it goes
                // back normally. In any other activity this enabled callback consumes the back
                // press and does nothing.
                if (activity is SplashV3Activity) {
                    goToNextStep()
                }
                else if (activity is HomeActivity) {
                    // The callback is turned off during navigateBack so that the dispatcher passes
                    // the back press to other handlers instead of calling this one again, and then
                    // it is turned on again.
                    isEnabled = false
                    navigateBack()
                    isEnabled = true
                }
            }
        })
    }

    /**
     * Goes back only when hosted by HomeActivity; otherwise nothing happens.
     */
    private fun navigateBack() {
        if (requireActivity() is HomeActivity)
            requireActivity().onBackPressed()

    }
    private fun finishActivity() {
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is shared through the host activity, which must be the imported
        // BaseActivity type; any other host throws ClassCastException.
        subscriptionViewModel = (requireActivity() as BaseActivity).obtainSubscriptionViewModel()

        // The caller details from the arguments go into the view model before the plans load.
        applyDeepLink()
        loadSubscriptionData()

    }

    /**
     * The loading overlay is shown before checkout and purchase sync start, and the observers are
     * registered last; LiveData sends its current value to a new observer, so values set earlier
     * are still delivered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoading(true)
        beginCheckout()
        syncPurchases()
        setClickListeners()
        setupPlanTabs()
        observeViewModel()

    }

    private fun observeViewModel() {
        val viewModel = subscriptionViewModel
        // Each product list hides the loading overlay, binds the plan options, and then picks the
        // plans. bindPlanOptions reads the selected product, which updateProductDetails only sets
        // afterwards.
        viewModel.skuDetailsLiveData().observe(viewLifecycleOwner) { productDetails ->
            showLoading(false)
            bindPlanOptions(ArrayList(productDetails))
            updateProductDetails(productDetails, null, null)
        }
        // A null billing state counts as not loading.
        viewModel.billingStateLiveData().observe(viewLifecycleOwner) { isLoading ->
            showLoading(isLoading == true)
        }
        // Navigation happens only on an explicit true.
        viewModel.subscriptionResultLiveData().observe(viewLifecycleOwner) { isSubscribed ->
            if (isSubscribed == true) chooseNextDestination()
        }
        // The screen's part that hands a purchase Play completed to the backend.
        viewModel.purchaseState().observe(viewLifecycleOwner, BillingStateListener(viewModel, this)::onBillingState)
    }

    private fun applyDeepLink() {
        subscriptionViewModel.setCallerName(navArgs.callerName)
        subscriptionViewModel.setCallerNumber(navArgs.callerNumber)
        deepLinkModel = navArgs.deepLink
        subscriptionViewModel.setHeaderContactInfo(navArgs.deepLink?.headerContactInfo)
    }

    /**
     * Uses requireBinding, so calling this without a view throws, for example from beginCheckout,
     * which onViewCreated calls.
     */
    private fun showLoading(show: Boolean) {
        val progress = requireBinding().layoutLoading.progressContainer
        if (show) {
            ViewUtils.show(progress)
        } else {
            ViewUtils.hide(progress)
        }
    }

    /**
     * The dialog is shown in the child fragment manager; dismissing it, by any means, continues
     * onboarding.
     */
    private fun showOfferPopUp() {
        val fragment = OfferPopUpFragment()
        offerPopUpFragment = fragment
        fragment.show(childFragmentManager, "offer_popup")

        fragment.setOnDismissListener {
            goToNextStep()
        }

    }

    private fun showOfferPopUpV2() {
        val fragment = OfferPopUpV2Fragment()
        offerPopUpV2Fragment = fragment
        fragment.show(childFragmentManager, "offer_popup_v2")

        fragment.setOnDismissListener {
            goToNextStep()
        }
    }

    /**
     * If a paywall step is pending, onboarding moves on; otherwise the screen returns to the idle
     * state.
     */
    private fun showNextOrPaywall() {
        if (appPrefs().isPaywallPending())
            chooseNextDestination()
        else
            setInitialState()
    }

    /**
     * Navigation
     */

    private fun goToNextStep() {
        chooseNextDestination()

    }

    /**
     * The onboarding flag in preferences is cleared each time the view is destroyed, before the
     * superclass tears the view down.
     */
    override fun onDestroyView() {
        appPrefs().setOnboardingFlag(false)
        super.onDestroyView()
    }

    /**
     * Chooses where to go after the paywall from stored preferences. The first split is whether
     * consent should be shown and permissions are not done yet; inside each side the last
     * onboarding step picks the handler, and any other step opens home.
     */
    private fun chooseNextDestination() {
        if (appPrefs().shouldShowConsent() && !appPrefs().isPermissionsDone()) {
            // The step names are compared as exact strings; any other value, including an empty
            // one, falls to the openHome branch.
            if (appPrefs().lastOnboardingStep() == "after_consent") {
                navigateOnResumedConsent()
            } else if (appPrefs().lastOnboardingStep() == "after_permission") {
                // The V2 onboarding callbacks send both the consent and premium targets to home,
                // and the assistant target to the resumed-consent navigation.
                handleOnboardingV2Navigation(object : OnboardingNavigationCallbacks{
                    override fun navigateToConsent() {
                        println("##NAVIGATION_TO V2 navigateToConsent")
                        openHome()
                    }

                    override fun navigateToPremiumFragment() {
                        println("##NAVIGATION_TO V2 navigateToPremiumFragment")
                        openHome()
                    }

                    override fun navigateToCompleteProfile() {
                        println("##NAVIGATION_TO V2 navigateToCompleteProfile")
                        navigateToCompleteProfileV2Flow()
                    }

                    override fun navigateToAssistance() {
                        println("##NAVIGATION_TO V2 navigateToAssistance")
                        navigateToAssistanceScreen()
                    }

                    override fun navigateToWelcome() {
                        println("##NAVIGATION_TO V2 navigateToWelcome")
                        navigateToWelcomeNavGraphV2Flow()
                    }

                    override fun navigateToVerification() {
                        println("##NAVIGATION_TO V2 navigateToVerification")
                        navigateToVerificationScreen()
                    }

                    override fun navigateToCameraFragment() {
                        println("##NAVIGATION_TO V2 navigateToCameraFragment")
                        navigateToCameraScreen()
                    }

                    override fun navigateToAiPhoneAssistantFragment() {
                        println("##NAVIGATION_TO V2 navigateToAiPhoneAssistantFragment")
                        navigateOnResumedConsent()
                    }

                })

            } else {
                openHome()

            }
        } else {
            // Both NavigationCallbacks handlers map targets to the same screens; the
            // consent-skipped and permission-skipped callbacks do nothing.
            if (appPrefs().lastOnboardingStep() == "after_consent") {
                handleAfterConsentNavigation(object : NavigationCallbacks {
                    override fun onConsentSkipped() {
                    }

                    override fun onHome() {
                        openHome()
                    }

                    override fun onCompleteProfile() {
                        navigateToCompleteProfileFlow()
                    }

                    override fun onHelpCenter() {
                        navigateToHelpCenterScreen()
                    }

                    override fun onWelcomeNavGraph() {
                        navigateToWelcomeNavGraphFlow()
                    }

                    override fun onPremium() {
                        navigateToPremiumScreen()
                    }

                    override fun onPermissionSkipped() {

                    }

                    override fun onWelcome() {
                        navigateToWelcomeFlow()
                    }
                })
            } else if (appPrefs().lastOnboardingStep() == "after_permission") {
                handleAfterPermissionNavigation(object : NavigationCallbacks {
                    override fun onConsentSkipped() {

                    }

                    override fun onHome() {
                        openHome()
                    }

                    override fun onCompleteProfile() {
                        navigateToCompleteProfileFlow()
                    }

                    override fun onHelpCenter() {
                        navigateToHelpCenterScreen()
                    }

                    override fun onWelcomeNavGraph() {
                        navigateToWelcomeNavGraphFlow()
                    }

                    override fun onPremium() {
                        navigateToPremiumScreen()
                    }

                    override fun onPermissionSkipped() {

                    }

                    override fun onWelcome() {
                        navigateToWelcomeFlow()
                    }
                })
            } else {
                openHome()
            }
        }
    }

    /**
     * Reads the trial length in days from the first zero-price phase of the first offer. A period
     * such as P3D becomes "3" and gives 3. A period such as P1W becomes "1W", which is not a
     * number, so it gives 0. No product or no free phase also gives 0.
     */
    private fun getTrialDays(plan_week: ProductDetails?) : Int {

        val pricingDetails = plan_week?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.firstOrNull {it.priceAmountMicros == 0L}
        return (pricingDetails?.billingPeriod ?: "")
            .uppercase().replace("P", "").replace("D", "").toIntOrNull() ?: 0

    }

    /**
     * Formats a plan's two price strings with the format for three-month, weekly or monthly
     * periods. Any other period, including P1Y or null, gives an empty string.
     */
    private fun formatPlanPrice(
        planName: String?,
        productDetails: ProductDetails
    ): String {

        // The two strings are swapped for Arabic, in the same way as the option prices in
        // updateProductDetails.
        val priceOrdinary = if (LocaleHelper.currentLanguage() == "ar")
            subscriptionViewModel.priceLabelReversed(productDetails)
        else
            subscriptionViewModel.priceLabel(productDetails)
        val price = if (LocaleHelper.currentLanguage() == "ar")
            subscriptionViewModel.priceLabel(productDetails)
        else
            subscriptionViewModel.priceLabelReversed(productDetails)

        return when (planName) {
            "P3M" -> {
                String.format(getString(StringRes.THREE_MONTH_PRICE), priceOrdinary, price)
            }

            "P1W" -> {
                String.format(getString(StringRes.WEEKLY_PRICE), priceOrdinary, price)
            }

            "P1M" -> {
                String.format(getString(StringRes.MONTHLY_PRICE), priceOrdinary, price)
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Clears both the show-home and onboarding flags before leaving for the home activity.
     */
    private fun openHome() {
        appPrefs().setShowHome(false)
        appPrefs().setOnboardingFlag(false)
        returnToInbox()
    }

    /**
     * Waits until the fragment is resumed before navigating, and runs again each time it resumes;
     * the destination check stops a second navigation once the screen has been left.
     */
    private fun navigateOnResumedConsent() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Navigation only happens while this screen is still the current destination, so
                // repeated or late calls do nothing.
                if (findNavController().currentDestination?.id == NavigationIds.SUBSCRIPTION_SCREEN) {
                    findNavController().navigate(NavGraphDirections.toAiPhoneAssistant())
                }
            }
        }
    }

    /**
     * Navigates at once, without waiting for RESUMED, guarded by the same current-destination
     * check.
     */
    private fun navigateToHelpCenterScreen() {
        // Get the current destination of NavGraph
        if (findNavController().currentDestination?.id == NavigationIds.SUBSCRIPTION_SCREEN) {
            findNavController().navigate(NavGraphDirections.toHelpCenter())
        }
    }

    private fun navigateToAssistanceScreen() {
        // Get the current destination of NavGraph
        if (findNavController().currentDestination?.id == NavigationIds.SUBSCRIPTION_SCREEN) {
            findNavController().navigate(NavGraphDirections.toAssistance())
        }
    }

    private fun navigateToCameraScreen() {
        // Get the current destination of NavGraph
        if (findNavController().currentDestination?.id == NavigationIds.SUBSCRIPTION_SCREEN) {
            findNavController().navigate(NavGraphDirections.toCamera())
        }
    }

    /**
     * Uses the same resumed-and-guarded pattern as navigateOnResumedConsent.
     */
    private fun navigateToCompleteProfileFlow() {
        println("##NAVIGATION_TO V2 navigateToCompleteProfile")

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (findNavController().currentDestination?.id == NavigationIds.SUBSCRIPTION_SCREEN) {
                    findNavController().navigate(NavGraphDirections.toCompleteProfile())
                }
            }
        }
    }

    private fun navigateToCompleteProfileV2Flow() {
        println("##NAVIGATION_TO V2 navigateToCompleteProfile")

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (findNavController().currentDestination?.id == NavigationIds.SUBSCRIPTION_SCREEN) {
                    findNavController().navigate(NavGraphDirections.toCompleteProfileV2())
                }
            }
        }
    }

    /**
     * Starts HomeActivity, passes on the open-inbox extra from the current activity's intent, and
     * finishes the current activity.
     */
    private fun returnToInbox() {
        val intent = Intent(requireContext(), HomeActivity::class.java)
        println("##OPEN_INBOX = " + requireActivity().intent.extras?.getBoolean("open_inbox"))
        // When the current intent has no extras, the value passed here is null rather than false.
        intent.putExtra(
            "open_inbox",
            requireActivity().intent.extras?.getBoolean("open_inbox")
        )
        startActivity(intent)
        finishActivity()
    }

    private fun navigateToPremiumScreen() {
        // Get the current destination of NavGraph
        if (findNavController().currentDestination?.id == NavigationIds.SUBSCRIPTION_SCREEN) {
            findNavController().navigate(NavGraphDirections.toPremium())
        }
    }

    private fun navigateToVerificationScreen() {
        // Get the current destination of NavGraph
        if (findNavController().currentDestination?.id == NavigationIds.SUBSCRIPTION_SCREEN) {
            findNavController().navigate(NavGraphDirections.toVerification())
        }
    }

    private fun navigateToWelcomeFlow() {
        // Get the current destination of NavGraph
        if (findNavController().currentDestination?.id == NavigationIds.SUBSCRIPTION_SCREEN) {
            findNavController().navigate(NavGraphDirections.toWelcome())
        }
    }

    private fun navigateToWelcomeNavGraphFlow() {
        println("##NAVIGATION_TO V2 navigateToWelcomeNavGraph")

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (findNavController().currentDestination?.id == NavigationIds.SUBSCRIPTION_SCREEN) {
                    findNavController().navigate(NavGraphDirections.toWelcomeNavGraph())
                }
            }
        }
    }

    private fun navigateToWelcomeNavGraphV2Flow() {
        println("##NAVIGATION_TO V2 navigateToWelcomeNavGraphV2")

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (findNavController().currentDestination?.id == NavigationIds.SUBSCRIPTION_SCREEN) {
                    findNavController().navigate(NavGraphDirections.toWelcomeNavGraphV2())
                }
            }
        }
    }

    /**
     * Opens the legal link destination with its title and URL, only while this screen is current,
     * so that a double tap does not navigate twice.
     */
    private fun openLinkInNavigation(title: String, url: String) {
        // Get the current destination of NavGraph
        if (findNavController().currentDestination?.id == NavigationIds.SUBSCRIPTION_SCREEN) {
            findNavController().navigate(NavGraphDirections.toLink(title, url))
        }
    }


    // ---- Members the screen's parts call, under the names they call them

    internal fun setLoading(show: Boolean) = showLoading(show)

    /** Records the purchase [purchaseToken] of [productId] with the backend. */
    internal fun startPurchaseFlow(purchaseToken: String, productId: String) = launchPurchase(purchaseToken, productId)

    /**
     * Internal wrappers for BillingStateListener and SkuDetailsListener, which cannot call the
     * private members directly.
     */
    internal fun updatePlans(plans: ArrayList<ProductDetails>) = bindPlanOptions(plans)

    internal fun updateProductsFromStatic(plans: List<ProductDetails>, topPrice: String?, bottomPrice: String?) =
        updateProductDetails(plans, topPrice, bottomPrice)

    internal fun navigateBackFromHome() = navigateBack()

    internal fun dismissOffer() = goToNextStep()

    internal fun finishActivityFromFragment() = finishActivity()

    internal fun navigateNext() = chooseNextDestination()

    object BindingInflater {
        fun inflate3(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
        ): sc {
            return sc.z(inflater, container, attachToParent)
        }
    }

    /**
     * Turns each billing state from the view model into logging, loading, purchase hand-off or an
     * exit. It holds the fragment strongly, so it must not outlive the view lifecycle owner it is
     * observed with.
     */
    class BillingStateListener(
        private val model: SubscriptionViewModel,
        private val fragment: SubscriptionV2Fragment
    ) {

        /**
         * The when has no else branch, so a state not listed here does nothing.
         */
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
                    // This state only shows the loading overlay.
                    fragment.setLoading(true)
                }

                is u.e -> {
                    model.logEvent(w.SUBSCRIPTION_SWITCH_ON_START_PROCESS_RESTORE_ALREADY_OWN_PURCHASE.b())
                    // Every product of every purchase in this state is passed to startPurchaseFlow
                    // with its purchase's token; a null purchase list does nothing.
                    val purchases = state.a()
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
                    // The token is passed to both setPurchaseToken and savePurchaseToken before
                    // any product is processed.
                    model.setPurchaseToken(data.purchaseToken)
                    model.savePurchaseToken(data.purchaseToken)
                    i.d(fragment.lifecycleScope) {
                        // Applies every purchased product, reports it and hands its token on
                        for (sku in data.products) {
                            model.onPurchaseProcessingStarted(sku)
                            model.applyProductValue(model.getProductValue(sku))
                            val numOfUses = model.getNumOfUses(sku)
                            // The current user is only available when the fragment sits in
                            // HomeActivity; otherwise null is logged.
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
                    // When the state carries no message, a fallback resource string is used.
                    j.u(
                        fragment.context,
                        state.a() ?: fragment.getString(j0.c5),
                        Toast.LENGTH_LONG
                    )
                    model.onBillingUnavailable()
                    // The activity is passed on only when the view model asks to exit after
                    // billing becomes unavailable.
                    if (model.shouldExitOnUnavailable())
                        j.n(fragment.activity)
                }

            }
        }
    }

    /**
     * Receives a product list, stores it in the view model and refreshes the plan views.
     */
    class SkuDetailsListener(
        private val model: SubscriptionViewModel,
        private val fragment: SubscriptionV2Fragment
    ) {
        /**
         * The list in the view model is cleared before the new products are added, so old entries
         * do not remain. The loading overlay is hidden in every case, including when the list is
         * empty.
         */
        fun onSkuDetailsLoaded(listSkuDetails: ArrayList<ProductDetails>) {
            println("##SUBSEL_V4 listSkuDetails = ${listSkuDetails.size}")
            model.logEvent(w.SUBSCRIPTION_SWITCH_ON_SUBSCRIPTION_SKU_DETAILS_LIST.b())
            if (listSkuDetails.isNotEmpty()) {
                model.logEvent(w.SUBSCRIPTION_SWITCH_ON_SUBSCRIPTION_SKU_DETAILS_LIST_NOT_EMPTY.b())
                model.getSkuDetailsList().clear()
                model.getSkuDetailsList().addAll(listSkuDetails)
                fragment.updatePlans(listSkuDetails)
                // The plans are picked with the view model's custom sub-texts, which may be null;
                // updateProductDetails does not use those two values.
                i.d(fragment.lifecycleScope) {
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
            fragment.setLoading(false)
        }
    }
}
