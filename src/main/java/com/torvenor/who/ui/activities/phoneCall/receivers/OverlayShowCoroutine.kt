/*
 * Builds and shows the caller-ID popup for one number, using a single view and inflater held in
 * static fields on WhoApplication. The view is inflated once and then reused. The method finds the
 * child views, colours the spam texts and starts a DoaLookupContinuation in the receiver's
 * coroutineScope. It registers a DoaResponseHandler on the view model's searchResponse, which
 * fills the views when results arrive. It then fills the views through setupPopupViews, wires
 * dragging, closing and the three action buttons, and finally calls showPopup.
 */
package com.torvenor.who.ui.activities.phoneCall.receivers

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.torvenor.who.R
import com.torvenor.who.WhoApplication
import kotlinx.coroutines.launch
import tracking.DoaTrackingEvent
import utils.visible

/**
 * isMissed only reaches setupPopupViews and isOutgoing only reaches the search handler. callType
 * goes to both the lookup and the handler.
 */
internal class OverlayShowCoroutine(
    private val context: Context,
    private val receiver: CallActionReceiver,
    private val phoneNumber: String,
    private val callerName: String?,
    private val isMissed: Boolean,
    private val callType: String?,
    private val isOutgoing: Boolean,
) {
    /**
     * The popup view is shared, so each listener set here replaces the one left by the previous
     * popup on the same view.
     */
    fun invokeCoroutine() {
        // Inflate view if needed
        if (WhoApplication.view == null) {
            // If the system service is not a LayoutInflater, the inflater stays null. The view
            // then stays null too, and every lookup below yields null.
            if (WhoApplication.inflater == null) {
                WhoApplication.inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                        as? LayoutInflater)
            }
            // Inflated with a null parent because it is attached to a window through
            // WhoApplication.windowsManager, not to a view hierarchy.
            WhoApplication.view =
                WhoApplication.inflater?.inflate(R.layout.view_caller_id_popup, null)
        }

        // Find views
        val rlDraggable = WhoApplication.view?.findViewById<View?>(R.id.rlDraggable)
        // Every lookup goes through the nullable shared view, so a missing view or id gives null.
        // The safe calls further down then skip that view.
        val rootLayout = WhoApplication.view?.findViewById<View?>(R.id.parentLayout)
        val ivLogo = WhoApplication.view?.findViewById<AppCompatImageView?>(R.id.ivLogo)
        val profileBubble = WhoApplication.view?.findViewById<FrameLayout?>(R.id.profileBubble)
        val tvShortName = WhoApplication.view?.findViewById<AppCompatTextView?>(R.id.tvShortName)
        val layoutStatusSaved =
            WhoApplication.view?.findViewById<FrameLayout?>(R.id.layoutStatusSaved)
        val layoutStatusNotSaved =
            WhoApplication.view?.findViewById<FrameLayout?>(R.id.layoutStatusNotSaved)
        val tvStatusMatch =
            WhoApplication.view?.findViewById<AppCompatTextView?>(R.id.tvStatusMatch)
        val ivStatusExact =
            WhoApplication.view?.findViewById<AppCompatImageView?>(R.id.ivStatusExact)
        val ivStatusInfo =
            WhoApplication.view?.findViewById<AppCompatImageView?>(R.id.ivStatusInfo)
        val layoutSpamReportButtons =
            WhoApplication.view?.findViewById<LinearLayoutCompat?>(R.id.layoutSpamReportButtons)
        val tvCallerName = WhoApplication.view?.findViewById<AppCompatTextView?>(R.id.tvCallerName)
        val tvPhoneNumber =
            WhoApplication.view?.findViewById<AppCompatTextView?>(R.id.tvPhoneNumber)
        val tvCityState = WhoApplication.view?.findViewById<AppCompatTextView?>(R.id.tvCityState)
        val tvCount = WhoApplication.view?.findViewById<AppCompatTextView?>(R.id.tvCount)
        val tvSpamReportLabel =
            WhoApplication.view?.findViewById<AppCompatTextView?>(R.id.tvSpamReportLabel)

        // All three spam texts share one colour: R.color.FF355D when CallActionReceiver.spamReport
        // holds a value, otherwise purple_purple.
        val colorAccent =
            if (CallActionReceiver.spamReport != null) R.color.FF355D
            else R.color.purple_purple
        val tvSpamDisable =
            WhoApplication.view?.findViewById<AppCompatTextView?>(R.id.tvSpamDisable)
        tvSpamDisable
            ?.setTextColor(
                ContextCompat.getColor(
                    context,
                    colorAccent
                )
            )
        val tvSpamLeft = WhoApplication.view?.findViewById<AppCompatTextView?>(R.id.tvSpamLeft)
        tvSpamLeft?.setTextColor(ContextCompat.getColor(context, colorAccent))
        val tvSpamLeftCount =
            WhoApplication.view?.findViewById<AppCompatTextView?>(R.id.tvSpamLeftCount)
        tvSpamLeftCount?.setTextColor(ContextCompat.getColor(context, colorAccent))
        tvSpamReportLabel?.visible()

        // The search event is posted before the lookup starts. The lookup is launched in the
        // receiver's coroutineScope, so this method does not wait for its result.
        receiver.postDoaEventForNumber(DoaTrackingEvent.DOA_PHONE_SEARCH.value, phoneNumber)
        receiver.coroutineScope.launch {
            DoaLookupContinuation(
                receiver,
                phoneNumber,
                callType
            ).invokeTyped(this)
        }

        // observeForever has no lifecycle owner, so this observer stays registered until it is
        // removed explicitly. The observer of the previous popup is removed before this one is added.
        activeSearchObserver?.let { receiver.callerIdViewModel.searchResponse.removeObserver(it) }
        // DoaResponseHandler is cast to (Any?) -> Unit so that LiveDataObserverAdapter can wrap it
        // and pass it each searchResponse value.
        @Suppress("UNCHECKED_CAST")
        val searchObserver =
            LiveDataObserverAdapter(
                DoaResponseHandler(
                    receiver,
                    tvCount,
                    phoneNumber,
                    tvCallerName,
                    tvSpamDisable,
                    context,
                    tvSpamLeft,
                    tvSpamLeftCount,
                    isOutgoing,
                    rlDraggable,
                    ivLogo,
                    layoutSpamReportButtons,
                    tvPhoneNumber,
                    profileBubble,
                    tvShortName,
                    layoutStatusSaved,
                    layoutStatusNotSaved,
                    tvStatusMatch,
                    ivStatusExact,
                    ivStatusInfo,
                    callerName,
                    callType
                ) as (Any?) -> Unit
            )
        // The adapter is stored before it is registered, so the next call can unregister it. The
        // companion field is shared by every instance of this class.
        activeSearchObserver = searchObserver
        receiver.callerIdViewModel.searchResponse.observeForever(searchObserver)

        // Setup UI

        receiver.setupPopupViews(
            context,
            rlDraggable,
            ivLogo,
            layoutSpamReportButtons,
            tvCallerName,
            tvCityState,
            tvCount,
            phoneNumber,
            callerName,
            isMissed,
            profileBubble,
            tvShortName,
            layoutStatusSaved,
            layoutStatusNotSaved,
            ivStatusExact,
            ivStatusInfo,
            tvStatusMatch
        )
        // ACTION_DOWN stores the gap between the popup's y and the finger's raw y; before any
        // drag, the popup's y is the view's own y. ACTION_MOVE adds that gap back to the new raw
        // y. For example, popupY 200 and a touch at raw y 260 give an offset of -60. Moving the
        // finger to 300 then sets popupY to 240.
        rlDraggable?.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    receiver.touchOffsetY =
                        (receiver.popupY ?: v.y) - event.rawY
                    // Returning true for ACTION_DOWN keeps the gesture coming, so the ACTION_MOVE
                    // events reach this listener.
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    receiver.popupY =
                        event.rawY + receiver.touchOffsetY
                    // On every move the window keeps x at 16 and takes its y from popupY.
                    receiver.windowLayoutParams.x = 16
                    // toInt() drops the fraction, so 240.7 becomes 240. The value 16 is used only
                    // when popupY is null.
                    receiver.windowLayoutParams.y = receiver.popupY?.toInt() ?: 16
                    WhoApplication.windowsManager?.updateViewLayout(
                        WhoApplication.view,
                        receiver.windowLayoutParams
                    )
                    true
                }

                else -> false
            }
        }
        // The close icon hands off to removePopup.
        WhoApplication.view?.findViewById<AppCompatImageView>(R.id.ivCancel)
            ?.setOnClickListener {
                receiver.removePopup()
            }

        // The service's number is read once, when the popup is shown, and both report buttons use
        // this captured value.
        val phoneNumber1 = receiver.spamForegroundService.phoneNumber
        WhoApplication.view?.findViewById<FrameLayout>(R.id.layoutSpamReport1)
            ?.setOnClickListener {
                // With no captured number, the state is just the spam text. Otherwise the
                // marked_as_spam text and the number follow on a new line.
                val state = if (phoneNumber1.isNullOrEmpty()) {
                    context.getString(R.string.this_phone_number_is_spam)
                } else {
                    "${context.getString(R.string.this_phone_number_is_spam)}. \n${
                        context.getString(
                            R.string.marked_as_spam
                        )
                    } $phoneNumber1"
                }
                // The same state string goes straight to handlePopupAction and, through a launched
                // coroutine, to DoaRingingEventLoggerOne.
                receiver.handlePopupAction(
                    context,
                    phoneNumber,
                    state
                )
                receiver.coroutineScope.launch {
                    DoaRingingEventLoggerOne(receiver, state).invokeTyped(this)
                }

            }

        WhoApplication.view?.findViewById<FrameLayout>(R.id.layoutSpamReport2)
            ?.setOnClickListener {
                // Builds its state the same way as the first button, but starts from the
                // this_phone_number_not_spam text.
                val state = if (phoneNumber1.isNullOrEmpty()) {
                    context.getString(R.string.this_phone_number_not_spam)
                } else {
                    "${context.getString(R.string.this_phone_number_not_spam)}. \n${
                        context.getString(
                            R.string.marked_as_spam
                        )
                    } $phoneNumber1"
                }
                receiver.handlePopupAction(
                    context,
                    phoneNumber,
                    state
                )
                receiver.coroutineScope.launch {
                    // This button logs through DoaRingingEventLoggerTwo instead of One.
                    DoaRingingEventLoggerTwo(receiver, state).invokeTyped(this)
                }

            }
        WhoApplication.view?.findViewById<FrameLayout>(R.id.layoutFeedbackAndReportSpam)
            ?.setOnClickListener {
                val clientViewCallerPagePhone =
                    context.getString(R.string.user_clicked_on_view_caller_page_phone)
                // This button passes an empty state to handlePopupAction. The view-caller-page
                // text goes only to DoaRingingEventLoggerThree.
                receiver.handlePopupAction(
                    context,
                    phoneNumber,
                    ""
                )
                receiver.coroutineScope.launch {
                    DoaRingingEventLoggerThree(receiver, clientViewCallerPagePhone).invokeTyped(this)
                }
            }
        // showPopup comes last, after the observer, the listeners and the view content are in
        // place.
        receiver.showPopup(context)
    }

    private companion object {
        /**
         * Holds the observer of the most recently shown popup, so the next invokeCoroutine can
         * remove it before adding its own.
         */
        private var activeSearchObserver: LiveDataObserverAdapter? = null
    }
}
