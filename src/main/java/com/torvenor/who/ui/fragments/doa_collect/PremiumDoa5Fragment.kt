/*
 * Shows a premium offer screen built from the DoaDataCollectResponse passed in through navigation
 * arguments. It fills the title, body and subscribe button, logs analytics events using the
 * header's caller fields and sourceTag, and runs a countdown that refreshes a relative
 * time-since-call label. Subscribe opens SplashV3Activity with the deep link and a
 * HeaderContactInfo copy, then finishes the host. Close and back pass the response's closeAction
 * through buildAction and handleAction. loadResponse must run before anything reads response. The
 * timer is cancelled in each teardown callback.
 */
package com.torvenor.who.ui.fragments.doa_collect

import analytics.DoaButtonEvent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.torvenor.who.R
import com.torvenor.who.backend.models.deeplinks.HeaderContactInfo
import com.torvenor.who.backend.models.doa_collect.DoaDataCollectResponse
import com.torvenor.who.ui.activities.DOAPopupParentActivity
import com.torvenor.who.ui.activities.SplashV3Activity
import formatting.TextHighlighter
import views.ViewIds
import utils.RelativeTimeFormatter
import com.microsoft.clarity.e8.m0 as TimeUtils
import utils.hide
import utils.show

class PremiumDoa5Fragment : BaseDoaFragment(R.layout.fragment_doa_premium5) {

    /**
     * Stays null until loadResponse copies it from the arguments. Other classes can read it, but
     * only this fragment can assign it.
     */
    var response: DoaDataCollectResponse? = null
        private set
    private val args: PremiumDoa5FragmentArgs by navArgs()
    /**
     * Passed to every logDoaEvent and buildAction call here, so analytics from every entry point
     * on this screen carry the same tag.
     */
    private val sourceTag = "go_premium_6"


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come first, because every block below reads response.
        loadResponse()

        // With no headerInfo there is no OPEN event and no header binding, and the countdown is
        // never started, so the call time label stays as the layout left it.
        response?.headerInfo?.let {
            logDoaEvent(DoaButtonEvent.OPEN,it.phoneNumber,it.countryCode,it.callType,sourceTag,it.analyticsId)
            bindHeader(it)
            startCountdown()
        }

        /* ---------------- TITLE ---------------- */

        val title =
            response?.screenInfo?.components?.titleComponent?.text.orEmpty()

        // orEmpty turns a missing title into "", so both a null and an empty title take the hide
        // branch instead of showing a blank line.
        if (title.isNotEmpty()) {
            requireView()
                .findViewById<AppCompatTextView>(
                    ViewIds.titleTextView
                )?.show()

            requireView()
                .findViewById<AppCompatTextView>(
                    ViewIds.titleTextView
                )?.text = title
        } else {
            requireView()
                .findViewById<AppCompatTextView>(
                    ViewIds.titleTextView
                )?.hide()
        }

        /* ---------------- BODY ---------------- */

        val bodyText =
            response?.screenInfo
                ?.components
                ?.bodyComponent
                ?.text
                .orEmpty()

        // Same rule as the title: a missing or empty body hides the body view.
        if (bodyText.isNotEmpty()) {
            requireView()
                .findViewById<AppCompatTextView>(
                    ViewIds.bodyTextView
                )?.show()

            // A null otherNames becomes "", so the placeholder below is replaced with nothing
            // rather than the text "null".
            val otherNames =
                response?.screenInfo
                    ?.components
                    ?.bodyComponent
                    ?.otherNames
                    .orEmpty()

            // Example: body "Also known as %_OTHER_NAMES_%" with otherNames "Sam, Al" becomes
            // "Also known as Sam, Al". The same "Sam, Al" is then passed to TextHighlighter to be
            // coloured black.
            val finalText =
                bodyText.replace(
                    "%_OTHER_NAMES_%",
                    otherNames
                )

            requireView()
                .findViewById<AppCompatTextView>(
                    ViewIds.bodyTextView
                )?.text =

                TextHighlighter.highlight(
                    text = finalText,
                    highlight = otherNames,
                    color = ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )

        } else {
            requireView()
                .findViewById<AppCompatTextView>(
                    ViewIds.bodyTextView
                )?.hide()
        }

