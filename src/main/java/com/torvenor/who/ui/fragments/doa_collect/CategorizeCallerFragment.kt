/*
 * Shows a screen for putting a caller into a category, built entirely from the
 * DoaDataCollectResponse passed in navigation arguments. onViewCreated reads that response once
 * and fills the title, subtitle, details, untag, save and close controls and a chip-style category
 * list; tapping a chip stores it as the selection. Save, untag, close and back each pair the
 * matching action from the response with the header, pass it to sendAction and track analytics
 * events whose template gets the phone number put in place of "%s". A CountDownTimer counting from
 * the call's start time keeps a relative time label current, and it is cancelled in whichever of
 * onDetach, onDestroyView or onDestroy runs first.
 */
package com.torvenor.who.ui.fragments.doa_collect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.torvenor.who.R
import com.torvenor.who.backend.models.doa_collect.CategoriesItem
import com.torvenor.who.backend.models.doa_collect.DoaDataCollectResponse
import com.torvenor.who.ui.activities.DOAPopupParentActivity
import utils.RelativeTimeFormatter
import com.microsoft.clarity.e8.m0 as TimeUtils
import com.microsoft.clarity.e8.p0 as ViewUtils
import analytics.DoaCategorizeEvent
import analytics.DoaDataCollectEvent
import decoration.SpaceItemDecoration

class CategorizeCallerFragment : BaseDoaFragment(R.layout.fragment_categorize_caller) {

    /**
     * Holds the running label timer so every teardown callback can cancel it; it stays null when
     * startTimer's host check fails.
     */
    private var countDownTimer: CountDownTimer? = null
    private val args by navArgs<CategorizeCallerFragmentArgs>()
    /**
     * Set only by loadResponse, so it is null until onViewCreated runs; the click and back
     * handlers read it through getResponse or directly.
     */
    private var doaResponse: DoaDataCollectResponse? = null
    fun getResponse(): DoaDataCollectResponse? = doaResponse

    private fun loadResponse() {
        doaResponse = args.response
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadResponse()
        // The show event is tracked even when the response or its header is null, in which case a
        // null header is passed along.
        dataCollectViewModel().trackEvent(DoaDataCollectEvent.DOA_DC_SHOW.value, doaResponse?.header)
        doaResponse?.header?.let { header ->
            dataCollectViewModel().trackEvent(DoaCategorizeEvent.DOA_DC_CATEGORIZE_TYPES_SHOW.value.replace("%s",header.phoneNumber ?: ""), header)
            bindHeader(header)
            // Without a start time in the header, the host's call timestamp is used. The cast
            // requires the host to be a DOAPopupParentActivity.
            val startTime = header.startTime ?: (requireActivity() as DOAPopupParentActivity).callTimeStamp
            startTimer(startTime)
        }

        val compTitle = doaResponse?.screen?.components?.title?.text ?: ""
        // A missing title counts as empty through the "" fallback, so the whole title row is
        // hidden, not shown blank.
        if (compTitle.isEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.layoutTitle)?.let { ViewUtils.hide(it) }
        } else {
            requireView().findViewById<LinearLayout>(R.id.layoutTitle)?.let { ViewUtils.show(it) }
            requireView().findViewById<AppCompatTextView>((R.id.textViewTitle))?.text = compTitle
        }

        val untagAction = doaResponse?.screen?.actions?.untag
        // The untag row and its click handler exist only when the response carries an untag
        // action.
        if (untagAction == null) {
            requireView().findViewById<LinearLayout>(R.id.layoutUntag)?.let { ViewUtils.hide(it) }
        } else {
            requireView().findViewById<LinearLayout>(R.id.layoutUntag)?.let { ViewUtils.show(it) }
            requireView().findViewById<AppCompatTextView>(R.id.textViewUntag)?.text = untagAction.text ?: ""
            requireView().findViewById<AppCompatImageView>(R.id.imageViewUntag)?.setOnClickListener { onUntagClick(it) }
        }

        requireView().findViewById<AppCompatTextView>(R.id.textViewSubtitle)?.text = doaResponse?.screen?.components?.subtitle?.text ?: ""
        requireView().findViewById<AppCompatTextView>(R.id.textViewDetails)?.text = doaResponse?.screen?.components?.details?.text ?: ""

        doaResponse?.screen?.components?.footer?.text

