/*
 * Tags the screen with a fixed name when the fragment is created, then, once the view exists,
 * hands the source from its navigation arguments to the base class and wires click handling.
 */
package com.torvenor.who.ui.fragments.doa_collect.doa_v2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.torvenor.who.R
import com.torvenor.who.databinding.FragmentDoaCommunityOneBinding
import com.torvenor.who.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DoaCommunityOneFragment : BaseFragment<FragmentDoaCommunityOneBinding>(R.layout.fragment_doa_community_one) {

    /**
     * Constant name given to setScreenName in onCreate.
     */
    private val screenName = "go_doa_community_1"

    // Navigation arguments of this screen
    private val viewModel by navArgs<DoaCommunityOneViewModel>()

    /**
     * bindViewModel runs before setViewClick, so the source is already set when clicks are wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
        setViewClick()
    }

    /**
     * onCreate precedes onViewCreated, so the name is set once per instance and before any view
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
     * Empty, so any activity result routed here is ignored.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * Empty, so permission results routed here have no effect.
     */
    override fun handlePermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    }


}
