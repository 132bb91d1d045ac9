/*
 * Tags the screen with a fixed name when the fragment is created, then, once its view exists,
 * forwards the source from its navigation arguments to the base class and calls setViewClick.
 */
package com.torvenor.who.ui.fragments.doa_collect.doa_v2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.torvenor.who.R
import com.torvenor.who.databinding.FragmentDoaCommunitySixBinding
import com.torvenor.who.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DoaCommunitySixFragment : BaseFragment<FragmentDoaCommunitySixBinding>(R.layout.fragment_doa_community_six) {
    /**
     * Constant name handed to setScreenName in onCreate.
     */
    private val screenName = "go_doa_community_6"

    // Navigation arguments of this screen
    private val viewModel by navArgs<DoaCommunitySixViewModel>()

    /**
     * The source is set through bindViewModel first, so it is in place before setViewClick runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
        setViewClick()
    }

    /**
     * onCreate runs before onViewCreated, so the screen name is set before any view or binding
     * exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreenName(screenName)
    }

    private fun bindViewModel() {
        setDoaSource(viewModel.doaSource)
    }

    /**
     * No-op: activity results routed to this screen are ignored.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * No-op: permission results routed to this screen are ignored.
     */
    override fun handlePermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    }
}
