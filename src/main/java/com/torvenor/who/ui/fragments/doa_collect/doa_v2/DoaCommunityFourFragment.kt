/*
 * Tags the screen with a fixed name in onCreate, then, in onViewCreated, forwards the source from
 * the navigation arguments to the base class and wires click handling through setViewClick.
 */
package com.torvenor.who.ui.fragments.doa_collect.doa_v2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.torvenor.who.R
import com.torvenor.who.databinding.FragmentDoaCommunityFourBinding
import com.torvenor.who.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DoaCommunityFourFragment : BaseFragment<FragmentDoaCommunityFourBinding>(R.layout.fragment_doa_community_four) {
    /**
     * Constant passed to setScreenName; other community screens use their own numbered value.
     */
    private val screenName = "go_doa_community_4"

    // Navigation arguments of this screen
    private val viewModel by navArgs<DoaCommunityFourViewModel>()

    /**
     * The source is set through bindViewModel before setViewClick runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
        setViewClick()
    }

    /**
     * onCreate runs once per fragment instance, before onViewCreated, so the name is set before
     * any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreenName(screenName)
    }

    private fun bindViewModel() {
        setDoaSource(viewModel.doaSource)
    }

    /**
     * No-op: activity results routed to this screen have no effect.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * No-op: permission results routed to this screen have no effect.
     */
    override fun handlePermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    }
}
