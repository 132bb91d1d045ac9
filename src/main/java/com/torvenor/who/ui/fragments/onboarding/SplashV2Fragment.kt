/*
 * Runs the app's launch screen. It decides whether the user must sign in, register, get a token or
 * load user info, then sends them to home, the welcome graph, a subscription paywall or a
 * deep-link target. Each step sends an event to a view model, and the matching LiveData observer
 * set up in observeViewModels handles the result and starts the next step: sign-in, country code,
 * registration, token, user info. Once user info loads, a pending, saved or launch-intent link is
 * resolved through Firebase Dynamic Links and dispatched by its mode. Otherwise remote settings
 * are checked, fetched through a WorkManager job if needed, and routing finishes.
 */
package com.torvenor.who.ui.fragments.onboarding

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.torvenor.who.R
import com.torvenor.who.backend.models.deeplinks.DeepLinkModel
import com.torvenor.who.backend.models.deeplinks.HeaderContactInfo
import com.torvenor.who.backend.request.RegistrationRequest
import com.torvenor.who.backend.response.UserInfoResponse
import com.torvenor.who.ui.activities.HomeActivity
import com.torvenor.who.ui.activities.SplashV3Activity as SplashActivity
import com.torvenor.who.ui.fragments.subscription.SubscriptionPlan
import com.torvenor.who.viewmodel.GiftBoxViewModel
import com.torvenor.who.viewmodel.InvitationViewModel
import com.torvenor.who.viewmodel.SplashViewModel
import com.torvenor.who.viewmodel.UserViewModel
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.microsoft.clarity.ob.t as Resource
import com.microsoft.clarity.ob.x as WebUrls
import common.showToast
import dagger.hilt.android.AndroidEntryPoint
import errors.AppOpeningError
import giftbox.GiftBoxEvent
import invitation.InvitationEvent
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import plans.SubscriptionSource
import requests.AcceptInvitationRequest
import com.torvenor.who.backend.response.CreateInvitationResponse as AcceptInvitationResponse
import com.torvenor.who.backend.response.LocationResponse as CountryCodeResponse
import com.torvenor.who.backend.response.RegisterationResponse as RegistrationResponse
import com.torvenor.who.backend.response.GetTokenResponse as TokenResponse
import com.microsoft.clarity.e8.v as AppLanguage
import utils.CallHelper
import com.microsoft.clarity.e8.a as JsonParser
import utils.UriQueryParser
import verification.VerifyPhoneEvent

/**
 * Hilt-injected splash fragment whose view models and navigation args are resolved lazily. Its
 * handlers pass data through the registrationRequest field and through view-model Event values
 * that are mutated with apply just before sendEvent. For invitations, onInvitationStateChanged
 * later reads that mutated value back.
 */
