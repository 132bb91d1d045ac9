/*
 * Shows a premium upsell popup built from a DoaDataCollectResponse taken from the navigation
 * arguments, filling the description and the subscribe button text and logging open, subscribe and
 * close events under one source tag. Subscribe hands the response's deeplink and header details to
 * SplashV3Activity and then finishes the host activity. The close button and the back key both run
 * the configured close action. A CountDownTimer keeps the call-time label current while the popup
 * is visible. loadResponse must run before any binding, because every step reads the shared
 * response field.
 */
package com.torvenor.who.ui.fragments.doa_collect

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import com.torvenor.who.R
import com.torvenor.who.backend.models.deeplinks.HeaderContactInfo
import com.torvenor.who.backend.models.doa_collect.DoaDataCollectResponse
import com.torvenor.who.ui.activities.DOAPopupParentActivity
import com.torvenor.who.ui.activities.SplashV3Activity
import utils.RelativeTimeFormatter
import com.microsoft.clarity.e8.m0 as TimeUtils
import utils.hide
import utils.show
import analytics.DoaButtonEvent

class PremiumDoa2Fragment :
    BaseDoaFragment(R.layout.fragment_premium_doa2) {
    /**
     * Passed to every logDoaEvent and buildAction call, so all events from this screen carry the
     * same identifier.
     */
    private val source: String = "go_premium_4"

    private val viewModel: PremiumDoa2ViewModel by navArgs()
    /**
     * Stays null until loadResponse runs in onViewCreated. Every reader uses safe calls, so a
     * missing response leaves texts empty and skips logging and actions.
     */
    var response: DoaDataCollectResponse? = null
        private set
    /**
     * Kept so that the teardown callbacks can cancel the running countdown. It is null when no
     * countdown has started.
     */
    private var timer: CountDownTimer? = null

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // No implementation needed for this fragment.
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, because all of the bindings below read response.
        loadResponse()

        // The open event, the header binding and the countdown happen only when headerInfo is
        // present. Without it the call-time label is never refreshed.
        response?.headerInfo?.let {
            logDoaEvent(DoaButtonEvent.OPEN, it.header, it.premiumFlow, it.callType, source, it.phoneNumber)

            bindHeader(it)
            startCountdown()
        }

        // When the description text is missing or empty, the view is hidden rather than left
        // blank.
        val sequence = response?.screenInfo?.components?.description?.text ?: ""
        if (sequence.isNotEmpty()) {
            requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvDescription)?.show()
            requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvDescription)?.text =
                sequence
        } else {
            requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvDescription)?.hide()
        }

        requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.btnSubscribe)?.let { btn ->
            val btnText = response?.screenInfo?.actions?.primaryAction?.text ?: ""
            btn.text = btnText
        }

        // Subscribe button
        requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.btnSubscribe)
            ?.setOnClickListener {
                // The event is logged before navigating, because the host activity is finished at
                // the end of this listener.
                response?.headerInfo?.let {
                    logDoaEvent(
                        DoaButtonEvent.SUBSCRIBE_BTN,
                        it.header,
                        it.premiumFlow,
                        it.callType,
                        source,
                        it.phoneNumber
                    )
                }

                val intent = Intent(requireContext(), SplashV3Activity::class.java)
                // If SplashV3Activity is already in the task, the activities above it are cleared
                // rather than a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.data = Uri.parse(response?.headerInfo?.deeplink ?: "")

                response?.headerInfo?.let { doaResponse ->
                    val headerInfo = HeaderContactInfo()
                    headerInfo.name = doaResponse.name
                    headerInfo.title = doaResponse.title
                    headerInfo.subtitle = doaResponse.subtitle
                    headerInfo.image = doaResponse.image
                    headerInfo.location = doaResponse.location
                    headerInfo.callType = doaResponse.callType
                    headerInfo.callTimeStamp = doaResponse.callTimeStamp
                    headerInfo.header = doaResponse.header
                    headerInfo.premiumFlow = doaResponse.premiumFlow
                    intent.putExtra("headerInfo", headerInfo)
                    // A null callType counts as a missed call. Any value other than "missed_call"
                    // gives false.
                    intent.putExtra(
                        "isMissedCall",
                        (doaResponse.callType ?: "missed_call") == "missed_call"
                    )
                    // Falls back to the host's callTimeStamp when the response has none. This
                    // fallback requires the host to be a DOAPopupParentActivity.
                    intent.putExtra(
                        "callTimeStamp",
                        doaResponse.callTimeStamp ?: (requireActivity() as DOAPopupParentActivity).callTimeStamp
                    )
                }
                startActivity(intent)

                requireActivity().finish()
            }

        // Close button
        requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.ivClose)
            ?.setOnClickListener {
                response?.headerInfo?.let {
                    logDoaEvent(
                        DoaButtonEvent.CLOSE,
                        it.header,
                        it.premiumFlow,
                        it.callType,
                        source,
                        it.phoneNumber
                    )
                }
                // Runs the close action only when both closeAction and headerInfo exist. In every
                // other case the click only logs, and the popup stays open.
                response?.screenInfo?.actions?.closeAction?.let { screenInfo ->
                    response?.headerInfo?.let { headerinfo ->
                        performAction(buildAction(screenInfo, null, source, headerinfo))
                    }
                }
            }
    }


    override fun onAttach(context: Context){
        super.onAttach(context)
        // The callback is registered against this fragment's lifecycle, so it intercepts back
        // presses only while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // When there is no close action, back simply closes the host activity.
                    if (response?.screenInfo?.actions?.closeAction == null) {
                        requireActivity().finish()
                    }
                    // When a close action exists, the close event is logged and the action runs
                    // before the host activity is finished.
                    response?.screenInfo?.actions?.closeAction?.let { screenInfo ->
                        response?.headerInfo?.let { headerinfo ->
                            logDoaEvent(
                                DoaButtonEvent.CLOSE,
                                headerinfo.header,
                                headerinfo.premiumFlow,
                                headerinfo.callType,
                                source,
                                headerinfo.phoneNumber
                            )

                            performAction(buildAction(screenInfo, null, source, headerinfo))
                        }
                    }
                    requireActivity().finish()
                }
            }
        )
    }
    private fun startCountdown() {
        // No timer is created unless the host is a live DOAPopupParentActivity and the fragment is
        // still attached.
        if (requireActivity() !is DOAPopupParentActivity) return
        if ((requireActivity() as DOAPopupParentActivity).isDestroyed || isDetached) return

        val callTimestamp = (requireActivity() as DOAPopupParentActivity).callTimeStamp
        val currentTime = TimeUtils.now()
        val elapsedTime = currentTime - (requireActivity() as DOAPopupParentActivity).callTimeStamp

        val totalDuration = getCountdownDuration()
        val remainingTime = totalDuration

        // Counts down for getCountdownDuration, ticking every getCountdownInterval, and each tick
        // re-renders the call-time label.
        timer = object : CountDownTimer(remainingTime, getCountdownInterval()) {
            override fun onTick(millisUntilFinished: Long) {
                // A tick that arrives after the host is destroyed or the fragment is detached
                // changes nothing.
                if (requireActivity() !is DOAPopupParentActivity ||
                    (requireActivity() as DOAPopupParentActivity).isDestroyed || isDetached
                ) {
                    return
                }
                updateElapsedTime(millisUntilFinished)
            }

            override fun onFinish() {
                if (requireActivity() !is DOAPopupParentActivity ||
                    (requireActivity() as DOAPopupParentActivity).isDestroyed
                ) return
                isDetached
            }
        }.start()
    }

    /**
     * Computes the label from TimeUtils.now() minus the host's callTimeStamp rather than from
     * millisUntilFinished. It returns early once the fragment is no longer added.
     */
    private fun updateElapsedTime(millisUntilFinished: Long) {
        if (requireActivity() !is DOAPopupParentActivity ||
            (requireActivity() as DOAPopupParentActivity).isDestroyed || !isAdded
        ) return

        val elapsedMillis = TimeUtils.now() - (requireActivity() as DOAPopupParentActivity).callTimeStamp
        val views = view

        // For example, 45000 ms shows just_now, 150000 ms goes to formatMinutes, 7200000 ms to
        // formatHours, and 90000000 ms to formatDays. A null view writes nothing.
        if (elapsedMillis < 60000L) {
            views?.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvCallTime)?.text =
                getString(R.string.just_now)
        } else if (elapsedMillis < 3600000L) {
            views?.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvCallTime)?.text =
                RelativeTimeFormatter.formatMinutes(requireActivity(), elapsedMillis).toString()
        } else if (elapsedMillis < 86400000L) {
            views?.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvCallTime)?.text =
                RelativeTimeFormatter.formatHours(requireActivity(), elapsedMillis).toString()
        } else {
            views?.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvCallTime)?.text =
                RelativeTimeFormatter.formatDays(requireActivity(), elapsedMillis).toString()
        }
    }

    override fun handlePermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // No implementation needed for this fragment.
    }

    /**
     * Returns 0 when the guard fails, and one day in milliseconds otherwise.
     */
    private fun getCountdownDuration(): Long {
        if (requireActivity() !is DOAPopupParentActivity ||
            (requireActivity() as DOAPopupParentActivity).isDestroyed || isDetached
        ) {
            return 0
        }
        return 86400000L
    }

    private fun getCountdownInterval(): Long {
        TimeUtils.now()
        (requireActivity() as DOAPopupParentActivity).callTimeStamp
        // The label is refreshed once a minute, which matches the finest unit shown after the
        // just_now bucket.
        return 60000L
    }

    /**
     * The timer is cancelled and cleared in each teardown callback. Clearing the field makes any
     * later repeat a no-op.
     */
    override fun onDetach() {
        super.onDetach()
        timer?.cancel()
        timer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
        timer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
    }

    private fun loadResponse() {
        // Copies the response out of the navigation arguments into the field that all other
        // methods read.
        response = viewModel.response
    }
}
