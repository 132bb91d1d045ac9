package com.microsoft.clarity.ob

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torvenor.who.backend.WhoApiClient
import com.torvenor.who.backend.models.flow_settings.ClaritySettings
import com.torvenor.who.backend.models.flow_settings.FlowSettingsResponse
import com.torvenor.who.backend.models.flow_settings.OnboardingV2Settings
import com.torvenor.who.backend.models.flow_settings.WelcomeSliderSettings
import com.torvenor.who.backend.response.assistant.CallAssistant

/**
 * AppSharedPreferences: the app's settings and small state, kept in the app's one SharedPreferences
 * file (named after the package, the file the older version's preferences use too). Objects are kept
 * as their Gson JSON. The obfuscated members are those the view models and workers call; the readable
 * ones below them are those the cleaned-up callers use under the names AppSharedPreferences,
 * Preferences, AppPreferences and DataStore, which stand for this class. The remote settings are read
 * from the preferences file RemoteSettingsRealtimeDBRepository (v8.j) keeps them in, [remoteSettings].
 */
class f(private val preferences: SharedPreferences, private val remoteSettings: SharedPreferences? = null) {

    constructor(context: Context) : this(
        context.applicationContext.getSharedPreferences(context.packageName, Context.MODE_PRIVATE),
        context.applicationContext.getSharedPreferences(REMOTE_SETTINGS_FILE, Context.MODE_PRIVATE)
    )

    private val gson = Gson()

    // ---------------------------------------------------------------- values kept under a caller's key

    /** The text stored under [key] (deeplink, pending_deeplink, install_referrer_url, utm_source, badges_config ...), "" when none. */
    fun R(key: String): String = preferences.getString(key, null) ?: ""

    /** The text stored under [key], or null when none is stored. */
    fun I1(key: String): String? = preferences.getString(key, null)

    fun f3(key: String, value: String?) = putString(key, value)

    // ---------------------------------------------------------------- user

    fun v4(userId: Long) = putLong(USER_ID, userId)

    /** The user id kept by [v4]; 0 before one is kept. */
    fun getUserId(): Long = preferences.getLong(USER_ID, 0L)

    fun x4(mobileUserId: Long) = putLong(MOBILE_USER_ID, mobileUserId)

    /** Whether the user has only signed in anonymously (true until the backend says otherwise). */
    fun H2(): Boolean = preferences.getBoolean(IS_ANONYMOUS, true)

    /** A null flag forgets the stored one, so [H2] reads its default again. */
    fun s4(isAnonymous: Boolean?) = putBoolean(IS_ANONYMOUS, isAnonymous)

    /** Whether the user is a registered (non-anonymous) account. */
    fun O1(): Boolean = preferences.getBoolean(IS_REGISTERED, false)

    /** Whether this install registered its device with the backend ([setNewInstall]). */
    fun I2(): Boolean = preferences.getBoolean(IS_NEW_INSTALL, false)

    /** Marks this install as new: the splash has registered its device. */
    fun setNewInstall() = putBoolean(IS_NEW_INSTALL, true)

    /** The premium flag the backend's user info carries. */
    fun P2(): Boolean = preferences.getBoolean(IS_PREMIUM, false)

    fun y4(isPremium: Boolean) = putBoolean(IS_PREMIUM, isPremium)

    /** The premium state the Firebase subscription record reports. */
    fun y2(): Boolean = preferences.getBoolean(IS_SUBSCRIBED, false)

    fun i4(isSubscribed: Boolean?) = putBoolean(IS_SUBSCRIBED, isSubscribed)

    fun U(): String = preferences.getString(USER_PHONE, null) ?: ""

    fun F0(): String? = preferences.getString(USER_EMAIL, null)

    fun B6(email: String?) = putString(USER_EMAIL, email)

    fun G0(): String? = preferences.getString(USER_FIRST_NAME, null)

