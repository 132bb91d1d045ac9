/*
 * Sets a fixed screen name when the fragment is created, then, once its view exists, passes the
 * source value from its navigation arguments to the base class and wires click handling.
 */
package com.torvenor.who.ui.fragments.doa_collect.doa_v2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.torvenor.who.R
import com.torvenor.who.databinding.FragmentDoaCommunityFiveBinding
import com.torvenor.who.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DoaCommunityFiveFragment : BaseFragment<FragmentDoaCommunityFiveBinding>(R.layout.fragment_doa_community_five) {
    /**
     * Constant name handed to setScreenName in onCreate.
     */
    private val screenName = "go_doa_community_5"

    // Navigation arguments of this screen
    private val viewModel by navArgs<DoaCommunityFiveViewModel>()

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
     * onCreate precedes onViewCreated, so the name is set before any binding or click wiring.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreenName(screenName)
    }

    private fun bindViewModel() {
        setDoaSource(viewModel.doaSource)
    }

    /**
     * Empty on purpose: this screen ignores any activity result routed to it.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * Empty on purpose: permission results are not acted on here.
     */
    override fun handlePermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    }

}
