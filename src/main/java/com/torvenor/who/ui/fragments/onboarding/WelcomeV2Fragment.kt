/*
 * Runs the welcome step of onboarding. The start button leads through the call-log, contacts and
 * phone permissions, then the call-screening role or an overlay-based caller ID prompt, and ends
 * by opening HomeActivity or navigating to the recent-calls screen. Requests go out with codes
 * 888, 242424 and 999. Their answers come back through onPermissionsResult and onFragmentResult,
 * and both pass into checkPermissionsAndProceed and proceed. While call screening is inactive,
 * proceed keeps re-entering checkAndRequestPermissions unless it is called with showHome true,
 * which is how the declined-prompt paths leave that loop. The consent text gets clickable privacy
 * and terms links that open in-app legal pages.
 */
package com.torvenor.who.ui.fragments.onboarding

import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torvenor.who.R
import com.torvenor.who.ui.activities.HomeActivity
import com.torvenor.who.ui.activities.RecentCallsCache
import com.torvenor.who.ui.fragments.onboarding.wowFlow.model.RecentCall
import com.torvenor.who.ui.fragments.onboarding.wowFlow.model.RecentCallObject
import com.torvenor.who.ui.fragments.onboarding.wowFlow.model.SimpleContact
import com.torvenor.who.viewmodel.WelcomeViewModel
import profile.UserProfileHolder
import calllog.CallLogQuery
import contacts.ContactsCollector
import contacts.ContactsReader
import contacts.RecentCallsLoader
import com.microsoft.clarity.e8.v as AppLanguage
import utils.CallHelper
import analytics.AnalyticsEvent
import analytics.WelcomeEvent
import tracking.AnalyticsScreen
import sync.ContactsSyncer
import views.ViewIds
import com.microsoft.clarity.l7.h as LegalDocument