    fun C6(firstName: String?) = putString(USER_FIRST_NAME, firstName)

    fun H0(): String = preferences.getString(USER_LAST_NAME, null) ?: ""

    fun D6(lastName: String?) = putString(USER_LAST_NAME, lastName)

    /** A first name counts as given once a non-blank one is stored. */
    fun c1(): Boolean = !G0().isNullOrBlank()

    fun d1(): Boolean = H0().isNotBlank()

    /** The name step is done once both parts are stored. */
    fun e0(): Boolean = c1() && d1()

    fun Q(): Boolean = preferences.getBoolean(HAS_USER_INFO, false)

    fun d0(): Boolean = preferences.getBoolean(USER_INFO_COMPLETE, false)

    fun f6(askUserInfo: Boolean) = putBoolean(ASK_USER_INFO, askUserInfo)

    fun g6(marketingConsent: Boolean) = putBoolean(MARKETING_CONSENT, marketingConsent)

    fun e1(): Boolean = preferences.getBoolean(PICTURE_SAVED, false)

    fun q7(isSaved: Boolean) = putBoolean(PICTURE_SAVED, isSaved)

    // ---------------------------------------------------------------- start, onboarding, remote settings

    /** Whether this is the first launch: true until [K3] marks it done. */
    fun W2(): Boolean = !preferences.getBoolean(FIRST_LAUNCH_DONE, false)

    fun K3(firstLaunchDone: Boolean) = putBoolean(FIRST_LAUNCH_DONE, firstLaunchDone)

    fun Q1(): Boolean = preferences.getBoolean(ONBOARDING_SEEN, false)

    fun y3(seen: Boolean) = putBoolean(ONBOARDING_SEEN, seen)

    fun A0(): Long = preferences.getLong(SPLASH_TIMESTAMP, 0L)

    fun x6(timestamp: Long) = putLong(SPLASH_TIMESTAMP, timestamp)

    fun t1(): Long = preferences.getLong(START_TIME, 0L)

    fun l2(): Boolean = preferences.getBoolean(REMOTE_CONFIG_READY, false)

    /** Whether the remote settings have been fetched from the API; then no fallback is needed. */
    fun M1(): Boolean = preferences.getBoolean(REMOTE_SETTINGS_FETCHED, false)

    /** Marks the remote settings as fetched from the API, after they are stored. */
    fun h5() = putBoolean(REMOTE_SETTINGS_FETCHED, true)

    fun n2(): Boolean = preferences.getBoolean(INBOX_ENABLED, false)

    /** How long the remote settings stay fresh, in hours. */
    fun l1(): Long = preferences.getLong(CACHE_EXPIRY_HOURS, 24L)

    fun V3(status: String?) = putString(PROTECTION_STATUS, status)

    // ---------------------------------------------------------------- caller identification (bulk lookups)

    /** Seconds to wait between sending numbers to identify and asking for their results. */
    fun g(): Long = preferences.getLong(IDENTIFY_WAIT_SECONDS, 5L)

    /** Most numbers sent in one identify request. */
    fun r0(): Int = preferences.getInt(IDENTIFY_MAX_PHONES, 100)

    /** Days (minutes in debug) a call-log number's lookup result stays valid. */
    fun c(): Int = preferences.getInt(CALL_LOG_CACHE_DAYS, 7)

    /** Days (minutes in debug) a contact number's lookup result stays valid. */
    fun h(): Int = preferences.getInt(CONTACTS_CACHE_DAYS, 7)

    /** The id of the identify request still waiting for results; null when none. */
    fun u6(executeId: String?) = putString(IDENTIFY_EXECUTE_ID, executeId)

    // ---------------------------------------------------------------- after-call prompt (DOA)

    fun E2(): Boolean = preferences.getBoolean(DOA_COLLECT_ENABLED, false)

    fun w(): Boolean = preferences.getBoolean(DOA_SUPPORTED, false)

