/*
 * Shows a popup screen that asks the user to name a caller, built from a DoaDataCollectResponse
 * passed in as a navigation argument. onViewCreated loads that response, fills titles, hint,
 * buttons and a chip list of suggested names, and starts a per-minute timer that rewrites a "time
 * ago" label from the call timestamp. Save, close, un-tag and the back button each turn the
 * matching server action into a tracked action and log events whose names have "%s" replaced by
 * the caller name. The userEdited flag, set by the TextWatcher callback and by suggestion clicks,
 * decides which event Save logs. The timer is cancelled on pause, stop and view destruction.
 */
package com.torvenor.who.ui.fragments.doa_collect

import analytics.DoaDataCollectEvent
import analytics.DoaDataCollectNamingEvent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.torvenor.who.R
import com.torvenor.who.backend.models.doa_collect.DoaDataCollectResponse
import com.torvenor.who.backend.models.doa_collect.SuggestionItem
import com.torvenor.who.ui.activities.DOAPopupParentActivity
import decoration.SpaceItemDecoration
import kotlinx.android.synthetic.main.fragment_save_name.*
import utils.RelativeTimeFormatter
import com.microsoft.clarity.e8.m0 as TimeUtils
import utils.hide
import utils.show

class SaveNameFragment :
    BaseDoaFragment(R.layout.fragment_save_name),
    TextWatcher {
    /**
     * Nullable, but only ever assigned true or false; onSaveClicked treats only true as a name
     * typed by hand.
     */
    private var userEdited: Boolean? = false
    private val args: SaveNameFragmentArgs by navArgs()
    private var adapter: SuggestionAdapter? = null
    /**
     * Set from the navigation argument in loadResponse and null until onViewCreated runs, so every
     * read uses safe calls.
     */
    var collectResponse: DoaDataCollectResponse? = null
        private set

    // One day while the popup activity is alive, otherwise no countdown.
    private fun getCountdownTotal(): Long {
        val activity = requireActivity() as? DOAPopupParentActivity ?: return 0L
        // startCountdown returns early under the same conditions, so a timer built there normally
        // gets the full 86,400,000 ms.
        return if (activity?.isDestroyed != true && !S0()) 24 * 60 * 60 * 1000L else 0L
    }

    /**
     * startTime is not used; ticks are always one minute apart, so a 24-hour total gives about
     * 1,440 ticks.
     */
    private fun getCountdownInterval(startTime: Long): Long =
        60_000L

    private fun loadResponse() {
        collectResponse = args.doaRequest
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because everything below reads collectResponse.
        loadResponse()

        dataCollectViewModel.logEvent(
            DoaDataCollectEvent.DOA_DC_SHOW.value,
            collectResponse?.headerInfo
        )
        // Header binding, the caller-name event and the countdown all depend on headerInfo;
        // without it the time label is never updated.
        collectResponse?.headerInfo?.let {
            dataCollectViewModel.logEvent(
                DoaDataCollectNamingEvent.DOA_DC_NAMING_SHOW.value.replace(
                    "%s",
                    it.callerName ?: ""
                ), it
            )
            bindHeader(it)
            // Falls back to the activity's call timestamp. The cast here is unchecked, so whenever
            // headerInfo is present, the host must be DOAPopupParentActivity or this throws.
            val callTimeStamp =
                (it.callTimeStamp
                    ?: (requireActivity() as DOAPopupParentActivity).callTimeStamp)
            startCountdown(callTimeStamp)
        }

        val groupTitleText = collectResponse?.screenInfo?.components?.groupTitleComponent?.text ?: ""

        // An empty or missing group title hides the whole title group instead of showing a blank
        // line.
        if (groupTitleText.isEmpty()) {
            titleContainerGroup?.hide()
        } else {
            titleContainerGroup?.show()
            groupTitle?.text = groupTitleText
        }

        if (collectResponse?.screenInfo?.actions?.unTagAction == null) {
            unTagContainer?.hide()
        } else {
            unTagContainer?.show()
            unTagTitle?.text = collectResponse?.screenInfo?.actions?.unTagAction?.label ?: ""
            unTagButton?.setOnClickListener { onUnTagClicked(it) }
        }

        mainTitle?.text = collectResponse?.screenInfo?.components?.titleComponent?.text ?: ""
        groupHeaderSuggest?.text =
            collectResponse?.screenInfo?.components?.suggestionTitleComponent?.text ?: ""

        collectResponse?.screenInfo?.components?.inputComponent?.text?.let { hint ->
            mainEditText?.hint = hint
        }
        collectResponse?.screenInfo?.actions?.saveAction?.label?.let { label ->
            mainSave?.text = label
        }

        // Registering this fragment as watcher means any text change, including setText from a
        // suggestion click, runs afterTextChanged.
        mainEditText?.addTextChangedListener(this@SaveNameFragment)
        mainSave?.setOnClickListener { onSaveClicked(it) }
        mainCancel?.setOnClickListener { onCloseClicked(it) }

        // Suggestion show/hide
        if (collectResponse?.screenInfo?.callerInfo?.suggestions.isNullOrEmpty()) {
            // Only the header is hidden for a null or empty list; the list view itself stays, and
            // the adapter below gets the same list.
            groupHeaderSuggest?.hide()
        } else {
            groupHeaderSuggest?.show()
            dataCollectViewModel.logEvent(
                DoaDataCollectNamingEvent.DOA_DC_NAMING_SUGGESTION_LOADED.value.replace(
                    "%s",
                    collectResponse?.headerInfo?.callerName ?: ""
                ), collectResponse?.headerInfo
            )
        }

        // Lays suggestion chips out in horizontal rows, with scrolling turned off.
        val layoutManager: ChipsLayoutManager =
            ChipsLayoutManager
                .newBuilder(requireActivity())
                .setScrollingEnabled(false)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build()

        // The same item_space dimension is used for both spacing arguments.
        rvSuggest?.let { rec ->
            rec.addItemDecoration(
                SpaceItemDecoration(
                    requireActivity().resources.getDimensionPixelOffset(R.dimen.item_space),
                    requireActivity().resources.getDimensionPixelOffset(R.dimen.item_space)
                )
            )
        }

        rvSuggest?.let {
            it.layoutManager = layoutManager
        }

        adapter =
            SuggestionAdapter(
                requireContext(),
                collectResponse?.screenInfo?.callerInfo?.suggestions,
                object : SuggestionClickListener {
                    override fun onSuggestionClick(suggestItem: SuggestionItem) {
                        mainEditText?.setText(suggestItem.display ?: "")
                        adapter?.notifyDataSetChanged()
                        // setText above has already run afterTextChanged and set userEdited to
                        // true; this overrides it, so a non-empty suggestion leaves false and Save
                        // logs the suggestion event. Typing afterwards sets it back to true.
                        userEdited = suggestItem.display.isNullOrEmpty()
                    }
                }
            )
        rvSuggest?.adapter = adapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // With no closeAction, back just finishes the host activity; with one, it
                    // tracks and logs the same way as onCloseClicked but does not finish here, and
                    // does nothing when headerInfo is missing.
                    if (collectResponse?.screenInfo?.actions?.closeAction == null) {
                        requireActivity().finish()
                    } else {
                        collectResponse?.screenInfo?.actions?.closeAction?.let {
                            collectResponse?.headerInfo?.let { headerInfo ->
                                trackAction(buildAction(it, null, "naming_caller", headerInfo))
                                dataCollectViewModel.logEvent(
                                    DoaDataCollectEvent.DOA_DC_CLOSE.value,
                                    headerInfo
                                )
                                dataCollectViewModel.logEvent(
                                    DoaDataCollectNamingEvent.DOA_DC_NAMING_CLICK_CLOSE.value.replace("%s", headerInfo.callerName ?: ""),
                                    headerInfo
                                )
                            }
                        }
                    }
                }
            }
        // Registered with this fragment as lifecycle owner, so the callback only handles back
        // while the fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun onCloseClicked(view: View) {
        // Without a closeAction the cancel button does nothing.
        val action =
            collectResponse?.screenInfo
                ?.actions
                ?.closeAction
                ?: return
        collectResponse?.headerInfo?.let {
            trackAction(buildAction(action, null, "naming_caller", it))

            dataCollectViewModel.logEvent(
                DoaDataCollectEvent.DOA_DC_CLOSE.value,
                it
            )
            dataCollectViewModel.logEvent(
                DoaDataCollectNamingEvent.DOA_DC_NAMING_CLICK_CLOSE.value.replace("%s", it.callerName ?: ""),
                it
            )
        }
    }

    private fun onUnTagClicked(view: View) {
        val action =
            collectResponse?.screenInfo
                ?.actions
                ?.unTagAction
                ?: return
        collectResponse?.headerInfo?.let {
            trackAction(buildAction(action, null, "naming_caller", it))
            dataCollectViewModel.logEvent(
                DoaDataCollectNamingEvent.DOA_DC_NAMING_CLICK_UN_TAG.value.replace("%s", it.callerName ?: ""),
                it
            )
        }
    }

    private fun onSaveClicked(view: View) {
        val inputText = mainEditText?.text.toString()
        // Empty or whitespace-only input sets the required-field error, and nothing is tracked or
        // logged.
        if (inputText.isNotBlank()) {
            mainEditText?.error = null
            // The error is cleared before this check, so a missing saveAction leaves the field
            // without an error and does nothing else.
            val action = collectResponse?.screenInfo?.actions?.saveAction ?: return
            collectResponse?.headerInfo?.let {
                // The entered name goes into the action as its value; close and un-tag pass null
                // instead.
                trackAction(buildAction(action, inputText, "naming_caller", it))
                dataCollectViewModel.logEvent(
                    DoaDataCollectNamingEvent.DOA_DC_NAMING_CLICK_SAVE.value.replace("%s", it.callerName ?: ""),
                    it
                )
                dataCollectViewModel.logEvent(
                    if (userEdited == true) {
                        DoaDataCollectNamingEvent.DOA_DC_NAMING_ENTER_NAME.value.replace("%s", it.callerName ?: "")
                    } else {
                        DoaDataCollectNamingEvent.DOA_DC_NAMING_SELECT_SUGGEST.value.replace("%s", it.callerName ?: "")
                    },
                    it
                )
            }
        } else {
            mainEditText?.error = resources.getString(R.string.field_is_required)
        }
    }

    /**
     * Kept in a field so the lifecycle callbacks below can cancel it; only startCountdown assigns
     * a running timer.
     */
    private var timer: CountDownTimer? = null

    private fun startCountdown(startTime: Long) {
        val activity = requireActivity() as? DOAPopupParentActivity ?: return
        // Returns before any timer is built when the host is destroyed or S0() is true, so
        // getCountdownTotal is not asked for its 0 case here.
        if (activity?.isDestroyed == true || S0()) return
        timer =
            object : CountDownTimer(getCountdownTotal(), getCountdownInterval(startTime)) {
                override fun onTick(millisUntilFinished: Long) {
                    // Checked again on every tick, because the host can be destroyed while the
                    // timer runs for up to a day.
                    val activity = requireActivity() as? DOAPopupParentActivity ?: return
                    if (activity?.isDestroyed != true && !S0()) {
                        updateTimeLabel(startTime)
                    }
                }

                // Nothing happens when the day ends; the label keeps its last text.
                override fun onFinish() {}
            }.also { it.start() }
    }

    private fun updateTimeLabel(startTime: Long) {
        val activity = requireActivity() as? DOAPopupParentActivity ?: return
        if (activity.isDestroyed || !R0()) return
        // Elapsed time since the call; the branches pick the smallest unit whose limit is not yet
        // reached. Example: 30,000 gives "just now", 90,000 gives minutes, 7,200,000 gives hours,
        // and 100,000,000 (above 86,400,000) gives days.
        val diffMillis = TimeUtils.now() - startTime
        when {
            diffMillis < 60_000L ->
                timeAgoLabel?.text = getString(R.string.just_now)
            diffMillis < 60 * 60 * 1000L ->
                timeAgoLabel?.text = RelativeTimeFormatter.formatMinutes(requireActivity(), diffMillis).toString()
            diffMillis < 24 * 60 * 60 * 1000L ->
                timeAgoLabel?.text = RelativeTimeFormatter.formatHours(requireActivity(), diffMillis).toString()
            else ->
                timeAgoLabel?.text = RelativeTimeFormatter.formatDays(requireActivity(), diffMillis).toString()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
    }

    /**
     * Dispose timer safely
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here means no tick reaches updateTimeLabel after the view is gone.
        timer?.cancel()
        timer = null
    }

    override fun onPause() {
        super.onPause()
        // Nothing in this class restarts the timer on resume, so after a pause the label stays as
        // it was until onViewCreated runs again.
        timer?.cancel()
        timer = null
    }

    override fun onStop() {
        super.onStop()
        timer?.cancel()
        timer = null
    }

    /**
     * Required by TextWatcher; only afterTextChanged does any work.
     */
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {}

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {}

    override fun afterTextChanged(s: Editable?) {
        // Any change, even clearing the field or a setText from code, marks the name as typed by
        // hand.
        userEdited = true
    }
}
