package com.torvenor.who.ui.fragments.protection.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torvenor.who.databinding.FragmentProtectionPagerBinding
import com.torvenor.who.viewmodel.ProtectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import listeners.ProtectionListener

/**
 * Home's protection section: the pager of the protection onboarding's pages, each told this screen as its
 * [ProtectionListener]. A page's "next" moves the pager on; after the last page the protection is set up, and the
 * spam list is kept fresh from then on (when the protection settings leave auto update on).
 */
@AndroidEntryPoint
class PageProtectionFragment : Hilt_PageProtectionFragment<FragmentProtectionPagerBinding>(), ProtectionListener {
    private val viewModel: ProtectionViewModel by viewModels()

    /** The pages in their order; the default-phone-app page is the only one the app holds. */
    private val pages: List<() -> Fragment> = listOf({ PageThreeProtectionFragment.newInstance(this) })

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentProtectionPagerBinding =
        FragmentProtectionPagerBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.protectionPager.isUserInputEnabled = false
        binding.protectionPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size

            override fun createFragment(position: Int): Fragment = pages[position]()
        }
    }

    override fun onNextStep() {
        val pager = binding.protectionPager
        if (pager.currentItem < pages.size - 1) {
            pager.currentItem += 1
        } else if (viewModel.isAutoUpdateEnabled()) {
            viewModel.scheduleSpamListUpdate(requireContext())
        }
    }
}