    fun X2(): Boolean = preferences.getBoolean(DOA_PRIMARY_PROMPT, false)

    fun a0(): String? = preferences.getString(DOA_EXPERIMENT_ID, null)

    fun p0(): String? = preferences.getString(DOA_CALLER_NUMBER, null)

    fun v0(): Boolean = preferences.getBoolean(DOA_PROMPT_SHOWN, false)

    fun f2(): Boolean = preferences.getBoolean(DOA_ANSWERED, false)

    fun r(): Long = preferences.getLong(DOA_LAST_CALL_TIME, 0L)

    fun s(): Long = preferences.getLong(DOA_EXPIRY_TIME, 0L)

    /** The numbers remembered for the prompt, oldest first. */
    private fun doaNumbers(): List<String> = getList(DOA_NUMBERS)

    /** How many numbers [D5] has remembered. */
    fun K(): Int = doaNumbers().size

    /** Remembers one more number for the prompt; [B] is the latest. */
    fun D5(number: String) = putJson(DOA_NUMBERS, doaNumbers() + number)

    fun B(): String? = doaNumbers().lastOrNull()

    fun m2(): Boolean = preferences.getBoolean(DOA_DISMISSED, false)

    fun t7() = putBoolean(DOA_DISMISSED, true)

    /** How often the prompt has been shown; a null count forgets it. */
    fun S0(): Int = preferences.getInt(DOA_SHOWN_COUNT, 0)

    fun M6(count: Int?) = putInt(DOA_SHOWN_COUNT, count)

    /** The time before which no prompt is shown. */
    fun T0(): Long = preferences.getLong(DOA_REMINDER_TIME, 0L)

    fun N6(reminderTime: Long) = putLong(DOA_REMINDER_TIME, reminderTime)

    fun I7() = remove(DOA_REMINDER_TIME)

    /** Lets the prompt be shown again: forgets that it was shown or dismissed. */
    fun k6() = remove(DOA_PROMPT_SHOWN, DOA_DISMISSED)

    /** Forgets the answer state of the last prompt. */
    fun F6() = remove(DOA_ANSWERED, DOA_CALLER_NUMBER, DOA_EXPERIMENT_ID)

    /** Ends the prompt session: its call times and remembered numbers. */
    fun x() = remove(DOA_LAST_CALL_TIME, DOA_EXPIRY_TIME, DOA_NUMBERS)

    // ---------------------------------------------------------------- rating

    fun U0(): Int = preferences.getInt(RATING_COUNT, 0)

    fun O6(count: Int) = putInt(RATING_COUNT, count)

    fun g0(): Boolean = preferences.getBoolean(HAS_RATED_APP, false)

    fun b1(): Boolean = preferences.getBoolean(RATING_DONE, false)

    fun f7(done: Boolean) = putBoolean(RATING_DONE, done)

    fun e7(prompted: Boolean) = putBoolean(RATING_PROMPTED, prompted)

    fun f1(): Boolean = preferences.getBoolean(RATING_DISMISSED, false)

    /** Whether the rating has been prompted (shown): the flag [e7] keeps. */
    fun g1(): Boolean = preferences.getBoolean(RATING_PROMPTED, false)

    fun h1(): Boolean = preferences.getBoolean(RATING_LATER, false)

    // ---------------------------------------------------------------- call assistant

    fun C(): Boolean = preferences.getBoolean(ASSISTANT_ENABLED, false)

    fun g5(enabled: Boolean) = putBoolean(ASSISTANT_ENABLED, enabled)

    /** Forgets the stored call assistant before a new answer is stored. */
    fun k5() = remove(CALL_ASSISTANT)

    fun K5(callAssistant: CallAssistant?) = putJson(CALL_ASSISTANT, callAssistant)

    /** Marks the call assistant as set up and active; nothing clears it. */
    fun U6() = putBoolean(CALL_ASSISTANT_ACTIVE, true)

