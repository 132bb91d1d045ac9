/*
 * Renders a tagging screen from the DoaDataCollectResponse navigation argument: a title, an
 * optional description, a header, a relative time label, and spam, person, business and close
 * actions. H1 loads the response first, and every later step reads it through the response
 * property, so nothing works before that load. Each action, whether it comes from a button, the
 * close icon or back, logs analytics events with the response's HeaderInfo and then turns its
 * ActionResponse into a PopupModel for handleAction. A CountDownTimer refreshes the time label
 * once a minute for up to a day, and n1, p1 and q1 cancel and clear it.
 */
package com.torvenor.who.ui.fragments.doa_collect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.View
import android.widget.LinearLayout
import com.torvenor.who.ui.fragments.doa_collect.BaseDoaFragment.BackCallback as OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.navArgs
import com.torvenor.who.R
import com.torvenor.who.backend.models.doa_collect.ActionResponse
import com.torvenor.who.backend.models.doa_collect.DoaDataCollectResponse
import com.torvenor.who.backend.models.doa_collect.HeaderInfo
import com.torvenor.who.ui.activities.DOAPopupParentActivity
import analytics.DoaCollectTypeEvent
import analytics.DoaDataCollectEvent
import popup.PopupModel
import utils.RelativeTimeFormatter
import com.microsoft.clarity.e8.m0 as TimeUtils
import com.microsoft.clarity.e8.p0 as ViewUtils
import views.ViewIds

class TagCallerFragment : BaseDoaFragment(R.layout.fragment_tag_caller) {

    /**
     * Kept so the n1, p1 and q1 overrides can cancel it; it is null before startCountdown runs and
     * after any of those overrides.
     */
    private var countDownTimer: CountDownTimer? = null
    private val args: TagCallerFragmentArgs by navArgs()

    /**
     * Set only by loadResponse from the navigation arguments and null until H1 calls it, so every
     * reader goes through safe calls.
     */
    var response: DoaDataCollectResponse? = null
        private set