class WelcomeV2Fragment : Hilt_WelcomeV2Fragment(R.layout.fragment_welcome_v2),
    View.OnClickListener, WelcomeStepListener {

    /**
     * Used only for analytics calls here; permission and user state are read through
     * userViewModel() instead.
     */
    private val viewModel: WelcomeViewModel by viewModels()

    /**
     * Holds the caller ID dialog currently shown, so it can be dismissed before a new one replaces
     * it or when the overlay settings screen returns.
     */
    var dialog: AlertDialog? = null
        private set
    private var userProfile: UserProfileHolder? = null
    /**
     * Counts cancelled call-screening role requests; requestCallScreeningRole stops offering the
     * role once this reaches 3.
     */
    var roleRequestCount = 0
    /**
     * Captured once in onViewCreated and decides in proceed whether the flow ends at HomeActivity
     * or at the recent-calls screen.
     */
    private var isFirstLaunch = false
    /**
     * Filled by loadRecentCalls and handed to the recent-calls destination; stays empty unless all
     * three permissions were granted in one request.
     */
    var recentCalls = arrayListOf<RecentCall>()

    // ── Consent link spans ────────────────────────────────────────────────────

    private val privacyPolicySpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Fills the %_LANG_% placeholder with the current app language, falling back to "en"
            // when AppLanguage.current() gives null.
            val url = LegalDocument.PRIVACY_POLICY.url.replace(
                "%_LANG_%",
                AppLanguage.current() ?: "en"
            )
            openLegalPage(getString(R.string.privacy_policy), url)
        }

        // Keeps the default link drawing from super, which sets the link colour, but removes the
        // underline.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    /**
     * Same handling as privacyPolicySpan, but for the terms document and title.
     */
    private val termsSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val url = LegalDocument.TERMS_OF_SERVICES.url.replace(
                "%_LANG_%",
                AppLanguage.current() ?: "en"
            )
            openLegalPage(getString(R.string.terms_of_service), url)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    // ── Permission step listener ──────────────────────────────────────────────

    override fun startPermissionFlow() {
        // Holding every permission already skips the request and goes straight to proceed(false).
        // Otherwise the request callback continues only on grant, so a denial ends this path
        // silently.
        val hasAllPermissions = CallHelper.hasRequiredPermissions(requireContext())
        if (!hasAllPermissions) {
            CallHelper.requestPermissions(this) { granted ->
                if (granted) checkAndRequestPermissions()
            }
        } else {
            proceed(false)
        }
    }

    // ── Permission checks ─────────────────────────────────────────────────────

    fun checkPermissionsAndProceed(
        isLogAllowed: Boolean,
        isContactAllowed: Boolean,
        isPhoneAllowed: Boolean,
        shouldContinue: Boolean,
    ) {
        // Current grant state from userViewModel() is compared with the flags passed in. The flow
        // leaves through navigateAfterWelcome only when some permission is currently granted but
        // its flag is false. Every other combination continues.
        val isCallLogGranted = userViewModel().isCallLogGranted()
        val isContactsGranted = userViewModel().isContactsGranted()
        val isPhoneGranted = userViewModel().isPhoneGranted()

        // A permission that was granted before and is now denied leaves the flow
        when {
            // With all three granted, any false flag means the caller saw a denial that the stored
            // state does not reflect, so the flow leaves.
            isCallLogGranted && isContactsGranted && isPhoneGranted -> {
                if (!isLogAllowed || !isContactAllowed || !isPhoneAllowed) {
                    navigateAfterWelcome()
                } else continueFlow(shouldContinue)
            }
            (isCallLogGranted == isLogAllowed || isLogAllowed) &&
                    (isContactsGranted == isContactAllowed || isContactAllowed) &&
                    (isPhoneGranted == isPhoneAllowed || isPhoneAllowed) -> {
                // Example: call log granted, contacts not, flags (true, false, true). Each pair
                // passes, since a true flag passes and false equals false, so the flow continues.
                // With flags (false, false, true) the call-log pair fails and the flow leaves.
                continueFlow(shouldContinue)
            }
            else -> navigateAfterWelcome()
        }
    }

    // ── View lifecycle ────────────────────────────────────────────────────────

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenEvent(WelcomeEvent.VISIBLE)

        isFirstLaunch = userViewModel().isNewUser()
        userProfile = userViewModel().userProfileHolder()

        setupConsentText()

        view.findViewById<AppCompatButton>(ViewIds.startNowButton)?.setOnClickListener(this)
    }

    override fun onPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Only results tagged 888 are handled here. Other request codes fall through untouched.
        if (requestCode == 888) {
            // Both requests are recorded as made before any branch runs, whatever the user
            // answered.
            CallHelper.markCallLogsRequested(this, true)
            CallHelper.markContactsRequested(this, true)

            when {
                // A three-entry result is read in fixed order: call log, contacts, phone. Each
                // answer is logged separately.
                grantResults.size == 3 -> {
                    val isLogAllowed = grantResults[0] == PackageManager.PERMISSION_GRANTED
                    val isContactsAllowed = grantResults[1] == PackageManager.PERMISSION_GRANTED
                    val isPhoneAllowed = grantResults[2] == PackageManager.PERMISSION_GRANTED

                    if (isLogAllowed) logScreenEvent(WelcomeEvent.PERMISSION_CALL_LOGS_ALLOW)
                    else logScreenEvent(WelcomeEvent.PERMISSION_CALL_LOGS_DENIED)

                    // Granting contacts starts two syncs. The second uses the profile captured in
                    // onViewCreated, so name, phone and emails may be null if no profile was
                    // loaded.
                    if (isContactsAllowed) {
                        CallHelper.syncContacts(this)
                        logScreenEvent(WelcomeEvent.PERMISSION_CONTACT_ALLOW)
                        context?.let {
                            ContactsSyncer.sync(
                                it,
                                userProfile?.details?.name,
                                userProfile?.details?.phone,
                                emails = userProfile?.details?.emails,
                            )
                        }
                    } else logScreenEvent(WelcomeEvent.PERMISSION_CONTACT_DENIED)

                    if (isPhoneAllowed) logScreenEvent(WelcomeEvent.PERMISSION_PHONECALLS_ALLOW)
                    else logScreenEvent(WelcomeEvent.PERMISSION_PHONECALLS_DENIED)

                    // Only a full grant marks onboarding complete and loads recent calls before
                    // continuing. A partial grant is re-checked against stored state.
                    if (isLogAllowed && isContactsAllowed && isPhoneAllowed) {
                        userViewModel().setOnboardingComplete(
                            requireActivity().applicationContext,
                            showFavoritesSyncDialog = true,
                        )
                        // Must run before continueFlow so the loaders are started before
                        // navigation reads recentCalls.
                        loadRecentCalls()
                        continueFlow(false)
                    } else {
                        checkPermissionsAndProceed(
                            isLogAllowed,
                            isContactsAllowed,
                            isPhoneAllowed,
                            false
                        )
                    }
                }

                // For two- or one-entry results the entries are not mapped to specific
                // permissions. On any denial the live permission state is queried instead.
                grantResults.size == 2 -> {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    ) {
                        continueFlow(false)
                    } else {
                        checkPermissionsAndProceed(
                            CallHelper.hasCallLogPermission(requireContext()),
                            CallHelper.hasContactsPermission(requireContext()),
                            CallHelper.hasPhonePermission(requireContext()),
                            false,
                        )
                    }
                }

                grantResults.size == 1 -> {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        continueFlow(false)
                    } else {
                        checkPermissionsAndProceed(
                            CallHelper.hasCallLogPermission(requireContext()),
                            CallHelper.hasContactsPermission(requireContext()),
                            CallHelper.hasPhonePermission(requireContext()),
                            false,
                        )
                    }
                }
            }
        }
    }

    // ── Click handler ─────────────────────────────────────────────────────────

    override fun onClick(view: View?) {
        // The button is looked up again on each click because the listener is this fragment, which
        // may also receive clicks from other views.
        val startNowButton = this.view?.findViewById<AppCompatButton>(ViewIds.startNowButton)

        if (view == startNowButton) {
            logScreenEvent(WelcomeEvent.START_NOW_BUTTON)

            // Only a missing call-log permission opens PermissionDialogFragment. Contacts or phone
            // gaps are handled by checkPermissionsAndProceed.
            if (!CallHelper.hasCallLogPermission(requireContext())) {
                PermissionDialogFragment.create(this)
                    .show(parentFragmentManager, "PermissionDialogFragment")
            } else {
                checkPermissionsAndProceed(
                    CallHelper.hasCallLogPermission(requireContext()),
                    CallHelper.hasContactsPermission(requireContext()),
                    CallHelper.hasPhonePermission(requireContext()),
                    false,
                )
            }
        }
    }

    // ── Caller ID dialog ──────────────────────────────────────────────────────

    private fun showCallerIdDialog() {
        // When userViewModel() rules out the dialog, the flow continues with shouldContinue true.
        // That makes proceed skip the call-screening check and stops the role/dialog cycle.
        if (userViewModel().canShowCallerIdDialog()) {
            logEvent(AnalyticsEvent.ENABLE_CALLER_SHOW.eventName)
            val builder = AlertDialog.Builder(requireActivity()).apply {
                setTitle(getString(R.string.enable_caller_id))
                setMessage(getString(R.string.enable_caller_id_desc))
                setPositiveButton(getString(R.string.enable)) { d, w -> onEnableClicked(d, w) }
                setNegativeButton(getString(R.string.cancel)) { d, w -> onCancelClicked(d, w) }
                // Not cancelable, so the dialog closes only through Enable or Cancel, and each of
                // those drives the next step.
                setCancelable(false)
            }
            // Any earlier dialog is dismissed before the field is replaced, so at most one stays
            // on screen.
            dialog?.dismiss()
            dialog = builder.create()
            dialog?.show()
        } else {
            // Devices above Q would have been offered the call-screening role first, so a
            // different event is logged for them.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
                logEvent(AnalyticsEvent.DEFAULT_CALLER_NOT_SHOW.eventName)
            else
                logEvent(AnalyticsEvent.ENABLE_CALLER_NOT_SHOW.eventName)

            checkPermissionsAndProceed(
                CallHelper.hasCallLogPermission(requireContext()),
                CallHelper.hasContactsPermission(requireContext()),
                CallHelper.hasPhonePermission(requireContext()),
                true,
            )
        }
    }

    private fun onEnableClicked(d: DialogInterface, w: Int) {
        logEvent(AnalyticsEvent.ENABLE_CALLER_ENABLE_BTN.eventName)
        // Opens the system overlay-permission screen for this package. Its result comes back to
        // onFragmentResult under 999.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${requireContext().packageName}"),
        )
        intent.putExtra("REQUEST_CODE_MANAGE_OVERLAY_PERMISSION", 999)
        launchForResult(intent, 999)
        d.dismiss()
    }

    private fun onCancelClicked(d: DialogInterface, w: Int) {
        d.dismiss()
        // A cancel continues onboarding only when caller ID is still off. If it is already on,
        // nothing further happens from this dialog.
        val callerIdEnabled = userViewModel().isCallerIdEnabled()
        logEvent(AnalyticsEvent.ENABLE_CALLER_CANCEL_BTN.eventName)
        if (!callerIdEnabled) continueOnboarding()
    }

    // ── Permission flow ───────────────────────────────────────────────────────

    private fun checkAndRequestPermissions() {
        // Once call screening is active, only the runtime permissions remain to check. Otherwise
        // the role is requested or the caller ID dialog is shown.
        if (CallHelper.isCallScreeningActive(requireContext())) {
            checkPermissionsAndProceed(
                CallHelper.hasCallLogPermission(requireContext()),
                CallHelper.hasContactsPermission(requireContext()),
                CallHelper.hasPhonePermission(requireContext()),
                false,
            )
        } else {
            requestCallScreeningRole()
        }
    }

    private fun requestCallScreeningRole() {
        // The role is requested only above Q (API 30 and up), when userViewModel() allows it, and
        // for fewer than 3 cancels. Every other case falls back to the caller ID dialog.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q &&
            userViewModel().isRoleRequestAllowed() && roleRequestCount < 3
        ) {
            val roleManager = context?.getSystemService(Context.ROLE_SERVICE) as RoleManager
            val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING)
            // The role request result arrives in onFragmentResult under 242424.
            launchForResult(intent, 242424)
            logEvent(AnalyticsEvent.DEFAULT_CALLER_SHOW.eventName)
        } else {
            showCallerIdDialog()
        }
    }

    private fun continueFlow(showHome: Boolean) {
        proceed(showHome)
    }

    private fun proceed(showHome: Boolean) {
        // With showHome false and call screening inactive, the role/dialog step runs again.
        // Passing true skips that check and ends the flow.
        if (!CallHelper.isCallScreeningActive(requireActivity()) && !showHome) {
            checkAndRequestPermissions()
        } else if (isFirstLaunch) {
            openHome()
        } else {
            loadRecentCallsIfNeeded()
        }
    }

    private fun continueOnboarding() {
        // Re-reads isNewUser() rather than using isFirstLaunch, then ends the flow the same way
        // proceed does, without any permission checks.
        if (userViewModel().isNewUser()) openHome()
        else loadRecentCallsIfNeeded()
    }

    // ── Navigation ────────────────────────────────────────────────────────────

    private fun loadRecentCallsIfNeeded() {
        println("##Wow Contact List Welcome-> ${recentCalls.size}")
        val nav = findNavController()
        // Navigation happens only while this fragment is still the current destination. A second
        // call after leaving would use an action the new destination lacks, which Navigation
        // rejects.
        if (nav.currentDestination?.id == R.id.welcomeV2Fragment) {
            nav.navigate(
                WelcomeV2FragmentDirections.actionToRecentCalls(
                    recentCallObject = RecentCallObject(recentCalls)
                )
            )
        }
    }

    private fun navigateAfterWelcome() {
        when (findNavController().graph.startDestinationId) {
            R.id.callHistoryFragment -> CallHelper.navigateTo(this, activity)
            R.id.splashFragment -> CallHelper.navigateTo(this, activity)
            R.id.splashV2Fragment -> CallHelper.navigateTo(this, activity)
            else -> CallHelper.navigateTo(this, activity)
        }
    }

    private fun loadRecentCalls() {

        if (CallHelper.hasCallLogAccess(requireActivity())) {
            var cursor = context?.let {
                CallLogQuery.query(
                    it,
                    false,
                    true,
                )
            }

            // The chain runs in this order: recent calls load first, then contacts are collected,
            // then the contacts on the call-log cursor are read. The names are patched only in the
            // innermost callback.
            val reader = RecentCallsLoader(requireContext(), userViewModel().userId().toString())
            reader.load(
                refresh = false,
                onLoad = { recents ->
                    val contactReader = ContactsCollector(requireContext())
                    contactReader.collect(
                        update = false,
                        onCollect = object : (ArrayList<SimpleContact>) -> Unit {
                            override fun invoke(contactList: ArrayList<SimpleContact>) {
                                val contacts = ContactsReader.read(
                                    requireContext(),
                                    cursor
                                )
                                // Calls still shown by number get a name from the contacts
                                recents
                                    .filter { it.number == it.name }
                                    .forEach { recent ->

                                        var has = false
                                        // A recent call whose name equals its number takes the
                                        // name of the first cursor contact that has that number.
                                        if (contacts.isNotEmpty()) {
                                            contacts.firstOrNull { it.hasNumber(recent.number) }
                                                ?.let { contact ->
                                                    recent.name = contact.name
                                                    has = true
                                                }
                                        }
                                        if (!has) {
                                            // If no cursor contact matched, the fallback compares
                                            // only each collected contact's first phone number,
                                            // and requires an exact string match.
                                            contactList.firstOrNull {
                                                it.phoneNumbers.first().number == recent.number
                                            }?.let { contact ->
                                                recent.name = contact.name
                                            }
                                        }
                                    }

                                // recentCalls is replaced only inside these callbacks, so
                                // loadRecentCallsIfNeeded passes whatever list is held at the
                                // moment it navigates. The same list also goes to
                                // RecentCallsCache.
                                recentCalls = recents
                                RecentCallsCache.update(recents)
                            }
                        },
                    )
                },
            )
        }
    }

    private fun openHome() {
        val intent = Intent(requireContext(), HomeActivity::class.java)
        startActivity(intent)
        // Finishing the host activity removes onboarding from the back stack, so Back from
        // HomeActivity does not return here.
        finishActivity()
    }

    private fun finishActivity() = requireActivity().finish()

    // ── Legal / consent ───────────────────────────────────────────────────────

    private fun openLegalPage(title: String, url: String) {
        val nav = findNavController()
        if (nav.currentDestination?.id == R.id.welcomeV2Fragment) {
            nav.navigate(WelcomeV2FragmentDirections.actionToLegalPage(title, url))
        }
    }

    private fun setupConsentText() {
        // Returns early if the fragment is no longer attached.
        val context = context ?: return
        val fullText = getString(R.string.consent_pp_tos_links_text_v2)
        val privacyLabel = getString(R.string.privacy_policy)
        val termsLabel = getString(R.string.terms_of_service)

        // Both labels must appear verbatim in the consent string, and each span covers the first
        // occurrence. For example, a label found at index 15 with length 14 spans 15 to 29.
        val privacyStart = fullText.indexOf(privacyLabel)
        val privacyEnd = privacyStart + privacyLabel.length
        val termsStart = fullText.indexOf(termsLabel)
        val termsEnd = termsStart + termsLabel.length

        val spannableString = SpannableStringBuilder(fullText).apply {
            setSpan(privacyPolicySpan, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.app_green_v2)),
                privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            setSpan(termsSpan, termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.app_green_v2)),
                termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        // LinkMovementMethod is what lets the ClickableSpans receive taps. Colour 0 is
        // transparent, so a tapped link is not tinted.
        requireView().findViewById<AppCompatTextView>(ViewIds.consentText).apply {
            text = spannableString
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = 0
        }
    }

    // ── Analytics helpers ─────────────────────────────────────────────────────

    private fun logEvent(eventName: String) {
        // Sends the onboarding screen name and the session id with the event, unlike
        // logScreenEvent, which sends only the event name and "2".
        viewModel.trackEvent(
            eventName,
            "2",
            AnalyticsScreen.OnBoarding.eventName,
            sessionId(),
        )
    }

    private fun logScreenEvent(event: WelcomeEvent) {
        viewModel.trackEvent(event.eventName, "2")
    }

    // ── Result handling ───────────────────────────────────────────────────────

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are handled inside lifecycleScope, only once the fragment is at least CREATED.
        lifecycleScope.launchWhenCreated {
            if (requestCode == 999) {
                // When caller ID is on but call screening is still inactive, nothing runs and the
                // flow waits here.
                if (userViewModel().isCallerIdEnabled()) {
                    if (CallHelper.isCallScreeningActive(requireActivity())) {
                        checkPermissionsAndProceed(
                            CallHelper.hasCallLogPermission(requireContext()),
                            CallHelper.hasContactsPermission(requireContext()),
                            CallHelper.hasPhonePermission(requireContext()),
                            false,
                        )
                    }
                } else {
                    // With caller ID still off, the dialog is closed and the flow continues with
                    // shouldContinue true, so proceed ends onboarding instead of asking again.
                    dialog?.dismiss()
                    checkPermissionsAndProceed(
                        CallHelper.hasCallLogPermission(requireContext()),
                        CallHelper.hasContactsPermission(requireContext()),
                        CallHelper.hasPhonePermission(requireContext()),
                        true,
                    )
                }
            } else if (requestCode == 242424) {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        logEvent(AnalyticsEvent.DEFAULT_CALLER_SET_BTN.eventName)
                        checkPermissionsAndProceed(
                            CallHelper.hasCallLogPermission(requireContext()),
                            CallHelper.hasContactsPermission(requireContext()),
                            CallHelper.hasPhonePermission(requireContext()),
                            false,
                        )
                    }

                    Activity.RESULT_CANCELED -> {
                        logEvent(AnalyticsEvent.DEFAULT_CALLER_CANCEL_BTN.eventName)
                        // Each cancel raises the count. After three cancels,
                        // checkAndRequestPermissions reaches requestCallScreeningRole, which then
                        // shows the caller ID dialog instead of the role request.
                        roleRequestCount++
                        if (userViewModel().shouldShowRoleRequest()) {
                            if (roleRequestCount >= 1) checkAndRequestPermissions()
                        } else {
                            // When userViewModel() says the role request should not be shown
                            // again, the flow falls back to the overlay-based caller ID dialog.
                            // Result codes other than OK and CANCELED are ignored.
                            showCallerIdDialog()
                        }
                    }
                }
            }
        }
    }
}
