/*
 * Shows a screen for writing a comment about a caller, built from a DoaDataCollectResponse taken
 * from the navigation arguments. onViewCreated loads that response into doaResponse, fills the
 * header, title, hint and save label from it, and wires the save and close buttons, which send an
 * event built from the matching action and log tracking events. A back-press callback registered
 * in onAttach reads the same field through getResponse, so it sees a response only after the view
 * has been created. A CountDownTimer refreshes a relative call-time label every minute and is
 * cleared when the view, the fragment or its attachment ends.
 */
package com.torvenor.who.ui.fragments.doa_collect

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavArgsLazy

import com.torvenor.who.R
import com.torvenor.who.backend.models.doa_collect.DoaDataCollectResponse
import com.torvenor.who.ui.activities.DOAPopupParentActivity

import analytics.CommentDoaEvent
import analytics.DoaDataCollectEvent

import views.ViewIds

import com.microsoft.clarity.e8.m0 as CallTimeHelper
import utils.RelativeTimeFormatter

class CommentDoaFragment :
    BaseDoaFragment(R.layout.fragment_comment_doa){

  /**
   * Reads DoaFragmentArgs from the fragment's arguments on first access, and throws
   * IllegalStateException if arguments is null at that moment.
   */
  private val viewModelLazy = NavArgsLazy(
    DoaFragmentArgs::class,
    { arguments ?: throw IllegalStateException("Fragment $this has null arguments") }
  )

    private fun getViewModel() = viewModelLazy.value

  /**
   * Stays null until loadResponse runs in onViewCreated; readers use safe calls, so a missing
   * response just skips the matching UI or events.
   */
  private var doaResponse: DoaDataCollectResponse? = null

  override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    loadResponse()

    // Logged even with no response, passing a null header; the event below needs a header and puts
    // its display name in place of %s, or an empty string when it has none.
    getDataCollectViewModel().trackEvent(
      DoaDataCollectEvent.DOA_DC_SHOW.eventName(), doaResponse?.headerInfo())

    doaResponse?.headerInfo()?.let { headerInfo ->

      getDataCollectViewModel().trackEvent(
        CommentDoaEvent.DOA_DC_COMMENT_SHOW.eventName().replace("%s", headerInfo.displayName() ?: ""), headerInfo)

      bindHeader(headerInfo)

      // This value is the start time that elapsed time is measured from. The activity's call
      // timestamp is used only when the header's is null.
      val seedTime = headerInfo.callTimestamp()
        ?: (requireActivity() as DOAPopupParentActivity).callTimestamp()

      startCountdown(seedTime)
    }

    // Title and hint fall back to an empty string, while the save button keeps its layout text
    // when no label is given.
    view.findViewById<AppCompatTextView>(ViewIds.titleTextView)?.text =
      doaResponse?.screenInfo()?.componentsResponse()
        ?.titleComponent()
        ?.text() ?: ""

    doaResponse?.screenInfo()?.actionsResponse()?.saveAction()
      ?.label()
      ?.let { view.findViewById<AppCompatButton>(ViewIds.saveButton)?.text = it }

    view.findViewById<AppCompatEditText>(ViewIds.commentEditText)?.hint =
      doaResponse?.screenInfo()?.componentsResponse()
        ?.hintComponent()
        ?.text() ?: ""

    view.findViewById<AppCompatButton>(ViewIds.saveButton)?.setOnClickListener {
      val comment = view.findViewById<AppCompatEditText>(ViewIds.commentEditText)?.text.toString()
      // A whitespace-only comment such as three spaces counts as empty, so the field shows the
      // required-field error and nothing is sent.
      if (comment.isEmpty() || comment.isBlank()) {
        view.findViewById<AppCompatEditText>(ViewIds.commentEditText)?.error =
          requireContext().getString(R.string.field_is_required)
        return@setOnClickListener
      } else {
        view.findViewById<AppCompatEditText>(ViewIds.commentEditText)?.error =
          null
      }
      // With no save action, or no header below, the click ends after clearing the error without
      // sending or tracking anything.
      val saveAction =
        doaResponse?.screenInfo()?.actionsResponse()?.saveAction() ?: return@setOnClickListener

      doaResponse?.headerInfo()?.let { headerInfo ->
        sendEvent(buildEvent(saveAction, comment, "comment_on_caller", headerInfo))
          getDataCollectViewModel().trackEvent(
            CommentDoaEvent.DOA_DC_COMMENT_CLICK_SAVE.eventName().replace("%s", headerInfo.displayName() ?: ""), headerInfo)
          getDataCollectViewModel().trackEvent(
            CommentDoaEvent.DOA_DC_COMMENT_ENTER_COMMENT.eventName().replace("%s", headerInfo.displayName() ?: ""), headerInfo)
      }
    }

    // A missing close action returns from the whole listener before buildEvent runs, so neither
    // the event nor the two tracking calls happen.
    view.findViewById<AppCompatImageView>(ViewIds.closeImageView)?.setOnClickListener { view: View ->
      doaResponse?.headerInfo()?.let { headerInfo ->
        sendEvent(buildEvent(doaResponse?.screenInfo()?.actionsResponse()
          ?.closeAction() ?: return@setOnClickListener, null, "comment_on_caller", headerInfo))
        getDataCollectViewModel().trackEvent(
          DoaDataCollectEvent.DOA_DC_CLOSE.eventName(), headerInfo)
          getDataCollectViewModel().trackEvent(
            CommentDoaEvent.DOA_DC_COMMENT_CLICK_CLOSE.eventName().replace("%s", headerInfo.displayName() ?: ""), headerInfo)
      }
    }
  }

  override fun onAttach(context: android.content.Context) {
    super.onAttach(context)
    // With no close action, including before onViewCreated has loaded the response, back finishes
    // the activity; otherwise this callback does not finish it and only sends the close event and
    // logs tracking.
    val callback = object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        if(getResponse()?.screenInfo()?.actionsResponse()?.closeAction() == null) {
          requireActivity().finish()
        } else {
          getResponse()?.screenInfo()?.actionsResponse()?.closeAction()?.let {
            getResponse()?.headerInfo()?.let { headerInfo ->
              sendEvent(buildEvent(it, null, "comment_on_caller", headerInfo))
              getDataCollectViewModel().trackEvent(
                DoaDataCollectEvent.DOA_DC_CLOSE.eventName(), headerInfo)
              getDataCollectViewModel().trackEvent(
                CommentDoaEvent.DOA_DC_COMMENT_CLICK_CLOSE.eventName().replace("%s", headerInfo.displayName() ?: ""), headerInfo)
            }
          }
        }
      }
    }

    // Passing the fragment as lifecycle owner removes the callback when the fragment is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(this, callback)
  }

  private var countDownTimer: CountDownTimer? = null

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {

  }

  private fun loadResponse(){
    doaResponse = getViewModel().response()
  }

  private fun updateTimeText(callTime: Long) {
    val activity = requireActivity()
    // Skips the update once the fragment is detached or its activity is gone, since getString
    // needs an attached fragment.
    if (
      activity !is DOAPopupParentActivity ||
      activity.isDestroyed ||
      !isAdded
    ) return

    val now = CallTimeHelper.now()
    val elapsed = now - callTime

    // Elapsed milliseconds pick the bucket: 30,000 shows just now, 150,000 the minutes text,
    // 7,200,000 the hours text, and 86,400,000 or more the days text; a call time later than now
    // gives a negative value and also shows just now.
    when {
      elapsed < 60_000 ->
        view?.findViewById<TextView?>(ViewIds.timeTextView)?.text = getString(
          R.string.just_now
        )
      elapsed < 60 * 60_000 ->
        view?.findViewById<TextView?>(ViewIds.timeTextView)?.text = RelativeTimeFormatter.formatMinutes(requireActivity(), elapsed).toString()
      elapsed < 24 * 60 * 60_000 ->
        view?.findViewById<TextView?>(ViewIds.timeTextView)?.text = RelativeTimeFormatter.formatHours(requireActivity(), elapsed).toString()
      else ->
        view?.findViewById<TextView?>(ViewIds.timeTextView)?.text = RelativeTimeFormatter.formatDays(requireActivity(), elapsed).toString()
    }
  }

  // Refreshes the relative call time once a minute for up to a day.
  private fun startCountdown(callTime: Long) {
    val activity = requireActivity()
    if (
      activity !is DOAPopupParentActivity ||
      activity.isDestroyed ||
      isStateSaved
    ) return

    val maxDuration = getMaxDuration()
    val tick = getTickInterval(callTime)

    // A one-day length with a one-minute interval gives about 1,440 ticks; CountDownTimer delivers
    // the first tick at start, so the label fills at once. The day counts from the timer's start,
    // not from the call time.
    countDownTimer = object : CountDownTimer(maxDuration, tick) {
      override fun onTick(millisUntilFinished: Long) {
        val activity = requireActivity()
        // Ticks arriving after state is saved are dropped instead of touching the UI.
        if (
          activity !is DOAPopupParentActivity ||
          activity.isDestroyed ||
          isStateSaved
        ) return

        updateTimeText(callTime)
      }

      override fun onFinish() {}
    }.also { it.start() }
  }

  /**
   * Returns zero under the same guard as startCountdown, giving a timer that finishes without
   * ticking.
   */
  private fun getMaxDuration(): Long {
    val activity = requireActivity()
    if (
      activity !is DOAPopupParentActivity ||
      activity.isDestroyed ||
      isStateSaved
    ) return 0L
    return 24 * 60 * 60_000L
  }

  /**
   * callTime is not used; the interval is always one minute.
   */
  private fun getTickInterval(callTime: Long): Long = 60_000

  override fun onDestroy() {
    super.onDestroy()
    countDownTimer?.cancel()
    countDownTimer = null
  }

  override fun onDetach() {
    super.onDetach()
    countDownTimer?.cancel()
    countDownTimer = null
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // onDestroyView is the earliest of the three teardowns, so ticks stop before the view they
    // write to goes away, and the later calls then find null and do nothing.
    countDownTimer?.cancel()
    countDownTimer = null
  }

    /**
     * Read by the back-press callback; returns null before onViewCreated.
     */
    fun getResponse(): DoaDataCollectResponse? {
        return doaResponse
    }
}
