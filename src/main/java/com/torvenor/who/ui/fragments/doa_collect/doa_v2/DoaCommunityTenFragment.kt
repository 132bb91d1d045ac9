/*
 * Fragment for one screen of a step sequence: onCreate passes its route string to setRoute, and
 * once the view exists onViewCreated hands the view model's state to bindState and then calls
 * setupView.
 */
package com.torvenor.who.ui.fragments.doa_collect.doa_v2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.torvenor.who.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DoaCommunityTenFragment : Hilt_DoaCommunityTenFragment(R.layout.fragment_doa_community_ten) {

    /**
     * Supplied by the navArgs delegate, which resolves lazily on first access; here that is
     * bindViewModel during onViewCreated.
     */
    private val viewModel: DoaCommunityElevenViewModel by navArgs()
    private val destinationRoute = "go_doa_community_10"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // State is bound before setupView runs.
        bindViewModel()
        setupView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRoute(destinationRoute)
    }

    /**
     * Permission and activity results are not acted on in this fragment.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun bindViewModel() {
        bindState(viewModel.state)
    }
}
