/*
 * Shows one screen of a data-collection popup, built from a DoaDataCollectResponse that is read
 * once when the view is created. It fills a title, a description with placeholders filled in, a
 * subscribe button and a label that keeps counting the time since a call. The response is copied
 * into collectResponse first, and every later step reads that field, including the click and back
 * handlers. Subscribe opens SplashV3Activity and finishes the host, while close and back log a
 * CLOSE event and run the screen's configured action. A CountDownTimer, started only when a header
 * exists, refreshes the elapsed-time label each minute and is cancelled by three lifecycle
 * callbacks.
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
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.torvenor.who.R
import com.torvenor.who.backend.models.deeplinks.HeaderContactInfo
import com.torvenor.who.backend.models.doa_collect.DoaDataCollectResponse
import com.torvenor.who.ui.activities.DOAPopupParentActivity
import com.torvenor.who.ui.activities.SplashV3Activity
import java.util.concurrent.TimeUnit
import views.ViewIds
import styling.TextStyler
import utils.RelativeTimeFormatter
import com.microsoft.clarity.e8.m0 as TimeUtils
import utils.hide
import utils.show

class PremiumDoa4Fragment :
    BaseDoaFragment(R.layout.fragment_premium_doa4) {
    /**
     * Passed as the source of every event logged and every action built on this screen.
     */
    private val sourceName = "go_premium_5"

    /**
     * Kept so the lifecycle callbacks can cancel it. It stays null until startCountdownTimer runs
     * and is set back to null after each cancel.
     */
    private var countDownTimer: CountDownTimer? = null

    private val viewModel: DoaCollectViewModel by navArgs()

    /**
     * Null until loadCollectResponse runs in onViewCreated. If the back handler registered in
     * onAttach fires earlier, it sees null and just finishes the host.
     */
    var collectResponse: DoaDataCollectResponse? = null

    override fun onViewCreated(v: View, s: Bundle?) {
        super.onViewCreated(v, s)

        // Must run before the rest, since every binding below reads collectResponse. With no
        // response, the title and description are hidden and the button gets empty text.
        loadCollectResponse()
        // The open event, the header binding and the timer all need a header. Without one, no
        // timer starts and the elapsed-time label is never written.
        collectResponse?.header?.let {

            logDoaEvent(
                action = DoaButtonEvent.OPEN,
                label = it.label,
                phone = it.phoneNumber,
                callType = it.callType,
                source = sourceName,
                extra = it.extra
            )
            bindHeader(it)
            startCountdownTimer()
        }


        // A missing response, screen, components or title all become an empty string, which hides
        // the title view rather than showing it blank.
        val title = collectResponse?.screen?.components?.title?.text ?: ""
        if (title.isNotEmpty()) {
            requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(ViewIds.titleText)
                ?.show()
            requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(ViewIds.titleText)?.text =
                title
        } else {
            requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(ViewIds.titleText)
                ?.hide()
        }


        val p4Text = collectResponse?.screen?.components?.component?.text ?: ""
        if (p4Text.isNotEmpty()) {
            requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(ViewIds.descriptionText)
                ?.show()

            // Each value defaults to an empty string, so a missing field removes its token from
            // the text instead of leaving the token visible.
            val email = collectResponse?.screen?.components?.component?.email ?: ""
            val country = collectResponse?.screen?.components?.component?.country ?: ""
            val age = collectResponse?.screen?.components?.component?.age ?: ""
            val city = collectResponse?.screen?.components?.component?.city ?: ""
            val birthDate = collectResponse?.screen?.components?.component?.birthDate ?: ""
            val gender = collectResponse?.screen?.components?.component?.gender ?: ""
            val relationSt = collectResponse?.screen?.components?.component?.relationStatus ?: ""
            val job = collectResponse?.screen?.components?.component?.job ?: ""
            val position = collectResponse?.screen?.components?.component?.position ?: ""
            val school = collectResponse?.screen?.components?.component?.school ?: ""

            // Tokens are replaced in turn. For example, "Lives in %_CITY_%" with city "Lima"
            // becomes "Lives in Lima". School fills both the "%_SCHOOL_%" and the "%_SCHOOL%"
            // spellings.
            val formattedP4Text = p4Text.replace("%_EMAIL_%", email)
                .replace("%_COUNTRY_%", country)
                .replace("%_AGE_%", age)
                .replace("%_CITY_%", city)
                .replace("%_BIRTH_DATE_%", birthDate)
                .replace("%_GENDER_%", gender)
                .replace("%_RELATION_STATUS_%", relationSt)
                .replace("%_JOB_%", job)
                .replace("%_POSITION_%", position)
                .replace("%_SCHOOL_%", school)
                .replace("%_SCHOOL%", school)

            // TextStyler.style gets the finished text, each inserted value in the same order as
            // the replacements, and the resolved light_grey colour.
            requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(ViewIds.descriptionText)?.text =
                TextStyler.style(
                    formattedP4Text,
                    email,
                    country,
                    age,
                    city,
                    birthDate,
                    gender,
                    relationSt,
                    job,
                    position,
                    school,
                    ContextCompat.getColor(requireContext(), R.color.light_grey)
                )

        } else {
            requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(ViewIds.descriptionText)
                ?.hide()
        }


        // The label comes from the subscribe action. If that is missing, the button shows empty
        // text but still keeps its click handler.
        requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(ViewIds.subscribeButton)?.text =
            collectResponse?.screen?.actions?.subscribeAction?.text ?: ""

        requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(ViewIds.subscribeButton)
            ?.setOnClickListener {
                // Logging needs a header. Without one, the click still navigates and only the
                // event is skipped.
                collectResponse?.header?.let {
                    logDoaEvent(
                        action = DoaButtonEvent.SUBSCRIBE_BTN,
                        label = it.label,
                        phone = it.phoneNumber,
                        callType = it.callType,
                        source = sourceName,
                        extra = it.extra
                    )
                }

                // With CLEAR_TOP, an existing SplashV3Activity in the task is brought forward and
                // the activities above it are cleared, rather than a second one being stacked.
                val intent = Intent(requireContext(), SplashV3Activity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }

                intent.data = Uri.parse(collectResponse?.header?.deepLink?:"")

                collectResponse?.header?.let {
                    // Header fields are copied one by one into a new HeaderContactInfo. Contact
                    // email, contact phone and text come from the screen component instead, so the
                    // splash screen gets both sources in one object.
                    intent.putExtra("headerInfo",  HeaderContactInfo().apply {
                        name=it.name
                        location=it.location
                        source=it.source
                        id=it.id
                        this.avatar=it.avatar
                        this.callType=it.callType
                        this.timestamp=it.timestamp
                        this.label=it.label
                        this.phoneNumber=it.phoneNumber
                        this.contactEmail = collectResponse?.screen?.components?.component?.contactEmail
                        this.contactPhone = collectResponse?.screen?.components?.component?.contactPhone
                        this.text=collectResponse?.screen?.components?.component?.text
                        this.category=it.category
                    })
                    // A null call type counts as missed. For example, null gives true,
                    // "missed_call" gives true and "incoming" gives false.
                    intent.putExtra("isMissedCall", (it.callType ?: "missed_call") == "missed_call")
                    // The header timestamp wins. When it is null, the host's callTimeStamp is
                    // used, which requires the host to be a DOAPopupParentActivity or the cast
                    // fails.
                    intent.putExtra("callTimeStamp", it.timestamp ?: (requireActivity() as DOAPopupParentActivity).callTimeStamp)
                }
                startActivity(intent)
                // The host is finished right after the launch, so going back from the splash
                // screen does not return to this popup.
                requireActivity().finish()
            }

        requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(ViewIds.closeButton)
            ?.setOnClickListener {
                collectResponse?.header?.let {
                    logDoaEvent(
                        action = DoaButtonEvent.CLOSE,
                        label = it.label,
                        phone = it.phoneNumber,
                        callType = it.callType,
                        source = sourceName,
                        extra = it.extra
                    )
                }
                // Close runs the configured action only when both an action name and a header
                // exist. Otherwise it only logs, or does nothing, and it never finishes the host
                // by itself.
                collectResponse?.screen?.actions?.action?.let { actions ->
                    collectResponse?.header?.let {
                        performAction(
                            buildAction(
                                actionName = actions,
                                actionUrl = null,
                                source = sourceName,
                                header = it
                            )
                        )
                    }
                }
            }
    }

    override fun onAttach(ctx: Context) {
        super.onAttach(ctx)
        // Passing this fragment as the lifecycle owner keeps the callback active only while the
        // fragment is at least started, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // With no action, back finishes the host at once. With an action, CLOSE is
                    // logged and the action is performed only if a header is also present. In both
                    // branches the host is finished afterwards.
                    if (collectResponse?.screen?.actions?.action == null) {
                        requireActivity().finish()
                    } else {
                        collectResponse?.screen?.actions?.action?.let { actions ->
                            collectResponse?.header?.let {
                                logDoaEvent(
                                    action = DoaButtonEvent.CLOSE,
                                    label = it.label,
                                    phone = it.phoneNumber,
                                    callType = it.callType,
                                    source = sourceName,
                                    extra = it.extra
                                )
                                performAction(
                                    buildAction(
                                        actionName = actions,
                                        actionUrl = null,
                                        source = sourceName,
                                        header = it
                                    )
                                )
                            }
                        }
                    }

                    collectResponse?.header?.let {
                    }
                    requireActivity().finish()

                }
            })
    }

    private fun loadCollectResponse() {
        collectResponse = viewModel.collectResponse
    }

    private fun startCountdownTimer() {
        // Only a live DOAPopupParentActivity host with this fragment attached gets a timer. It
        // runs for getExpiryDuration and ticks every getTickInterval: one day at one-minute steps,
        // about 1440 ticks. CountDownTimer also calls onTick once right after start, so the label
        // is filled at once.
        if (requireActivity() is DOAPopupParentActivity) {
            if (!(requireActivity() as DOAPopupParentActivity).isDestroyed && !isDetached) {
                val callStart = (requireActivity() as DOAPopupParentActivity).callTimeStamp
                val now = TimeUtils.now()
                val callTime= (requireActivity() as DOAPopupParentActivity).callTimeStamp

                val expiry = getExpiryDuration()
                countDownTimer = object : CountDownTimer(expiry, getTickInterval()) {
                    override fun onTick(msLeft: Long) {
                        if (requireActivity() is DOAPopupParentActivity) {
                            // Each tick rechecks that the host is alive and the fragment attached
                            // before the label is touched.
                            if (!(requireActivity() as DOAPopupParentActivity).isDestroyed && !isDetached) {
                                updateElapsedText(msLeft)
                            }
                        }
                    }

                    // Nothing is updated when the day runs out, so the label keeps its last value.
                    override fun onFinish() {
                        if (requireActivity() is DOAPopupParentActivity) {
                            if ((requireActivity() as DOAPopupParentActivity).isDestroyed || isDetached) return
                        }
                    }
                }.start()
            }
        }
    }

    /**
     * The label comes from the current time minus the call start, not from msLeft. For example, a
     * call 90 minutes ago gives 5,400,000 ms. That is past one hour (3,600,000) and under one day
     * (86,400,000), so the hours format is used. A call start later than now gives a negative
     * value and shows "just now".
     */
    private fun updateElapsedText(msLeft: Long) {
        if (requireActivity() is DOAPopupParentActivity) {
            // This checks isAdded, unlike the other guards, which check !isDetached.
            if (!(requireActivity() as DOAPopupParentActivity).isDestroyed && isAdded) {
                val callStart = (requireActivity() as DOAPopupParentActivity).callTimeStamp
                val now = TimeUtils.now()
                val elapsed = now - callStart

                if (elapsed < TimeUnit.MINUTES.toMillis(1)) {
                    requireView().findViewById<AppCompatTextView>(ViewIds.elapsedTimeText)?.text = getString(R.string.just_now)
                } else if (elapsed < TimeUnit.HOURS.toMillis(1)) {
                    requireView().findViewById<AppCompatTextView>(ViewIds.elapsedTimeText)?.text = RelativeTimeFormatter.formatMinutes(requireActivity(), elapsed).toString()
                } else if (elapsed < TimeUnit.DAYS.toMillis(1)) {
                    requireView().findViewById<AppCompatTextView>(ViewIds.elapsedTimeText)?.text = RelativeTimeFormatter.formatHours(requireActivity(), elapsed).toString()
                } else {
                    requireView().findViewById<AppCompatTextView>(ViewIds.elapsedTimeText)?.text = RelativeTimeFormatter.formatDays(requireActivity(), elapsed).toString()
                }
            }
        }
    }


    /**
     * The result is always one minute, the smallest unit the label shows, so each tick can move
     * the minute count.
     */
    private fun getTickInterval(): Long {
        val callStart = (requireActivity() as DOAPopupParentActivity).callTimeStamp
        val now = TimeUtils.now()
        return TimeUnit.MINUTES.toMillis(1)
    }

    /**
     * The timer is cancelled in onDestroyView, onDestroy and onDetach. Whichever runs first stops
     * the ticks, and the later ones find null and skip.
     */
    override fun onDestroy() {
        super.onDestroy()

        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * The view can go away while the fragment lives on, and updateElapsedText calls requireView,
     * so ticks have to stop here.
     */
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
     * Returns one day when the host is a live DOAPopupParentActivity and the fragment is attached,
     * and zero otherwise. startCountdownTimer checks the same condition first, so from there it is
     * always one day.
     */
    private fun getExpiryDuration(): Long {
        if (requireActivity() is DOAPopupParentActivity) {
            if (!(requireActivity() as DOAPopupParentActivity).isDestroyed && !isDetached) return TimeUnit.DAYS.toMillis(1)
        }
        return 0
    }

    /**
     * Both result hooks are empty, so this screen ignores activity results and permission results.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun handlePermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {}
}
