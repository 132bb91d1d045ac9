/*
 * Reacts to phone-state broadcasts and to the dialer's accept and decline actions, and drives the
 * caller-ID pop-up shown over other apps. A ringing broadcast with a number clears the last call's
 * Room matches, stamps a new call sid and queues the ringing and search workers. When the app
 * lacks defaultPhonePermission, it also looks the number up on the IO dispatcher and hands the
 * result to OverlayShowCoroutine on the main thread. An off-hook broadcast with no ring before it
 * counts as an outgoing call: it gets its own lookup, a ringing worker and a calls-notification
 * request. Idle hands over to CallStateCoroutine. State that later broadcasts must see lives in
 * the companion, and the pop-up code reaches the private helpers through the companion forwarders
 * and internal members.
 */
package com.torvenor.who.ui.activities.phoneCall.receivers

import com.microsoft.clarity.g8.b as AnalyticsManager
import analytics.DoaEventType
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import calling.CallManager
import calls.DoaNotificationManager
import com.torvenor.who.R
import com.torvenor.who.WhoApplication
import com.torvenor.who.backend.response.SearchDOAResponse
import com.torvenor.who.database.entity.SpamCallDB
import com.torvenor.who.database.entity.UserContactDB
import com.torvenor.who.ui.activities.phoneCall.activites.CallingActivity
import com.torvenor.who.worker.CallRingingWorker
import com.torvenor.who.worker.DoaAfterInternetRestoredWorker
import com.torvenor.who.worker.DoaCollectWorker
import com.torvenor.who.worker.DoaSearchWorker
import com.torvenor.who.worker.SyncDataWorker
import com.google.gson.Gson
import com.microsoft.clarity.ob.f as AppPreferences
import formatting.NameFormatter
import dagger.hilt.android.AndroidEntryPoint
import com.microsoft.clarity.v8.c as CallRepository
import com.microsoft.clarity.v8.e as CallerInfoRepository
import com.microsoft.clarity.v8.k as SearchRepository
import deviceinfo.empty
import doa.DoaNotificationEvent
import doa.DoaPhoneEvent
import analytics.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import receivers.MissedCallReceiveListener
import receivers.PhoneStateReceiver
import com.microsoft.clarity.c8.g as ContactsRepository
import com.microsoft.clarity.c8.d as SpamCallDBRepository
import com.microsoft.clarity.c8.g as UserContactsRepository
import com.microsoft.clarity.c8.h as UserDBRepository
import spam.SpamType
import tracking.DoaSearchEvent
import tracking.DoaTopic
import utils.callLogPermission
import utils.contactPermission
import utils.defaultPhonePermission
import utils.elapsedMillis
import utils.getAppVersionCode
import utils.getAppVersionName
import utils.getCurrentTimeMillis
import utils.getDeviceLanguage
import utils.getDeviceModel
import utils.getDeviceName
import utils.getErrorCode
import utils.getOsVersion
import utils.hasNotificationPermission
import utils.hide
import utils.isDoaPermitted
import utils.loadImage
import utils.notificationPermission
import utils.phoneStatePermission
import utils.sendSmsPermission
import utils.show
import utils.startTimer
import utils.toCarrierName
import utils.toCountryName
import utils.toPhoneWithCountryCode
import javax.inject.Inject

/**
 * Hilt fills the lateinit fields below when the receiver's onReceive chain reaches the generated
 * superclass. That is why onReceive calls super.onReceive before it uses any injected field.
 */
@AndroidEntryPoint
class CallActionReceiver : PhoneStateReceiver() {

    /**
     * Backing store for touchOffsetY. It starts at 0f and nothing in this class reads it apart
     * from that property.
     */
    private var proximityValue: Float = 0f
    /**
     * Backing store for popupY. createRingingLayoutParams turns it into the window's y offset, and
     * null means 0.
     */
    private var layoutY: Float? = null

    /**
     * Holds the call sid, written at each ring and outgoing call and sent by
     * sendCallsNotification, plus the DOA-notification toggle checked while ringing.
     */
    @Inject
    lateinit var preferences: AppPreferences

    /**
     * Answers findContact for the three forms of a number, through lookupUserContact.
     */
    @Inject
    lateinit var userContactsRepository: UserContactsRepository

    /**
     * Answers findSpamCall for the three forms of a number, through searchSpamCall.
     */
    @Inject
    lateinit var spamCallDBRepository: SpamCallDBRepository

    @Inject
    lateinit var callRepository: CallRepository

    /**
     * Supplies the saved user whose premium and contacts flags the pop-up needs. handleIncoming
     * checks that it is initialised before reading it.
     */
    @Inject
    lateinit var userDBRepository: UserDBRepository

    @Inject
    lateinit var contactsRepository: ContactsRepository

    /**
     * Every track helper in this class ends here.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Sends the calls-notification request for outgoing calls in sendCallsNotification.
     */
    @Inject
    lateinit var searchRepository: SearchRepository

    /**
     * Long-lived scope for work started from onReceive: the incoming lookup, the outgoing lookup,
     * the idle handling and the notification.
     */
    @Inject
    lateinit var externalScope: CoroutineScope

    /**
     * Caller search used by showDoaNotification when Room has no name, and exposed to the pop-up
     * as callerIdViewModel.
     */
    @Inject
    lateinit var doaRepository: CallerInfoRepository

    @Inject
    lateinit var doaNotificationManager: DoaNotificationManager

