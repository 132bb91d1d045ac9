package com.microsoft.clarity.g8

import android.content.Context
import android.os.Bundle
import com.flurry.android.FlurryAgent
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * AnalyticsManager: hands the app's events to Firebase Analytics (and, where asked, to Flurry too,
 * which the Application sets up at start). The obfuscated members are those the view models and
 * workers call; the readable ones are those the cleaned-up callers use under the name AnalyticsManager,
 * which stands for this class. Parameters that are null are left out of an event.
 */
class b(context: Context) {

    private val appContext = context.applicationContext

    private val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(appContext) }

    /**
     * Logs [eventName] with the parameters given; [key] names the parameter that carries [value].
     * With [alsoToFlurry] the event goes to Flurry as well.
     */
    fun b(
        eventName: String,
        alsoToFlurry: Boolean = false,
        source: String? = null,
        key: String? = null,
        value: String? = null,
        count: Int? = null,
        params: String? = null,
        itemName: String? = null
    ) {
        val bundle = Bundle().apply {
            putIfPresent(PARAM_SOURCE, source)
            if (key != null) putIfPresent(key, value)
            count?.let { putInt(PARAM_COUNT, it) }
            putIfPresent(PARAM_PARAMS, params)
            putIfPresent(FirebaseAnalytics.Param.ITEM_NAME, itemName)
        }
        c(eventName, bundle)
        if (alsoToFlurry) FlurryAgent.logEvent(eventName, bundle.toStringMap())
    }

    /** Logs [eventName] with the caller's own parameters. */
    fun c(eventName: String, bundle: Bundle?) {
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /** An after-call (DOA) event with its screen, trigger, caller type and outcome. */
    fun e(
        eventName: String,
        screenName: String?,
        trigger: String?,
        callerIdType: String?,
        source: String?,
        note: String?,
        variant1: Boolean?,
        variant2: Boolean?,
        variant3: String?,
        variant4: Boolean?,
        variant5: Boolean?,
        status: String?,
        duration: String?,
        details: String?
    ) {
        c(eventName, Bundle().apply {
            putIfPresent(PARAM_SCREEN_NAME, screenName)
            putIfPresent(PARAM_TRIGGER, trigger)
            putIfPresent(PARAM_CALLER_ID_TYPE, callerIdType)
            putIfPresent(PARAM_SOURCE, source)
            putIfPresent(PARAM_NOTE, note)
            putIfPresent(PARAM_VARIANT + 1, variant1?.toString())
            putIfPresent(PARAM_VARIANT + 2, variant2?.toString())
            putIfPresent(PARAM_VARIANT + 3, variant3)
            putIfPresent(PARAM_VARIANT + 4, variant4?.toString())
            putIfPresent(PARAM_VARIANT + 5, variant5?.toString())
            putIfPresent(PARAM_STATUS, status)
            putIfPresent(PARAM_DURATION, duration)
            putIfPresent(PARAM_DETAILS, details)
        })
    }

    /** A screen event: which screen, opened from where, at which position. */
    fun E(eventName: String, screenName: String, source: String?, position: Int?, extra: String?) {
        c(eventName, Bundle().apply {
            putIfPresent(PARAM_SCREEN_NAME, screenName)
            putIfPresent(PARAM_SOURCE, source)
            position?.let { putInt(PARAM_POSITION, it) }
            putIfPresent(PARAM_EXTRA, extra)
        })
    }

    /** A button tap on a screen, with the call it concerns. */
    fun J(eventName: String, screenSource: String, buttonSource: String, callType: String, origin: String?) {
        c(eventName, Bundle().apply {
            putIfPresent(PARAM_SCREEN_NAME, screenSource)
            putIfPresent(PARAM_BUTTON, buttonSource)
            putIfPresent(PARAM_CALL_TYPE, callType)
            putIfPresent(PARAM_ORIGIN, origin)
        })
    }

    /** The health of one backend call: its path, time taken (ms), error message and HTTP code. */
    fun f(api: String, durationMillis: Int, errorMessage: String?, statusCode: Int?) {
        c(EVENT_API_HEALTH, Bundle().apply {
            putIfPresent(PARAM_API, api)
            putInt(PARAM_DURATION, durationMillis)
            putIfPresent(PARAM_ERROR_MESSAGE, errorMessage)
            statusCode?.let { putInt(PARAM_STATUS_CODE, it) }
        })
    }

    fun g(eventName: String, itemId: String?, itemName: String?) {
        c(eventName, Bundle().apply {
            putIfPresent(FirebaseAnalytics.Param.ITEM_ID, itemId)
            putIfPresent(FirebaseAnalytics.Param.ITEM_NAME, itemName)
        })
    }

    fun h(eventName: String, value: String?) {
        c(eventName, Bundle().apply { putIfPresent(PARAM_VALUE, value) })
    }

    /** A step of the app's start that failed, by its error code. */
    fun i0(errorCode: String) {
        c(EVENT_APP_OPENING_ERROR, Bundle().apply { putIfPresent(PARAM_ERROR_CODE, errorCode) })
    }

    /** The user the following events belong to. */
    fun l0(userId: String?) {
        firebaseAnalytics.setUserId(userId)
        userId?.let { FlurryAgent.setUserId(it) }
    }

    /** The notification the app was opened from. */
    fun x(notificationId: String) {
        firebaseAnalytics.setUserProperty(PARAM_NOTIFICATION_ID, notificationId)
    }

    /** The user who referred this one. */
    fun F(referrerUid: String) {
        firebaseAnalytics.setUserProperty(PARAM_REFERRER_UID, referrerUid)
    }

    /** A screen shown, and where it was opened from. */
    fun A(screenName: String, source: String) {
        c(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putIfPresent(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putIfPresent(PARAM_SOURCE, source)
        })
    }

    fun B(enabled: Boolean) {
        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
    }

    /** The spam list update starts. */
    fun G() {
        c(EVENT_SPAM_LIST_UPDATE, null)
    }

    /** The state the spam check found: whether it should run, whether calls came since, whether spam numbers are kept. */
    fun N(shouldRunSpamCheck: Boolean?, hasNewCalls: Boolean?, hasSpamNumbers: Boolean?) {
        c(EVENT_SPAM_CHECK, Bundle().apply {
            putIfPresent(PARAM_SHOULD_RUN, shouldRunSpamCheck?.toString())
            putIfPresent(PARAM_HAS_NEW_CALLS, hasNewCalls?.toString())
            putIfPresent(PARAM_HAS_SPAM_NUMBERS, hasSpamNumbers?.toString())
        })
    }

    /** A step of the caller-identification workers, for the request [executeId] from [entryPoint]. */
    fun v(step: String, executeId: String?, failureReason: String?, entryPoint: String) {
        c(step, Bundle().apply {
            putIfPresent(PARAM_EXECUTE_ID, executeId)
            putIfPresent(PARAM_FAILURE_REASON, failureReason)
            putIfPresent(PARAM_ENTRY_POINT, entryPoint)
        })
    }

    // ---------------------------------------------------------------- readable members

    fun track(eventName: String) = this.b(eventName)

    fun trackEvent(eventName: String) = this.b(eventName)

    fun trackEvent(eventName: String, bundle: Bundle?) = c(eventName, bundle)

    fun logEvent(eventName: String) = this.b(eventName)

    fun logEvent(eventName: String, bundle: Bundle?) = c(eventName, bundle)

    fun logEventValue(eventName: String, value: String?) = h(eventName, value)

    fun logEventWithFlag(eventName: String, flag: Boolean) = this.b(eventName, key = PARAM_FLAG, value = flag.toString())

    /** An event under [topic], of [type], with [value]. */
    fun logTopicEvent(topic: String, type: String?, value: String?) {
        c(topic, Bundle().apply {
            putIfPresent(PARAM_TYPE, type)
            putIfPresent(PARAM_VALUE, value)
        })
    }

    fun trackEventDetails(eventType: String, event7Topic: String?, errorMessage: String?) {
        c(eventType, Bundle().apply {
            putIfPresent(PARAM_TOPIC, event7Topic)
            putIfPresent(PARAM_ERROR_MESSAGE, errorMessage)
        })
    }

    fun trackApiCall(api: String, durationMillis: Int, errorMessage: String?, statusCode: Int?) =
        f(api, durationMillis, errorMessage, statusCode)

    /** The caller-ID popup could not be added to the window. */
    fun trackRingingViewError(error: String) = h(EVENT_RINGING_VIEW_ERROR, error)

    /** The incoming-call lookup could not run. */
    fun trackDoaError(error: String) = h(EVENT_DOA_ERROR, error)

    private fun Bundle.putIfPresent(key: String, value: String?) {
        if (value != null) putString(key, value)
    }

    private fun Bundle.toStringMap(): Map<String, String> =
        keySet().associateWith { key -> @Suppress("DEPRECATION") get(key).toString() }

    private companion object {
        const val EVENT_API_HEALTH = "api_health"
        const val EVENT_APP_OPENING_ERROR = "app_opening_error"
        const val EVENT_SPAM_LIST_UPDATE = "spam_list_update"
        const val EVENT_SPAM_CHECK = "spam_check"
        const val EVENT_RINGING_VIEW_ERROR = "ringing_view_error"
        const val EVENT_DOA_ERROR = "doa_error"
        const val PARAM_SOURCE = "source"
        const val PARAM_COUNT = "count"
        const val PARAM_PARAMS = "params"
        const val PARAM_SCREEN_NAME = "screen_name"
        const val PARAM_TRIGGER = "trigger"
        const val PARAM_CALLER_ID_TYPE = "caller_id_type"
        const val PARAM_NOTE = "note"
        const val PARAM_VARIANT = "variant_"
        const val PARAM_STATUS = "status"
        const val PARAM_DURATION = "duration"
        const val PARAM_DETAILS = "details"
        const val PARAM_POSITION = "position"
        const val PARAM_EXTRA = "extra"
        const val PARAM_BUTTON = "button"
        const val PARAM_CALL_TYPE = "call_type"
        const val PARAM_ORIGIN = "origin"
        const val PARAM_API = "api"
        const val PARAM_ERROR_MESSAGE = "error_message"
        const val PARAM_STATUS_CODE = "status_code"
        const val PARAM_VALUE = "value"
        const val PARAM_ERROR_CODE = "error_code"
        const val PARAM_NOTIFICATION_ID = "notification_id"
        const val PARAM_REFERRER_UID = "referrer_uid"
        const val PARAM_SHOULD_RUN = "should_run"
        const val PARAM_HAS_NEW_CALLS = "has_new_calls"
        const val PARAM_HAS_SPAM_NUMBERS = "has_spam_numbers"
        const val PARAM_EXECUTE_ID = "execute_id"
        const val PARAM_FAILURE_REASON = "failure_reason"
        const val PARAM_ENTRY_POINT = "entry_point"
        const val PARAM_FLAG = "flag"
        const val PARAM_TYPE = "type"
        const val PARAM_TOPIC = "topic"
    }
}