@AndroidEntryPoint
class SplashV2Fragment :
    Hilt_SplashV2Fragment(R.layout.fragment_splash_v2) {
    /**
     * The registrationRequest argument may be null; loadRegistrationRequest substitutes a default
     * RegistrationRequest in that case.
     */
    private val registrationArgs: SplashV2FragmentArgs by navArgs()

    private val splashViewModel: SplashViewModel by viewModels()

    /**
     * Set in onViewCreated before any routing runs. registerUser dereferences it with !!, so
     * loadRegistrationRequest must run before the first routeByUserState call.
     */
    private var registrationRequest: RegistrationRequest? = null

    private val giftBoxViewModel: GiftBoxViewModel by viewModels()

    /**
     * Its acceptInvitationState feeds onInvitationStateChanged after an invitation deep link has
     * been dispatched.
     */
    private val invitationViewModel: InvitationViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The request is loaded and the observers are attached before routeByUserState starts the
        // event chain, because every step after the first relies on an observer to continue.
        loadRegistrationRequest()
        observeViewModels()

        // Example: a signed-in user with no saved token and device country "US" sends Register. A
        // successful registration sends GetToken, a successful token sends GetUserInfo, and that
        // result picks the final destination.
        routeByUserState()
    }

    private fun loadRegistrationRequest() {
        registrationRequest = registrationArgs.registrationRequest ?: RegistrationRequest()
    }

    override fun onResume() {
        // Runs on every resume, so the white window background is restored when the user comes
        // back from another screen, such as the Play Store.
        applyWindowStyle()
        activity?.window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(requireContext(), R.color.white)),
        )
        super.onResume()
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so callbacks stop when the view is destroyed
     * and are registered again on the next onViewCreated.
     */
    private fun observeViewModels() {
        userViewModel.apply {
            signInState.observe(viewLifecycleOwner) {
                onSignInStateChanged(it)
            }
            countryCodeState.observe(viewLifecycleOwner) {
                onCountryCodeStateChanged(it)
            }
            registrationState.observe(viewLifecycleOwner) {
                onRegistrationStateChanged(it)
            }
            tokenState.observe(viewLifecycleOwner) {
                onTokenStateChanged(it)
            }
            userInfoState.observe(viewLifecycleOwner) {
                onUserInfoStateChanged(it)
            }
            verifyPhoneState.observe(viewLifecycleOwner) {
                onVerifyPhoneStateChanged(it)
            }
        }

        invitationViewModel.acceptInvitationState.observe(viewLifecycleOwner) {
            onInvitationStateChanged(it)
        }
    }

    /**
     * Success marks the user signed in, starts a post-sign-in sync and re-runs routing, which now
     * takes the signed-in branch. Error reports ANONYMOUSLY_SIGN_IN and re-runs routing from the
     * top, which sends SignIn again if the user is still signed out. Fatal calls onDeepLinkFailure
     * and closes the activity. Any other state is ignored.
     */
    private fun onSignInStateChanged(
        state: Resource<*>,
    ) = when (state) {
        is Resource.Success<*> -> {
            splashViewModel.apply {
                onSignedIn()
                syncAfterSignIn()
            }
            routeByUserState()
        }
        is Resource.Error<*> -> {
            showAppOpeningError(AppOpeningError.ANONYMOUSLY_SIGN_IN.value)
            routeByUserState()
        }
        is Resource.Fatal<*> -> {
            onDeepLinkFailure()
            finishActivity()
        }
        else -> {}
    }

    /**
     * Uses the server's country code when it is non-empty and userViewModel.fallbackCountryCode
     * otherwise. An Error also takes the fallback, so registration proceeds either way. Example: a
     * null countryCode and an empty one both end in the fallback.
     */
    private fun onCountryCodeStateChanged(
        state: Resource<*>,
    ) = when (state) {
        is Resource.Success<*> -> {
            val response =
                state.data as CountryCodeResponse?
            registerUser(
                response?.countryCode.takeUnless { it.isNullOrEmpty() }
                    ?: userViewModel.fallbackCountryCode(requireContext()),
            )
            // The when is this function's expression body, so this makes the branch evaluate to
            // Unit whatever registerUser returns.
            Unit
        }
        is Resource.Error<*> -> registerUser(userViewModel.fallbackCountryCode(requireContext()))
        is Resource.Fatal<*> -> {
            onDeepLinkFailure()
            finishActivity()
        }
        else -> {}
    }

    /**
     * A Success with null data counts as a failure: it is reported as REGISTRATION_API and routing
     * restarts. Only non-null data moves on to the token request.
     */
    private fun onRegistrationStateChanged(
        state: Resource<*>,
    ) = when (state) {
        is Resource.Success<*> -> {
            if (state.data as RegistrationResponse? != null) {
                onRegistrationSuccess()
            } else {
                showAppOpeningError(AppOpeningError.REGISTRATION_API.value)
                routeByUserState()
            }
        }
        is Resource.Error<*> -> {
            showAppOpeningError(AppOpeningError.REGISTRATION_API.value)
            routeByUserState()
        }
        is Resource.Fatal<*> -> {
            onDeepLinkFailure()
            finishActivity()
        }
        else -> {}
    }

    /**
     * Follows the registration pattern. A non-null token response leads to GetUserInfo, while a
     * null one or an Error reports GET_TOKEN_API and re-runs routing.
     */
    private fun onTokenStateChanged(
        state: Resource<*>,
    ) = when (state) {
        is Resource.Success<*> -> {
            if (state.data as TokenResponse? != null) {
                navigateToHomeState()
            } else {
                showAppOpeningError(AppOpeningError.GET_TOKEN_API.value)
                routeByUserState()
            }
        }
        is Resource.Error<*> -> {
            showAppOpeningError(AppOpeningError.GET_TOKEN_API.value)
            routeByUserState()
        }
        is Resource.Fatal<*> -> {
            onDeepLinkFailure()
            finishActivity()
        }
        else -> {}
    }

    /**
     * Last step of the chain. On Success, the user id, premium flag, user data and device data are
     * stored before the 401 check, so they are written even when the session is then cleared.
     */
    private fun onUserInfoStateChanged(
        state: Resource<*>,
    ) {
        when (state) {
            is Resource.Success<*> -> {
                val response =
                    state.data as UserInfoResponse?
                response?.userInfoMobile?.id?.let { id ->
                    userViewModel.saveUserId(id.toLong())
                }
                userViewModel.savePremiumStatus(response?.isPremium)
                userViewModel.updateUserData(requireContext())
                userViewModel.updateDeviceData(requireContext())
                if (state.code == 401) {
                    // The session is no longer valid: clear it and start over
                    Log.d("USER_RE_LOGIN", "1111111")
                    userViewModel.clearUserSession()
                    routeByUserState()
                } else if (response == null) {
                    // A Success without data reports a login validation failure and restarts
                    // routing.
                    routeToLogin()
                    routeByUserState()
                } else {
                    // User info is saved on the IO dispatcher without waiting; the routing below
                    // continues at once on the main thread.
                    lifecycleScope.launch(Dispatchers.IO) { userViewModel.saveUserInfo(response) }
                    // A pending link takes priority and is consumed so it is not handed out again.
                    // The saved link is read only when nothing is pending. Example: pending null
                    // and saved link present means the saved link is opened.
                    var deepLink = splashViewModel.pendingDeepLink()
                    if (!deepLink.isNullOrEmpty()) {
                        splashViewModel.consumePendingDeepLink(deepLink)
                    } else {
                        deepLink = splashViewModel.savedDeepLink()
                    }

                    if (!deepLink.isNullOrEmpty()) {
                        // The stored link replaces the activity intent's data before Firebase
                        // resolves it.
                        openDeepLinkIntent(response, Uri.parse(deepLink))
                    } else if (requireActivity().intent != null && requireActivity().intent.data != null && requireActivity().intent.data.toString().isNotEmpty()) {
                        openDeepLinkIntent(response)
                    } else {
                        // No link of any kind, so go straight to the remote-settings check and
                        // routing.
                        checkRemoteSettingsThenRoute()
                    }
                    // Runs on the fragment's lifecycle scope after whichever branch above was
                    // taken, so the activity is told about loaded user info in all three cases.
                    lifecycleScope.launch {
                        (requireActivity() as SplashActivity).onUserInfoLoaded()
                    }
                }
            }
            is Resource.Error<*> -> {
                // A 401 clears the session and re-runs routing. Any other error re-runs routing
                // and then reports a login validation failure.
                if (JsonParser.errorCode(state.error) == 401) {
                    Log.d("USER_RE_LOGIN", "2222222")
                    userViewModel.clearUserSession()
                    routeByUserState()
                } else {
                    routeByUserState()
                    routeToLogin()
                }
            }
            is Resource.Fatal<*> -> {
                onDeepLinkFailure()
                finishActivity()
            }
            else -> {}
        }
    }

    /**
     * Handles the result of verifyAnonymousUser. Non-null data logs the SMS deep-link success and
     * phone-verified events, and null data logs the failure event. Every state, including
     * non-success ones, then continues to the remote-settings check and routing.
     */
    private fun onVerifyPhoneStateChanged(
        state: Resource<*>,
    ) {
        if (state is Resource.Success<*>) {
            if (state.data != null) {
                trackVerifyPhoneEvent(VerifyPhoneEvent.VERIFYPHONE_SMS_DEEPLINK_SUCCESS.value)
                trackVerifyPhoneEvent(VerifyPhoneEvent.VERIFYPHONE_PHONE_VERIFIED.value)
            } else {
                trackVerifyPhoneEvent(VerifyPhoneEvent.VERIFYPHONE_SMS_DEEPLINK_FAILURE.value)
            }
            checkRemoteSettingsThenRoute()
        } else {
            checkRemoteSettingsThenRoute()
        }
    }

    /**
     * inviterId comes from the shared AcceptInvitation event, which acceptInvitation filled before
     * sending, so it belongs to the last invitation sent.
     */
    private fun onInvitationStateChanged(state: Resource<*>) {
        val inviterId = InvitationViewModel.Event.AcceptInvitation.inviterId
        when (state) {
            is Resource.Success<*> -> {
                if (!inviterId.isNullOrEmpty()) {
                    // Only a non-empty inviter id is saved.
                    splashViewModel.saveInviterId(inviterId)
                }
                val data = state.data as AcceptInvitationResponse?
                val isNewUser = data?.createInvitationData?.isNewUser ?: false
                // Each success tracks two events: the new/old-user split and the generic success
                // event.
                trackInvitationEvent(if (isNewUser) InvitationEvent.ACCEPT_API_SUCCESS_NEW_USER.value else InvitationEvent.ACCEPT_API_SUCCESS_OLD_USER.value, inviterId)
                trackInvitationEvent(InvitationEvent.ACCEPT_API_SUCCESS.value, inviterId)
                checkRemoteSettingsThenRoute()
            }

            is Resource.Error<*> -> {
                trackInvitationEvent(InvitationEvent.ACCEPT_API_FAILURE.value, inviterId)
                checkRemoteSettingsThenRoute()
            }

            is Resource.Fatal<*> -> {
                // Unlike the other handlers, Fatal here does not close the activity; routing still
                // continues after the failure hook.
                onDeepLinkFailure()
                checkRemoteSettingsThenRoute()
            }

            else -> {}
        }
    }

    /**
     * SUCCEEDED and CANCELLED route; null, ENQUEUED, RUNNING and BLOCKED wait for a later state. FAILED
     * routes only when remote settings are already stored, and otherwise leaves the user on the
     * splash screen with an error toast.
     */
    private fun onRemoteSettingWorkerStateChanged(workInfo: WorkInfo?) {
        if (workInfo?.state == WorkInfo.State.SUCCEEDED) {
            routeToHomeOrWelcome()
        } else if (workInfo?.state == WorkInfo.State.FAILED) {
            if (userViewModel.hasRemoteSettings()) {
                routeToHomeOrWelcome()
            } else {
                showAppOpeningError(AppOpeningError.REMOTE_SETTINGS_WORKER_FAILURE.value)
            }
        } else if (workInfo?.state == WorkInfo.State.CANCELLED) {
            routeToHomeOrWelcome()
        }
    }

    /**
     * Entry and restart point of the chain. Without Google Play Services, only a non-cancelable
     * dialog appears and nothing else runs. A signed-out user triggers SignIn, and a signed-in
     * user with a saved token goes to GetUserInfo. With no token, a known device country registers
     * directly, while an unknown one first fetches a country code from the server.
     */
    private fun routeByUserState() {
        if (splashViewModel.isGooglePlayServicesAvailable(requireContext())) {
            if (userViewModel.isSignedIn()) {
                if (userViewModel.savedToken().isNullOrEmpty()) {
                    val countryCode = getDefaultCountryCode()
                    if (countryCode.isNullOrEmpty()) {
                        navigateToOnboarding()
                    } else {
                        registerUser(countryCode)
                    }
                } else {
                    navigateToHomeState()
                }
            } else {
                navigateToLoginState()
            }
        } else {
            showGooglePlayWarning()
        }
    }

    /**
     * May return null or empty; routeByUserState treats both as unknown and fetches a country code
     * instead.
     */
    private fun getDefaultCountryCode(): String? = userViewModel.deviceCountryCode(requireContext())

    private fun navigateToLoginState() = userViewModel.sendEvent(UserViewModel.Event.SignIn)

    private fun navigateToOnboarding() = userViewModel.sendEvent(UserViewModel.Event.FetchCountryCode)

    /**
     * Sets the request on the shared Register event before sending it. registrationRequest must
     * already have been set by loadRegistrationRequest.
     */
    private fun registerUser(countryIso: String) =
        userViewModel.sendEvent(
            UserViewModel.Event.Register.apply {
                request = userViewModel.buildRegistrationRequest(requireContext(), countryIso, registrationRequest!!)
            },
        )

    /**
     * Reached only after a non-null registration response; the token request is built from the
     * context.
     */
    private fun onRegistrationSuccess() =
        userViewModel.sendEvent(
            UserViewModel.Event.GetToken.apply {
                request = userViewModel.buildTokenRequest(requireContext())
            },
        )

    /**
     * Only requests user info; onUserInfoStateChanged picks the actual destination.
     */
    private fun navigateToHomeState() = userViewModel.sendEvent(UserViewModel.Event.GetUserInfo)

    /**
     * The dialog is non-cancelable, so its only exit is the OK button that opens the store.
     */
    private fun showGooglePlayWarning() {
        AlertDialog.Builder(requireContext()).apply {
            setMessage(R.string.google_play_warning)
            setCancelable(false)
            setPositiveButton(R.string.OK) { _, _ ->
                openGooglePlayServicesStore()
            }
        }.create().show()
    }

    /**
     * Tries the store app's market scheme first. Any exception, such as no app handling that
     * scheme, falls back to the web store page.
     */
    private fun openGooglePlayServicesStore() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.google.android.gms"),
                ),
            )
        } catch (anfe: java.lang.Exception) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms"),
                ),
            )
        }
    }

    /**
     * Reports the failing source to the splash view model and also shows it to the user inside the
     * localized app_opening_request_failed message.
     */
    private fun showAppOpeningError(source: String) {
        splashViewModel.reportAppOpeningFailure(source)
        val context = requireContext()
        val message = String.format(getString(R.string.app_opening_request_failed), source)
        context.showToast(message, 0)
    }

    //region deep link handling
    private fun routeToHomeWithDeepLink() {
        if (userViewModel.shouldShowPaywall()) {
            if (userViewModel.isPremiumUser()) {
                openHomeActivity()
            } else {
                val model = DeepLinkModel()
                try {
                    val headerInfo =
                        requireActivity().intent.extras?.getParcelable<HeaderContactInfo?>("headerInfo")
                    model.headerContactInfo = headerInfo
                    navigateWithDeepLink(
                        SubscriptionPlan.DEFAULT.value,
                        SubscriptionSource.RETURNING.value,
                        model,
                    )
                } catch (e: Exception) {
                }
            }
        } else {
            openHomeActivity()
        }
    }
    //endregion

    private fun navigateWithDeepLink(
        flow: String,
        plan: Int,
        model: DeepLinkModel?,
    ) {
        // Several observers can reach routing. The guard issues the action only while this
        // fragment is the current destination, because the action is defined from it and
        // navigating from another destination fails.
        if (findNavController().currentDestination?.id == R.id.splashV2Fragment) {
            findNavController().navigate(
                SplashV2FragmentDirections.toSubscription(flow = flow, activePlan = plan, deepLinkModel = model),
            )
        }
    }

    /**
     * Uses the same gate as routeToHomeOrWelcome but ends in the complete-profile home. Example:
     * welcome required, user verified, permissions missing leads to the welcome graph.
     */
    private fun routeToHomeWithCompleteProfile() {
        if (userViewModel.shouldShowWelcome()) {
            if (userViewModel.isUserVerified()) {
                if (CallHelper.hasRequiredPermissions(requireContext())) {
                    openHomeWithCompleteProfile()
                } else {
                    navigateToWelcomeNavGraph()
                }
            } else {
                navigateToWelcomeNavGraph()
            }
        } else {
            openHomeWithCompleteProfile()
        }
    }

    /**
     * The welcome graph is skipped only when no welcome is required, or when the user is verified
     * and CallHelper reports the required permissions. Every other combination shows it.
     */
    private fun routeToHomeOrWelcome() {
        if (userViewModel.shouldShowWelcome()) {
            if (userViewModel.isUserVerified()) {
                if (CallHelper.hasRequiredPermissions(requireContext())) {
                    routeToHomeWithDeepLink()
                } else {
                    navigateToWelcomeNavGraph()
                }
            } else {
                navigateToWelcomeNavGraph()
            }
        } else {
            routeToHomeWithDeepLink()
        }
    }

    private fun checkRemoteSettingsThenRoute() {
        // Missing or invalid settings defer routing to the worker observer, which calls
        // routeToHomeOrWelcome once the work reaches a routing state.
        if (!splashViewModel.hasValidRemoteSettings()) {
            requestRemoteSettings()
        } else {
            routeToHomeOrWelcome()
        }
    }

    /**
     * The worker path here also ends in routeToHomeOrWelcome. The complete-profile home is
     * therefore reached only when valid settings are already stored.
     */
    private fun checkRemoteSettingsThenRouteCompleteProfile() {
        if (!splashViewModel.hasValidRemoteSettings()) {
            requestRemoteSettings()
        } else {
            routeToHomeWithCompleteProfile()
        }
    }

    /**
     * Sends the link's phone and code through the shared VerifyPhone event; the outcome arrives in
     * onVerifyPhoneStateChanged.
     */
    private fun verifyAnonymousUser(
        phone: String,
        code: String,
    ) {
        userViewModel.sendEvent(
            UserViewModel.Event.VerifyPhone.apply {
                request = userViewModel.buildVerifyPhoneRequest(phone, code)
            },
        )
    }

    /**
     * Each home launcher in this class starts HomeActivity and then finishes the splash activity,
     * so Back does not return to it.
     */
    private fun openHomeActivity() {
        startActivity(
            Intent(requireActivity(), HomeActivity::class.java),
        )
        finishActivity()
    }

    private fun navigateToWelcomeNavGraph() {
        lifecycleScope.i {
            // The destination is checked when the block runs, so a repeat call after navigation
            // has already happened does nothing.
            if (findNavController().currentDestination?.id == R.id.splashV2Fragment) {
                findNavController().navigate(SplashV2FragmentDirections.toWelcomeNavGraph())
            }
        }
    }

    /**
     * Passes enableDoa as the open_protection extra. The enable-doa-permission link calls this
     * directly, without the remote-settings check.
     */
    private fun openHomeWithProtection(enableDoa: Boolean?) {
        val intent =
            Intent(requireActivity(), HomeActivity::class.java).apply {
                putExtra("open_protection", enableDoa)
            }
        startActivity(intent)
        finishActivity()
    }

    /**
     * completeProfile defaults to true and is passed as the open_complete_profile extra.
     */
    private fun openHomeWithCompleteProfile(completeProfile: Boolean? = true) {
        val intent =
            Intent(requireActivity(), HomeActivity::class.java).apply {
                putExtra("open_complete_profile", completeProfile)
            }
        startActivity(intent)
        finishActivity()
    }

    /**
     * Only reports LOGIN_VALIDATION_API to the splash view model; each caller re-runs routing
     * itself.
     */
    private fun routeToLogin() {
        splashViewModel.reportAppOpeningFailure(AppOpeningError.LOGIN_VALIDATION_API.value)
    }

    /**
     * requireActivity throws if the fragment is detached, so this must run while the fragment is
     * attached.
     */
    private fun finishActivity() {
        requireActivity().finish()
    }

    //region DeepLink
    private fun openDeepLinkIntent(
        response: UserInfoResponse,
        deeplinkUri: Uri? = null,
    ) {
        // An explicit uri, either the pending or the saved link, overwrites the intent data so
        // Firebase resolves it as if the activity had been launched with it. With null, the launch
        // intent is used unchanged.
        deeplinkUri?.let {
            requireActivity().intent.data = deeplinkUri
        }
        // Read before Firebase runs; only the subscription branch attaches it to the model.
        val headerContactInfo =
            requireActivity().intent.extras?.getParcelable<HeaderContactInfo?>("headerInfo")

        // The success listener is scoped to the activity, so it is dropped if the activity stops
        // first. A null result means there is no dynamic link, and routing simply continues.
        FirebaseDynamicLinks
            .getInstance()
            .getDynamicLink(requireActivity().intent)
            .addOnSuccessListener(requireActivity()) {
                try {
                    if (it == null) {
                        checkRemoteSettingsThenRoute()
                    } else {
                        val deepLink = it.link
                        if (deepLink != null) {
                            // Each parameter is trimmed, and a missing one becomes an empty string
                            // rather than null.
                            val mode = deepLink.getQueryParameter("mode")?.trim() ?: ""
                            val phone = deepLink.getQueryParameter("phone")?.trim() ?: ""
                            val code = deepLink.getQueryParameter("code")?.trim() ?: ""
                            val packageId = deepLink.getQueryParameter("package_id")?.trim() ?: ""
                            val searchId = deepLink.getQueryParameter("search_id")?.trim() ?: ""

                            // Falls back to "ar" when no current language is set.
                            val language = AppLanguage.currentLanguage() ?: "ar"

                            val contactName =
                                deepLink.getQueryParameter("__CONTACT_NAME__")?.trim() ?: ""
                            val profileImage =
                                deepLink.getQueryParameter("__CONTACT_IMAGE__")?.trim() ?: ""
                            val lockedTagLabel =
                                deepLink.getQueryParameter("__LOCKED_TAG_LABEL__")?.trim() ?: ""
                            // Holds all query parameters; the subscription branch adds search_id
                            // and phone to this map.
                            val params = UriQueryParser.queryParams(deepLink)
                            val utmSource = deepLink.getQueryParameter("utm_source")?.trim() ?: ""
                            val utmMedium = deepLink.getQueryParameter("utm_medium")?.trim() ?: ""
                            val utmCampaign = deepLink.getQueryParameter("utm_campaign")?.trim() ?: ""

                            val deepLinkModel =
                                DeepLinkModel(
                                    mode,
                                    phone,
                                    code,
                                    packageId,
                                    searchId,
                                    language,
                                    contactName,
                                    profileImage,
                                    lockedTagLabel,
                                    params,
                                    utmSource = utmSource,
                                    utmMedium = utmMedium,
                                    utmCampaign = utmCampaign,
                                )

                            // The mode is lowercased with Locale.US, so matching ignores case and
                            // does not depend on the device locale. Unknown or missing modes fall
                            // to else.
                            when (deepLinkModel.mode?.lowercase(Locale.US)) {
                                "verification" -> {
                                    // Verification needs a phone, a code and an anonymous user.
                                    // Any other case just routes, and when verification is sent,
                                    // routing waits for onVerifyPhoneStateChanged.
                                    if (deepLinkModel.phone.isNullOrEmpty() || deepLinkModel.code.isNullOrEmpty()) {
                                        checkRemoteSettingsThenRoute()
                                    } else {
                                        if (response.isAnonymous) {
                                            verifyAnonymousUser(deepLinkModel.phone!!, deepLinkModel.code!!)
                                        } else {
                                            checkRemoteSettingsThenRoute()
                                        }
                                    }
                                }

                                "subscription" -> {
                                    // searchId and phone are copied into params under their query
                                    // names. The paywall then opens with the PREMIUM_V2 value as
                                    // flow and the DOA_PREMIUM value as plan.
                                    if (deepLinkModel.searchId != null) {
                                        deepLinkModel.params["search_id"] =
                                            deepLinkModel.searchId!!
                                    }
                                    if (deepLinkModel.phone != null) {
                                        deepLinkModel.params["phone"] =
                                            deepLinkModel.phone!!
                                    }
                                    deepLinkModel.headerContactInfo = headerContactInfo
                                    navigateWithDeepLink(
                                        SubscriptionPlan.PREMIUM_V2.value,
                                        SubscriptionSource.DOA_PREMIUM.value,
                                        deepLinkModel,
                                    )
                                }

                                "verification-whatsapp" -> {
                                    // A WhatsApp verification is only tracked, with no request
                                    // sent; routing then prefers the complete-profile home.
                                    trackVerifyPhoneEvent(VerifyPhoneEvent.VERIFYPHONE_WHATSAPP_VERIFIED.value)
                                    checkRemoteSettingsThenRouteCompleteProfile()
                                }

                                "post" -> {
                                    // The post, hashtag and report-thanks links open a web page
                                    // only for verified users whose link carries the named
                                    // parameter. Otherwise they fall back to normal routing.
                                    if (userViewModel.isUserVerified()) {
                                        deepLink.getQueryParameter("hash")?.trim()?.let { hash ->
                                            openWebPage(hash, "post_details")
                                        } ?: checkRemoteSettingsThenRoute()
                                    } else {
                                        checkRemoteSettingsThenRoute()
                                    }
                                }

                                "hashtag" -> {
                                    if (userViewModel.isUserVerified()) {
                                        deepLink.getQueryParameter("hashtag")?.trim()?.let { hash ->
                                            openWebPage(hash, "hashtag")
                                        } ?: checkRemoteSettingsThenRoute()
                                    } else {
                                        checkRemoteSettingsThenRoute()
                                    }
                                }

                                "giftbox" -> {
                                    // The handled flag makes a gift box link act once; any later
                                    // delivery only routes.
                                    if (!splashViewModel.isGiftBoxHandled()) {
                                        splashViewModel.setGiftBoxHandled(true)
                                        val referrer: String? = deepLink.getQueryParameter("referrer")?.trim()
                                        val referrerId: String? = deepLink.getQueryParameter("referrer_user_id")?.trim()
                                        // The referrer_user_id value is tracked as the user id
                                        // together with link_type. The referrer value goes only to
                                        // the activity.
                                        sendGiftBoxAccept(GiftBoxEvent.GIFT_BOX_ACCEPT_API_REQUEST.value, referrerId, deepLink.getQueryParameter("link_type")?.trim())
                                        (requireActivity() as SplashActivity).onGiftBoxReferral(referrer, referrerId)
                                        checkRemoteSettingsThenRoute()
                                    } else {
                                        checkRemoteSettingsThenRoute()
                                    }
                                }

                                "invitation" -> {
                                    // The referrer parameter is sent as the invitation's utm
                                    // source; routing waits for onInvitationStateChanged.
                                    val utmSource: String? = deepLink.getQueryParameter("referrer")?.trim()
                                    val inviterId: String? = deepLink.getQueryParameter("referrer_user_id")?.trim()
                                    trackInvitationEvent(InvitationEvent.ACCEPT_API_REQUEST.value, inviterId)
                                    acceptInvitation(utmSource, inviterId)
                                }

                                "profile-viewers" -> {
                                    if (userViewModel.isUserVerified()) {
                                        openProfileViewers()
                                    } else {
                                        checkRemoteSettingsThenRoute()
                                    }
                                }

                                "report-thanks" -> {
                                    if (userViewModel.isUserVerified()) {
                                        deepLink.getQueryParameter("hash")?.trim()?.let { hash ->
                                            openWebPage(hash, "report_thanks")
                                        } ?: checkRemoteSettingsThenRoute()
                                    } else {
                                        checkRemoteSettingsThenRoute()
                                    }
                                }

                                "enable-doa-permission" -> {
                                    // Goes straight to home with protection on, skipping remote
                                    // settings and the welcome gate.
                                    openHomeWithProtection(true)
                                }

                                else -> {
                                    checkRemoteSettingsThenRoute()
                                }
                            }
                            Log.d("DEEEP_LINK", "2222222222222")
                            // Clearing the intent data, the deeplink extra and the saved link
                            // after dispatch keeps a later pass from handling the same link again.
                            requireActivity().intent.setDataAndNormalize(Uri.parse(""))
                            requireActivity().intent.extras?.putString("deeplink", null)
                            splashViewModel.saveDeepLink(null)
                        }
                    }
                } catch (e: Exception) {
                }
            }.addOnFailureListener {
                // On failure the same link state is cleared, then routing continues without the
                // link.
                requireActivity().intent.setDataAndNormalize(Uri.parse(""))
                requireActivity().intent.extras?.putString("deeplink", null)
                splashViewModel.saveDeepLink(null)
                checkRemoteSettingsThenRoute()
            }
    }
    //endregion

    //region WebView
    private fun openWebPage(
        hash: String,
        type: String,
    ) {
        // Navigates by URI, so a destination whose deep link matches the URL must exist. Like the
        // action-based navigations, it runs only while splash is the current destination.
        if (findNavController().currentDestination?.id == R.id.splashV2Fragment) {
            findNavController().navigate(
                Uri.parse(WebUrls.buildUrl(hash, type, false)),
            )
        }
    }

    private fun openProfileViewers() {
        if (findNavController().currentDestination?.id == R.id.splashV2Fragment) {
            findNavController().navigate(
                Uri.parse(WebUrls.profileViewersUrl()),
            )
        }
    }
    //endregion

    //region Remote Setting
    private fun requestRemoteSettings() {
        val workManager = WorkManager.getInstance(requireContext())
        val workRequest = userViewModel.remoteSettingsWorkRequest()!!
        // Observes the work by the id of the request from remoteSettingsWorkRequest and passes
        // each state to onRemoteSettingWorkerStateChanged. The observation ends with the view
        // lifecycle.
        workManager.getWorkInfoByIdLiveData(workRequest.id).observe(viewLifecycleOwner) {
            onRemoteSettingWorkerStateChanged(it)
        }
    }
    //endregion

    //region GiftBox
    private fun sendGiftBoxAccept(
        event: String,
        userId: String?,
        linkType: String?,
    ) {
        splashViewModel.trackGiftBoxEvent(event, userId, linkType)
    }
    //endregion

    //region Invitation
    private fun trackInvitationEvent(
        event: String,
        inviterId: String?,
    ) {
        splashViewModel.trackInvitationEvent(event, inviterId)
    }

    private fun trackVerifyPhoneEvent(event: String) {
        splashViewModel.logVerifyPhoneEvent(
            event,
            keyBackground = "2",
        )
    }

    private fun acceptInvitation(
        utmSource: String?,
        inviterId: String?,
    ) {
        // The shared AcceptInvitation object keeps inviterId after sending, which is how
        // onInvitationStateChanged gets it back.
        invitationViewModel.sendEvent(
            InvitationViewModel.Event.AcceptInvitation.apply {
                request = AcceptInvitationRequest(utmSource)
                this.inviterId = inviterId
            },
        )
    }
    //endregion

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
    }

    companion object
}