    /**
     * Call state that must outlive one receiver object. Instance fields belong only to whichever
     * object handles the current broadcast, so ring, off-hook and idle can each see a different
     * instance.
     */
    companion object {
        /**
         * Phone-book match for the current call. It is looked up only when spamCallInfo is null
         * and is cleared at each numbered ring and each outgoing off-hook.
         */
        private var contactInfo: UserContactDB? = null
        /**
         * Net ring counter: minus one for each numbered ringing broadcast, plus one for each
         * numberless one. It is reset by clearCallState.
         */
        private var ringingCount = 0
        /**
         * One listener per process: the last setMissedCallListener call wins, whichever receiver
         * object makes it.
         */
        private var missedCallListener: MissedCallReceiveListener? = null
        /**
         * Room spam record for the current call. When it is set, it takes priority over
         * contactInfo in every view and notification path.
         */
        private var spamCallInfo: SpamCallDB? = null
        /**
         * Set to true on each ringing broadcast. Off-hook treats the call as outgoing only when
         * this is exactly false, so null does not count as false.
         */
        internal var isRinging: Boolean? = false
        /**
         * Set to true at off-hook and back to false at each ring, and read back through
         * isOutgoingCall.
         */
        private var isOffHook: Boolean? = false

        /*
         * What the caller-ID pop-up (OverlayShowCoroutine, DoaResponseHandler) and the call's end
         * (CallStateCoroutine) read and call here: the state above and the receiver's own helpers,
         * under the names those files use.
         */

        /** The number of the call the pop-up shows (its spam buttons read it); cleared at the call's end. */
        internal var phoneNumber: String? = null

        /** Cleared at the call's end with the number. */
        internal var callerName: String? = null

        /** [isOffHook]: with no ring before it, the call is an outgoing one. */
        internal var isOutgoingCall: Boolean?
            get() = isOffHook
            set(value) {
                isOffHook = value
            }

        /** The call's spam record in Room ([spamCallInfo]). */
        internal val spamReport: SpamCallDB? get() = spamCallInfo

        /**
         * The same record as spamReport, under the second name the pop-up uses.
         */
        internal val localSpamCall: SpamCallDB? get() = spamCallInfo

        /**
         * Writes the number into the pop-up's text view. A null view leaves nothing changed.
         */
        fun showCallerNumber(receiver: CallActionReceiver, view: AppCompatTextView?, phoneNumber: String?) =
            receiver.setTextSafe(view, phoneNumber)

        /**
         * The flag picks the topic: true logs a DOA_PHONE topic event with phoneNumber as its type
         * and source as its value, while false logs the no-data search event with phoneNumber as
         * its value.
         */
        fun trackDoaResult(receiver: CallActionReceiver, hasCallerName: Boolean, phoneNumber: String?, source: String?) =
            receiver.trackPhoneEvent(hasCallerName, phoneNumber, source)

        /**
         * Forwards to the private formatter. bindSearchResults calls the same formatter with
         * isApiPermitted as the uppercase flag.
         */
        fun formatCallerName(receiver: CallActionReceiver, name: String, needUppercase: Boolean) =
            receiver.formatCallerName(name, needUppercase)

        /**
         * Paints the search answer in the spam style through bindSearchResults. The receiver
         * argument supplies the private helpers.
         */
        fun showSpamCallerView(
            receiver: CallActionReceiver, context: Context?, callerNameBgImg: View?, binImgLogo: AppCompatImageView?,
            callerNameTitle: AppCompatTextView?, spamText: LinearLayoutCompat?, incomingPhoneNumber: String,
            userSearchInfo: SearchDOAResponse?, isApiPermitted: Boolean, spamTitle: AppCompatTextView?,
            initialsTextBackElipse: FrameLayout?, txtInitials: AppCompatTextView?, flagCon: FrameLayout?,
            flagEr: FrameLayout?, phoneIcon: AppCompatTextView?, binLogoimg: AppCompatImageView?,
            spamImg: AppCompatImageView?, phone: String?,
        ) = receiver.bindSearchResults(
            context, callerNameBgImg, binImgLogo, callerNameTitle, spamText, incomingPhoneNumber, userSearchInfo,
            isApiPermitted, spamTitle, initialsTextBackElipse, txtInitials, flagCon, flagEr, phoneIcon, binLogoimg,
            spamImg, phone
        )

        /**
         * Paints a named caller from the search answer through bindNamedCallerName.
         */
        fun showPossibleMatchView(
            receiver: CallActionReceiver, context: Context?, firstName: String?, lastName: String?, fullName: String?,
            incomingPhoneNumber: String?, callerNameTitle: AppCompatTextView?, name: AppCompatTextView?,
            spamText: LinearLayoutCompat?, isApiPermitted: Boolean, binImgLogo: AppCompatImageView?,
            initialsTextBackElipse: FrameLayout?, txtInitials: AppCompatTextView?, flagCon: FrameLayout?,
            flagEr: FrameLayout?, phoneIcon: AppCompatTextView?, binLogoimg: AppCompatImageView?,
            spamImg: AppCompatImageView?, phone: String?,
        ) = receiver.bindNamedCallerName(
            context, firstName, lastName, fullName, incomingPhoneNumber, callerNameTitle, name, spamText,
            isApiPermitted, binImgLogo, initialsTextBackElipse, txtInitials, flagCon, flagEr, phoneIcon, binLogoimg,
            spamImg, phone
        )

        /** The kind of caller the pop-up shows ([analyticsEvent]), reported once the search has answered. */
        fun setDoaViewType(receiver: CallActionReceiver, type: String) {
            // Overwrites the value that bindCallerViews chose from the Room lookup, so the kind
            // reported is whichever was set last.
            receiver.analyticsEvent = type
        }

        /**
         * Reads back the caller kind stored by setDoaViewType or bindCallerViews. It is null until
         * one of them runs on this receiver.
         */
        fun getPendingMessageId(receiver: CallActionReceiver): String? = receiver.analyticsEvent

        /**
         * Logs the given event name as a plain analytics event.
         */
        fun handlePendingMessage(receiver: CallActionReceiver, event: String) = receiver.trackRingingEvent(event)

        /**
         * eventDetail goes out as the event's topic and errorCode as its error message.
         */
        fun logEvent(receiver: CallActionReceiver, eventType: String, eventDetail: String?, errorCode: String?) =
            receiver.trackEventDetail(eventType, eventDetail, errorCode)
    }

    /**
     * Stored in the companion, so a listener set through any receiver object gets onCallRinging
     * and onRepeatedRinging from every later broadcast.
     */
    fun setMissedCallListener(missedCallReceiveListener: MissedCallReceiveListener) {
        missedCallListener = missedCallReceiveListener
    }

    fun clearMissedCallListener() {
        missedCallListener = null
    }

    private fun hasContactInfo(): Boolean = contactInfo != null

    private fun hasSpamCallInfo(): Boolean = spamCallInfo != null

    /**
     * The three flags below are set by bindCallerViews (one per call, matching its branch) and
     * read by the shouldUpdate and shouldCheck methods. This class only ever sets them to true.
     */
    private var isSpamReported = false
    private var isSavedContact = false
    private var isNonSavedContact = false
    /**
     * Caller kind for analytics, such as REPORTED_SPAM or SAVED_CONTACT. It is chosen by
     * bindCallerViews or set from outside through setDoaViewType.
     */
    private var analyticsEvent: String? = null

