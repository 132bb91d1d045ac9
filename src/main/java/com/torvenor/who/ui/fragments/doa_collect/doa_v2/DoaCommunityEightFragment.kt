/*
 * Shows one step of the community flow: onCreate tags the screen with a fixed name, then
 * onViewCreated reads the source value from the navigation arguments and passes it to the base
 * class before click handling is wired.
 */
package com.torvenor.who.ui.fragments.doa_collect.doa_v2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.torvenor.who.R
import com.torvenor.who.databinding.FragmentDoaCommunityEightBinding
import com.torvenor.who.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DoaCommunityEightFragment :
    BaseFragment<FragmentDoaCommunityEightBinding>(R.layout.fragment_doa_community_eight) {

    /**
     * Fixed tag for setScreenName; each community screen carries its own numbered value.
     */
    private val screenName = "go_doa_community_8"

    // Navigation arguments of this screen
    private val viewModel by navArgs<DoaCommunityEightViewModel>()

    /**
     * The first read of viewModel here makes the navArgs delegate build the arguments object from
     * this fragment's arguments bundle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
        setViewClick()
    }

    /**
     * onCreate runs before onViewCreated, so the name is set once per fragment instance, before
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
     * Left empty, so this screen ignores any activity result routed to it.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * Left empty, so permission results routed here have no effect on this screen.
     */
    override fun handlePermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    }

}
