package com.torvenor.who.ui.fragments.onboarding.wowFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torvenor.who.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The wow flow's scan: the backend looks up the numbers the landing kept, through the activity's
 * [WowScanningViewModel], which the result screen shows; the scan moves on once the unknown caller's answer is in.
 */
@AndroidEntryPoint
class WowScanningFragment : Hilt_WowScanningFragment<FragmentWowScanningBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentWowScanningBinding =
        FragmentWowScanningBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(requireActivity())[WowScanningViewModel::class.java]
        // The view model answers nothing for a number not kept: then there is nothing to wait for.
        if (preferences().I1(NUMBER_KEY) == null) view.post { showResult() }
        else viewModel.searchResult.observe(viewLifecycleOwner) { showResult() }
        viewModel.searchNumber(NUMBER_KEY)
        viewModel.searchContact(CONTACT_KEY)
    }

    private fun showResult() {
        if (findNavController().currentDestination?.id == R.id.wowScanningFragment) {
            findNavController().navigate(nextStep())
        }
    }

    companion object {
        /** The preference keys of the numbers to look up: a caller the phone book does not name, and a contact. */
        const val NUMBER_KEY = "wow_number"
        const val CONTACT_KEY = "wow_contact"

        /**
         * The wow flow's next step, WowFlowDirections' action. Kotlin reads that Java class's static Companion
         * field as its nested class, so the (stateless) Companion is made here.
         */
        fun nextStep() = WowFlowDirections.Companion(null).createAction()
    }
}
