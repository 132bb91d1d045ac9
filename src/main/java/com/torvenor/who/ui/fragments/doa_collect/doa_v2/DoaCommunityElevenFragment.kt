/*
 * Shows one community screen: the screen name is set once in onCreate, and after the view exists
 * the source value from the navigation arguments is handed to the base class, followed by
 * setViewClick.
 */
package com.torvenor.who.ui.fragments.doa_collect.doa_v2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.torvenor.who.R
import com.torvenor.who.databinding.FragmentDoaCommunityElevenBinding
import com.torvenor.who.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DoaCommunityElevenFragment : BaseFragment<FragmentDoaCommunityElevenBinding>(R.layout.fragment_doa_community_eleven) {

    /**
     * Constant tag given to setScreenName in onCreate.
     */
    private val screenName = "go_doa_community_11"

    // Navigation arguments of this screen
    private val viewModel by navArgs<DoaCommunityElevenViewModel>()

    /**
     * bindViewModel comes before setViewClick, so the source is already set when clicks are wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
        setViewClick()
    }

    /**
     * Runs before onViewCreated, so the screen name is in place before any view is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreenName(screenName)
    }

    private fun bindViewModel() {
        setDoaSource(viewModel.doaSource)
    }

    /**
     * No-op, so activity results reaching this screen are ignored.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * No-op, so permission results reaching this screen are ignored.
     */
    override fun handlePermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    }

}