    override fun f1(context: Context) {
        super.f1(context)
        // The callback is owned by this fragment and created enabled, so it takes back presses
        // while the fragment's lifecycle allows.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun e() {
                    val actionResponse = response?.screenInfo?.actions?.close
                    // Without a close action, back just finishes the host activity. With one, back
                    // acts like the close icon, and when headerInfo is missing it does nothing at
                    // all, since the enabled callback has already taken the press.
                    if (actionResponse == null) {
                        requireActivity().finish()
                    } else {
                        val currentHeaderInfo = response?.headerInfo ?: return
                        viewModel.logEvent(
                            DoaDataCollectEvent.DOA_DC_CLOSE.eventName,
                            currentHeaderInfo
                        )
                        viewModel.logEvent(
                            DoaCollectTypeEvent.DOA_DC_TYPE_CLICK_CLOSE.eventName,
                            currentHeaderInfo
                        )
                        handleAction(getPopupModel(actionResponse, currentHeaderInfo))
                    }
                }
            }
        )
    }

    /**
     * Results are ignored on this screen.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun H1(view: View, savedInstanceState: Bundle?) {
        super.H1(view, savedInstanceState)
        // Must run first: every step below reads response, which stays null until this assignment.
        loadResponse()
        // Logged even when headerInfo is null, unlike DOA_DC_TYPE_SHOW below, which is logged only
        // when a header exists.
        viewModel.logEvent(DoaDataCollectEvent.DOA_DC_SHOW.eventName, response?.headerInfo)
        val tagName =
            this.view?.findViewById<AppCompatTextView>(ViewIds.tagTitleText)
        tagName?.text = response?.screenInfo?.components?.title?.text.orEmpty()
        val tagDescription =
            (response?.screenInfo?.components?.description?.text.orEmpty())
        // orEmpty makes a missing component and null text look like empty text, so every one of
        // these cases hides the description block.
        if (tagDescription.isEmpty()) {
            val descriptionLayout =
                this.view?.findViewById<LinearLayout>(ViewIds.descriptionLayout)
            descriptionLayout?.let {
                ViewUtils.hide(it)
            }
        } else {
            val descriptionLayout =
                this.view?.findViewById<LinearLayout>(ViewIds.descriptionLayout)
            descriptionLayout?.let {
                ViewUtils.show(it)
            }
            val description =
                this.view?.findViewById<AppCompatTextView>(ViewIds.descriptionText)
            description?.text = tagDescription
        }

        response?.headerInfo?.let { headerInfo ->
            viewModel.logEvent(DoaCollectTypeEvent.DOA_DC_TYPE_SHOW.eventName, headerInfo)
            setupHeader(headerInfo)

            // Prefers the header's own timestamp. The fallback cast assumes the host is
            // DOAPopupParentActivity and throws ClassCastException otherwise. With no header, no
            // countdown starts and the time label is never filled.
            val startTime =
                headerInfo.timestamp ?: (requireActivity() as DOAPopupParentActivity).getCallTimestamp()

            // Initialize CountDownTimer
            startCountdown(startTime)
        }

        val closeIcon = this.view?.findViewById<AppCompatImageView>(ViewIds.closeIcon)
        // Listeners are attached whether or not the matching action exists; each handler returns
        // early when its action or headerInfo is missing.
        closeIcon?.setOnClickListener {
            onCloseClick(this, it)
        }

        val spamButton = response?.screenInfo?.actions?.spam
        val spamButtonView = this.view?.findViewById<AppCompatTextView>(ViewIds.spamButton)
        // The title is replaced only when the action exists; otherwise the view keeps its layout
        // text.
        spamButton?.let {
            spamButtonView?.text = it.title
        }
        spamButtonView?.setOnClickListener {
            onSpamButtonClick(this, it)
        }

        val primaryButton = response?.screenInfo?.actions?.person
        val primaryButtonView = this.view?.findViewById<AppCompatButton>(ViewIds.personButton)
        primaryButton?.let {
            primaryButtonView?.text = it.title
        }
        primaryButtonView?.setOnClickListener {
            onPrimaryButtonClick(this, it)
        }

        val businessButton = response?.screenInfo?.actions?.business
        val businessButtonView = this.view?.findViewById<AppCompatButton>(ViewIds.businessButton)
        businessButton?.let {
            businessButtonView?.text = it.title
        }
        businessButtonView?.setOnClickListener {
            onBusinessButtonClick(this, it)
        }
    }

    override fun handlePermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {

    }

    /**
     * Each of these three overrides cancels and clears the timer. Nulling the field makes a
     * repeated call harmless and lets a later startCountdown store a fresh timer.
     */
    override fun n1() {
        super.n1()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun p1() {
        super.p1()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun q1() {
        super.q1()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun onSpamButtonClick(
        fragment: TagCallerFragment,
        it: View?,
    ) {
        // Both lookups must succeed before anything is logged, so a missing header suppresses the
        // analytics as well as the popup. The generic click event is logged before the
        // spam-specific one.
        val currentActionResponse = fragment.response?.screenInfo?.actions?.spam ?: return
        val currentHeaderInfo = fragment.response?.headerInfo ?: return
        fragment.viewModel.logEvent(
            DoaCollectTypeEvent.DOA_DC_TYPE_CLICK.eventName,
            fragment.response?.headerInfo
        )
        fragment.viewModel.logEvent(
            DoaCollectTypeEvent.DOA_DC_TYPE_CLICK_SPAM.eventName,
            fragment.response?.headerInfo
        )
        fragment.handleAction(
            getPopupModel(
                currentActionResponse,
                currentHeaderInfo
            )
        )
    }

    private fun onPrimaryButtonClick(
        fragment: TagCallerFragment,
        it: View?,
    ) {
        // Same order as the spam handler: nothing happens without both values, then the generic
        // click, then the person-specific event.
        val currentActionResponse = fragment.response?.screenInfo?.actions?.person ?: return
        val currentHeaderInfo = fragment.response?.headerInfo ?: return
        fragment.viewModel.logEvent(
            DoaCollectTypeEvent.DOA_DC_TYPE_CLICK.eventName,
            fragment.response?.headerInfo
        )
        fragment.viewModel.logEvent(
            DoaCollectTypeEvent.DOA_DC_TYPE_CLICK_PERSON.eventName,
            fragment.response?.headerInfo
        )
        fragment.handleAction(
            getPopupModel(
                currentActionResponse,
                currentHeaderInfo
            )
        )
    }

    private fun onBusinessButtonClick(
        fragment: TagCallerFragment,
        it: View?,
    ) {
        // Same pattern again, ending with the business-specific event before the popup is built.
        val currentActionResponse = fragment.response?.screenInfo?.actions?.business ?: return
        val currentHeaderInfo = fragment.response?.headerInfo ?: return
        fragment.viewModel.logEvent(
            DoaCollectTypeEvent.DOA_DC_TYPE_CLICK.eventName,
            fragment.response?.headerInfo
        )
        fragment.viewModel.logEvent(
            DoaCollectTypeEvent.DOA_DC_TYPE_CLICK_BUSINESS.eventName,
            fragment.response?.headerInfo
        )
        fragment.handleAction(
            getPopupModel(
                currentActionResponse,
                currentHeaderInfo
            )
        )
    }

    private fun onCloseClick(
        fragment: TagCallerFragment,
        it: View?,
    ) {
        // Unlike the back path, a missing close action here does nothing instead of finishing the
        // activity. It logs DOA_DC_CLOSE instead of the generic click event, matching the back
        // path.
        val currentActionResponse = fragment.response?.screenInfo?.actions?.close ?: return
        val currentHeaderInfo = fragment.response?.headerInfo ?: return
        fragment.viewModel.logEvent(
            DoaDataCollectEvent.DOA_DC_CLOSE.eventName,
            fragment.response?.headerInfo
        )
        fragment.viewModel.logEvent(
            DoaCollectTypeEvent.DOA_DC_TYPE_CLICK_CLOSE.eventName,
            fragment.response?.headerInfo
        )
        fragment.handleAction(
            getPopupModel(
                currentActionResponse,
                currentHeaderInfo
            )
        )
    }

    private fun getPopupModel(
        actionResponse: ActionResponse?,
        headerInfo: HeaderInfo,
    ): PopupModel? {
        // The second argument is always null and the source is the fixed string tag_caller for
        // every action on this screen. The result may be null and goes to handleAction unchanged.
        val popupModel =
            createPopupModel(actionResponse, null, "tag_caller", headerInfo)
        return popupModel
    }

    private fun loadResponse() {
        response = args.response
    }

    private fun updateTimeLabel(startTime: Long) {
        // Skips the update unless the host is a DOAPopupParentActivity that is not destroyed and
        // R0() returns true, so a late tick touches no views.
        if (requireActivity() !is DOAPopupParentActivity || (requireActivity() as DOAPopupParentActivity).isDestroyed || (!R0())) return
        val callTimestamp = startTime
        val currentTime = TimeUtils.now()
        // Elapsed milliseconds from startTime to TimeUtils.now(). A startTime in the future gives
        // a negative value, which lands in the just now branch.
        val elapsedTime = currentTime - callTimestamp

        // The thresholds are one minute, one hour and one day in milliseconds. For example, 90000
        // ms passes the first test and shows minutesAgo, 7200000 ms shows hoursAgo, and 90000000
        // ms falls through to daysAgo.
        when {
            elapsedTime < 60000 -> { // Less than a minute
                val justNow =
                    view?.findViewById<AppCompatTextView>(ViewIds.timeAgoText)
                justNow?.text = I0(R.string.just_now)
            }

            elapsedTime < 3600000 -> { // Less than an hour
                RelativeTimeFormatter.minutesAgo(requireActivity(), elapsedTime).let {
                    val minuteAgo =
                        view?.findViewById<AppCompatTextView>(ViewIds.timeAgoText)
                    minuteAgo?.text = it.toString()
                }
            }

            elapsedTime < 86400000 -> { // Less than a day
                RelativeTimeFormatter.hoursAgo(requireActivity(), elapsedTime).let {
                    val hoursAgo =
                        view?.findViewById<AppCompatTextView>(ViewIds.timeAgoText)
                    hoursAgo?.text = it.toString()
                }
            }

            else -> { // More than a day
                RelativeTimeFormatter.daysAgo(requireActivity(), elapsedTime).let {
                    val daysAgo =
                        view?.findViewById<AppCompatTextView>(ViewIds.timeAgoText)
                    daysAgo?.text = it.toString()
                }
            }
        }
    }

    private fun startCountdown(startTime: Long) {
        // Starts nothing when the host is not a live DOAPopupParentActivity or S0() returns true.
        // Each tick checks the same condition again, because that state can change during the day
        // the timer runs.
        if (requireActivity() !is DOAPopupParentActivity || (requireActivity() as DOAPopupParentActivity).isDestroyed || S0()) return
        TimeUtils.now()
        // One day of ticks at one-minute spacing gives about 1440 label refreshes, after which the
        // label stops updating.
        val delay = (getCountdownDuration())
        val countdownInterval = getCountdownInterval(startTime)
        countDownTimer = object : CountDownTimer(
            delay,
            countdownInterval
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // The inverted test lets the tick go ahead only when startCountdown's start
                // condition still holds.
                if (!(requireActivity() !is DOAPopupParentActivity || (requireActivity() as DOAPopupParentActivity).isDestroyed || S0())) {
                    updateTimeLabel(startTime)
                }
            }

            override fun onFinish() {
                // Timer finished, no additional tasks
            }
        }.start()
    }

    private fun getCountdownDuration(): Long {
        // The same invalid-state test startCountdown uses. When it holds, the duration is zero;
        // otherwise it is DAY_IN_MILLIS, 86400000 ms.
        val isInvalidState = requireActivity() !is DOAPopupParentActivity ||
                (requireActivity() as DOAPopupParentActivity).isDestroyed || S0()
        return if (isInvalidState) {
            0L
        } else {
            DateUtils.DAY_IN_MILLIS
        }
    }

    /**
     * Returns MINUTE_IN_MILLIS, 60000 ms, which is the spacing between ticks and so between label
     * refreshes.
     */
    private fun getCountdownInterval(startTime: Long): Long {
        TimeUtils.now()
        return DateUtils.MINUTE_IN_MILLIS
    }
}