    /**
     * Used by showRingingView. It builds a full-width, content-high overlay window that takes no
     * key focus, lays out over the whole screen, shows over the lock screen, turns the screen on
     * and keeps it on. TYPE_APPLICATION_OVERLAY requires the draw-over-other-apps permission. No x
     * or y is set, so the window's default position applies.
     */
    private fun createDefaultLayoutParams(): WindowManager.LayoutParams {
        return WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON,
            PixelFormat.TRANSLUCENT
        )
    }

    /**
     * Same window flags as createDefaultLayoutParams, plus an explicit x of 0 and a y taken from
     * layoutY, truncated toward zero: a layoutY of 312.7f gives y 312, and null gives 0. Only
     * windowLayoutParams calls it.
     */
    private fun createRingingLayoutParams(): WindowManager.LayoutParams {
        return WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT, 0, layoutY?.toInt() ?: 0,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON,
            PixelFormat.TRANSLUCENT
        )
    }

    private fun setBackgroundResourceSafe(view: View?, backgroundRes: Int) {
        view?.setBackgroundResource(backgroundRes)
    }

    private fun setTextSafe(view: androidx.appcompat.widget.AppCompatTextView?, text: String?) {
        view?.text = text
    }


    /**
     * Adds the shared WhoApplication.view to the shared window manager. It logs an initiate event,
     * then either a not-granted event or an add event.
     */
    private fun showRingingView(context: Context?) {
        trackRingingEvent(DoaEventType.DOA_SEARCH_ADD_RINGING_VIEW_INITIATE.value)

        // Bails out without a context, without DOA permission, without a view, or when the view is
        // already attached. Adding a view that is already attached would make WindowManager throw.
        if (context == null || !context.isDoaPermitted() ||
            WhoApplication.view == null || WhoApplication.view!!.isAttachedToWindow
        ) {
            trackRingingEvent(DoaEventType.DOA_SEARCH_NOT_GRANTED_NOT_SHOW.value)
            return
        }

        // Only IllegalStateException is caught. Its message, or a fixed text when the message is
        // null, is sent as the ringing-view error.
        try {
            trackRingingEvent(DoaEventType.DOA_SEARCH_ADD_RINGING_VIEW.value)
            WhoApplication.windowsManager?.addView(WhoApplication.view, createDefaultLayoutParams())
        } catch (e: IllegalStateException) {
            trackRingingEvent(DoaEventType.DOA_SEARCH_ADD_RINGING_VIEW_FAILED.value)
            val error = e.message ?: "addRingingViewToWindowsManager error"
            analyticsManager.trackRingingViewError(error)
        }
    }

    /**
     * Passes the number as received, with country code, and as a raw number, so that a contact
     * saved in any of these forms can match.
     */
    private suspend fun lookupUserContact(
        phoneNumber: String?, phoneWithCountryCode: String?,
        incomingPhoneWithCountryCodeRawNumber: String?
    ): UserContactDB? {
        return userContactsRepository.findContact(
            phoneNumber, phoneWithCountryCode, incomingPhoneWithCountryCodeRawNumber
        )
    }

    /**
     * status carries the elapsed milliseconds of the call being timed (see sendCallsNotification),
     * and errorCode carries the response or error code.
     */
    private fun trackEvent(type: String, status: Int, errorMessage: String?, errorCode: Int?) {
        analyticsManager.trackApiCall(type, status, errorMessage, errorCode)
    }

    /**
     * Logs the event name on its own, then again together with the value.
     */
    private fun trackEventWithValue(type: String, value: String?) {
        val manager = analyticsManager
        manager.logEvent(type)
        manager.logEventValue(type, value)
    }

    /**
     * With the permission, logs a DOA_PHONE topic event carrying type and value. Without it, logs
     * the no-data search event with type as its value, and value is dropped.
     */
    private fun trackPhoneEvent(isDoaPermitted: Boolean, type: String?, value: String?) {
        if (isDoaPermitted) {
            trackNamedEvent(DoaTopic.DOA_PHONE.value, type, value)
        }
        else {
            trackEventWithValue(DoaSearchEvent.DOA_PHONE_SEARCH_NO_DATA.value, type)
        }
    }

    private fun trackNamedEvent(topic: String, type: String?, value: String?) {
        analyticsManager.logTopicEvent(topic, type, value)
    }

    /**
     * Same three number forms as lookupUserContact, matched against the spam table.
     */
    private suspend fun searchSpamCall(
        phoneNumber: String?, phoneWithCountryCode: String?,
        incomingPhoneWithCountryCodeRawNumber: String?
    ): SpamCallDB? {
        return spamCallDBRepository.findSpamCall(
            phoneNumber, phoneWithCountryCode, incomingPhoneWithCountryCodeRawNumber
        )
    }

    private fun formatCallerName(name: String, needUppercase: Boolean): String {
        return name
    }

    /**
     * Caches the WINDOW_SERVICE in WhoApplication the first time only. A null context, or a
     * service that is not a WindowManager, leaves the cache null so that a later call can try
     * again.
     */
    private fun initWindowManager(context: Context?) {
        if (WhoApplication.windowsManager == null) {
            WhoApplication.windowsManager = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        }
    }

    /**
     * A null context skips both the window-manager setup and the lookup.
     */
    private suspend fun processIncomingCall(
        context: Context?,
        incomingPhoneNumber: String
    ) {
        context?.let {
            initWindowManager(it)
            handleIncoming(it, incomingPhoneNumber)
        }
    }

    /**
     * Room reads run on the IO dispatcher, then the pop-up is built on the main thread. Returning
     * early from withContext leaves no pop-up for this ring.
     */
    private suspend fun handleIncoming(
        context: Context,
        incomingPhoneNumber: String
    ) {
        withContext(Dispatchers.IO) {
            // Reading the lateinit before injection would throw
            // UninitializedPropertyAccessException, so the missing field is logged instead.
            if (!::userDBRepository.isInitialized) {
                analyticsManager.trackDoaError("userDBRepository is not initialized")
                return@withContext
            }

            // Without a saved user there are no premium or contacts flags to give the pop-up, so
            // nothing is shown.
            val user = userDBRepository.getUser()
            if (user == null) {
                analyticsManager.trackDoaError("saved user is null")
                return@withContext
            }

            // The number in country-code form, and its raw form derived from that, complete the
            // three keys used by both lookups.
            val incomingPhoneWithCountryCode = toPhoneWithCountryCode(context, incomingPhoneNumber)
            val incomingPhoneWithCountryCodeRawNumber =
                NameFormatter.getRawNumberFromPhoneWithCountryCode(incomingPhoneWithCountryCode)

            // Spam is searched first, and the phone book only when there is no spam match. At most
            // one of spamCallInfo and contactInfo ends up set for this ring, which decides the
            // branch that bindCallerViews takes.
            spamCallInfo = searchSpamCall(
                incomingPhoneNumber,
                incomingPhoneWithCountryCode,
                incomingPhoneWithCountryCodeRawNumber
            )
            if (!hasSpamCallInfo()) {
                contactInfo = lookupUserContact(
                    incomingPhoneNumber,
                    incomingPhoneWithCountryCode,
                    incomingPhoneWithCountryCodeRawNumber
                )
            }

            val userContactsAllowed = user.isUserContactsAllowed
            // A null premium flag counts as not premium.
            val isPremium = user.isPremium ?: false

            // toCarrierName's result is used as the country code, and toCountryName turns it into
            // the name shown beside the number.
            val countryCode = toCarrierName(context, incomingPhoneNumber)
            val countryName = toCountryName(context, countryCode)

            // The pop-up inflates and touches views, so it must run on the main thread.
            withContext(Dispatchers.Main) {
                doaSearchBody(
                    context, incomingPhoneNumber, countryName, isPremium,
                    incomingPhoneWithCountryCode, userContactsAllowed
                )
            }
        }
    }

    /**
     * Runs on the main thread, after the Room lookup has filled spamCallInfo or contactInfo.
     */
    private suspend fun doaSearchBody(
        context: Context,
        incomingPhoneNumber: String,
        countryName: String?,
        isPremium: Boolean,
        incomingPhoneWithCountryCode: String?,
        userContactsAllowed: Boolean,
    ) {
        // Set before the pop-up starts, because its spam buttons read the number from the
        // companion.
        phoneNumber = incomingPhoneNumber
        // The pop-up takes, in this order: the number, the country shown beside it, whether the user
        // is premium, the number with country code (searched for, and shown by a possible match) and
        // whether the user's contacts are allowed. It shows what the lookup above found, then what
        // the caller search answers.
        OverlayShowCoroutine(
            context, this, incomingPhoneNumber, countryName, isPremium, incomingPhoneWithCountryCode,
            userContactsAllowed
        ).invokeCoroutine()
    }

    /*
     * The members the pop-up (OverlayShowCoroutine, DoaResponseHandler, ContactLookupCoroutine) and the
     * call's end (CallStateCoroutine) call, under the names those files use.
     */

    internal val coroutineScope: CoroutineScope get() = externalScope

    /** The caller search the pop-up observes (its searchResponse) and starts (DoaLookupContinuation). */
    internal val callerIdViewModel: CallerInfoRepository get() = doaRepository

    /** The call kept for the process (the companion), whose number the pop-up's spam buttons read. */
    internal val spamForegroundService get() = CallActionReceiver

    /**
     * Per receiver object, not per process. Values are nullable, so a number can be present with a
     * null contact.
     */
    internal val contactCache = HashMap<String, UserContactDB?>()

    /**
     * Writing this moves layoutY, but windowLayoutParams keeps the y it read on first access.
     */
    internal var popupY: Float?
        get() = layoutY
        set(value) {
            layoutY = value
        }

    /**
     * Reads and writes the 0f-based proximityValue field.
     */
    internal var touchOffsetY: Float
        get() = proximityValue
        set(value) {
            proximityValue = value
        }

    /**
     * Built on first access and then fixed for this receiver object. Set popupY before that access
     * for the y to take effect.
     */
    internal val windowLayoutParams by lazy { createRingingLayoutParams() }

    /**
     * Guarded add of the overlay view; see showRingingView for the cases that skip it.
     */
    internal fun showPopup(context: Context) = showRingingView(context)

    /**
     * Removes the overlay only when it is attached, so calling it twice does no harm.
     */
    internal fun removePopup() = removeRingingView()

    internal fun setupPopupViews(
        context: Context?, callerNameBgImg: View?, binImgLogo: AppCompatImageView?, spamText: LinearLayoutCompat?,
        spamDetail: AppCompatTextView?, spamTitle: AppCompatTextView?, potentialNumber: AppCompatTextView?,
        incomingPhoneNumber: String, callerNameTitle: String?, isApiPermitted: Boolean,
        initialsTextBackElipse: FrameLayout?, txtInitials: AppCompatTextView?, flagCon: FrameLayout?,
        flagEr: FrameLayout?, binLogoimg: AppCompatImageView?, spamImg: AppCompatImageView?,
        phoneIcon: AppCompatTextView?,
    ) = bindCallerViews(
        context, callerNameBgImg, binImgLogo, spamText, spamDetail, spamTitle, potentialNumber, incomingPhoneNumber,
        callerNameTitle, isApiPermitted, initialsTextBackElipse, txtInitials, flagCon, flagEr, binLogoimg, spamImg,
        phoneIcon
    )

    /** A pop-up button: the message [message] to the caller, by SMS. */
    internal fun handlePopupAction(context: Context, phoneNumber: String?, message: String?) =
        sendSms(context, phoneNumber, message)

    /**
     * Plain analytics event, with no value attached.
     */
    internal fun postDoaEvent(eventType: String) = trackRingingEvent(eventType)

    /**
     * Logs the event, then the event together with the number as its value.
     */
    internal fun postDoaEventForNumber(eventType: String, phoneNumber: String?) =
        trackEventWithValue(eventType, phoneNumber)

    /**
     * True once bindCallerViews has found a Room spam record on this receiver.
     */
    internal fun shouldUpdateDoaViewForLocalSpamContact(): Boolean = isSpamReported

    /**
     * True once bindCallerViews has found a phone-book contact on this receiver.
     */
    internal fun shouldUpdateDoaViewForSpamContacts(): Boolean = isSavedContact

    /**
     * True once bindCallerViews has found neither a spam record nor a contact.
     */
    internal fun shouldCheckPossibleMatch(): Boolean = isNonSavedContact

    /**
     * The same three-key lookup that handleIncoming runs, open to the pop-up.
     */
    internal suspend fun findUserContact(
        phoneNumber: String?, phoneWithCountryCode: String?, rawPhoneWithCountryCode: String?
    ): UserContactDB? = lookupUserContact(phoneNumber, phoneWithCountryCode, rawPhoneWithCountryCode)

    /**
     * The ended call, logged by queueing its after-call collection. [callerName] is what doaIdle gave
     * CallStateCoroutine in that place: the caller's country code.
     */
    internal fun logCall(context: Context, phoneNumber: String?, callerName: String?, isMissed: Boolean, type: String?) =
        enqueueDoaCollect(context, phoneNumber, callerName, isMissed, type = type)

    /**
     * Resets only the ring counter. The lookups, flags and number are left as they are.
     */
    internal fun clearCallState() = resetMissedCallCount()

    /**
     * Queues the sync work that runs after a call.
     */
    internal fun onCallEnded(context: Context) = enqueueSync(context)

    /**
     * Sets the caller's icon area. The first match wins among spam, a saved contact with a picture
     * or initials, a name the search supplied that differs from the number, and a default user
     * icon. Callers pass binImgLogo as callerNameIcon, initialsTextBackElipse as
     * spamIndicatorContainer, txtInitials as callerNameText, flagCon as initialsContainer, flagEr
     * as flagsOrSpamWarning, phoneIcon as countryNameText and spamImg as binLogo, so edit layouts
     * by these pairs.
     */
    private fun updateCallerViews(
        callerNameIcon: AppCompatImageView?,
        spamIndicatorContainer: FrameLayout?,
        callerNameText: AppCompatTextView?,
        initialsContainer: FrameLayout?,
        flagsOrSpamWarning: FrameLayout?,
        countryNameText: AppCompatTextView?,
        binLogoimg: AppCompatImageView?,
        binLogo: AppCompatImageView?,
        name: String?,
        doaPhoneProvided: Boolean,
        isSaved: Boolean,
        isSpam: Boolean,
        phone: String?,
        isPremium: Boolean?,
    ) {
        // flagCon starts hidden in every branch, and none of the branches below shows it again.
        initialsContainer?.hide()

        // first letter of the caller's initials
        val initials = if (name.isNullOrEmpty()) {
            null
        } else {
            // Keeps only the first character of initialName's result, uppercased: if it returned
            // "jd", the view shows "J".
            NameFormatter.initialName(name).take(1).uppercase()
        }

        // Spam branch: red area and cancel icon, with the country text hidden. bindCallerViews
        // passes isPremium true, which hides the paid flag, and bindSearchResults passes false,
        // which shows it.
        if (isSpam) {
            spamIndicatorContainer?.hide()
            flagsOrSpamWarning?.show()

            callerNameIcon?.show()
            binLogo?.setImageResource(R.drawable.red_area)
            callerNameIcon?.setImageResource(R.drawable.cancel_solid)
            countryNameText?.hide()

            // Only an explicit false shows the paid flag. True or null hides it.
            if (isPremium == false) {
                binLogoimg?.apply {
                    show()
                    setImageResource(R.drawable.paid_flag2)
                }
            } else {
                binLogoimg?.hide()
            }
        } else if (isSaved && (!contactInfo?.profilePicturePath.isNullOrEmpty() || !initials.isNullOrEmpty())) {
            binLogoimg?.hide()

            // With no picture, the initials go into callerNameText, and its container is shown in
            // place of the icon.
            if (contactInfo?.profilePicturePath.isNullOrEmpty()) {
                spamIndicatorContainer?.show()
                flagsOrSpamWarning?.hide()
                callerNameIcon?.hide()
                callerNameText?.text = initials
            } else {
                spamIndicatorContainer?.hide()
                flagsOrSpamWarning?.hide()
                callerNameIcon?.apply {
                    show()
                    // R.drawable.user stands in while the picture loads or if it fails, and the
                    // view's background is cleared.
                    loadImage(contactInfo?.profilePicturePath, R.drawable.user)
                    background = null
                }
            }
        } else if (doaPhoneProvided && name != phone) {
            spamIndicatorContainer?.hide()
            flagsOrSpamWarning?.show()

            callerNameIcon?.show()
            // phoneIcon receives the initial here, or "" when there is no name.
            countryNameText?.text = initials ?: ""
            binLogoimg?.show()
            callerNameIcon?.setImageResource(R.drawable.phone2)
            binLogoimg?.setImageResource(R.drawable.whocallssmall)
        } else {
            binLogoimg?.hide()
            spamIndicatorContainer?.hide()
            flagsOrSpamWarning?.hide()
            callerNameIcon?.show()
            callerNameIcon?.setImageResource(R.drawable.user)
        }
    }

    /**
     * Called at the start of every broadcast, so a pop-up from an earlier state is gone before
     * this one is handled.
     */
    private fun removeRingingView() {
        if (WhoApplication.view != null &&
            WhoApplication.view!!.isAttachedToWindow) {
            WhoApplication.windowsManager?.removeView(WhoApplication.view)
        }
    }

    private fun resetMissedCallCount() {
        ringingCount = 0
    }

    private fun trackRingingEvent(eventType: String) {
        analyticsManager.trackEvent(eventType)
    }

    private fun trackEventDetail(eventType: String, eventDetail: String?, errorCode: String?) {
        analyticsManager.trackEventDetails(eventType = eventType, event7Topic = eventDetail, errorMessage = errorCode)
    }

    /**
     * Reports an outgoing call with permission and device details, and times the request for
     * analytics from both of its callbacks.
     */
    private fun sendCallsNotification(context: Context?, phoneNumber: String, countryCode: String?) {
        val startTimeNotificationApi = startTimer()
        val isDoaPermitted = context?.isDoaPermitted() ?: false
        val phoneWithCountryCode = toPhoneWithCountryCode(context, phoneNumber)
        val params = HashMap<String, String>()
        // The sid stamped at the ring or off-hook. "N/A" is sent when none has been stored.
        params["call_sid"] = preferences.getCallSid() ?: "N/A"
        params["phone"] = phoneNumber
        // toString on a null code sends the text "null", not an empty value.
        params["country_code"] = countryCode.toString()
        // These permission helpers accept a nullable Context, so a null context still yields
        // values here.
        params["dp[contact_permission]"] = context.contactPermission().toString()
        params["dp[call_log_permission]"] = context.callLogPermission().toString()
        params["dp[doa_permission]"] = context.isDoaPermitted().toString()
        params["dp[phone_state_permission]"] = context.phoneStatePermission().toString()
        params["dp[send_sms_permission]"] = context.sendSmsPermission().toString()
        params["dp[notification_permission]"] = context.notificationPermission().toString()
        params["dp[default_phone_permission]"] = context.defaultPhonePermission().toString()
        // The map from empty() is merged in. Its keys overwrite any set above, and the device-info
        // keys put after it overwrite its own.
        params.putAll(context.empty())
        params["di[mobile_os]"] = "android"
        params["di[system_version]"] = "android_" + getOsVersion()
        params["di[device_model]"] = getDeviceModel()
        params["di[device_name]"] = getDeviceName()
        // A missing language is sent as "en".
        params["di[language]"] = getDeviceLanguage() ?: "en"
        params["di[app_version_name]"] = getAppVersionName()
        params["di[app_version_code]"] = getAppVersionCode().toString()
        // The first callback reports the response code, and the second reports a failure.
        searchRepository.notifyCall(
            phoneWithCountryCode,
            countryCode,
            isDoaPermitted,
            externalScope,
            params,
            { _, code ->
                trackEvent(
                    "api/mobile/user/calls-notification",
                    elapsedMillis(startTimeNotificationApi),
                    null,
                    code
                )
            },
            {
                // A Throwable reports its message and the code taken from it. Anything else is
                // treated as an Int code under the fixed "API_Failure" message.
                if (it is Throwable) {
                    trackEvent(
                        "api/mobile/user/calls-notification",
                        elapsedMillis(startTimeNotificationApi),
                        it.message,
                        it.getErrorCode()
                    )
                }
                else {
                    trackEvent(
                        "api/mobile/user/calls-notification",
                        elapsedMillis(startTimeNotificationApi),
                        "API_Failure",
                        it as Int
                    )
                }
            }
        )
    }

    /**
     * ACTION_SENDTO with an smsto URI opens a messaging app with the text filled in and leaves
     * sending to the user. A null number becomes "smsto:null", and a null message an empty text.
     */
    private fun sendSms(context: Context, phoneNumber: String?, message: String?) {
        val uri = Uri.parse("smsto:$phoneNumber")
        val smsIntent = Intent(Intent.ACTION_SENDTO, uri).apply {
            // Starting an activity from the application context, outside any activity, requires a
            // new task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(Intent.EXTRA_TEXT, message ?: "")
        }
        // If the start throws, for example ActivityNotFoundException when no app handles smsto, it
        // is caught and nothing else follows.
        try {
            context.applicationContext.startActivity(smsIntent)
        } catch (e: Exception) {
        }
    }

    /**
     * Paints the pop-up from the Room lookup alone. The spam record wins over the contact, and it
     * sets the matching should flag and the analytics caller kind.
     */
    private fun bindCallerViews(
        context: Context?,
        callerNameBgImg: View?,
        binImgLogo: AppCompatImageView?,
        spamText: LinearLayoutCompat?,
        spamDetail: AppCompatTextView?,
        spamTitle: AppCompatTextView?,
        potentialNumber: androidx.appcompat.widget.AppCompatTextView?,
        incomingPhoneNumber: String,
        callerNameTitle: String?,
        isApiPermitted: Boolean,
        initialsTextBackElipse: FrameLayout?,
        txtInitials: androidx.appcompat.widget.AppCompatTextView?,
        flagCon: FrameLayout?,
        flagEr: FrameLayout?,
        binLogoimg: AppCompatImageView?,
        spamImg: AppCompatImageView?,
        phoneIcon: androidx.appcompat.widget.AppCompatTextView?
    ) {
        spamTitle?.apply {
            // The dash is always prefixed. A null title would read "- null", but the check below
            // hides the view in that case.
            text = "- $callerNameTitle"

            if (!callerNameTitle.isNullOrEmpty()) {
                show()
            } else {
                hide()
            }
        }

        spamText?.apply {
            // The spam row stays visible whenever there is a title or a spam record, and is hidden
            // only when neither exists.
            if (callerNameTitle.isNullOrEmpty() && !hasSpamCallInfo()) {
                hide()
            } else {
                show()
            }
        }

        setTextSafe(potentialNumber, incomingPhoneNumber)

        if (hasSpamCallInfo()) {
            isSpamReported = true

            setBackgroundResourceSafe(callerNameBgImg,R.drawable.bg_red_flat_with_all_corners_circle_drawable)

            // Shows the spam record's name, or the number when the name is null or empty.
            spamDetail?.text =
                if (spamCallInfo?.name.isNullOrEmpty()) incomingPhoneNumber else spamCallInfo?.name

            analyticsEvent = DoaEventType.REPORTED_SPAM.value
            // isPremium true here hides the paid flag in the spam branch of updateCallerViews.
            updateCallerViews(
                binImgLogo,
                initialsTextBackElipse,
                txtInitials,
                flagCon,
                flagEr,
                phoneIcon,
                binLogoimg,
                spamImg,
                spamCallInfo?.name,
                doaPhoneProvided = false,
                isSaved = false,
                isSpam = true,
                phone = incomingPhoneNumber,
                isPremium = true,
            )
        } else if (hasContactInfo()) {
            // A saved contact gets the green background and the contact's name or the number, then
            // the saved-contact icon branch.
            isSavedContact = true

            setBackgroundResourceSafe(callerNameBgImg,R.drawable.bg_green_flat_with_all_corners_circle_drawable)

            spamDetail?.text =
                if (contactInfo?.name.isNullOrEmpty()) incomingPhoneNumber else contactInfo?.name

            updateCallerViews(
                binImgLogo,
                initialsTextBackElipse,
                txtInitials,
                flagCon,
                flagEr,
                phoneIcon,
                binLogoimg,
                spamImg,
                contactInfo?.name,
                doaPhoneProvided = false,
                isSaved = true,
                isSpam = false,
                phone = incomingPhoneNumber,
                isPremium = false
            )
            analyticsEvent = DoaEventType.SAVED_CONTACT.value
        } else {
            // With no local match, the null name sends updateCallerViews to its default-icon
            // branch.
            isNonSavedContact = true

            setBackgroundResourceSafe(callerNameBgImg,R.drawable.bg_green_flat_with_all_corners_circle_drawable)
            spamDetail?.text = incomingPhoneNumber
            updateCallerViews(
                binImgLogo,
                initialsTextBackElipse,
                txtInitials,
                flagCon,
                flagEr,
                phoneIcon,
                binLogoimg,
                spamImg,
                null,
                doaPhoneProvided = false,
                isSaved = false,
                isSpam = false,
                phone = incomingPhoneNumber,
                isPremium = false,
            )
            setTextSafe(potentialNumber,incomingPhoneNumber)
            // The premium or free caller kind follows isApiPermitted: for example, false reports
            // NON_SAVED_CONTACT_FREE.
            analyticsEvent = (if (isApiPermitted) DoaEventType.NON_SAVED_CONTACT_PREMIUM else DoaEventType.NON_SAVED_CONTACT_FREE).value
        }
    }

    /**
     * Always paints the spam look from a search answer: red background, spam icons and the paid
     * flag (isPremium false), whatever the answer holds.
     */
    private fun bindSearchResults(
        context: Context?,
        callerNameBgImg: View?,
        binImgLogo: AppCompatImageView?,
        callerNameTitle: AppCompatTextView?,
        spamText: LinearLayoutCompat?,
        incomingPhoneNumber: String,
        userSearchInfo: SearchDOAResponse?,
        isApiPermitted: Boolean,
        spamTitle: AppCompatTextView?,
        initialsTextBackElipse: FrameLayout?,
        txtInitials: androidx.appcompat.widget.AppCompatTextView?,
        flagCon: FrameLayout?,
        flagEr: FrameLayout?,
        phoneIcon: androidx.appcompat.widget.AppCompatTextView?,
        binLogoimg: AppCompatImageView?,
        spamImg: AppCompatImageView?,
        phone: String?

    ) {

        setBackgroundResourceSafe(callerNameBgImg,R.drawable.bg_red_flat_with_all_corners_circle_drawable)

        callerNameTitle?.apply {
            // An empty or null full name shows the number instead.
            text =
                if (userSearchInfo?.fullName.isNullOrEmpty()) incomingPhoneNumber
                else formatCallerName(userSearchInfo?.fullName!!, isApiPermitted)
        }

        updateCallerViews(
            binImgLogo,
            initialsTextBackElipse,
            txtInitials,
            flagCon,
            flagEr,
            phoneIcon,
            binLogoimg,
            spamImg,
            userSearchInfo?.fullName,
            doaPhoneProvided = false,
            isSaved = false,
            isSpam = true,
            phone = incomingPhoneNumber,
            isPremium = false
        )

        spamTitle?.apply {
            val format = context!!.getString(R.string.ReportedAsfromString)
            // Maps the answer's overall type to its label, with both labels joined by " - " for
            // the combined type. Any other value gives an empty tag.
            val tagString = when (userSearchInfo?.overallSpamType) {
                SpamType.TELEMARKETING.value -> context.getString(R.string.Telemarketing)
                SpamType.FRAUD.value -> context.getString(R.string.Fraud)
                SpamType.TELEMARKETING_AND_FRAUD.value ->
                    context.getString(R.string.Telemarketing) + " - " + context.getString(R.string.Fraud)
                SpamType.OTHER.value -> context.getString(R.string.Other)
                else -> ""
            }

            // Fills the ReportedAsfromString template with the tag, so an unknown type leaves only
            // the template's own text.
            val potentialSpam = String.format(format, tagString)
            var confidenceLevel = ""

            // The potentialSpam line is added only when the count is null or below 1. A count of 0
            // formats 0 into it, while a count of 5 leaves it "" and the title ends in a single
            // trailing space.
            if (userSearchInfo?.reportCount == null || userSearchInfo.reportCount < 1) {
                val potentialString = context.getString(R.string.potentialSpam)
                confidenceLevel = String.format(potentialString, userSearchInfo?.reportCount)
            }

            val result = if (potentialSpam.isEmpty()) confidenceLevel else "$potentialSpam $confidenceLevel"
            text = result
            show()
        }

        spamText?.show()
    }

    /**
     * Chooses the caller's name from the search answer: the full name when isApiPermitted,
     * otherwise first and last name, then either alone, then the full name. The title is set only
     * for a non-empty choice, and the spam row is shown only in the free branches that found a
     * name.
     */
    private fun bindNamedCallerName(
        context: Context?,
        firstName: String?,
        lastName: String?,
        fullName: String?,
        incomingPhoneNumber: String?,
        callerNameTitle: androidx.appcompat.widget.AppCompatTextView?,
        name: AppCompatTextView?,
        spamText: LinearLayoutCompat?,
        isApiPermitted: Boolean,
        binImgLogo: AppCompatImageView?,
        initialsTextBackElipse: FrameLayout?,
        txtInitials: androidx.appcompat.widget.AppCompatTextView?,
        flagCon: FrameLayout?,
        flagEr: FrameLayout?,
        phoneIcon: androidx.appcompat.widget.AppCompatTextView?,
        binLogoimg: AppCompatImageView?,
        spamImg: AppCompatImageView?,
        phone: String?
    ) {

        // For example, with permission false, first "Ana" and last null, the title and the
        // returned name are both "Ana".
        val callerName: String? = if (isApiPermitted) {
            if (!fullName.isNullOrEmpty())  {
                callerNameTitle?.apply {
                    text = fullName
                }
            }
            fullName
        } else {
            if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) {
                val combinedName = "$firstName $lastName"
                callerNameTitle?.apply {
                    text = combinedName
                }
                spamText?.show()
                combinedName
            } else if (!firstName.isNullOrEmpty()) {
                callerNameTitle?.apply {
                    text = firstName
                }
                spamText?.show()
                firstName
            } else if (!lastName.isNullOrEmpty()) {
                callerNameTitle?.apply {
                    text = lastName
                }
                spamText?.show()
                lastName
            } else {
                // Here the title is left untouched, and only the icon logic sees fullName.
                fullName
            }
        }

        // doaPhoneProvided true lets the search-name icon branch run when callerName differs from
        // phone.
        updateCallerViews(
            binImgLogo,
            initialsTextBackElipse,
            txtInitials,
            flagCon,
            flagEr,
            phoneIcon,
            binLogoimg,
            spamImg,
            callerName,
            doaPhoneProvided = true,
            isSaved = false,
            isSpam = false,
            phone = phone,
            isPremium = false,
        )
    }

    /**
     * Queues SyncDataWorker with call-priority, possible-match and call-log flags on, and identify
     * off. No network is required, so it can run offline.
     */
    private fun enqueueSync(context: Context) {
        Log.d("SYNC_CALLES", "222222")
        val inputData = Data.Builder().apply {
            putBoolean("callsPriority", true)
            putBoolean("possibleMatch", true)
            putBoolean("addCallLog", true)
            putBoolean("identify", false)
        }

        // Reading the work infos waits on the calling thread until WorkManager's future resolves.
        val workInfos = WorkManager.getInstance(context).getWorkInfosForUniqueWork("unique_sync_work_tag")
        if (workInfos.get().isNullOrEmpty() || workInfos.isDone || workInfos.isCancelled) {
            val syncWorkRequest = OneTimeWorkRequestBuilder<SyncDataWorker>()
                .apply {
                    setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                            .build()
                    )
                    setInputData(inputData.build())
                }
                .build()

            // APPEND_OR_REPLACE chains the request after unfinished work of the same name, or
            // starts a new chain if that work failed or was cancelled.
            WorkManager
                .getInstance(context)
                .enqueueUniqueWork(
                    "unique_sync_work_tag",
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    syncWorkRequest
                )
        }
    }

    /**
     * Queues the ringing report for one call, with incoming or outgoing as its type. It waits for
     * a connected network.
     */
    private fun enqueueRingingWorker(
        context: Context,
        phoneNumber: String,
        countryCode: String?,
        type: String?
    ) {
        WorkManager.getInstance(context).cancelAllWorkByTag("CallRingingWorker")

        val data = Data.Builder()
            .putString("phoneNumber", phoneNumber)
            .putString("countryCode", countryCode)
            .putString("callType", type)

        val request = OneTimeWorkRequestBuilder<CallRingingWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(data.build())
            .build()

        // REPLACE cancels any unfinished work under this unique name, so only the latest call's
        // ringing work remains.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "CallRingingWorker",
            ExistingWorkPolicy.REPLACE,
            request
        )
    }

    /**
     * Queues the after-call collection. The Room matches are copied as JSON when it is queued, so
     * later clears of the companion fields do not reach the worker.
     */
    private fun enqueueDoaCollect(
        context: Context,
        phoneNumber: String?,
        countryCode: String?,
        isMissedCall: Boolean,
        isDoaSearch: Boolean? = false,
        type: String?
    ) {

        WorkManager.getInstance(context).cancelAllWorkByTag("DOA_WORKER")

        val inputData = Data.Builder().apply {
            putString("phoneNumber", phoneNumber)
            putString("countryCode", countryCode)
            putBoolean("isMissedCall", isMissedCall)
            // The event time is the moment of queueing, not when the worker runs.
            putLong("eventTime", getCurrentTimeMillis())
            putBoolean("isDoaSearch", isDoaSearch == true)
            // A null match leaves its key out of the input, rather than storing null JSON.
            if (spamCallInfo != null) putString(
                "foundUserContactSpam",
                Gson().toJson(spamCallInfo)
            )
            val contact = contactInfo
            if (contact != null) putString(
                "foundUserContact",
                Gson().toJson(contact)
            )
            putString("callType", type)
        }

        // No network constraint: collection can start offline.
        val collectWorkRequest = OneTimeWorkRequestBuilder<DoaCollectWorker>()
            .apply {
                setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                        .build()
                )
                setInputData(inputData.build())
            }
            .build()

        // REPLACE under DOA_WORKER keeps only the newest collection pending.
        WorkManager
            .getInstance(context)
            .enqueueUniqueWork(
                "DOA_WORKER",
                ExistingWorkPolicy.REPLACE,
                collectWorkRequest
            )
    }


    /**
     * Queues the caller search for the ringing number. It needs a connected network and replaces
     * pending work under DOA_SEARCH_WORKER.
     */
    private fun enqueueDoaSearch(
        context: Context,
        phoneNumber: String,
        countryCode: String?,
        isMissedCall: Boolean,
        isDoaSearch: Boolean?
    ) {
        WorkManager.getInstance(context).cancelAllWorkByTag("DOA_SEARCH_WORKER")

        val inputData = Data.Builder().apply {
            putString("phoneNumber", phoneNumber)
            putString("countryCode", countryCode)
            putBoolean("isMissedCall", isMissedCall)
            putLong("eventTime", getCurrentTimeMillis())
            putBoolean("isDoaSearch", isDoaSearch == true)
        }
        Log.d("eventType1", "eventTime  = ${getCurrentTimeMillis()}")

        // The isDoaSearch flag reaches the worker as a plain Boolean, with null read as false.
        val collectWorkRequest = OneTimeWorkRequestBuilder<DoaSearchWorker>()
            .apply {
                setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                setInputData(inputData.build())
            }
            .build()

        WorkManager
            .getInstance(context)
            .enqueueUniqueWork(
                "DOA_SEARCH_WORKER",
                ExistingWorkPolicy.REPLACE,
                collectWorkRequest
            )
    }

    /**
     * Shares the unique name DOA_SEARCH_WORKER with enqueueDoaSearch, so whichever of the two is
     * queued later replaces the other while it is still pending.
     */
    private fun enqueueDoaAfterInternet(context: Context, phoneNumber: String, countryCode: String?) {
        WorkManager.getInstance(context).cancelAllWorkByTag("DOA_SEARCH_WORKER")

        val inputData = Data.Builder().apply {
            putString("phoneNumber", phoneNumber)
            putString("countryCode", countryCode)
        }

        val collectWorkRequest = OneTimeWorkRequestBuilder<DoaAfterInternetRestoredWorker>()
            .apply {
                setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                setInputData(inputData.build())
            }
            .build()

        WorkManager
            .getInstance(context)
            .enqueueUniqueWork(
                "DOA_SEARCH_WORKER",
                ExistingWorkPolicy.REPLACE,
                collectWorkRequest
            )
    }

    /**
     * Handles the dialer's accept and decline actions, then the phone-state extras. Non-phone
     * intents carry no state, so after the pop-up removal they fall through every branch below.
     */
    override fun onReceive(
        c: Context?,
        intent: Intent?
    ) {
        // Must come first: it runs the base receiver and the Hilt injection that the rest of this
        // method relies on.
        super.onReceive(c, intent)

        when (intent?.action) {
            "com.torvenor.who.dialer.action.accept_call" -> {
                c?.apply {
                    startActivity(CallingActivity.newIntent(c, null))
                }

                CallManager.acceptCall()
                trackRingingEvent(AnalyticsEvent.MAIN_PHONE_INCOMING_ANSWER.value)
            }
            "com.torvenor.who.dialer.action.decline_call" -> {
                CallManager.declineCall()
            }
            // Boot needs nothing here beyond the superclass.
            Intent.ACTION_BOOT_COMPLETED -> {
            }
        }

        val state = intent?.getStringExtra(TelephonyManager.EXTRA_STATE)

        // May be null, for example on a broadcast that carries no number. Several branches below
        // key on that.
        val phoneNumber = intent?.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)

        // Any pop-up from the previous state is removed before this state is handled.
        removeRingingView()
        // Computed once per broadcast and reused by the workers and notifications below.
        val countryCode = toCarrierName(c, phoneNumber)
        if (state == TelephonyManager.EXTRA_STATE_RINGING) {
            // A ring resets off-hook, so a later off-hook is seen as an answered incoming call,
            // not an outgoing one.
            isRinging = true
            isOffHook = false

            if (!phoneNumber.isNullOrEmpty()) {
                // Drops the last call's matches so that the pop-up and workers never show a stale
                // caller.
                spamCallInfo = null
                contactInfo = null

                // A new sid from the current time in milliseconds, which later requests read back
                // from preferences.
                preferences.setCallSid(System.currentTimeMillis().toString())
                c?.apply {
                    // Queued in this order: the ringing report, the after-internet search, then
                    // the DOA search under the same unique name.
                    enqueueRingingWorker(
                        this,
                        phoneNumber,
                        countryCode,
                        "incoming"
                    )
                    enqueueDoaAfterInternet(
                        c,
                        phoneNumber,
                        countryCode
                    )
                    trackRingingEvent(DoaEventType.DOA_SEARCH_INITIATE_WORKER.value)
                    enqueueDoaSearch(
                        this,
                        phoneNumber,
                        countryCode,
                        isMissedCall = isRinging == true && isOffHook == false,
                        isDoaSearch = true
                    )
                }
                // Logged for every numbered ring, whatever the phone-permission branch below.
                trackRingingEvent(DoaPhoneEvent.DOA_PHONE_RINGING_STATUS.value)

                // a ringing broadcast with a number lowers the count, one without raises it
                ringingCount--
                missedCallListener?.onCallRinging(phoneNumber)

                // Without defaultPhonePermission, the pop-up path runs on externalScope. Otherwise
                // only the incoming-ringing event is logged.
                if (c != null && !c.defaultPhonePermission()) {
                    externalScope.launch {
                        trackRingingEvent(DoaPhoneEvent.DOA_PHONE_RINGING.value)
                        processIncomingCall(c, phoneNumber)
                        // The notification stands in for the pop-up when DOA is not permitted. It
                        // needs the preference on and notification permission, and starts after
                        // processIncomingCall returns.
                        if (!c.isDoaPermitted() && preferences.isDoaNotificationEnabled() &&
                            c.hasNotificationPermission()
                        ) {
                            trackRingingEvent(DoaNotificationEvent.DOA_NOTIFICATION_INITIATE.value)
                            externalScope.async {
                                showDoaNotification(phoneNumber, c)
                            }
                        } else if (!c.hasNotificationPermission()) {
                            trackRingingEvent(DoaNotificationEvent.DOA_NOTIFICATION_NOT_GRANTED.value)
                        }
                    }
                } else {
                    trackRingingEvent(AnalyticsEvent.MAIN_PHONE_INCOMING_RINGING.value)
                }

            } else {
                // Numberless ringing broadcast: counts toward onRepeatedRinging.
                ringingCount++
            }
            // On Android 9 and later, an app holding both the phone-state and call-log permissions
            // gets each ring twice, once with the number and once without. That nets the count
            // back to 0. It only exceeds 1 once numberless broadcasts outnumber numbered ones by
            // two or more within one call: the call's end sets it back to zero (clearCallState).
            if (ringingCount > 1) {
                missedCallListener?.onRepeatedRinging()
            }
        } else if (state == TelephonyManager.EXTRA_STATE_IDLE) {
            // CallStateCoroutine works out how the call ended from the companion's state.
            externalScope.launch {
                doaIdle(phoneNumber, c, countryCode)
            }
        } else if (state == TelephonyManager.EXTRA_STATE_OFFHOOK) {
            isOffHook = true
            // Only an off-hook with no ring before it and with a number counts as outgoing. The
            // check against exactly false means a null isRinging skips it.
            if (isRinging == false && !phoneNumber.isNullOrEmpty()) {
                spamCallInfo = null
                contactInfo = null
                // The lookup runs in the background on IO and is not awaited, so the workers below
                // start before spamCallInfo and contactInfo are filled. The number itself is
                // passed as the raw form.
                externalScope.launch(Dispatchers.IO) {
                    spamCallInfo = searchSpamCall(
                        phoneNumber,
                        toPhoneWithCountryCode(c, phoneNumber),
                        phoneNumber
                    )
                    if (!hasSpamCallInfo()) {
                        contactInfo = lookupUserContact(
                            phoneNumber,
                            toPhoneWithCountryCode(c, phoneNumber),
                            phoneNumber
                        )
                    }
                }
                trackRingingEvent(DoaPhoneEvent.DOA_PHONE_RINGING_OUTGOING.value)
                if (c != null && !c.defaultPhonePermission()) {
                    // A fresh sid is stamped only when the app lacks defaultPhonePermission.
                    preferences.setCallSid(System.currentTimeMillis().toString())
                }
                // Queues the outgoing ringing report, then sends the calls-notification request
                // for this number.
                c?.apply {
                    enqueueRingingWorker(
                        this,
                        phoneNumber,
                        countryCode,
                        "outgoing"
                    )
                    sendCallsNotification(this, phoneNumber, countryCode)
                }
            }
        }
    }

    /**
     * The search suspends only when Room has no name. If the search also returns nothing, the name
     * is null.
     */
    private suspend fun showDoaNotification(phoneNumber: String, c: Context) {
        // The lookup in Room names the caller (spam first, then the phone book); without a match the
        // caller search does.
        val name = spamCallInfo?.name ?: contactInfo?.name
            ?: doaRepository.fetchDoa(phoneNumber, toPhoneWithCountryCode(c, phoneNumber))?.fullName
        // The last argument tells the notification manager whether Room holds a spam record for
        // this call.
        doaNotificationManager.show(phoneNumber, name, hasSpamCallInfo())
    }

    /**
     * CallStateCoroutine gets this receiver so that it can call logCall, clearCallState,
     * onCallEnded and removePopup at the call's end.
     */
    private suspend fun doaIdle(phoneNumber: String?, c: Context?, countryCode: String?) {
        CallStateCoroutine(phoneNumber, c, this, countryCode).invokeCoroutine()
    }
}
