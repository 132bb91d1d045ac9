/*
 * Shows a popup screen built from a DoaDataCollectResponse taken from the navigation arguments.
 * The screen has a description, a subscribe button, a close button, an optional row of call, save
 * and block source buttons, and a label for how long ago the call was. onViewCreated loads the
 * response first, logs an open event, binds the header and starts a one-day countdown that
 * refreshes the elapsed-time label once a minute. It then binds the text, buttons and sources.
 * Subscribe hands off to SplashV3Activity with call details, while close and back run the
 * response's primary action.
 */
package com.torvenor.who.ui.fragments.doa_collect

import analytics.DoaButtonEvent
import analytics.DoaCollectTypeEvent
import analytics.DoaDataCollectEvent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.torvenor.who.R
import com.torvenor.who.backend.models.doa_collect.DoaDataCollectResponse
import com.torvenor.who.ui.activities.DOAPopupParentActivity
import com.torvenor.who.ui.activities.SplashV3Activity
import utils.CallHelper
import utils.ContactHelper
import utils.RelativeTimeFormatter
import com.microsoft.clarity.e8.m0 as TimeUtils
import utils.loadImage

class GoPremiumTwoFragment : BaseDoaFragment(R.layout.fragment_go_premium_two) {

    /**
     * The lambda hands over the fragment's arguments Bundle and throws IllegalStateException when
     * the fragment was created without any.
     */
    private val args: GoPremiumTwoFragmentArgs by q0.h_2(GoPremiumTwoFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Filled once by loadResponse from args; every binding and handler reads it through null-safe
     * calls, so a null response leaves texts empty and skips all header-based logging and actions.
     */
    private var response: DoaDataCollectResponse? = null
    /**
     * Lets the back-press callback registered in onAttach read the response.
     */
    fun getResponse(): DoaDataCollectResponse? = response
    /**
     * Kept in a field so n1, p1 and q1 can cancel it; it stays null unless startCountdown gets
     * past its guards.
     */
    private var timer: CountDownTimer? = null

    private val screenId = "go_premium_2"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before anything else here, since every later step reads response.
        loadResponse()
        response?.header()?.let {
            logScreenEvent(DoaButtonEvent.OPEN, "10", it.eventTag(), it.callType(), screenId, it.eventExtra())
        }
        // The countdown only starts when a header is present; without one, this fragment never
        // updates the elapsed-time label.
        response?.header()?.let {
            bindHeader(it)
            startCountdown()
        }

        // Bind main text
        val component = response?.screen()?.components()?.component()
        view.findViewById<AppCompatTextView>(R.id.tvMainDescription)?.text =
            component?.text() ?: ""

        view.findViewById<AppCompatButton>(R.id.btnSubscribe)?.apply {
            text = response?.screen()?.actions()?.cta()?.label() ?: ""
            setOnClickListener { onSubscribeClick(it) }
        }

        view.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener { onCloseClick(it) }

        // Uses requireView, so it can only run once the view exists, as it does at this point.
        bindContent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with the fragment as lifecycle owner ties the callback to this fragment, so
        // it stops intercepting back once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // If no primary action, just close
                    val primary = getResponse()?.screen()?.actions()?.primary()
                    // Without a primary action, back closes the hosting activity. With one, two
                    // close events are logged and the action runs instead, and the activity is not
                    // finished here.
                    if (primary == null) {
                        requireActivity().finish()
                    } else {
                        getResponse()?.screen()?.actions()?.primary()?.let { action ->
                            getResponse()?.header()?.let { header ->
                                eventLogger().logEvent(DoaDataCollectEvent.DOA_DC_CLOSE.eventName, header)
                                eventLogger().logEvent(DoaCollectTypeEvent.DOA_DC_TYPE_CLICK_CLOSE.eventName, header)
                                executeAction(buildAction(action, null, "go_premium_2", header))
                            }
                        }
                    }
                }
            }
        )
    }

    private fun onCloseClick(view: View) {
        response?.header()?.let {
            logScreenEvent(DoaButtonEvent.CLOSE, "10", it.eventTag(), it.callType(), screenId, it.eventExtra())
        }
        // Unlike the back press, the close button only logs when there is no primary action and
        // leaves the activity open.
        response?.screen()?.actions()?.primary()?.let { action ->
            response?.header()?.let {
                executeAction(buildAction(action, null, screenId, it))
            }
        }
    }

    /**
     * Opens the splash screen with the call details and closes the popup.
     */
    private fun onSubscribeClick(view: View) {
        logButtonEvent(DoaButtonEvent.SUBSCRIBE_BTN)
        val intent = Intent(requireContext(), SplashV3Activity::class.java).apply {
            // If a SplashV3Activity is already in the task, the activities above it are cleared.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            data = Uri.parse(response?.header()?.deepLink() ?: "")
            response?.header()?.let { h ->
                putExtra("isMissedCall", (h.callType() ?: "missed_call") == "missed_call")
                // When the header has no timestamp, falls back to the one held by the host
                // activity, which is cast to DOAPopupParentActivity.
                putExtra("callTimeStamp", h.callTimestamp() ?: (requireActivity() as DOAPopupParentActivity).getCallTimestamp())
            }
        }
        startActivity(intent)
        // The popup activity finishes right after the launch, so back from the splash screen does
        // not return to it.
        requireActivity().finish()
    }

    private fun loadResponse() {
        response = args.response
    }

    private fun bindContent() {
        // The block button stays hidden on this screen
        requireView().findViewById<LinearLayout>(R.id.llBlockBtn)?.visibility = View.GONE

        val sources = response?.screen()?.components()?.sources()

        // The sources container and the bottom spacer are shown together or hidden together,
        // depending on whether the screen has sources.
        if (sources != null) {
            requireView().findViewById<LinearLayout>(R.id.llSources)?.visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.spacerBottom)?.visibility = View.VISIBLE

            val primary   = sources.primary()
            val secondary = sources.secondary()
            val tertiary  = sources.tertiary()

            // The three entries are read before refresh() runs, and those earlier references are
            // what get bound below.
            sources.refresh()

            // A null label leaves whatever text the layout already holds.
            primary?.label()?.let   { requireView().findViewById<AppCompatTextView>(R.id.tvSourcePrimaryLabel)?.text   = it }
            secondary?.label()?.let { requireView().findViewById<AppCompatTextView>(R.id.tvSourceSecondaryLabel)?.text = it }
            tertiary?.label()?.let  { requireView().findViewById<AppCompatTextView>(R.id.tvSourceTertiaryLabel)?.text  = it }

            // Null or empty icon strings are skipped, so the layout's image stays.
            primary?.icon()?.takeIf { it.isNotEmpty() }?.let   { requireView().findViewById<AppCompatImageView>(R.id.callImage)?.loadImage(it) }
            secondary?.icon()?.takeIf { it.isNotEmpty() }?.let { requireView().findViewById<AppCompatImageView>(R.id.saveImage)?.loadImage(it) }
            tertiary?.icon()?.takeIf { it.isNotEmpty() }?.let  { requireView().findViewById<AppCompatImageView>(R.id.blockImage)?.loadImage(it) }

            requireView().findViewById<LinearLayout>(R.id.llCallBtn)?.setOnClickListener  { onCallClick(it) }
            requireView().findViewById<LinearLayout>(R.id.llSaveBtn)?.setOnClickListener  { onSaveClick(it) }
            requireView().findViewById<LinearLayout>(R.id.llBlockBtn)?.setOnClickListener { onBlockClick(it) }
        } else {
            requireView().findViewById<LinearLayout>(R.id.llSources)?.visibility = View.GONE
            requireView().findViewById<View>(R.id.spacerBottom)?.visibility = View.GONE
        }
    }

    private fun onCallClick(view: View) {
        logButtonEvent(DoaButtonEvent.CALL_BTN)
        // When the header has no phone, the tap is only logged.
        response?.header()?.phone()?.let { callWithPermission(it) }
    }

    private fun callWithPermission(phoneNumber: String) {
        // Without the permission, this asks for it and does not dial; this fragment's
        // handlePermissionsResult does nothing with the answer.
        if (CallHelper.hasPermission(requireContext()))
            dialNumber(phoneNumber)
        else
            CallHelper.requestPermission(this)
    }

    private fun dialNumber(phoneNumber: String) {
        if (!phoneNumber.isNullOrEmpty()) CallHelper.dial(this, phoneNumber)
    }

    private fun onSaveClick(view: View) {
        logButtonEvent(DoaButtonEvent.SAVE_BTN)
        response?.header()?.phone()?.let {
            ContactHelper.saveContact(this, it)
        }
    }

    private fun onBlockClick(view: View) {
        logButtonEvent(DoaButtonEvent.BLOCK_BTN)
        response?.header()?.phone()
    }

    private fun startCountdown() {
        // Returns early unless hosted by a live DOAPopupParentActivity and S0() returns false, so
        // timer stays null in those cases.
        if (requireActivity() !is DOAPopupParentActivity) return
        if ((requireActivity() as DOAPopupParentActivity).isDestroyed || S0()) return
        val callTimestamp = (requireActivity() as DOAPopupParentActivity).getCallTimestamp()
        val totalTime = getTotalDuration()
        val tickInterval = getTickInterval()

        // With 86,400,000 ms in total and 60,000 ms per tick, the timer fires about 1,440 times
        // over one day. CountDownTimer's first onTick comes right after start, so the label is set
        // at once.
        timer = object : CountDownTimer(totalTime, tickInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // The host is checked again on every tick because the timer can outlive the state
                // it was started in.
                if (requireActivity() is DOAPopupParentActivity &&
                    !(requireActivity() as DOAPopupParentActivity).isDestroyed && !S0())
                    updateElapsedTime(millisUntilFinished)
            }
            override fun onFinish() {
                if (requireActivity() is DOAPopupParentActivity &&
                    !(requireActivity() as DOAPopupParentActivity).isDestroyed) {
                    // onFinish only calls S0(), so the label keeps its last value.
                    S0()
                }
            }
        }
        timer?.start()
    }

    private fun updateElapsedTime(millisUntilFinished: Long) {
        if (requireActivity() !is DOAPopupParentActivity) return
        // Also returns when R0() is false, which leaves the label unchanged.
        if ((requireActivity() as DOAPopupParentActivity).isDestroyed || !R0()) return
        val currentTime = TimeUtils.now()
        val callTime = (requireActivity() as DOAPopupParentActivity).getCallTimestamp()
        // The label is measured against the activity's call timestamp, not millisUntilFinished, so
        // it reflects the real time since the call even if the timer started late.
        val elapsedMs = currentTime - callTime
        // The thresholds are in ms: under one minute shows just_now, under one hour shows minutes,
        // under one day shows hours, and anything longer shows days. For example, 150,000 ms goes
        // to formatMinutes and 7,200,000 ms goes to formatHours.
        when {
            elapsedMs < 60000     -> view?.findViewById<TextView>(R.id.tvSinceHour)?.text = I0(R.string.just_now)
            elapsedMs < 3600000   -> view?.findViewById<TextView>(R.id.tvSinceHour)?.text = RelativeTimeFormatter.formatMinutes(requireActivity(), elapsedMs)
            elapsedMs < 86400000  -> view?.findViewById<TextView>(R.id.tvSinceHour)?.text = RelativeTimeFormatter.formatHours(requireActivity(), elapsedMs)
            else                  -> view?.findViewById<TextView>(R.id.tvSinceHour)?.text = RelativeTimeFormatter.formatDays(requireActivity(), elapsedMs)
        }
    }

    private fun getTotalDuration(): Long {
        if (requireActivity() !is DOAPopupParentActivity) return 0L
        if ((requireActivity() as DOAPopupParentActivity).isDestroyed || S0()) return 0L
        // 60 * 60 * 24_000 = 86,400,000 ms, which is one day.
        return 60 * 60 * 24_000L
    }

    /**
     * One minute, matching the finest unit the label shows after just_now.
     */
    private fun getTickInterval(): Long = 60 * 1000L

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
    override fun handlePermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {}

    /**
     * Each of these three calls the superclass version first, then cancels and clears the timer so
     * that no later tick touches the view.
     */
    override fun n1() { super.n1(); timer?.cancel(); timer = null }
    override fun p1() { super.p1(); timer?.cancel(); timer = null }
    override fun q1() { super.q1(); timer?.cancel(); timer = null }
}
