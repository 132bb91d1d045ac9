package com.torvenor.who.ui.fragments.subscription.v3

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torvenor.who.ui.activities.SubscriptionNavActivity
import com.torvenor.who.ui.fragments.subscription.OfferPopUpFragment
import com.torvenor.who.ui.fragments.subscription.OfferPopUpV2Fragment
import com.torvenor.who.viewmodel.SubscriptionViewModel
import com.microsoft.clarity.c8.e0
import com.microsoft.clarity.c8.j0
import com.microsoft.clarity.l7.h
import com.microsoft.clarity.ic.n
import com.microsoft.clarity.x8.yc
import com.microsoft.clarity.y8.w
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubscriptionSwitchOffV3Fragment :
    BaseFragment<yc>(),
    CompoundButton.OnCheckedChangeListener,
    View.OnClickListener {

    private lateinit var subscriptionViewModel: SubscriptionViewModel
    private var offerPopUpFragment: OfferPopUpFragment? = null
    private var offerPopUpFragment2: OfferPopUpV2Fragment? = null

    private var languageCode: String? = null
    private val viewModel: n by navArgs()

    private fun navigateToSubscriptionOffer() {
        // Navigation throws if this action isn't defined from the current destination, so a
        // repeated call after leaving this screen is ignored instead of crashing.
        if (findNavController().currentDestination?.id != e0.mt)
            return
        findNavController().navigate(
            SubscriptionSwitchOffV3FragmentDirections.actionToSubscriptionOffer()
        )
    }

    private fun observeResumedNavigation() {
        lifecycleScope.launch {
            // This block runs again on every resume, and the destination check turns later runs
            // into no-ops once navigation has happened.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                navigateToSubscriptionOffer()
            }
        }
    }

    private fun navigateToWelcomeNavGraphV2() {
        println("##NAVIGATION_TO OFF3 navigateToWelcomeNavGraphV2")
        lifecycleScope.launch {
            // The flow is closed only while resumed, and again on each later resume until the
            // fragment is gone.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                closeNavActivity()
            }
        }
    }

    /**
     * Does nothing when the host is not a SubscriptionNavActivity.
     */
    private fun closeNavActivity() {
        (activity as? SubscriptionNavActivity)?.closeSubscriptionFlow()
    }

    private fun navigateToSwitchOffDetail() {
        // Same destination guard as the offer navigation, for the same reason.
        if (findNavController().currentDestination?.id != e0.mt)
            return
        findNavController().navigate(
            SubscriptionSwitchOffV3FragmentDirections.actionToSwitchOffDetail()
        )
    }

    private fun refreshIfNeeded() {
        // A subscription that is already active skips this screen and goes home.
        if (getAppPreferences().isSubscribed()) {
            navigateHome()
        }
    }

    private fun observeViewModel() {
        with(subscriptionViewModel) {
            getOfferLiveData().observe(viewLifecycleOwner) { offers ->
                bindSubscriptionTexts(offers)
            }
            getDiscountLiveData().observe(viewLifecycleOwner) {
                scheduleScrollToBottom()
            }
            getPeriodLiveData().observe(viewLifecycleOwner) {
                refreshIfNeeded()
            }
        }
    }

    private fun navigateToSwitchOffWithArgs(planId: String, priceId: String) {
        // Same destination guard, so a repeated call cannot navigate twice.
        if (findNavController().currentDestination?.id != e0.mt)
            return
        findNavController().navigate(
            SubscriptionSwitchOffV3FragmentDirections.actionToSwitchOffWithArgs(planId, priceId)
        )
    }

    private fun scheduleScrollToBottom() {
        // Posting defers the scroll until queued layout work has run, so it can reach the bottom
        // of newly added content.
        binding?.E?.post { scrollToBottom() }
    }

    // Scrolls the content all the way down.
    private fun scrollToBottom() {
        binding?.E?.w(View.FOCUS_DOWN)
    }

    private val privacyPolicySpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            val main = h.PRIVACY_POLICY.url
            // The policy URL carries a language placeholder.
            val complete = main.replace("%_LANG_%", w.a() ?: "en")
            showMessage(
                getString(j0.B4), complete
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            // Keeps the default link colour and forces an underline.
            super.updateDrawState(ds)
            ds.isUnderlineText = true
        }
    }

    private val termsOfServiceSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            val main = h.TERMS_OF_SERVICES.url
            // Same placeholder fill as the privacy policy, with "en" as the fallback.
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
        lifecycleScope.launch {
            with(subscriptionViewModel) {
                // Without custom texts, purchase options are still shown, just without the price
                // labels.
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
                    // The switch-off CTA is used first, then the default CTA, then the customer
                    // service string.
                    binding?.v?.text = getSwitchOffCtaText() ?: (getDefaultCtaText() ?: customerServiceText)
                    showPurchaseOptions(purchaseOptions, switchOffTexts.subPriceSwitchOffTop, switchOffTexts.subPriceSwitchOffBottom)
                } ?: showPurchaseOptions(purchaseOptions, null, null)
            }
        }
    }
}
