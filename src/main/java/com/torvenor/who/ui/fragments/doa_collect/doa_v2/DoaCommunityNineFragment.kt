/*
 * Unlike its sibling screens, takes both the source and the screen name from its navigation
 * arguments and sets them together when the view is created, then wires click handling through the
 * base class.
 */
package com.torvenor.who.ui.fragments.doa_collect.doa_v2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.torvenor.who.R
import com.torvenor.who.databinding.FragmentDoaCommunityNineBinding
import com.torvenor.who.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DoaCommunityNineFragment : BaseFragment<FragmentDoaCommunityNineBinding>(R.layout.fragment_doa_community_nine) {

    // Navigation arguments of this screen
    private val viewModel by navArgs<DoaCommunityNineViewModel>()

    /**
     * Both values are read from viewModel here, and the navArgs delegate builds the arguments
     * object from the fragment's arguments bundle on that first read.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
        setViewClick()
    }

    private fun bindViewModel() {
        setDoaSource(viewModel.doaSource)
        // The name comes from the arguments, not a constant, and is set in onViewCreated, so it is
        // applied again whenever the view is recreated.
        setScreenName(viewModel.screenName)
    }

    /**
     * Empty, so activity results routed to this screen are ignored.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun handlePermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    }


}