        /* ---------------- CTA ---------------- */

        requireView()
            .findViewById<AppCompatButton>(
                ViewIds.subscribeButton
            )?.text =
            response?.screenInfo
                ?.actions
                ?.subscribeAction
                ?.label
                .orEmpty()

        // The listener reads response when it is clicked, not when it is registered.
        requireView()
            .findViewById<AppCompatButton>(
                ViewIds.subscribeButton
            )?.setOnClickListener {

                response?.headerInfo?.let {
                    logDoaEvent(
                        DoaButtonEvent.SUBSCRIBE_BTN,
                        it.phoneNumber,
                        it.countryCode,
                        it.callType,
                        sourceTag,
                        it.analyticsId
                    )
                }

                // The splash activity receives the deep link plus the caller details as extras.
                val intent =
                    Intent(
                        requireContext(),
                        SplashV3Activity::class.java
                    ).apply {

                        // CLEAR_TOP removes any activities above an existing SplashV3Activity in
                        // the task instead of stacking a second one on top.
                        flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP

                        // A null deep link is turned into "" before parsing.
                        data = Uri.parse(
                            response?.headerInfo?.deepLink
                                .orEmpty()
                        )

                        // All three extras are added only when headerInfo exists. Without it the
                        // intent carries just the flags and the data Uri.
                        response?.headerInfo
                            ?.let {

                                // Builds a new object that combines the header's caller fields
                                // with the body component's title, otherNames and raw text. The
                                // raw text still contains the placeholder.
                                val headerContactInfo = HeaderContactInfo()

                                headerContactInfo.apply {
                                    name = it.name
                                    email = it.email
                                    location = it.location
                                    id = it.id
                                    photo = it.photo
                                    callType = it.callType
                                    timestamp = it.timestamp
                                    phoneNumber = it.phoneNumber
                                    countryCode = it.countryCode
                                    // this. is needed here. A bare title would resolve to the
                                    // local val title from onViewCreated, because locals take
                                    // precedence over apply's receiver.
                                    this.title = response?.screenInfo?.components?.bodyComponent?.title
                                    otherNames =  response?.screenInfo?.components?.bodyComponent?.otherNames
                                    text = response?.screenInfo?.components?.bodyComponent?.text
                                }

                                putExtra(
                                    "headerInfo",
                                    headerContactInfo

                                )

                                // Elvis binds tighter than ==, so this reads as (callType ?:
                                // "missed_call") == "missed_call". A null callType counts as a
                                // missed call, and any other non-null value gives false.
                                putExtra(
                                    "isMissedCall",
                                    it.callType
                                        ?: "missed_call"
                                            == "missed_call"
                                )

                                // Without a header timestamp, the host's call timestamp is used
                                // instead. The cast requires the host to be a
                                // DOAPopupParentActivity.
                                putExtra(
                                    "callTimeStamp",
                                    it.timestamp
                                        ?: (requireActivity() as DOAPopupParentActivity).getCallTimeStamp()
                                )
                            }
                    }

                // The new activity is started first, and then the popup host is finished so it
                // does not stay in the back stack.
                startActivity(intent)

                requireActivity().finish()
            }

        /* ---------------- CLOSE ---------------- */

