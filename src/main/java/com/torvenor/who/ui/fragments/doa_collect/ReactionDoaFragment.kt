/*
 * Shows a reaction prompt for a collected call, built from the DoaDataCollectResponse passed in as
 * a navigation argument, and reports each choice. onViewCreated loads that response, fills the
 * header, title, subtitle and button labels, and wires the close, yes, no and ok views to
 * handlers. Each handler hands the matching screen action to trackAction and then logs analytics
 * events through viewModel. A back-press callback registered in onAttach reuses the close action.
 * A CountDownTimer keeps the "time ago" label current, and every destroy and detach callback
 * cancels it.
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
import utils.RelativeTimeFormatter
import com.microsoft.clarity.e8.m0 as TimeUtils
import utils.hide
import utils.show
import views.ViewIds
import analytics.DoaDataCollectEvent
import y4.DoaDataCollectReactionEvent

class ReactionDoaFragment :
    BaseDoaFragment(R.layout.fragment_reaction_doa) {

    /**
     * Stays null until loadCollectResponse runs in onViewCreated. The back callback reads it at
     * press time, so it sees whatever has been loaded by then.
     */
    private var collectResponse: DoaDataCollectResponse? = null

    private val navArgs by navArgs<ReactionDoaFragmentArgs>()

    /**
     * Created only by startCountdown. The first of onDestroyView, onDestroy or onDetach to run
     * cancels it and sets it to null, so the later ones have nothing left to cancel.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Enabled from the start, so it takes every back press while the fragment is active. The
        // activity finishes only when the response has no close action. Otherwise the close is
        // tracked the same way as in handleCloseClick, and the screen stays open.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val closeAction = collectResponse?.screen?.actions?.close
                if (closeAction == null) {
                    requireActivity().finish()
                } else {
                    // With a close action but no header, the press is still consumed and nothing
                    // happens.
                    val header = collectResponse?.header ?: return
                    trackAction(buildAction(closeAction, reason = "reaction", header = header))
                    viewModel.logEvent(DoaDataCollectEvent.DOA_DC_CLOSE.value, collectResponse?.header)
                    viewModel.logEvent(
                        DoaDataCollectReactionEvent.DOA_DC_REACTION_CLICK_CLOSE.value.replace(
                            "%s",
                            header.type ?: ""
                        ),
                        header
                    )
                }
            }
        }
        // Passing the fragment as lifecycle owner makes the dispatcher drop this callback once the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Has to run before the logging and binding below, because every one of them reads
        // collectResponse.
        loadCollectResponse()

        viewModel.logEvent(DoaDataCollectEvent.DOA_DC_SHOW.value, collectResponse?.header)

        // Header-dependent work runs only when a header exists. The type-specific event name is
        // built by putting the header type, or "" when it is null, in place of "%s".
        collectResponse?.header?.let { header ->
            viewModel.logEvent(
                DoaDataCollectReactionEvent.DOA_DC_REACTION_SHOW.value.replace("%s", header.type ?: ""),
                header
            )
            bindHeader(header)

            // The header timestamp is the base for "ago". Without one, the host's call timestamp
            // is used, which assumes the host is DOAPopupParentActivity; any other host makes the
            // cast throw.
            val baseTime = header.timestamp ?: (requireActivity() as DOAPopupParentActivity).callTimeStamp
            startCountdown(baseTime)
        }

        // A missing title shows as empty text rather than the layout's default text.
        requireView().findViewById<AppCompatTextView?>(ViewIds.titleText)?.let {
            it.text = collectResponse?.screen?.components?.title?.text ?: ""
        }

        // A null subtitle and an empty subtitle both hide the whole subtitle layout. Only
        // non-empty text shows the layout and sets the text.
        collectResponse?.screen?.components?.subtitle?.text?.let { text ->
            if (text.isEmpty()) {
                requireView().findViewById<LinearLayout?>(ViewIds.subtitleLayout)?.hide()
            } else {
                requireView().findViewById<LinearLayout?>(ViewIds.subtitleLayout)?.show()
                requireView().findViewById<AppCompatTextView?>(ViewIds.subtitleText)?.text = text
            }
        } ?: run {
            requireView().findViewById<LinearLayout?>(ViewIds.subtitleLayout)?.hide()
        }

        requireView().findViewById<AppCompatImageView?>(ViewIds.closeImage)?.let {
            it.setOnClickListener { handleCloseClick(it) }
        }

        // When the response gives no label, the button falls back to the yes or no string
        // resource. The ok button below falls back to empty text instead.
        requireView().findViewById<AppCompatButton>(ViewIds.yesButton)?.let { view ->
            view.text = collectResponse?.screen?.actions?.like?.label ?: getString(R.string.yes)

            view.setOnClickListener {
                handleLikeClick(it)
            }
        }

        requireView().findViewById<AppCompatButton>(ViewIds.noButton)?.let { view ->
            view.text = collectResponse?.screen?.actions?.dislike?.label ?: getString(R.string.no)

            view.setOnClickListener {
                handleDislikeClick(it)
            }
        }

        requireView().findViewById<AppCompatTextView>(ViewIds.okButton)?.let { view ->
            view.text = collectResponse?.screen?.actions?.ok?.label ?: ""

            view.setOnClickListener {
                handleOkClick(it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
    }

    private fun handleCloseClick(v: View) {
        val action = collectResponse?.screen?.actions?.close ?: return
        val header = collectResponse?.header ?: return
        trackAction(buildAction(action, reason = "reaction", header = header))
        viewModel.logEvent(DoaDataCollectEvent.DOA_DC_CLOSE.value, header)
        viewModel.logEvent(
            DoaDataCollectReactionEvent.DOA_DC_REACTION_CLICK_CLOSE.value.replace(
                "%s",
                header.type ?: ""
            ),
            header
        )
    }

    private fun handleLikeClick(v: View) {
        // A missing like action or a missing header makes the click do nothing. When both are
        // present, three kinds of event can follow: the type-specific like event, the generic
        // reaction click, and a category event.
        val action = collectResponse?.screen?.actions?.like ?: return
        val header = collectResponse?.header ?: return
        trackAction(buildAction(action, reason = "reaction", header = header))
        viewModel.logEvent(DoaDataCollectReactionEvent.DOA_DC_REACTION_CLICK_LIKE.value.replace("%s", header.type ?: ""), header)
        viewModel.logEvent(DoaDataCollectReactionEvent.DOA_DC_REACTION_CLICK.value, header)
        // The match ignores case, so a type of "Spam" is lowercased to "spam" and logs the spam
        // event. A null type or any type other than spam, business or person logs no category
        // event.
        when(header.type?.lowercase()) {
            "spam" -> {
                viewModel.logEvent(DoaDataCollectReactionEvent.DOA_DC_SPAM_REACTION_CLICK.value, header)
            }

            "business" -> {
                viewModel.logEvent(DoaDataCollectReactionEvent.DOA_DC_BUSINESS_REACTION_CLICK.value, header)
            }

            "person" -> {
                viewModel.logEvent(DoaDataCollectReactionEvent.DOA_DC_PERSON_REACTION_CLICK.value, header)
            }
        }
    }

    private fun handleDislikeClick(v: View) {
        // Follows the same sequence as handleLikeClick, using the dislike action and the
        // dislike-specific event.
        val action = collectResponse?.screen?.actions?.dislike ?: return
        val header = collectResponse?.header ?: return
        trackAction(buildAction(action, reason = "reaction", header = header))
        viewModel.logEvent(DoaDataCollectReactionEvent.DOA_DC_REACTION_CLICK_DISLIKE.value.replace("%s", header.type ?: ""), header)
        viewModel.logEvent(DoaDataCollectReactionEvent.DOA_DC_REACTION_CLICK.value, header)
        when(header.type?.lowercase()) {
            "spam" -> {
                viewModel.logEvent(DoaDataCollectReactionEvent.DOA_DC_SPAM_REACTION_CLICK.value, header)
            }

            "business" -> {
                viewModel.logEvent(DoaDataCollectReactionEvent.DOA_DC_BUSINESS_REACTION_CLICK.value, header)
            }

            "person" -> {
                viewModel.logEvent(DoaDataCollectReactionEvent.DOA_DC_PERSON_REACTION_CLICK.value, header)
            }
        }
    }

    private fun handleOkClick(v: View) {
        // Follows the same sequence as handleLikeClick, using the ok action and the ok-specific
        // event.
        val action = collectResponse?.screen?.actions?.ok ?: return
        val header = collectResponse?.header ?: return
        trackAction(buildAction(action, reason = "reaction", header = header))
        viewModel.logEvent(DoaDataCollectReactionEvent.DOA_DC_REACTION_CLICK_OK.value.replace("%s", header.type ?: ""), header)
        viewModel.logEvent(DoaDataCollectReactionEvent.DOA_DC_REACTION_CLICK.value, header)
        when(header.type?.lowercase()) {
            "spam" -> {
                viewModel.logEvent(DoaDataCollectReactionEvent.DOA_DC_SPAM_REACTION_CLICK.value, header)
            }

            "business" -> {
                viewModel.logEvent(DoaDataCollectReactionEvent.DOA_DC_BUSINESS_REACTION_CLICK.value, header)
            }

            "person" -> {
                viewModel.logEvent(DoaDataCollectReactionEvent.DOA_DC_PERSON_REACTION_CLICK.value, header)
            }
        }
    }

    private fun loadCollectResponse() {
        collectResponse = navArgs.response
    }

    override fun onDestroy() {
        super.onDestroy()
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

    /**
     * 86,400,000 ms is 24 hours. The value falls to 0 when the host is not a live
     * DOAPopupParentActivity or the fragment is detached. startCountdown checks that same
     * condition before it reads this value.
     */
    private val maxAge: Long
        get() {
            val activity = requireActivity()
            return if (activity is DOAPopupParentActivity && !activity.isDestroyed && !isDetached) 86_400_000L else 0
        }

    /**
     * The check uses isAdded, and view may already be null after the view is destroyed, so a late
     * tick leaves the label unchanged instead of failing.
     */
    private fun updateTimeAgo(time: Long) {
        val activity = requireActivity()
        if (activity is DOAPopupParentActivity && !activity.isDestroyed && isAdded) {
            val now = TimeUtils.now()
            val ago = now - time
            // The thresholds are 60,000 ms, 3,600,000 ms and 86,400,000 ms. For example, ago =
            // 90,000 takes the minutes branch, ago = 5,000,000 takes the hours branch, and
            // anything from 86,400,000 up takes the days branch.
            when {
                ago < 60_000L -> { // below one minute
                    view?.findViewById<AppCompatTextView>(ViewIds.timeAgoText)
                        ?.text = getString(R.string.just_now)
                }
                ago < 60_000L * 60 -> { // below 1 hour
                    view?.findViewById<AppCompatTextView>(ViewIds.timeAgoText)
                        ?.text = RelativeTimeFormatter.minutesAgo(activity, ago).toString()
                }
                ago < 60_000L * 24 * 60 -> { // below one day
                    view?.findViewById<AppCompatTextView>(ViewIds.timeAgoText)
                        ?.text = RelativeTimeFormatter.hoursAgo(activity, ago).toString()
                }
                else -> {
                    view?.findViewById<AppCompatTextView>(ViewIds.timeAgoText)
                        ?.text = RelativeTimeFormatter.daysAgo(activity, ago).toString()
                }
            }
        }
    }

    // Refresh once a minute regardless of the elapsed time
    private fun getTickInterval(time: Long): Long {
        return 60_000L
    }

    private fun startCountdown(time: Long) {
        val activity = requireActivity()
        // The timer is never created for any other host or after detachment, so countDownTimer
        // stays null.
        if (!(activity is DOAPopupParentActivity && !activity.isDestroyed && !isDetached)) {
            return
        }

        // CountDownTimer calls onTick once when started and then about once a minute until maxAge
        // has elapsed. The label therefore keeps refreshing for up to a day after the screen
        // opens. Because time is fixed when the timer starts, ago grows with every tick.
        countDownTimer = object : CountDownTimer(maxAge, getTickInterval(time)) {
            override fun onTick(p0: Long) {
                // The host is checked again on each tick, because the timer can outlive the
                // conditions it was started under.
                val ready = requireActivity().let {
                    (it is DOAPopupParentActivity && !it.isDestroyed && !isDetached)
                }
                if (ready) {
                    updateTimeAgo(time)
                }
            }

            override fun onFinish() {
            }
        }.start()
    }

    companion object
}