        doaResponse?.screen?.actions?.save?.text?.let {
            requireView().findViewById<Button>(R.id.buttonSave)?.text = it
        }

        requireView().findViewById<Button>(R.id.buttonSave)?.setOnClickListener { onSaveClick(it) }

        requireView().findViewById<ImageView>(R.id.imageViewClose)?.setOnClickListener { onCloseClick(it) }

        val caller = doaResponse?.screen?.caller?.list
        // The details text is set above from the details component, but its visibility depends on
        // whether the caller category list has entries, not on that text.
        if (caller.isNullOrEmpty()) {
            requireView().findViewById<AppCompatTextView>(R.id.textViewDetails)?.let { ViewUtils.hide(it) }
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.textViewDetails)?.let { ViewUtils.show(it) }
        }

        val layoutManager = ChipsLayoutManager.newBuilder(requireActivity())
            .c(false)
            .b(1)
            .build()

        requireView().findViewById<RecyclerView>(R.id.recyclerViewCategories)?.addItemDecoration(
            SpaceItemDecoration(
                requireActivity().resources.getDimensionPixelOffset(R.dimen.item_space),
                requireActivity().resources.getDimensionPixelOffset(R.dimen.item_space)
            )
        )

        requireView().findViewById<RecyclerView>(R.id.recyclerViewCategories)?.layoutManager = layoutManager

        // The adapter may get a null list when the response has no caller list.
        categoriesAdapter = CategoriesAdapter(requireContext(), doaResponse?.screen?.caller?.list, object :
            CategoryClickListener {
            override fun onCategoryClick(categoriesItem: CategoriesItem) {
                // Only the latest tap is kept; a new tap replaces the previous selection, and
                // every row is redrawn by notifyDataSetChanged.
                selectedCategory = categoriesItem
                categoriesAdapter?.notifyDataSetChanged()
            }
        })

        requireView().findViewById<RecyclerView>(R.id.recyclerViewCategories)?.adapter = categoriesAdapter
    }

    private var selectedCategory: CategoriesItem? = null

    private var categoriesAdapter: CategoriesAdapter? = null
    /**
     * Silently does nothing unless both an untag action and a header exist; it sends no item id
     * and uses "naming_caller" as the screen name, unlike the other actions here.
     */
    private fun onUntagClick(it: View) {
        val untagAction = getResponse()?.screen?.actions?.untag ?: return
        val header = getResponse()?.header ?: return
        sendAction(
            buildAction(
                untagAction,
                null,
                "naming_caller", header
            )
        )
        dataCollectViewModel().trackEvent(DoaCategorizeEvent.DOA_DC_CATEGORIZE_TYPES_CLICK_UNTAG.value.replace("%s",header.phoneNumber ?: ""), header)
    }

    /**
     * Each guard returns without sending or tracking, so Save does nothing until a category with a
     * non-null id has been tapped and the response has both a save action and a header.
     */
    private fun onSaveClick(it: View) {
        val category = selectedCategory ?: return
        val saveAction = getResponse()?.screen?.actions?.save ?: return
        val itemId = category.id ?: return
        val header = getResponse()?.header ?: return
        sendAction(
            buildAction(
                saveAction,
                itemId,
                "categorize_caller",
                header
            )
        )
        // Both the suggestion-select and save events are tracked, and only after the action has
        // been passed to sendAction.
        dataCollectViewModel().trackEvent(DoaCategorizeEvent.DOA_DC_CATEGORIZE_TYPES_SELECT_SUGGEST.value.replace("%s",header.phoneNumber ?: ""), header)
        dataCollectViewModel().trackEvent(DoaCategorizeEvent.DOA_DC_CATEGORIZE_TYPES_CLICK_SAVE.value.replace("%s",header.phoneNumber ?: ""), header)
    }

    /**
     * Reads doaResponse directly for the close action and getResponse for the header; both read
     * the same field.
     */
    private fun onCloseClick(it: View) {
        val closeAction = doaResponse?.screen?.actions?.close ?: return
        val header = getResponse()?.header ?: return
        sendAction(
            buildAction(
                closeAction,
                null,
                "categorize_caller", header
            )
        )
        dataCollectViewModel().trackEvent(DoaDataCollectEvent.DOA_DC_CLOSE.value, header)
        dataCollectViewModel().trackEvent(DoaCategorizeEvent.DOA_DC_CATEGORIZE_TYPES_CLICK_CLOSE.value.replace("%s",header.phoneNumber ?: ""),header)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Enabled from creation, so this callback takes every back press while the fragment's
        // lifecycle is active.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val closeAction = doaResponse?.screen?.actions?.close
                // With no close action the host activity is simply finished; with a close action
                // but no header the press is consumed and nothing happens.
                if (closeAction == null) {
                    requireActivity().finish()
                } else {
                    val header = getResponse()?.header ?: return
                    sendAction(
                        buildAction(
                            closeAction,
                            null,
                            "categorize_caller", header
                        )
                    )
                    dataCollectViewModel().trackEvent(DoaDataCollectEvent.DOA_DC_CLOSE.value, header)
                    dataCollectViewModel().trackEvent(DoaCategorizeEvent.DOA_DC_CATEGORIZE_TYPES_CLICK_CLOSE.value.replace("%s",header.phoneNumber ?: ""),header)
                }
            }
        }

        // Registering with the fragment as lifecycle owner ties the callback to this fragment, so
        // it stops handling back presses once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            callback
        )
    }

    /**
     * Gives one day, 24 × 60 × 60,000 = 86,400,000 ms, only while hosted by a live
     * DOAPopupParentActivity and attached; otherwise 0.
     */
    private fun getTimerDuration(): Long =
        if (requireActivity() is DOAPopupParentActivity && !requireActivity().isDestroyed && !isDetached) {
            (24 * 60 * 60000L)
        } else {
            0
        }

    /**
     * Always one minute (60,000 ms) whatever startTime is, so a day-long timer ticks about 1,440
     * times.
     */
    private fun getTimerInterval(startTime: Long): Long {
        return 1 * 60000L
    }

    // Refreshes the relative time label once a minute for up to a day.
    private fun startTimer(startTime: Long) {

        // No timer is created outside a live DOAPopupParentActivity, leaving countDownTimer null.
        if (requireActivity() is DOAPopupParentActivity && !requireActivity().isDestroyed && !isDetached) {
            val duration = getTimerDuration()
            val interval = getTimerInterval(startTime)

            countDownTimer = object : CountDownTimer(duration, interval) {
                override fun onTick(millisUntilFinished: Long) {
                    // Re-checks the host on every tick, since the activity can be destroyed while
                    // the timer is still scheduled.
                    if (requireActivity() is DOAPopupParentActivity && !requireActivity().isDestroyed && !isDetached) {
                        updateTimeLabel(startTime)
                    }
                }

                override fun onFinish() {

                }
            }.start()
        }


    }

    /**
     * Activity results are ignored by this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    /**
     * Permission results are ignored by this screen.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
    }

    /**
     * Picks a format by elapsed time: 30,000 ms shows "just now", 90,000 ms goes to formatMinutes,
     * 5 hours (18,000,000 ms) goes to formatHours and anything from 86,400,000 ms up goes to
     * formatDays.
     */
    private fun updateTimeLabel(startTime: Long) {

        val activity = requireActivity()
        // Uses isAdded rather than the timer's isDetached check, so the label is also skipped
        // before attachment or after removal.
        if (activity is DOAPopupParentActivity && !activity.isDestroyed && isAdded) {
            val diffTime =
                TimeUtils.now() - startTime
            // Uses the nullable view so a tick after the view is gone updates nothing instead of
            // failing.
            view?.findViewById<AppCompatTextView>(R.id.textViewTime)?.apply {
                when {
                    diffTime < 1 * 60000L -> {
                        text = getString(R.string.just_now)
                    }

                    diffTime < 1 * 60 * 60000L -> {
                        text = RelativeTimeFormatter.formatMinutes(requireActivity(), diffTime).toString()
                    }

                    diffTime < 24 * 60 * 60000L -> {
                        text = RelativeTimeFormatter.formatHours(requireActivity(), diffTime).toString()
                    }

                    else -> text = RelativeTimeFormatter.formatDays(requireActivity(), diffTime).toString()
                }
            }
        }


    }

    override fun onDetach() {
        super.onDetach()
        // Cancelling here and in the two callbacks below stops ticks in whichever teardown comes
        // first; setting null makes the later calls do nothing.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }

}
