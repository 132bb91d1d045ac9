package com.torvenor.who.ui.fragments.subscription.v3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.android.billingclient.api.f
import com.torvenor.who.ui.activities.HomeActivity
import com.torvenor.who.ui.activities.SplashV3Activity
import com.torvenor.who.ui.fragments.subscription.OfferPopUpFragment
import com.torvenor.who.ui.fragments.subscription.OfferPopUpV2Fragment
import com.torvenor.who.viewmodel.SubscriptionViewModel
import com.microsoft.clarity.c8.e0
import com.microsoft.clarity.c8.j0
import com.microsoft.clarity.ic.n
import com.microsoft.clarity.lc.b0
import com.microsoft.clarity.x8.yc
import com.microsoft.clarity.y8.s0
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubscriptionSwitchOffV3Fragment :
        Hilt_SubscriptionSwitchOffV3Fragment<yc>(),
        CompoundButton.OnCheckedChangeListener,
        View.OnClickListener {
    /**
     * Arguments are read on first access; navArgs throws if the fragment has no arguments.
     */
    private val argsLazy = navArgs<n>()
    private fun args(): n = argsLazy.value
    private lateinit var subscriptionViewModel: SubscriptionViewModel
    private var offerPopUpFragment: OfferPopUpFragment? = null
    private var offerPopUpFragment2: OfferPopUpV2Fragment? = null
    private var languageCode: String? = null

    private fun binding(): yc? = e0() as yc?

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Tied to this fragment's lifecycle, so the callback is dropped when the fragment is
        // destroyed; it is enabled from the start.
        requireActivity().onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    // Only SplashV3Activity and HomeActivity hosts get a response; under any other
                    // host the back press is consumed and nothing happens.
                    override fun handleOnBackPressed() {
                        val k1 = requireActivity()
                        if (k1 is SplashV3Activity) {
                            findNavController().c0()
                        } else if (k1 is HomeActivity) {
                            handleHomeBackPress(this@SubscriptionSwitchOffV3Fragment)
                        }
                    }
                }
        )
    }

    private fun finishHost() {
        activity?.finish()
    }

    private fun handleContinue() {
        // Any of the three checks sends the user to the premium-active screen; only when all are
        // false is d0().u3(false) applied and the user routed on.
        if (subscriptionViewModel.isPremium() ||
                subscriptionViewModel.isSubscribed() ||
                d0().t2()) {
            openPremiumActive()
        } else {
            d0().u3(false)
            when {
                // The property is re-read, so the null check does not smart-cast it and the !! is
                // needed; a blank value is treated like null.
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
        // Navigates only while the current destination is e0.mt. A second tap, after the first
        // navigation has moved on, finds another destination and does nothing instead of resolving
        // the action from the wrong one.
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
        val binding = binding()
        // The binding is null once the view is gone, which makes this a no-op then.
        if (binding != null) {
            val button: AppCompatButton? = binding.w
            if (button != null) {
                s0.g(button)
            }
        }
    }

    private fun bindPlanData() {
        subscriptionViewModel.setSource(args().a())
        subscriptionViewModel.setOrigin(args().b())
        // A null argument c() passes null header info rather than failing.
        subscriptionViewModel.setHeaderContactInfo(args().c()?.headerContactInfo)
    }

    private fun periodLabel(period: String?): String {
        // Keys are ISO 8601 periods; null or any other value gives an empty label.
        return when (period) {
            "P1W" -> getString(j0.C7)
            "P1M" -> getString(j0.h3)
            "P3M" -> getString(j0.V6)
            "P1Y" -> getString(j0.Q7)
            else -> ""
        }
    }

    private fun periodDescription(period: String?, billing: f): String {
        // Yearly and unknown periods get an empty description.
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
        lifecycleScope.launch {
            // The block restarts each time the fragment reaches RESUMED and is cancelled when it
            // drops below, so work does not run while paused.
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
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { handleResumedCompleteProfile(this@SubscriptionSwitchOffV3Fragment) }
        }
    }

    private fun openHome() {
        // The host is finished right after launching HomeActivity, so back from home does not
        // return here.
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
        offerPopUpFragment = OfferPopUpFragment().also { it.show(childFragmentManager, "offer_popup") }.also { it.setOnActionListener { onOfferPopUpAction(this) } }
    }

    private fun showOfferPopUpV2() {
        offerPopUpFragment2 = OfferPopUpV2Fragment().also { it.show(childFragmentManager, "offer_popup_v2") }.also { it.setOnActionListener { onOfferPopUpAction(this) } }
    }

    private fun openUri(url: String) {
        val uri = Uri.parse(b0.a.a(url))
        // Navigating by Uri throws if no deep link in the graph matches the parsed value.
        findNavController().navigate(uri)
    }

    private fun openCancelConfirmation() {
        val currentDestination = findNavController().currentDestination
        if (currentDestination != null && currentDestination.id == e0.mt) {
            findNavController().navigate(SubscriptionSwitchOffV3FragmentDirections.actionToCancelConfirmation())
        }
    }

    override fun l0(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {}

    override fun onCheckedChanged(compoundButton: CompoundButton?, checked: Boolean) {
        if (checked) {
            subscriptionViewModel.onSwitchToggled()
            findNavController().c0()
            // Setting the switch back off fires this listener again with false, which the guard
            // above ignores, so the reset does not loop and the switch always springs back off.
            compoundButton?.isChecked = !checked
        }
    }

    override fun k0(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun Z(): (LayoutInflater, ViewGroup?, Boolean) -> yc = yc::inflate
}
