/*
 * Shows a share screen for a collected response. When the view is created, it reads the response
 * from the navigation arguments and then wires the back image, the share button and the system
 * back press. Both back paths run the response's primary action through buildAction and
 * handleAction. A share that returns RESULT_OK runs the secondary action instead. Sharing needs a
 * non-empty deep link from the response header.
 */
package com.torvenor.who.ui.fragments.doa_collect

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.navArgs
import com.torvenor.who.R
import com.torvenor.who.backend.models.doa_collect.DoaDataCollectResponse
import com.torvenor.who.service.NativeChooserReceiver
import utils.ChooserSupport
import utils.ShareIntents
import views.ViewIds

class ShareFragment : BaseDoaFragment(R.layout.fragment_share) {

    /**
     * Read lazily from the fragment's navigation arguments; loadResponse copies its response into
     * collectResponse.
     */
    private val viewModel by navArgs<ShareViewModel>()

    private var shareLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Null until loadResponse runs in onViewCreated; every action path below reaches it through
     * safe calls, so a missing response, screen info, action or header makes that path do nothing.
     */
    var collectResponse: DoaDataCollectResponse? = null
        private set


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadResponse()

        requireView().findViewById<AppCompatImageView>(ViewIds.backImageView)
            ?.setOnClickListener { v ->
                collectResponse?.screenInfo()
                    ?.actions()
                    ?.primaryAction()
                    ?.let {
                        // An action is built only when both the primary action and the header info
                        // exist; if either is missing, the click does nothing.
                        collectResponse?.headerInfo()?.let { ci ->
                            handleAction(
                                buildAction(
                                    it, null, "share", ci
                                )
                            )
                        }
                    }
            }


        // Only a RESULT_OK result runs the secondary action, so a chooser closed with another
        // result code leaves the screen as it is.
        shareLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {result ->
            if (result.resultCode == Activity.RESULT_OK) {

                collectResponse?.screenInfo()
                    ?.actions()
                    ?.secondaryAction()
                    ?.let {
                        collectResponse?.headerInfo()?.let { ci ->
                            handleAction(
                                buildAction(
                                    it, null, "share", ci
                                )
                            )
                        }
                    }
            }
        }

        // Passes the header's searchDeepLink; a null or empty link makes shareLink skip sharing
        // entirely.
        requireView().findViewById<AppCompatButton>(ViewIds.shareButton)?.setOnClickListener {v ->
            shareLink(collectResponse?.headerInfo()?.searchDeepLink)
        }


    }

    private fun loadResponse() {
        collectResponse = viewModel.loadedResponse()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Created enabled, and registered with this fragment as lifecycle owner, so it takes the
        // back press only while the fragment is at least started.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                val primaryAction = collectResponse?.screenInfo()
                    ?.actions()
                    ?.primaryAction()
                // With no primary action, back finishes the whole activity; with a primary action
                // but no header info, the press is consumed and nothing happens.
                if (primaryAction == null) {
                    requireActivity().finish()
                } else {
                    collectResponse?.screenInfo()
                        ?.actions()
                        ?.primaryAction()
                        ?.let {
                            collectResponse?.headerInfo()?.let { ci ->
                                handleAction(
                                    buildAction(
                                        it, null, "share", ci
                                    )
                                )
                            }
                        }
                }
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun shareLink(shareLink: String?) {
        if (!shareLink.isNullOrEmpty()) {

            val reportReceiver = Intent(requireActivity(), NativeChooserReceiver::class.java)
            // The broadcast to NativeChooserReceiver is wrapped as an immutable PendingIntent, and
            // its intentSender is passed to createChooser so the system can report the chosen
            // target.
            val sender = PendingIntent.getBroadcast(
                requireContext(), 0, reportReceiver, PendingIntent.FLAG_IMMUTABLE
            )

            // When the chooser is supported it opens through shareLauncher, so its result reaches
            // the callback registered above.
            if (ChooserSupport.isSupported()) {
                shareLauncher?.launch(
                    Intent.createChooser(
                        ShareIntents.createShareIntent(shareLink),
                        getString(R.string.share),
                        sender.intentSender
                    )
                )
            } else {
                // This fallback does not go through shareLauncher, so the secondary action never
                // runs on this path.
                ShareIntents.share(this, shareLink)
            }
        } else {
            "the invitation url is invalid -> $shareLink"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
