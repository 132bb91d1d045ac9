/*
 * Backs the splash screen by passing reads and writes straight through to the stored preferences
 * object and analytics calls through to the analytics object, with no state of its own beyond
 * those injected objects. Deep links, the install referrer, the notification id and the gift-box
 * flag are kept as strings under fixed keys, and a null input is written as a default string
 * instead. Each reader in the closing block turns an empty stored string back into null, so the
 * pairs round-trip. The single coroutine it starts collects a flow from the firebase repository
 * and copies one kind of state into preferences; it runs until viewModelScope is cancelled.
 */
package com.torvenor.who.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.torvenor.who.auth.AnonymousSignIn
import com.torvenor.who.backend.models.flow_settings.WelcomeSliderSettings
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.ob.t
import com.microsoft.clarity.ub.d
import com.microsoft.clarity.v8.f
import com.microsoft.clarity.v8.j
import com.microsoft.clarity.v8.m
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * signIn defaults to null, in which case onSignedIn does nothing.
 */
class SplashViewModel(
    private val firebaseRepository: f,
    private val analyticsManager: b,
    private val appSharedPreferences: com.microsoft.clarity.ob.f,
    private val userRepository: m,
    remoteSettingsRealtimeDBRepository: j,
    private val signIn: AnonymousSignIn? = null
) : d() {

    private val remoteSettingsRepository = remoteSettingsRealtimeDBRepository
    private val stateLiveData = MutableLiveData<t<Boolean?>>()

    val isFirstLaunch: Boolean
        get() = appSharedPreferences.W2()

    val welcomeSliderSettings: WelcomeSliderSettings
        get() = appSharedPreferences.C1()

    val isOnboardingDone: Boolean
        get() = appSharedPreferences.Q1()

    /**
     * Falls back to false when N() gives null or a() gives null, so a missing value reads as
     * disabled.
     */
    val isClarityEnabled: Boolean
        get() = appSharedPreferences.N()?.a() ?: false

    val isOnboardingV2Enabled: Boolean
        get() = appSharedPreferences.J0()?.a() ?: false

    val deeplink: String
        get() = appSharedPreferences.R("deeplink")

    val isRemoteConfigReady: Boolean
        get() = appSharedPreferences.l2()

    val pendingDeeplink: String
        get() = appSharedPreferences.R("pending_deeplink")

    /**
     * Only ConnectionResult.SUCCESS counts; every other status, such as missing, disabled or
     * update-required, gives false.
     */
    fun isPlayServicesAvailable(context: Context): Boolean {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    /**
     * True only when I2() is true and H2() is false; any other combination gives false.
     */
    val isNewUser: Boolean
        get() = appSharedPreferences.I2() && !appSharedPreferences.H2()

    // Converts hours to milliseconds
    val cacheExpiryMillis: Long
        get() = appSharedPreferences.l1() * 60 * 60 * 1000

    val installReferrerUrl: String
        get() = appSharedPreferences.R("install_referrer_url")

    val splashTimestamp: Long
        get() = appSharedPreferences.A0()

    fun setOnboardingSeen(value: Boolean){
        appSharedPreferences.y3(value)
    }

    fun setFirstLaunchDone(value: Boolean) {
        appSharedPreferences.K3(value)
    }

    /**
     * Each call launches another collector, so calling this twice keeps two collections of g()
     * running until the scope is cleared.
     */
    fun observeUserState() {
        viewModelScope.launch {
            val result = firebaseRepository.g()
            // collectLatest cancels the handling of a state that is still running when a newer one
            // arrives; only the latest state's branch finishes.
            result.collectLatest { state ->
                when (state) {
                    is t.f -> {
                        // Only t.f states reach preferences, through i4; every other variant is
                        // matched and ignored.
                        val isPremium = state.a()
                        appSharedPreferences.i4(isPremium)
                    }

                    is t.a -> {
                    }

                    is t.b -> {
                    }

                    is t.c, is t.d -> {
                    }

                    is t.e -> {
                    }
                }
            }
        }
    }

    fun reportError(errorCode: String) {
        analyticsManager.i0(errorCode)
    }

    fun setUserIdentifier(id: String?) {
        analyticsManager.l0(id)
    }

    fun setDeeplink(deeplink: String?) {
        // A null link is stored as an empty string, which savedDeepLink reads back as null.
        appSharedPreferences.f3("deeplink", deeplink ?: "")
    }

    fun setInstallReferrerUrl(referrerUrl: String?) {
        appSharedPreferences.f3("install_referrer_url", referrerUrl ?: "")
    }

    fun setSplashTimestamp(timestamp: Long) {
        appSharedPreferences.x6(timestamp)
    }

    fun setNavigateToCalls(navigate: Boolean?) {
        // Kotlin's toString on a null Boolean gives the text "null", so a null input is stored as
        // "null", not as an empty string.
        appSharedPreferences.f3("navigate_to_calls", navigate.toString())
    }

    fun setNotificationId(id: String?) {
        // The same "0" fallback goes to preferences and to analytics, so both record the same
        // value for a null id.
        appSharedPreferences.f3("notification_id", id ?: "0")
        analyticsManager.x(id ?: "0")
    }

    fun setPendingDeeplink(link: String?) {
        appSharedPreferences.f3("pending_deeplink", link ?: "")
    }

    fun resetFirebaseSession() {
        firebaseRepository.d()
    }

    fun trackEvent(event: String, itemId: String?, itemName: String?) {
        analyticsManager.g(event, itemId, itemName)
    }

    fun trackEventWithValue(event: String, value: String?) {
        analyticsManager.h(event, value)
    }

    fun logEventDetailed(
        event: String,
        logFirebaseEvent: Boolean = false,
        callFrom: String,
        relatedItem: String? = null,
        extraData: String? = null,
        contactCount: Int? = null,
        params: String? = null,
        itemName: String? = null
    ) {
        // All eight arguments are forwarded in the same order; the defaults apply only to callers
        // that omit them.
        analyticsManager.b(
            event,
            logFirebaseEvent,
            callFrom,
            relatedItem,
            extraData,
            contactCount,
            params,
            itemName
        )
    }

    fun logBundleEvent(eventName: String, bundle: Bundle?) {
        analyticsManager.c(eventName, bundle)
    }

    fun trackReferrer(referrerUID: String) {
        analyticsManager.F(referrerUID)
    }

    // ---- the members SplashV2Fragment calls

    fun isGooglePlayServicesAvailable(context: Context): Boolean = isPlayServicesAvailable(context)

    /** Names the anonymously signed-in user to analytics. */
    fun onSignedIn() {
        // Nothing reaches analytics when signIn is null or currentUid gives null.
        signIn?.currentUid()?.let { setUserIdentifier(it) }
    }

    /** After sign-in, the user's premium state follows the Firebase record. */
    fun syncAfterSignIn() = observeUserState()

    /** Whether remote settings are kept and were fetched from the API (not only the fallback). */
    fun hasValidRemoteSettings(): Boolean = appSharedPreferences.q0() != null && appSharedPreferences.M1()

    /** The link stored while the user was not yet loaded, or null when none. */
    fun pendingDeepLink(): String? = pendingDeeplink.ifEmpty { null }

    /** The pending link is used once: it is forgotten when taken. */
    fun consumePendingDeepLink(link: String) {
        // Only an exact match clears the stored link: with "a" stored, consuming "b" leaves "a" in
        // place.
        if (pendingDeeplink == link) setPendingDeeplink(null)
    }

    /**
     * Turns the empty string written for a null link back into null.
     */
    fun savedDeepLink(): String? = deeplink.ifEmpty { null }

    fun saveDeepLink(link: String?) = setDeeplink(link)

    fun saveInviterId(inviterId: String) = appSharedPreferences.f3("inviter_id", inviterId)

    /**
     * Only the exact string "true" counts; setGiftBoxHandled writes "true" or "false", and an
     * unset or empty value also reads as false.
     */
    fun isGiftBoxHandled(): Boolean = appSharedPreferences.R("gift_box_handled") == "true"

    fun setGiftBoxHandled(handled: Boolean) = appSharedPreferences.f3("gift_box_handled", handled.toString())

    fun reportAppOpeningFailure(source: String) = reportError(source)

    /**
     * userId is passed on as trackEvent's itemId and linkType as its itemName.
     */
    fun trackGiftBoxEvent(event: String, userId: String?, linkType: String?) = trackEvent(event, userId, linkType)

    /**
     * inviterId is sent as the event's value.
     */
    fun trackInvitationEvent(event: String, inviterId: String?) = trackEventWithValue(event, inviterId)

    /** A verify-phone event; [keyBackground] says where it was raised ("2": the splash). */
    fun logVerifyPhoneEvent(event: String, keyBackground: String) =
        logEventDetailed(event, logFirebaseEvent = true, callFrom = keyBackground)

}