    fun j5(notReadCount: Int) = putInt(ASSISTANT_NOT_READ_COUNT, notReadCount)

    /** The carrier the backend suggests for call forwarding. */
    fun h7(selectedCarrier: String?) = putString(SELECTED_CARRIER, selectedCarrier)

    // ---------------------------------------------------------------- readable members (Preferences, AppPreferences, DataStore)

    /** The id of the current call session, stamped when a call starts. */
    fun getCallSid(): String? = preferences.getString(CALL_SID, null)

    fun setCallSid(callSid: String?) = putString(CALL_SID, callSid)

    fun callSessionId(): String? = getCallSid()

    fun setCallSessionStart(callSid: String?) = setCallSid(callSid)

    /** The user's setting for the caller-ID notification shown when the overlay is not permitted. */
    fun isDoaNotificationEnabled(): Boolean = preferences.getBoolean(DOA_NOTIFICATION_ENABLED, true)

    /** Remembers the SIM (by its label) to call [number] with. */
    fun setSimForNumber(number: String, simLabel: String?) = putString(SIM_FOR_NUMBER + number, simLabel)

    /** The label of the SIM remembered for [number] ([setSimForNumber]), or null. */
    fun getSimForNumber(number: String): String? = preferences.getString(SIM_FOR_NUMBER + number, null)

    /** The user's recent searches, latest first. */
    fun getRecentSearches(): List<String>? =
        preferences.getString(RECENT_SEARCHES, null)?.let { getList(RECENT_SEARCHES) }

    fun saveRecentSearch(query: String) = putJson(RECENT_SEARCHES, listOf(query) + getList(RECENT_SEARCHES).filter { it != query })

    fun removeRecentSearch(query: String) = putJson(RECENT_SEARCHES, getList(RECENT_SEARCHES).filter { it != query })

    fun clearRecentSearches() = remove(RECENT_SEARCHES)

    /** Whether the user has been through the welcome: the onboarding seen ([Q1]). */
    val isWelcomeSeen: Boolean get() = Q1()

    /** Whether the kept remote settings offer subscriptions: their payment flow has products. */
    fun isSubscriptionEnabled(): Boolean =
        !q0()?.androidSettings?.paymentMethodSettings?.defaultFlow?.subscriptionPackages?.subProductsInfo?.products.isNullOrEmpty()

    /** Whether the user has an active subscription (as [y2]). */
    fun isSubscribed(): Boolean = y2()

    fun isFreeTrialUsed(): Boolean = preferences.getBoolean(FREE_TRIAL_USED, false)

    fun setFreeTrialPending(pending: Boolean) = putBoolean(FREE_TRIAL_PENDING, pending)

    /** Whether the user was offered a free trial that has not been taken or turned down yet. */
    fun isFreeTrialPending(): Boolean = preferences.getBoolean(FREE_TRIAL_PENDING, false)

    /** Whether the paywall is to lead on to the app's settings. */
    fun shouldOpenSettings(): Boolean = preferences.getBoolean(OPEN_SETTINGS, false)

    fun setPremiumScreenPending(pending: Boolean) = putBoolean(PREMIUM_SCREEN_PENDING, pending)

    fun setSubscriptionScreenOpen(open: Boolean) = putBoolean(SUBSCRIPTION_SCREEN_OPEN, open)

    fun isConsentRequired(): Boolean = preferences.getBoolean(CONSENT_REQUIRED, false)

    fun isConsentAccepted(): Boolean = preferences.getBoolean(CONSENT_ACCEPTED, false)

    /** Whether the user has agreed to the call history's privacy consent. */
    fun hasCallHistoryConsent(): Boolean = preferences.getBoolean(CALL_HISTORY_CONSENT, false)

    fun setCallHistoryConsent(accepted: Boolean) = putBoolean(CALL_HISTORY_CONSENT, accepted)

