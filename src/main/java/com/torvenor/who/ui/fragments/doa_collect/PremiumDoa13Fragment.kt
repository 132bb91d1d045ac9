/*
 * Shows a premium subscription offer from the navigation argument's response, fills its texts and
 * wires the subscribe, close and back actions. onViewCreated reads the response once into
 * doaDataResponse, and every handler reads that field later. When header info is present it logs
 * an open event, binds the header and starts a repeating timer that rewrites the elapsed-time
 * label from the host activity's startMillis. The pause, resume and destroy callbacks cancel and
 * restart that timer. Subscribe opens SplashV3Activity with the contact details; close and back
 * build a result from the close action.
 */
package com.torvenor.who.ui.fragments.doa_collect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import analytics.DoaButtonEvent
import com.torvenor.who.R
import com.torvenor.who.backend.models.deeplinks.HeaderContactInfo
import com.torvenor.who.backend.models.doa_collect.DoaDataCollectResponse
import com.torvenor.who.ui.activities.DOAPopupParentActivity
import com.torvenor.who.ui.activities.SplashV3Activity
import formatting.TextHighlighter
import utils.RelativeTimeFormatter
import com.microsoft.clarity.e8.m0 as TimeUtils
import utils.gone
import utils.show

class PremiumDoa13Fragment : BaseDoaFragment(R.layout.fragment_premium_doa13) {

    /**
     * Null until onViewCreated calls loadDoaData, so a back press before then sees no close action
     * and only finishes the activity.
     */
    var doaDataResponse: DoaDataCollectResponse? = null
        private set
    private var countDownTimer: CountDownTimer? = null
    /**
     * Screen name sent with every logged event; buildResult calls pass the same value as a
     * literal.
     */
    private val sourceName = "go_premium_3"

