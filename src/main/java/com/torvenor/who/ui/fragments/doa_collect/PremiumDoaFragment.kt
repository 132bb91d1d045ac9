/*
 * Shows a premium popup screen built from a data-collection response passed in the navigation
 * arguments. Once the view exists it loads that response, logs show events, binds the header and
 * screen texts, fills the source rows and starts a timer that refreshes an elapsed-time label. The
 * call, save, action and close handlers each read the header again from the stored response, then
 * dial, save a contact, restart into SplashV3Activity or run the close action, logging tracking
 * events named by the header type. Back presses take the same close path, and onDestroyView,
 * onDestroy and onDetach each cancel and clear the timer.
 */
package com.torvenor.who.ui.fragments.doa_collect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.navArgs
import com.torvenor.who.R
import com.torvenor.who.backend.models.doa_collect.DoaDataCollectResponse
import com.torvenor.who.ui.activities.DOAPopupParentActivity
import com.torvenor.who.ui.activities.SplashV3Activity
import utils.CallHelper
import utils.ContactHelper
import com.microsoft.clarity.e8.u as ImageLoader
import utils.RelativeTimeFormatter
import com.microsoft.clarity.e8.m0 as TimeUtils
import views.ViewIds
import analytics.DoaDataCollectEvent
import y4.DoaTrackingType

/**
 * Inflates fragment_premium_doa through BaseDoaFragment, whose doaViewModel, handleAction,
 * buildAction and bindHeader this class calls.
 */
@Suppress("TooManyFunctions")
class PremiumDoaFragment : BaseDoaFragment(R.layout.fragment_premium_doa) {
    private val args by navArgs<PremiumDoaFragmentArgs>()
    /**
     * Kept in a field so every teardown callback can cancel it; it is null before startCountdown
     * and after any teardown.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set only in onViewCreated; handlers and the back callback read it, so anything running
     * before the view is created sees null.
     */
    private var response: DoaDataCollectResponse? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because all the logging and binding below read response; with null they
        // would log an empty type and show blank texts.
        loadResponse()
        // The %s in the event name is filled with the header type, or with an empty string when
        // the header or type is missing, while the tracking events fall back to the literal
        // "type".
        doaViewModel().logEvent(
            DoaDataCollectEvent.DOA_DC_SHOW.value.replace(
                "%s",
                response?.headerInfo()?.type() ?: ""
            ),
            response?.headerInfo()
        )
        // Only with a header are the tracking event, header binding and countdown started; without
        // one the time label is never refreshed.
        response?.headerInfo()?.let { header ->
            doaViewModel().logEvent(DoaTrackingType.SHOW.value.replace("%s", header.type() ?: "type"), header)
            bindHeader(header)
            // The header's own start time wins over the activity's call timestamp. The host must be a
            // DOAPopupParentActivity, because the cast throws otherwise.
            startCountdown(header.startMillis() ?: (requireActivity() as DOAPopupParentActivity).callTimeStamp)
        }