    fun setConsentAccepted(accepted: Boolean) = putBoolean(CONSENT_ACCEPTED, accepted)

    /** Where the onboarding shows the paywall: "after_consent", "after_permission", or null for its own place. */
    fun getPremiumScreenPosition(): String? = preferences.getString(PREMIUM_SCREEN_POSITION, null)

    /** Whether the user is still in the onboarding. */
    fun isOnboardingFlow(): Boolean = !Q1()

    // The onboarding's members above under the names the newer paywalls call them (the second build's and readable). The second build's
    // isConsentAccepted is O1, which the main build gives isRegistered: those callers say isConsentAccepted.

    fun i2(): Boolean = isConsentRequired()

    fun shouldShowConsent(): Boolean = isConsentRequired()

    fun isPermissionsDone(): Boolean = isConsentAccepted()

    fun H1(): String? = getPremiumScreenPosition()

    fun lastOnboardingStep(): String? = getPremiumScreenPosition()

    fun T2(): Boolean = isOnboardingFlow()

    fun isPaywallPending(): Boolean = isOnboardingFlow()

    fun u3(pending: Boolean) = setPremiumScreenPending(pending)

    fun setShowHome(pending: Boolean) = setPremiumScreenPending(pending)

    fun o3(open: Boolean) = setSubscriptionScreenOpen(open)

    fun setOnboardingFlag(open: Boolean) = setSubscriptionScreenOpen(open)

    fun t2(): Boolean = isFreeTrialUsed()

    // ---------------------------------------------------------------- remote settings

    /** The remote settings the app keeps; null when none are kept (or they do not parse). */
    fun q0(): FlowSettingsResponse? = remoteSettings?.getString(FLOW_SETTINGS, null)?.let { json ->
        runCatching { WhoApiClient.gson().fromJson(json, FlowSettingsResponse::class.java) }.getOrNull()
    }

    /** The session recording's settings of the kept remote settings; null when they hold none. */
    fun N(): ClaritySettings? = q0()?.androidSettings?.claritySettings

    /** The second onboarding's settings of the kept remote settings; null when they hold none. */
    fun J0(): OnboardingV2Settings? = q0()?.androidSettings?.onboardingV2Settings

    /** The welcome slider's settings of the kept remote settings; empty settings when they hold none. */
    fun C1(): WelcomeSliderSettings = q0()?.welcomeSliderSettings ?: WelcomeSliderSettings()

    // ---------------------------------------------------------------- storage

    private fun getList(key: String): List<String> =
        preferences.getString(key, null)?.let {
            runCatching { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }.getOrNull()
        } ?: emptyList()

    private fun putJson(key: String, value: Any?) = putString(key, value?.let { gson.toJson(it) })

    private fun putString(key: String, value: String?) {
        preferences.edit().apply { if (value == null) remove(key) else putString(key, value) }.apply()
    }

    private fun putBoolean(key: String, value: Boolean?) {
        preferences.edit().apply { if (value == null) remove(key) else putBoolean(key, value) }.apply()
    }

    private fun putInt(key: String, value: Int?) {
        preferences.edit().apply { if (value == null) remove(key) else putInt(key, value) }.apply()
    }

    private fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    private fun remove(vararg keys: String) {
        preferences.edit().apply { keys.forEach { remove(it) } }.apply()
    }

