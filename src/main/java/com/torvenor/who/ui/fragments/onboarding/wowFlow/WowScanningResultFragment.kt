package com.torvenor.who.ui.fragments.onboarding.wowFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torvenor.who.R
import dagger.hilt.android.AndroidEntryPoint

/** The wow flow's result: the names the backend has for the scanned numbers; Continue ends the flow at Home. */
@AndroidEntryPoint
class WowScanningResultFragment : Hilt_WowScanningResultFragment<FragmentWowScanningResultBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentWowScanningResultBinding =
        FragmentWowScanningResultBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(requireActivity())[WowScanningViewModel::class.java]
        viewModel.searchResult.observe(viewLifecycleOwner) { getBinding()?.numberResult?.text = describe(WowScanningFragment.NUMBER_KEY, it) }
        viewModel.contactResult.observe(viewLifecycleOwner) { getBinding()?.contactResult?.text = describe(WowScanningFragment.CONTACT_KEY, it) }
        getBinding()?.continueButton?.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.wowScanningResultFragment) {
                findNavController().navigate(WowScanningFragment.nextStep())
            }
        }
    }

    /** The number kept under [key] with the name found for it. */
    private fun describe(key: String, name: String?): String {
        val number = preferences().I1(key)
        return if (name.isNullOrEmpty()) getString(R.string.wow_not_identified, number) else getString(R.string.wow_identified, number, name)
    }
}
