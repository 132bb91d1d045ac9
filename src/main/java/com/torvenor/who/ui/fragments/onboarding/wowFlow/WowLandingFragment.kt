package com.torvenor.who.ui.fragments.onboarding.wowFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.torvenor.who.R
import com.torvenor.who.ui.fragments.onboarding.wowFlow.model.RecentCall
import com.torvenor.who.ui.fragments.onboarding.wowFlow.model.RecentCallObject
import contacts.RecentCallsLoader
import dagger.hilt.android.AndroidEntryPoint

/**
 * The wow flow's first screen, where the welcome (action_to_recent_calls) and the consent (its wow action) lead
 * with the recent calls they found. It keeps the two numbers the scan looks up: the latest caller the phone book
 * does not name and the latest contact who called ([WowScanningFragment.NUMBER_KEY], [WowScanningFragment.CONTACT_KEY]).
 */
@AndroidEntryPoint
class WowLandingFragment : Hilt_WowLandingFragment<FragmentWowLandingBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentWowLandingBinding =
        FragmentWowLandingBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val handed = (arguments?.getParcelable<RecentCallObject>("recentCallObject")
            ?: arguments?.getParcelable("userState"))?.recentCalls
        // Without calls handed on (none loaded yet), the call log is read.
        if (handed.isNullOrEmpty()) RecentCallsLoader(requireContext()).load(false, ::onRecentCalls) else onRecentCalls(handed)
    }

    private fun onRecentCalls(calls: List<RecentCall>) {
        val preferences = preferences()
        preferences.f3(WowScanningFragment.NUMBER_KEY, calls.firstOrNull { it.contactName == null }?.phoneNumber)
        preferences.f3(WowScanningFragment.CONTACT_KEY, calls.firstOrNull { it.contactName != null }?.phoneNumber)
        getBinding()?.scanButton?.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.wowLandingFragment) {
                findNavController().navigate(WowScanningFragment.nextStep())
            }
        }
    }
}
