/*
 * Sets a fixed screen name in onCreate, and in onViewCreated passes the source value from the
 * navigation arguments to the base class before click handling is wired.
 */
package com.torvenor.who.ui.fragments.doa_collect.doa_v2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.torvenor.who.R
import com.torvenor.who.databinding.FragmentDoaCommunitySevenBinding
import com.torvenor.who.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DoaCommunitySevenFragment : BaseFragment<FragmentDoaCommunitySevenBinding>(R.layout.fragment_doa_community_seven) {
    /**
     * Constant tag passed to setScreenName; each community screen has its own numbered value.
     */
    private val screenName = "go_doa_community_7"

    // Navigation arguments of this screen
    private val viewModel by navArgs<DoaCommunitySevenViewModel>()

    /**
     * Reading viewModel here makes the navArgs delegate build the arguments object from this
     * fragment's arguments bundle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
        setViewClick()
    }

    /**
     * Runs before onViewCreated, so the name is set once per fragment instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreenName(screenName)
    }

    private fun bindViewModel() {
        setDoaSource(viewModel.doaSource)
    }

    /**
     * Left empty: this screen ignores any activity result routed to it.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * Left empty: permission results are not acted on here.
     */
    override fun handlePermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    }
}