    private val args: PremiumDoa13FragmentArgs by navArgs()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
    }

    private fun loadDoaData() {
        doaDataResponse = args.doaDataCollectResponse
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadDoaData()
        // The open event, header binding and countdown depend on header info; without it the
        // screen still fills its texts but shows no timer.
        doaDataResponse?.headerInfo?.let { headerInfo ->
            logEvent(
                buttonEvent = DoaButtonEvent.OPEN,
                eventGroup = headerInfo.eventGroup,
                campaign = headerInfo.campaign,
                doaDes = headerInfo.doaDes,
                screenName = sourceName,
                environment = headerInfo.environment
            )
            bindHeader(headerInfo)
            startCountdown()
        }
        // A missing component yields an empty string through orEmpty, which hides the view instead
        // of showing blank text.
        val documentSubscribeText =
            doaDataResponse?.screenInfo?.components?.documentSubscribe?.text.orEmpty()
        if (documentSubscribeText.isNotEmpty()) {
            requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvDocumentSubscribe)
                ?.show()
            requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvDocumentSubscribe)?.text =
                documentSubscribeText
        } else {
            requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvDocumentSubscribe)
                ?.gone()
        }
        var subText = doaDataResponse?.screenInfo?.components?.subTitle?.text.orEmpty()

        if (subText.isNotEmpty()) {
            // 1. Önce görünür yap
            requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvSubTitle)
                ?.show()


            // Missing days or users become empty strings, so the placeholders are still removed
            // rather than left in the text.
            val days = doaDataResponse?.screenInfo?.components?.subTitle?.days.orEmpty()
            val users = doaDataResponse?.screenInfo?.components?.subTitle?.users.orEmpty()
            // Example: "Join %_USERS_% people, %_DAYS_% days free" with users "5000" and days "7"
            // becomes "Join 5000 people, 7 days free", and the two inserted values go to the
            // highlighter with black.
            subText = subText.replace("%_USERS_%", users).replace("%_DAYS_%", days)
            requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvSubTitle)?.text =
                TextHighlighter.highlight(
                    subText,
                    users,
                    days,
                    ContextCompat.getColor(requireContext(), R.color.black),
                )
        } else {
            requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvSubTitle)
                ?.gone()
        }


        // A missing subscribe action leaves the button with empty text, but the click listener is
        // still attached below.
        requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.btnSubscribe)?.text =
            doaDataResponse?.screenInfo?.actions?.subscribeAction?.text.orEmpty()

        requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.btnSubscribe)
            ?.setOnClickListener { onSubscribeClick() }
        requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.ivClose)
            ?.setOnClickListener { onCloseClick() }
    }

    private fun onSubscribeClick() {
        // With no header info a subscribe tap does nothing, not even logging.
        doaDataResponse?.headerInfo?.let { headerInfo ->
            logEvent(
                buttonEvent = DoaButtonEvent.SUBSCRIBE_BTN,
                eventGroup = headerInfo.eventGroup,
                campaign = headerInfo.campaign,
                doaDes = headerInfo.doaDes,
                screenName = sourceName,
                environment = headerInfo.environment
            )
            val intent = Intent(requireContext(), SplashV3Activity::class.java)
            // CLEAR_TOP drops activities above an existing SplashV3Activity in the task instead of
            // stacking a second one on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val contactInfo = HeaderContactInfo()
            contactInfo.name = headerInfo.name
            contactInfo.contactId = headerInfo.contactId
            contactInfo.contactType = headerInfo.contactType
            contactInfo.phoneNumber = headerInfo.phoneNumber
            contactInfo.imageUrl = headerInfo.imageUrl
            contactInfo.doaDes = headerInfo.doaDes
            contactInfo.countryCode = headerInfo.countryCode
            contactInfo.eventGroup = headerInfo.eventGroup
            contactInfo.campaign = headerInfo.campaign
            contactInfo.productId = doaDataResponse?.screenInfo?.components?.subTitle?.productId
            contactInfo.planId = doaDataResponse?.screenInfo?.components?.subTitle?.planId
            // This is the subtitle text before placeholder substitution, not the string shown on
            // screen.
            contactInfo.subTitleText = doaDataResponse?.screenInfo?.components?.subTitle?.text

            intent.putExtra(
                "headerInfo",
                contactInfo
            )
            startActivity(intent)
            // The host activity is finished right after the start, so the offer screen does not
            // remain behind the splash.
            requireActivity().finish()
        }
    }

    private fun onCloseClick() {
        doaDataResponse?.headerInfo?.let { headerInfo ->
            logEvent(
                buttonEvent = DoaButtonEvent.CLOSE,
                eventGroup = headerInfo.eventGroup,
                campaign = headerInfo.campaign,
                doaDes = headerInfo.doaDes,
                screenName = sourceName,
                environment = headerInfo.environment
            )
        }
        // When no close action is configured, only the event is logged and the screen stays open.
        doaDataResponse?.screenInfo?.actions?.closeAction?.let { actionResponse ->
            handleResult(
                buildResult(
                    actionResponse,
                    null,
                    "go_premium_3",
                    doaDataResponse?.headerInfo ?: return,
                ),
            )
        }
    }

    private fun startCountdown() {
        // The timer is created only inside DOAPopupParentActivity, while it is not destroyed and
        // S0() returns false.
        if (requireActivity() is DOAPopupParentActivity) {
            val parent = requireActivity() as DOAPopupParentActivity
            if (parent.isDestroyed || S0()) {
                return
            }
            val startMillis = (requireActivity() as DOAPopupParentActivity).startMillis
            val nowMillis = TimeUtils.currentTimeMillis()
            val elapsedMillis = nowMillis - (requireActivity() as DOAPopupParentActivity).startMillis

            // Runs for 86,400,000 ms (24 × 60 × 60 × 1000) with a tick about every 60,000 ms, so
            // the label changes at most once a minute.
            countDownTimer = object : CountDownTimer(getCountdownDuration(), getCountdownInterval()) {

                override fun onTick(millisUntilFinished: Long) {
                    if (requireActivity() is DOAPopupParentActivity) {
                        val parent = requireActivity() as DOAPopupParentActivity
                        if (parent.isDestroyed || S0()) return
                        // The remaining time is passed on but ignored; the label is computed from
                        // the activity's startMillis.
                        updateElapsedText(millisUntilFinished)
                    }
                }

                override fun onFinish() {
                    if (requireActivity() is DOAPopupParentActivity) {
                        val parent = requireActivity() as DOAPopupParentActivity
                        if (parent.isDestroyed) return
                        S0()
                    }
                }
            }.start()
        }
    }

    private fun getCountdownDuration(): Long {
        if (requireActivity() is DOAPopupParentActivity) {
            val parent = requireActivity() as DOAPopupParentActivity
            if (parent.isDestroyed || S0()) {
                return 0L
            }
            // 24 hours in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
            return 24 * 60 * 60 * 1000L
        }
        return 0L
    }

    private fun getCountdownInterval(): Long {
        val now = TimeUtils.currentTimeMillis()
        val startMillis = (requireActivity() as DOAPopupParentActivity).startMillis
        // Fixed one-minute tick regardless of the values read above.
        return 60_000L
    }

    private fun updateElapsedText(millisUntilFinished: Long) {
        if (requireActivity() is DOAPopupParentActivity) {
            val parent = requireActivity() as DOAPopupParentActivity
            // The label is left unchanged when R0() returns false.
            if (parent.isDestroyed || !R0()) return
            val now = TimeUtils.currentTimeMillis()
            val createdMillis = (requireActivity() as DOAPopupParentActivity).startMillis
            // Elapsed time is measured from the host activity's startMillis, so a timer restarted
            // after a pause continues from the same origin instead of zero.
            val elapsed = now - createdMillis

            // Branches are checked in order. Example: 30 s shows just_now, 45 min goes to
            // formatMinutes, 5 h to formatHours, 30 h to formatDays.
            when {
                elapsed < 60_000L -> {
                    view?.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvCountup)?.text =
                        getString(R.string.just_now)
                }

                elapsed < 60 * 60_000L -> {
                    view?.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvCountup)?.text =
                        RelativeTimeFormatter.formatMinutes(
                            requireActivity(),
                            elapsed,
                        )
                }

                elapsed < 24 * 60 * 60_000L -> {
                    view?.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvCountup)?.text =
                        RelativeTimeFormatter.formatHours(
                            requireActivity(),
                            elapsed,
                        )
                }

                else -> {
                    view?.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvCountup)?.text =
                        RelativeTimeFormatter.formatDays(
                            requireActivity(),
                            elapsed,
                        )
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start; it replaces the default back behaviour for as long as this
        // fragment's lifecycle is active.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val resultAction = doaDataResponse?.screenInfo?.actions?.closeAction
                // Without a close action, back simply finishes the host activity.
                if (resultAction == null) {
                    requireActivity().finish()
                } else {
                    doaDataResponse?.headerInfo?.let { headerInfo ->
                        logEvent(
                            buttonEvent = DoaButtonEvent.CLOSE,
                            eventGroup = headerInfo.eventGroup,
                            campaign = headerInfo.campaign,
                            doaDes = headerInfo.doaDes,
                            screenName = sourceName,
                            environment = headerInfo.environment
                        )
                        // Header info is read again here, so the result is handled only when both
                        // the close action and the header exist.
                        doaDataResponse?.screenInfo?.actions?.closeAction?.let { actionResponse ->
                            doaDataResponse?.headerInfo?.let { header ->
                                handleResult(
                                    buildResult(
                                        actionResponse,
                                        null,
                                        "go_premium_3",
                                        header,
                                    ),
                                )
                            }
                        }
                    }
                }

                doaDataResponse?.headerInfo
                // Every path through this handler ends by finishing the host activity, including
                // after a result was handled.
                requireActivity().finish()
            }
        }
        // Passing the fragment as lifecycle owner removes the callback automatically once the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onPause() {
        super.onPause()
        // The timer is cancelled when the screen pauses. onResume starts it again.
        countDownTimer?.cancel()
        // Nulling the field is what lets onResume detect that a new timer is needed.
        countDownTimer = null
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the timer started in onViewCreated is already set, so this starts
        // nothing and no second timer runs. After a pause the restarted timer again runs a full 24
        // hours.
        if (countDownTimer == null && doaDataResponse?.headerInfo != null) {
            startCountdown()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ticks after the view is gone would find no tvCountup, so the timer stops with the view.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling again is harmless: the field is already null if an earlier callback cleared
        // it.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