        requireView()
            .findViewById<AppCompatImageView>(
                ViewIds.closeButton
            )?.setOnClickListener {


                response?.headerInfo?.let {
                    logDoaEvent(
                        DoaButtonEvent.CLOSE,
                        it.phoneNumber,
                        it.countryCode,
                        it.callType,
                        sourceTag,
                        it.analyticsId
                    )
                }
                // With no closeAction, a click only logs the CLOSE event and nothing else happens.
                val action =
                    response?.screenInfo
                        ?.actions
                        ?.closeAction

                if (action != null) {

                    // Both closeAction and headerInfo are needed, because buildAction takes the
                    // header as its last argument.
                    response?.headerInfo?.let { headerInfo ->
                        handleAction(
                            buildAction(
                                action,
                                null,
                                sourceTag,
                                headerInfo
                            )
                        )
                    }
                }
            }
    }

    /* ---------------- BACK ---------------- */

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The fragment is the lifecycle owner, so the callback intercepts back only while this
        // fragment is at least started, and it is removed when the fragment is destroyed.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                this,
                object : OnBackPressedCallback(true) {

                    override fun handleOnBackPressed() {

                        val action =
                            response
                                ?.screenInfo
                                ?.actions
                                ?.closeAction
                        // With no close action, back simply finishes the host activity.
                        if (action == null) {
                            requireActivity().finish()
                        } else {
                            if (response
                                    ?.screenInfo
                                    ?.actions
                                    ?.closeAction != null
                            ) {

                                // Back with a close action is logged the same way as the close
                                // button, under the CLOSE event.
                                response?.headerInfo?.let {
                                    logDoaEvent(
                                        DoaButtonEvent.CLOSE,
                                        it.phoneNumber,
                                        it.countryCode,
                                        it.callType,
                                        sourceTag,
                                        it.analyticsId
                                    )
                                }
                                // Mirrors the close button: the close action is wrapped by
                                // buildAction with no second argument and the current header, then
                                // handed to handleAction.
                                response?.headerInfo?.let { headerInfo ->
                                    response?.screenInfo?.actions?.closeAction?.let { closeAction ->
                                        handleAction(
                                            buildAction(
                                                closeAction,
                                                null,
                                                sourceTag,
                                                headerInfo
                                            )
                                        )
                                    }
                                }
                            }
                        }

                        response?.headerInfo?.let {

                        }

                        // Runs after whichever branch was taken, so the host activity is finished
                        // after the close action has been handled.
                        requireActivity()
                            .finish()

                    }
                }
            )
    }

    /* ---------------- TIMER ---------------- */

    private var timer: CountDownTimer? = null

    /**
     * The guard requires a live DOAPopupParentActivity host and an attached fragment. Otherwise no
     * timer is created and the label is never refreshed.
     */
    private fun startCountdown() {

        if (
            requireActivity()
                    is DOAPopupParentActivity &&
            !(requireActivity()
                    as DOAPopupParentActivity)
                .isDestroyed &&
            !isDetached
        ) {

            // The call time is read from the host, not from headerInfo.timestamp.
            val callTime =
                (requireActivity() as DOAPopupParentActivity)
                    .getCallTimeStamp()

            val currentTime = TimeUtils.now()

            val elapsed = currentTime - callTime

            // Under the same guard this is 86,400,000 ms, so the countdown runs for one day at
            // one-minute ticks.
            val totalDuration = getTotalDuration()

            // Kept in timer so onDestroyView, onDestroy and onDetach can cancel it.
            timer = object : CountDownTimer(
                totalDuration,
                getTickInterval()
            ) {

                // Each tick runs some time after scheduling. The guard is rechecked because the
                // host may have been destroyed or the fragment detached since the previous tick.
                override fun onTick(millis: Long) {

                    if (
                        requireActivity()
                                is DOAPopupParentActivity &&
                        !(requireActivity()
                                as DOAPopupParentActivity)
                            .isDestroyed &&
                        !isDetached
                    ) {

                        // The millis remaining are passed along, but the label is computed from
                        // the call timestamp, not from the countdown.
                        updateElapsedText(millis)
                    }
                }

                override fun onFinish() {

                    if (
                        requireActivity()
                                is DOAPopupParentActivity &&
                        !(requireActivity()
                                as DOAPopupParentActivity)
                            .isDestroyed &&
                        !isDetached
                    ) {
                    }
                }
            }.apply { start() }
        }
    }

    /**
     * Recomputes elapsed time from the call timestamp on every call. This keeps the label correct
     * even if ticks are delayed. It uses isAdded rather than isDetached, so it also skips work
     * before the fragment is attached.
     */
    private fun updateElapsedText(
        millis: Long
    ) {

        if (
            requireActivity()
                    is DOAPopupParentActivity &&
            !(requireActivity()
                    as DOAPopupParentActivity)
                .isDestroyed &&
            isAdded
        ) {

            val currentTime =
                TimeUtils.now()

            val elapsed =
                currentTime -
                        (requireActivity()
                                as DOAPopupParentActivity)
                            .getCallTimeStamp()

            // Buckets by elapsed milliseconds: under 1 minute, under 1 hour, under 1 day, and
            // everything longer. Example: 45,000 shows just_now, 150,000 uses the minutes
            // formatter, 7,200,000 the hours formatter and 90,000,000 the days formatter. A
            // negative elapsed also falls into just_now.
            when {

                elapsed < 60_000L -> {

                    // view is null after onDestroyView, so the safe calls skip the update instead
                    // of throwing.
                    view
                        ?.findViewById<android.widget.TextView>(
                            ViewIds.callTimeTextView
                        )?.text =

                        getString(
                            R.string.just_now
                        )
                }

                elapsed < 3_600_000L -> {

                    view
                        ?.findViewById<android.widget.TextView>(
                            ViewIds.callTimeTextView
                        )?.text =

                        RelativeTimeFormatter.minutes(
                            requireActivity(),
                            elapsed
                        ).toString()
                }

                elapsed < 86_400_000L -> {

                    view
                        ?.findViewById<android.widget.TextView>(
                            ViewIds.callTimeTextView
                        )?.text =

                        RelativeTimeFormatter.hours(
                            requireActivity(),
                            elapsed
                        ).toString()
                }

                else -> {

                    view
                        ?.findViewById<android.widget.TextView>(
                            ViewIds.callTimeTextView
                        )?.text =

                        RelativeTimeFormatter.days(
                            requireActivity(),
                            elapsed
                        ).toString()
                }
            }
        }
    }

    /**
     * Returns one day in milliseconds when the host is usable, and 0 otherwise.
     */
    private fun getTotalDuration(): Long {

        if (
            requireActivity()
                    is DOAPopupParentActivity &&
            !(requireActivity()
                    as DOAPopupParentActivity)
                .isDestroyed &&
            !isDetached
        ) {

            return 86_400_000L
        }

        return 0L
    }

    /**
     * Returns one minute in every case. It still casts the host, so it needs a
     * DOAPopupParentActivity.
     */
    private fun getTickInterval(): Long {

        val currentTime = TimeUtils.now()

        val elapsed =

            currentTime -

                    (requireActivity()
                            as DOAPopupParentActivity)
                        .getCallTimeStamp()
        return 60_000L
    }

    /* ---------------- CLEANUP ---------------- */

    override fun onDestroy() {
        super.onDestroy()

        // The timer is cancelled in all three teardown callbacks, so it stops at whichever comes
        // first. Setting it to null makes the later calls no-ops and drops the timer's reference
        // to this fragment.
        timer?.cancel()
        timer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()

        timer?.cancel()
        timer = null
    }

    override fun onDetach() {
        super.onDetach()

        timer?.cancel()
        timer = null
    }

    /**
     * This screen ignores activity results.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * This screen ignores permission results.
     */
    override fun handlePermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
    }

    /* ---------------- DATA ---------------- */

    private fun loadResponse() {

        // navArgs resolves the typed arguments lazily from the fragment's arguments bundle on
        // first access.
        response =
            args.doaResponse
    }

}
