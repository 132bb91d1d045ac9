package com.torvenor.who.viewmodel

import android.app.role.RoleManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.microsoft.clarity.c8.h
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.ob.f
import com.microsoft.clarity.ob.t
import com.microsoft.clarity.v8.m
import com.torvenor.who.auth.AnonymousSignIn
import com.torvenor.who.backend.AuthToken
import com.torvenor.who.backend.request.GetTokenRequest
import com.torvenor.who.backend.request.RegisterationRequest
import com.torvenor.who.backend.request.RegistrationRequest
import com.torvenor.who.backend.request.VerifyPhoneRequest
import com.torvenor.who.backend.response.UserInfoResponse
import com.torvenor.who.database.entity.User
import com.torvenor.who.worker.RemoteSettingsWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import profile.UserProfileHolder
import utils.callLogPermission
import utils.contactPermission
import utils.isDoaPermitted
import utils.phoneStatePermission
import java.util.Locale
import java.util.UUID

/**
 * The splash's user steps, each answered on its own LiveData: anonymous sign-in, the country code,
 * registration, the token, the user info and an SMS link's phone verification (through the user repository
 * [m]), kept in the preferences [f] and the user table ([h]). A 401 on the user info means the session is
 * gone: [clearUserSession].
 */
class UserViewModel(
    private val signIn: AnonymousSignIn,
    private val userRepository: m,
    private val token: AuthToken,
    private val appSharedPreferences: f,
    private val userDBRepository: h,
    private val analyticsManager: b,
    private val appContext: Context,
) : ViewModel() {

    /** The splash's requests, as it sends them; a request's body is set on the object before it is sent. */
    sealed class Event {
        object SignIn : Event()
        object FetchCountryCode : Event()
        object Register : Event() {
            var request: RegisterationRequest? = null
        }
        object GetToken : Event() {
            var request: GetTokenRequest? = null
        }
        object GetUserInfo : Event()
        object VerifyPhone : Event() {
            var request: VerifyPhoneRequest? = null
        }

        /** A paywall opened: the user is named to analytics ([updateUserData]). */
        class Load(val context: Context) : Event()
    }

    private val _signInState = MutableLiveData<t<Any?>>()
    val signInState: LiveData<t<Any?>> = _signInState
    private val _countryCodeState = MutableLiveData<t<Any?>>()
    val countryCodeState: LiveData<t<Any?>> = _countryCodeState
    private val _registrationState = MutableLiveData<t<Any?>>()
    val registrationState: LiveData<t<Any?>> = _registrationState
    private val _tokenState = MutableLiveData<t<Any?>>()
    val tokenState: LiveData<t<Any?>> = _tokenState
    private val _userInfoState = MutableLiveData<t<Any?>>()
    val userInfoState: LiveData<t<Any?>> = _userInfoState
    private val _verifyPhoneState = MutableLiveData<t<Any?>>()
    val verifyPhoneState: LiveData<t<Any?>> = _verifyPhoneState

    fun sendEvent(event: Event) {
        when (event) {
            Event.SignIn -> {
                _signInState.value = t.a
                _signInState.value = t.f(signIn.signInAnonymously(), null)
            }
            // No location service is served to ask for the network's country: the step reports an
            // error, and the splash registers with fallbackCountryCode.
            Event.FetchCountryCode ->
                _countryCodeState.value = t.b(UnsupportedOperationException("no country code service"))
            // The splash registers only a device that holds no token: a registration that succeeds makes a new install.
            Event.Register -> viewModelScope.launch {
                userRepository.register(requireNotNull(Event.Register.request)).collect { state ->
                    if (state is t.f) appSharedPreferences.setNewInstall()
                    _registrationState.value = state
                }
            }
            Event.GetToken -> viewModelScope.launch {
                userRepository.getToken(requireNotNull(Event.GetToken.request)).collect { state ->
                    if (state is t.f) state.a()?.let { keepToken(it.token_type, it.access_token) }
                    _tokenState.value = state
                }
            }
            Event.GetUserInfo -> collect(userRepository.getUserInfo(), _userInfoState)
            // The phone and code of an SMS link; the answer's token and user (no longer anonymous) are kept.
            Event.VerifyPhone -> viewModelScope.launch {
                userRepository.verifyPhone(verifyPhoneNumber.orEmpty(), requireNotNull(Event.VerifyPhone.request)).collect { state ->
                    if (state is t.f) state.a()?.result?.let { result ->
                        result.access_token?.let { keepToken(result.token_type, it) }
                        result.user?.let { saveUserInfo(it) }
                    }
                    _verifyPhoneState.value = state
                }
            }
            is Event.Load -> updateUserData(event.context)
        }
    }

    /** [sendEvent] under the name the switch-on paywall calls it. */
    fun emit(event: Event) = sendEvent(event)

    private fun <T> collect(flow: Flow<t<T>>, state: MutableLiveData<t<Any?>>) {
        viewModelScope.launch { flow.collect { state.value = it } }
    }

    fun isSignedIn(): Boolean = signIn.currentUid() != null

    /** Keeps the token for the next start (the component reads it) and, as "<type> <token>", for the older screens. */
    private fun keepToken(type: String?, accessToken: String?) {
        appSharedPreferences.f3(ACCESS_TOKEN, accessToken)
        appSharedPreferences.f3(USER_TOKEN, "$type $accessToken")
    }

    /** The access token kept from the last token call, or null before one. */
    fun savedToken(): String? = appSharedPreferences.I1(ACCESS_TOKEN)

    /** The SIM's, else the network's country (ISO code, upper case); null when the device knows none. */
    fun deviceCountryCode(context: Context): String? {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return listOf(telephony?.simCountryIso, telephony?.networkCountryIso)
            .firstOrNull { !it.isNullOrBlank() }
            ?.uppercase(Locale.US)
    }

    /** The country of the device's locale, when neither the device nor the server gave one. */
    fun fallbackCountryCode(context: Context): String =
        context.resources.configuration.locales[0].country.uppercase(Locale.US)

    /**
     * The registration: the device's user name and a password made once and kept, the country, and the
     * attribution the navigation arguments carry.
     */
    fun buildRegistrationRequest(context: Context, countryIso: String, request: RegistrationRequest): RegisterationRequest =
        RegisterationRequest().apply {
            username = username(context)
            password = password()
            country_code = countryIso
            name = request.name
            os = "android"
            gclid = request.gclid
            fbclid = request.fbclid
            utm_source = request.utmSource
            utm_medium = request.utmMedium
            utm_campaign = request.utmCampaign
            adnid = request.adnid
            deeplink = request.deeplink
        }

    fun buildTokenRequest(context: Context): GetTokenRequest =
        GetTokenRequest().apply {
            setUsername(username(context))
            setPassword(password())
        }

    /** The phone the last built verification request is for: the request's body has no field for it. */
    private var verifyPhoneNumber: String? = null

    fun buildVerifyPhoneRequest(phone: String, code: String): VerifyPhoneRequest =
        VerifyPhoneRequest().also { verifyPhoneNumber = phone }.apply {
            setCode(code)
            set_missed_call(false)
        }

    private fun username(context: Context): String =
        appSharedPreferences.I1(USERNAME) ?: (
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                ?: UUID.randomUUID().toString()
            ).also { appSharedPreferences.f3(USERNAME, it) }

    private fun password(): String =
        appSharedPreferences.I1(PASSWORD) ?: UUID.randomUUID().toString().also { appSharedPreferences.f3(PASSWORD, it) }

    fun saveUserId(id: Long) = appSharedPreferences.v4(id)

    /** A missing flag leaves the stored one. */
    fun savePremiumStatus(isPremium: Boolean?) {
        isPremium?.let { appSharedPreferences.y4(it) }
    }

    /** Names the signed-in user to analytics. */
    fun updateUserData(context: Context) {
        analyticsManager.l0(signIn.currentUid())
    }

    /** Keeps the device's country, as the device reports it now. */
    fun updateDeviceData(context: Context) {
        appSharedPreferences.f3(DEVICE_COUNTRY_CODE, deviceCountryCode(context))
    }

    /** Keeps the user info in the user table and its flags in the preferences. */
    suspend fun saveUserInfo(response: UserInfoResponse) {
        appSharedPreferences.s4(response.isAnonymous)
        response.userInfoMobile?.id?.let { appSharedPreferences.x4(it.toLong()) }
        val user = (userDBRepository.getUser() ?: User()).apply {
            userId = response.id
            name = response.name
            email = response.email
            firstName = response.firstName
            lastName = response.lastName
            countryCode = response.countryCode
            phoneNumber = response.phoneNumber
            mobilePhoneNumber = response.mobilePhoneNumber
            mobilePhoneCountryCode = response.mobilePhoneCountryCode
            profilePictureUrl = response.profilePictureUrl
            trackingUuid = response.trackingUID
            isPremium = response.isPremium
            hasActiveSubscription = response.hasActiveSubscription
            availableSearchCredits = response.availableSearchCredits
            searchCreditsRemaining = response.searchCreditsRemaining
            isAnonymous = response.isAnonymous
            isActive = true
        }
        if (userDBRepository.getUser() == null) userDBRepository.b(user) else userDBRepository.D(user)
    }

    /** Ends the session: signed out, no token, no user id; the splash then signs in and registers again. */
    fun clearUserSession() {
        signIn.signOut()
        token.value = null
        appSharedPreferences.f3(ACCESS_TOKEN, null)
        appSharedPreferences.f3(USER_TOKEN, null)
        appSharedPreferences.v4(0L)
    }

    /** Whether remote settings are kept (fetched before, or their fallback). */
    fun hasRemoteSettings(): Boolean = appSharedPreferences.q0() != null

    /** The paywall is shown at start when the kept remote settings enable subscriptions. */
    fun shouldShowPaywall(): Boolean = appSharedPreferences.isSubscriptionEnabled()

    fun isPremiumUser(): Boolean = appSharedPreferences.P2() || appSharedPreferences.y2()

    /** The welcome screens are shown until the onboarding has been seen. */
    fun shouldShowWelcome(): Boolean = !appSharedPreferences.Q1()

    /** A user is verified once the backend no longer calls them anonymous. */
    fun isUserVerified(): Boolean = !appSharedPreferences.H2()

    /** How often the user has turned down making the app the default phone app, on the protection page. */
    var attempts: Int = 0

    /** Reports a screen's event with the screen's parameters. */
    fun track(EventName: String, Params: Bundle) = analyticsManager.c(EventName, Params)

    /** Reports the user's step on a consent screen (a ConsentAction's value) as an event of that name. */
    fun saveConsent(action: String) = analyticsManager.b(action)

    /** Whether the user has agreed to the call history's privacy consent. */
    fun hasCallHistoryConsent(): Boolean = appSharedPreferences.hasCallHistoryConsent()

    /** Keeps the user's agreement to the call history's privacy consent. */
    fun acceptCallHistory() = appSharedPreferences.setCallHistoryConsent(true)

    /** Enqueues the remote settings' fetch, for the campaign the install came from. */
    fun remoteSettingsWorkRequest(): OneTimeWorkRequest? {
        val request = OneTimeWorkRequestBuilder<RemoteSettingsWorker>()
            .setInputData(androidx.work.Data.Builder().putString("campaign_name", appSharedPreferences.I1("utm_campaign")).build())
            .build()
        WorkManager.getInstance(appContext).enqueue(request)
        return request
    }

    // ---------------------------------------------------------------- consent screen

    /** The deep link the app was opened with, as the splash kept it; null or empty when none. */
    fun getDeepLinkUrl(): String? = appSharedPreferences.I1(DEEP_LINK)

    /** The onboarding goes through the recent-calls scan when the kept remote settings carry its module. */
    fun isWowFlowMandatory(): Boolean = appSharedPreferences.q0()?.androidSettings?.wow != null

    /** After the consent, a user who has been through the onboarding before goes straight home. */
    fun shouldOpenHome(): Boolean = appSharedPreferences.Q1()

    /** Logs the user's step on the consent screen [version]. */
    fun logConsent(action: String, version: String) {
        analyticsManager.b(action, key = PARAM_VERSION, value = version)
    }

    /** Keeps that the user agreed to the privacy policy and terms. */
    fun setPrivacyAgreed() = appSharedPreferences.setConsentAccepted(true)

    /** Logs a state of the scan that decides on the recent-calls screen, with why it failed if it did. */
    fun updateScanning(status: String, isWowFlowMandatory: Boolean, responseBody: String?) {
        analyticsManager.c(status, Bundle().apply {
            putString(PARAM_WOW_FLOW_MANDATORY, isWowFlowMandatory.toString())
            responseBody?.let { putString(PARAM_RESPONSE_BODY, it) }
        })
    }

    // ---------------------------------------------------------------- welcome screen

    fun isCallLogGranted(): Boolean = appContext.callLogPermission()

    fun isContactsGranted(): Boolean = appContext.contactPermission()

    fun isPhoneGranted(): Boolean = appContext.phoneStatePermission()

    /** A new install whose user is no longer anonymous. */
    fun isNewUser(): Boolean = appSharedPreferences.I2() && !appSharedPreferences.H2()

    /** The user's own details as kept in the preferences. */
    fun userProfileHolder(): UserProfileHolder {
        val name = listOfNotNull(appSharedPreferences.G0(), appSharedPreferences.H0())
            .filter { it.isNotBlank() }
            .joinToString(" ")
        return UserProfileHolder(
            UserProfileHolder.Details(
                name = name.ifEmpty { null },
                phone = appSharedPreferences.U().ifEmpty { null },
                emails = appSharedPreferences.F0()?.let { listOf(it) },
            )
        )
    }

    fun userId(): Long = appSharedPreferences.getUserId()

    /**
     * The onboarding is done (the welcome screens are not shown again); [showFavoritesSyncDialog]
     * is kept for the home screen.
     */
    fun setOnboardingComplete(context: Context, showFavoritesSyncDialog: Boolean) {
        appSharedPreferences.y3(true)
        appSharedPreferences.f3(SHOW_FAVORITES_SYNC_DIALOG, showFavoritesSyncDialog.toString())
    }

    /** Caller ID shows over other apps, so it is enabled once the app may draw over them. */
    fun isCallerIdEnabled(): Boolean = appContext.isDoaPermitted()

    /** The "enable caller ID" dialog is shown while caller ID is not enabled. */
    fun canShowCallerIdDialog(): Boolean = !isCallerIdEnabled()

    /** The call-screening role can be asked for: the device offers it and the app does not hold it. */
    fun isRoleRequestAllowed(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return false
        val roleManager = appContext.getSystemService(RoleManager::class.java) ?: return false
        return roleManager.isRoleAvailable(RoleManager.ROLE_CALL_SCREENING) &&
            !roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)
    }

    /** After a refusal the role is asked for again while it can be ([isRoleRequestAllowed]). */
    fun shouldShowRoleRequest(): Boolean = isRoleRequestAllowed()

    // ---- The onboarding's state in the preferences, under the names the switch-on paywall calls it

    fun isOnboardingActive(): Boolean = appSharedPreferences.isConsentRequired()

    fun hasCompletedOnboarding(): Boolean = appSharedPreferences.isConsentAccepted()

    fun getOnboardingStep(): String? = appSharedPreferences.getPremiumScreenPosition()

    fun shouldShowOnboarding(): Boolean = appSharedPreferences.isOnboardingFlow()

    fun isTrialActive(): Boolean = appSharedPreferences.isFreeTrialUsed()

    fun setOnboardingFlag(pending: Boolean) = appSharedPreferences.setPremiumScreenPending(pending)

    fun setFlowActive(open: Boolean) = appSharedPreferences.setSubscriptionScreenOpen(open)

    companion object {
        const val DEEP_LINK = "deeplink"
        const val SHOW_FAVORITES_SYNC_DIALOG = "show_favorites_sync_dialog"
        const val PARAM_VERSION = "version"
        const val PARAM_WOW_FLOW_MANDATORY = "is_wow_flow_mandatory"
        const val PARAM_RESPONSE_BODY = "response_body"
        const val ACCESS_TOKEN = "access_token"
        const val USER_TOKEN = "USER_TOKEN"
        const val USERNAME = "registration_username"
        const val PASSWORD = "registration_password"
        const val DEVICE_COUNTRY_CODE = "device_country_code"
    }
}