    private companion object {
        const val REMOTE_SETTINGS_FILE = "remote_settings"
        const val FLOW_SETTINGS = "flow_settings"
        const val USER_ID = "user_id"
        const val MOBILE_USER_ID = "mobile_user_id"
        const val IS_ANONYMOUS = "is_anonymous"
        const val IS_REGISTERED = "is_registered"
        const val IS_NEW_INSTALL = "is_new_install"
        const val IS_PREMIUM = "is_premium"
        const val IS_SUBSCRIBED = "is_subscribed"
        const val USER_PHONE = "user_phone"
        const val USER_EMAIL = "user_email"
        const val USER_FIRST_NAME = "user_first_name"
        const val USER_LAST_NAME = "user_last_name"
        const val HAS_USER_INFO = "has_user_info"
        const val USER_INFO_COMPLETE = "user_info_complete"
        const val ASK_USER_INFO = "ask_user_info"
        const val MARKETING_CONSENT = "marketing_consent"
        const val PICTURE_SAVED = "picture_saved"
        const val FIRST_LAUNCH_DONE = "first_launch_done"
        const val ONBOARDING_SEEN = "onboarding_seen"
        const val SPLASH_TIMESTAMP = "splash_timestamp"
        const val START_TIME = "start_time"
        const val REMOTE_CONFIG_READY = "remote_config_ready"
        const val REMOTE_SETTINGS_FETCHED = "remote_settings_fetched"
        const val INBOX_ENABLED = "inbox_enabled"
        const val CACHE_EXPIRY_HOURS = "cache_expiry_hours"
        const val PROTECTION_STATUS = "protection_status"
        const val IDENTIFY_WAIT_SECONDS = "identify_wait_seconds"
        const val IDENTIFY_MAX_PHONES = "identify_max_phones"
        const val CALL_LOG_CACHE_DAYS = "call_log_cache_days"
        const val CONTACTS_CACHE_DAYS = "contacts_cache_days"
        const val IDENTIFY_EXECUTE_ID = "identify_execute_id"
        const val DOA_COLLECT_ENABLED = "doa_collect_enabled"
        const val DOA_SUPPORTED = "doa_supported"
        const val DOA_PRIMARY_PROMPT = "doa_primary_prompt"
        const val DOA_EXPERIMENT_ID = "doa_experiment_id"
        const val DOA_CALLER_NUMBER = "doa_caller_number"
        const val DOA_PROMPT_SHOWN = "doa_prompt_shown"
        const val DOA_ANSWERED = "doa_answered"
        const val DOA_LAST_CALL_TIME = "doa_last_call_time"
        const val DOA_EXPIRY_TIME = "doa_expiry_time"
        const val DOA_NUMBERS = "doa_numbers"
        const val DOA_DISMISSED = "doa_dismissed"
        const val DOA_SHOWN_COUNT = "doa_shown_count"
        const val DOA_REMINDER_TIME = "doa_reminder_time"
        const val DOA_NOTIFICATION_ENABLED = "doa_notification_enabled"
        const val RATING_COUNT = "rating_count"
        const val HAS_RATED_APP = "has_rated_app"
        const val RATING_DONE = "rating_done"
        const val RATING_PROMPTED = "rating_prompted"
        const val RATING_DISMISSED = "rating_dismissed"
        const val RATING_LATER = "rating_later"
        const val ASSISTANT_ENABLED = "assistant_enabled"
        const val CALL_ASSISTANT = "call_assistant"
        const val CALL_ASSISTANT_ACTIVE = "call_assistant_active"
        const val ASSISTANT_NOT_READ_COUNT = "assistant_not_read_count"
        const val SELECTED_CARRIER = "selected_carrier"
        const val CALL_SID = "call_sid"
        const val SIM_FOR_NUMBER = "sim_for_number_"
        const val RECENT_SEARCHES = "recent_searches"
        const val FREE_TRIAL_USED = "free_trial_used"
        const val FREE_TRIAL_PENDING = "free_trial_pending"
        const val OPEN_SETTINGS = "open_settings"
        const val PREMIUM_SCREEN_PENDING = "premium_screen_pending"
        const val SUBSCRIPTION_SCREEN_OPEN = "subscription_screen_open"
        const val CONSENT_REQUIRED = "consent_required"
        const val CONSENT_ACCEPTED = "consent_accepted"
        const val CALL_HISTORY_CONSENT = "call_history_consent"
        const val PREMIUM_SCREEN_POSITION = "premium_screen_position"
    }
}