        // Each text falls back to an empty string, so a missing component blanks the view instead
        // of leaving the layout's text.
        requireView().findViewById<AppCompatTextView>(ViewIds.titleText)?.let {
            it.text = response?.screenInfo()?.components()?.title()?.text() ?: ""
        }
        requireView().findViewById<AppCompatTextView>(ViewIds.subtitleText)?.let {
            it.text = response?.screenInfo()?.components()?.subtitle()?.text() ?: ""
        }
        requireView().findViewById<AppCompatButton>(ViewIds.actionButton)?.let {
            it.text = response?.screenInfo()?.actions()?.callToAction()?.text() ?: ""
        }
        requireView().findViewById<AppCompatButton>(ViewIds.actionButton)?.setOnClickListener(::onActionButtonClick)
        requireView().findViewById<AppCompatImageView>(ViewIds.closeImage)?.setOnClickListener(::onCloseClick)
        populateSourceViews()
    }

    private fun loadResponse() {
        response = args.response()
    }

    private fun populateSourceViews() {
        // The block option starts hidden whether or not sources are present
        requireView().findViewById<LinearLayout>(ViewIds.blockLayout)?.visibility = View.GONE
        // A missing components or sources object hides the sources layout and its divider and
        // returns before any row listener is set, so the call and save rows then do nothing on
        // tap.
        val response = response?.screenInfo()?.components() ?: run {
            requireView().findViewById<LinearLayout>(ViewIds.sourcesLayout)?.visibility = View.GONE
            requireView().findViewById<View>(ViewIds.sourcesDivider)?.visibility = View.GONE
            return
        }
        val sources = response.sources() ?: run {
            requireView().findViewById<LinearLayout>(ViewIds.sourcesLayout)?.visibility = View.GONE
            requireView().findViewById<View>(ViewIds.sourcesDivider)?.visibility = View.GONE
            return
        }
        requireView().findViewById<LinearLayout>(ViewIds.sourcesLayout)?.visibility = View.VISIBLE
        requireView().findViewById<View>(ViewIds.sourcesDivider)?.visibility = View.VISIBLE

        // Each source is read on its own; a missing source or label keeps that row's layout text
        // and image.
        val source1 = this.response?.screenInfo()?.components()?.sources()?.callSource()
        val source2 = this.response?.screenInfo()?.components()?.sources()?.saveSource()
        val source3 = this.response?.screenInfo()?.components()?.sources()?.blockSource()
        val source4 = this.response?.screenInfo()?.components()?.sources()?.premiumSource()

        source1?.label()?.let { requireView().findViewById<AppCompatTextView>(ViewIds.callText)?.text = it }
        source2?.label()?.let { requireView().findViewById<AppCompatTextView>(ViewIds.saveText)?.text = it }
        source3?.label()?.let { requireView().findViewById<AppCompatTextView>(ViewIds.blockText)?.text = it }

        // Empty icon strings are skipped, so only non-empty values reach ImageLoader.load; the
        // premium source provides only an icon, for premium_logo.
        source1?.icon()?.takeIf { it.isNotEmpty() }?.let {
            requireView().findViewById<AppCompatImageView>(ViewIds.callImage)?.let { iv ->
                ImageLoader.load(iv, it)
            }
        }
        source2?.icon()?.takeIf { it.isNotEmpty() }?.let {
            requireView().findViewById<AppCompatImageView>(ViewIds.saveImage)?.let { iv ->
                ImageLoader.load(iv, it)
            }
        }
        source3?.icon()?.takeIf { it.isNotEmpty() }?.let {
            requireView().findViewById<AppCompatImageView>(ViewIds.blockImage)?.let { iv ->
                ImageLoader.load(iv, it)
            }
        }
        source4?.icon()?.takeIf { it.isNotEmpty() }?.let {
            requireView().findViewById<AppCompatImageView>(ViewIds.premium_logo)?.let { iv ->
                ImageLoader.load(iv, it)
            }
        }

        requireView().findViewById<LinearLayout>(ViewIds.callLayout)?.setOnClickListener(::onCallClick)
        requireView().findViewById<LinearLayout>(ViewIds.saveLayout)?.setOnClickListener(::onSaveClick)
        requireView().findViewById<LinearLayout>(ViewIds.blockLayout)?.setOnClickListener(::onSourceClick)
    }

    private fun onCallClick(view: View) {
        // Without a header nothing happens and nothing is logged; with a header but no phone, only
        // the event is logged.
        val header = response?.headerInfo() ?: return
        header.phone()?.let { dialWithPermission(it) }
        doaViewModel().logEvent(DoaTrackingType.CALL_BTN.value.replace("%s", header.type() ?: "type"), header)
    }

    private fun onSaveClick(view: View) {
        val header = response?.headerInfo() ?: return
        header.phone()?.let { ContactHelper.saveContact(this, phoneNumber = it) }
        doaViewModel().logEvent(DoaTrackingType.SAVE_BTN.value.replace("%s", header.type() ?: "type"), header)
    }

    private fun onSourceClick(view: View) {
        response?.headerInfo()?.phone()
    }

    private fun onActionButtonClick(view: View) {
        response?.headerInfo()?.let { header ->
            doaViewModel().logEvent(DoaTrackingType.GO.value.replace("%s", header.type() ?: "type"), header)
        }
        // The GO event is logged before the host finishes, while the header can still be read; the
        // popup activity ends after SplashV3Activity is started.
        val intent = Intent(requireContext(), SplashV3Activity::class.java)
        startActivity(intent)
        requireActivity().finish()
    }

    private fun onCloseClick(view: View) {
        // Without a close action the close image does nothing, whereas back in that case finishes
        // the activity.
        val closeAction = response?.screenInfo()?.actions()?.closeAction() ?: return
        response?.headerInfo()?.let { header ->
            handleAction(buildAction(closeAction, null, "go_premium", header))
            doaViewModel().logEvent(DoaDataCollectEvent.DOA_DC_CLOSE.value, header)
            doaViewModel().logEvent(DoaTrackingType.CLOSE.value.replace("%s", header.type() ?: "type"), header)
        }
    }

    /**
     * Both callbacks are empty, so results delivered to this fragment trigger no action.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
    }

    private fun dialWithPermission(number: String) {
        // Dials only when the permission is already held; otherwise it only asks for it, and the
        // number is not kept.
        if (CallHelper.hasCallPermission(requireContext()))
            dialNumber(number)
        else
            CallHelper.requestCallPermission(this)
    }

    private fun dialNumber(number: String?) {
        // Null or empty numbers are ignored.
        if (number.isNullOrEmpty()) return
        CallHelper.dial(this, number)
    }

    private fun startCountdown(startMillis: Long) {
        // No timer is created unless the host is a live DOAPopupParentActivity and the fragment is
        // attached.
        if (requireActivity().let { it !is DOAPopupParentActivity || it.isDestroyed } || isDetached) return
        // A full run lasts 24 hours, 86,400,000 ms; with 60,000 ms ticks that is 1,440 label
        // updates.
        val duration = countdownDuration()
        // CountDownTimer fires its first tick right after start, so the label is filled at once
        // and then about every minute.
        countDownTimer = object : CountDownTimer(duration, tickIntervalMillis(startMillis)) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks can still arrive during teardown, so each one checks the host and
                // attachment again before touching views.
                if (requireActivity().let { it !is DOAPopupParentActivity || it.isDestroyed } || isDetached) return
                updateTimeLabel(startMillis)
            }

            // Once the 24 hours end the label keeps its last text.
            override fun onFinish() {
            }
        }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here and in the two callbacks below stops ticks from reaching a fragment
        // without a view; the safe call skips a timer that was never started.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDetach() {
        super.onDetach()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun updateTimeLabel(startMillis: Long) {
        // Unlike the other guards this one checks isAdded, so ticks after removal from the
        // activity are dropped.
        if (requireActivity().let { it !is DOAPopupParentActivity || it.isDestroyed } || !isAdded) return
        // A start time later than now gives a negative elapsed value, which the first branch shows
        // as just now.
        val elapsed = TimeUtils.now() - startMillis
        // For example, 90,000 ms picks the minute branch, 7,200,000 ms (2 hours) the hour branch
        // and 90,000,000 ms (25 hours) the day branch.
        when {
            elapsed < 60_000L -> {
                view?.findViewById<AppCompatTextView>(ViewIds.timeText)?.text = getString(R.string.just_now)
            }

            elapsed < 60 * 60_000L -> {
                view?.findViewById<AppCompatTextView>(ViewIds.timeText)?.text =
                    RelativeTimeFormatter.formatMinutes(requireActivity(), elapsed).toString()
            }

            elapsed < 24 * 60 * 60_000L -> {
                view?.findViewById<AppCompatTextView>(ViewIds.timeText)?.text =
                    RelativeTimeFormatter.formatHours(requireActivity(), elapsed).toString()
            }

            else -> {
                view?.findViewById<AppCompatTextView>(ViewIds.timeText)?.text =
                    RelativeTimeFormatter.formatDays(requireActivity(), elapsed).toString()
            }
        }
    }

    private fun countdownDuration(): Long {
        // A failed host check gives a duration of 0 ms, for a timer that runs no interval.
        return if (requireActivity().let { it !is DOAPopupParentActivity || it.isDestroyed } || isDetached) 0L else 24 * 60 * 60 * 1000L
    }

    private fun tickIntervalMillis(startTime: Long): Long {
        // A fixed minute whatever the start time, matching the smallest unit the label shows.
        return 1000L * 60
    }

    /**
     * Returns null until onViewCreated has loaded the response.
     */
    fun getResponse(): DoaDataCollectResponse? {
        return response
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start, so it consumes every back press while this fragment is at least
        // started.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val closeAction = getResponse()?.screenInfo()?.actions()?.closeAction()
                // Back before the response is loaded, or with no close action, finishes the host;
                // with an action but no header it does nothing.
                if (closeAction == null) {
                    requireActivity().finish()
                    return
                }
                getResponse()?.headerInfo()?.let { headerInfo ->
                    handleAction(buildAction(closeAction, null, "go_premium", headerInfo))
                    doaViewModel().logEvent(DoaDataCollectEvent.DOA_DC_CLOSE.value, headerInfo)
                    doaViewModel().logEvent(
                        DoaTrackingType.CLOSE.value.replace("%s", headerInfo.type() ?: "type"),
                        headerInfo
                    )
                }
            }
        }
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }
}
