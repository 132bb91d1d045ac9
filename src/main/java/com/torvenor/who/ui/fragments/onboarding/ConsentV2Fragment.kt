/*
 * Shows the consent screen, makes the privacy-policy and terms phrases in two text views
 * clickable, and logs consent events through the view model. On creation it takes recent calls
 * from the navigation arguments, or from the call log matched against contacts when none are
 * passed, and it resolves a pending dynamic link from a stored URL or the activity intent into a
 * screen name and hash. Tapping agree records consent and then routes to the linked web page, to
 * the profile viewers page, or into a scanning check that opens the recent-calls flow or goes on
 * to home or welcome. Every navigation helper returns early unless this fragment is still the
 * current destination, so a trigger that arrives after leaving does nothing.
 */
package com.torvenor.who.ui.fragments.onboarding

import analytics.ConsentAction
import analytics.ScanningScreenState
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import calllog.CallLogQuery
import com.torvenor.who.R
import com.torvenor.who.backend.models.deeplinks.DeepLinkModel
import com.torvenor.who.ui.activities.HomeActivity
import com.torvenor.who.ui.fragments.onboarding.wowFlow.model.RecentCall
import com.torvenor.who.ui.fragments.subscription.SubscriptionPlan
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import com.microsoft.clarity.l7.h as LegalDocument
import contacts.ContactsCollector
import contacts.ContactsReader
import contacts.RecentCallsLoader
import views.ViewIds
import onboarding.OnboardingStep
import com.microsoft.clarity.e8.v as AppLanguage
import utils.CallHelper
import utils.UriQueryParser
import com.microsoft.clarity.ob.x as WebUrls

@AndroidEntryPoint
class ConsentV2Fragment : Hilt_ConsentV2Fragment(R.layout.fragment_consent_v2) {

    /**
     * Null until loadRecentCalls runs. It may be replaced later from an asynchronous callback in
     * fetchContactsForRecentCalls, and checkRecentCallCount reads whatever value it holds at that
     * moment.
     */
    private var recentCalls: ArrayList<RecentCall>? = null
    /**
     * Set only by parseDeepLink, inside an asynchronous success listener. If agree is tapped
     * before the link resolves, this and deepLinkScreen are still null and the flow falls through
     * to scanning.
     */
    private var deepLinkHash: String? = null
    private var deepLinkScreen: String? = null

    /**
     * Maps view ids to views already looked up. It is cleared in onDestroyView so that views from
     * a destroyed layout are not handed out after the view is recreated.
     */
    private val viewCache = mutableMapOf<Int, View>()

    private val args: ConsentV2FragmentArgs by navArgs()

    /**
     * Returns the cached view when one exists. Otherwise it searches the current root view and
     * caches only a found view. It returns null while the fragment has no view.
     */
    fun findViewCached(viewId: Int): View? =
        viewCache[viewId] ?: view?.findViewById<View>(viewId)?.also { viewCache[viewId] = it }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * Recent calls load first, then the visible event is logged and the links are built. A deep
     * link URL stored in the view model takes precedence over data carried by the activity intent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadRecentCalls()
        logConsentEvent(ConsentAction.PRIVACY_IS_VISIBLE)

        applyConsentDescriptionLinks()
        applyPrivacyLinks()

        (findViewCached(ViewIds.btnAgree) as AppCompatButton?)?.setOnClickListener { onAgreeClicked(it) }

        // The stored URL is passed in and written into the intent, so the dynamic-link lookup in
        // handleIntentUri reads it instead of the original intent data.
        if (!userViewModel.getDeepLinkUrl().isNullOrEmpty()) {
            handleIntentUri(Uri.parse(userViewModel.getDeepLinkUrl()))
        } else if (requireActivity().intent != null && requireActivity().intent.data != null) {
            handleIntentUri()
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Nothing to handle on this screen
    }

    override fun handlePermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Nothing to handle on this screen
    }

    private fun loadRecentCalls() {
        // ArrayList(it) copies the argument list, so later reassignment of this field never
        // touches the navigation arguments.
        recentCalls = args.userState.recentCalls?.let { ArrayList(it) }
        if (recentCalls.isNullOrEmpty()) {
            fetchContactsForRecentCalls()
        }
        println("##Wow Contact List -> ${recentCalls?.size}")
    }

    /**
     * Runs only when contacts permission is granted. The call-log cursor is queried once up front
     * and then used by ContactsReader. The loaders are nested, so contacts are collected only
     * after the recent calls arrive.
     */
    private fun fetchContactsForRecentCalls() {
        if (recentCalls.isNullOrEmpty()) {
            if (CallHelper.hasContactsPermissions(requireActivity())) {
                val cursor = context?.let { ctx ->
                    CallLogQuery.query(ctx, isSqlAdHoc = false, isRequiredContactData = true)
                }

                RecentCallsLoader(requireContext()).loadCalls(false) { recentCalls ->
                    ContactsCollector(requireContext()).collect(false) { contacts ->
                        val allContacts = ContactsReader.readContacts(requireContext(), cursor)

                        // Only calls whose raw phoneNumber equals formattedNumber get a contact
                        // name. Every other call is kept, but without a lookup.
                        val chunkedRecentCalls = recentCalls.filter { recentCall ->
                            recentCall.phoneNumber == recentCall.formattedNumber
                        }

                        chunkedRecentCalls.forEach { recentCall ->
                            var allContactFetchSuccess = false
                            if (allContacts.isNotEmpty()) {
                                // A name is looked up first among all contacts read from the
                                // cursor, using matchesNumber. The fallback below runs only when
                                // that search finds nothing.
                                allContacts.firstOrNull { contact ->
                                    contact.matchesNumber(recentCall.phoneNumber)
                                }?.let {
                                    recentCall.setContactName(it.name)
                                    allContactFetchSuccess = true
                                }
                            }

                            if (!allContactFetchSuccess) {
                                // The fallback compares the call's number with the first number of
                                // each collected contact, using exact string equality.
                                contacts.firstOrNull { contact ->
                                    contact.phoneNumbers.first().number == recentCall.phoneNumber
                                }?.let {
                                    recentCall.setContactName(it.name)
                                }
                            }
                        }
                        // Stores the complete loaded list, not only the filtered calls. The
                        // filtered calls were updated in place through setContactName.
                        this@ConsentV2Fragment.recentCalls = recentCalls
                    }
                }
            }
        }
    }

    /**
     * The agree tap is logged before consent is stored, and routing happens only after both.
     */
    private fun onAgreeClicked(view: View) {
        logConsentEvent(ConsentAction.PRIVACY_AGREE)
        markPrivacyAgreed()
        handleDeepLinkOrNext()
    }

    private fun handleDeepLinkOrNext() {
        // A web link needs both a non-blank hash and a screen. For example, a post link with hash
        // "abc" opens navigateToWebLink("abc", "post_details"). A hashtag link without a hashtag
        // parameter has a null hash and, not being profile-viewers, falls through to scanning.
        if (!deepLinkHash.isNullOrBlank() && !deepLinkScreen.isNullOrEmpty()) {
            navigateToWebLink(deepLinkHash!!, deepLinkScreen!!)
        } else if (deepLinkScreen == "profile-viewers") {
            openProfileViewersWeb()
        } else {
            startScanning()
        }
    }

    private fun navigateToWebLink(hash: String, route: String) {
        val nav = findNavController()
        if (nav.currentDestination?.id != R.id.consentV2Fragment) return
        // Navigates by deep-link URI, built from the hash, the route and a false flag, rather than
        // by a generated direction.
        nav.navigate(WebUrls.reportUrl(hash, route, false).toUri())
    }

    private fun openProfileViewersWeb() {
        val nav = findNavController()
        if (nav.currentDestination?.id != R.id.consentV2Fragment) return
        nav.navigate(WebUrls.profileViewersUrl().toUri())
    }

    private fun navigateToRecentCalls() {
        val nav = findNavController()
        if (nav.currentDestination?.id != R.id.consentV2Fragment) return
        // Passes the incoming userState through unchanged to the recent-calls screen.
        nav.navigate(
            ConsentV2FragmentDirections.actionConsentV2FragmentToWowScreenV2Fragment(
                userState = args.userState
            )
        )
    }

    private fun navigateToWelcome() {
        val nav = findNavController()
        if (nav.currentDestination?.id != R.id.consentV2Fragment) return
        // Welcome always starts with the default plan title and the welcome step name.
        nav.navigate(
            ConsentV2FragmentDirections.actionConsentV2FragmentToWelcomeFragment(
                subscriptionPlan = SubscriptionPlan.DEFAULT.title,
                onboardingSteps = OnboardingStep.WELCOME.getStepName()
            )
        )
    }

    private fun openHomeActivity() {
        // Home is started first, then the hosting activity is finished so it does not stay beneath
        // home.
        startActivity(Intent(requireContext(), HomeActivity::class.java))
        finishActivity()
    }

    private fun startScanning() {
        // Init Scanning Started
        updateScanningStatus(ScanningScreenState.INTI_SCANNING_SCREEN, userViewModel.isWowFlowMandatory())
        if (userViewModel.isWowFlowMandatory()) {
            checkRecentCallCount()
        } else {
            // Init Scanning Failed
            updateScanningStatus(
                status = ScanningScreenState.INTI_SCANNING_SCREEN_FAILED,
                isWowFlowMandatory = false,
                responseBody = "WOW Flow Not Mandatory For This User"
            )
            routeAfterScan()
        }
    }

    /**
     * The failure message depends only on call permission and is chosen before any counting.
     * Missing permission yields the permissions text even when the count would also be too low.
     */
    private fun checkRecentCallCount() {
        println("##Wow Contact getRecentCount -> allRecentCalls is null")
        val initScanningFailedMessage = if (CallHelper.hasCallPermissions(requireActivity())) {
            "Call log count less than minimum call log count required for flow"
        } else {
            "Reading Call Logs,Contacts And Phone State Permissions Not Granted"
        }
        if (recentCalls.isNullOrEmpty()) {
            // When no list is in memory, the count comes asynchronously from the loader. For
            // example, 25 calls with permission leads to success and the recent-calls screen,
            // while 18 calls, or any count without permission, is recorded as a failure and routed
            // onward.
            RecentCallsLoader(requireContext()).countRecentCalls { count ->
                println("##Wow Contact getRecentCount -> $count")
                if (count >= 19 && CallHelper.hasCallPermissions(requireActivity())) {
                    // Scanning succeeded: permissions granted and at least 19 recent calls
                    updateScanningStatus(status = ScanningScreenState.INTI_SCANNING_SCREEN_SUCCESS, isWowFlowMandatory = true)
                    navigateToRecentCalls()
                } else {
                    // Init Scanning Failed
                    updateScanningStatus(
                        status = ScanningScreenState.INTI_SCANNING_SCREEN_FAILED,
                        isWowFlowMandatory = false,
                        responseBody = initScanningFailedMessage
                    )
                    routeAfterScan()
                }
            }
        } else {
            println("##Wow Contact getRecentCount -> allRecentCalls is not null")
            // The count comes from the list already in memory. Exactly 19 calls with permission
            // passes, because the failure test is count < 19.
            val count: Int = recentCalls!!.size
            if (count < 19 || !CallHelper.hasCallPermissions(requireActivity())) {
                // Init Scanning Failed
                updateScanningStatus(
                    status = ScanningScreenState.INTI_SCANNING_SCREEN_FAILED,
                    isWowFlowMandatory = false,
                    responseBody = initScanningFailedMessage
                )
                routeAfterScan()
            } else {
                // Scanning succeeded: permissions granted and at least 19 recent calls
                updateScanningStatus(status = ScanningScreenState.INTI_SCANNING_SCREEN_SUCCESS, isWowFlowMandatory = true)
                navigateToRecentCalls()
            }
        }
    }

    /**
     * Home or welcome is chosen only by the view model's shouldOpenHome.
     */
    fun routeAfterScan() {
        if (userViewModel.shouldOpenHome()) {
            openHomeActivity()
        } else {
            navigateToWelcome()
        }
    }

    private fun finishActivity() {
        requireActivity().finish()
    }

    private fun logConsentEvent(action: ConsentAction) {
        // Every consent event from this screen carries version "2".
        userViewModel.logConsent(
            action = action.getActionName(),
            version = "2"
        )
    }

    private fun handleIntentUri(uri: Uri? = null) {
        // When a URI is given, it replaces the intent data, so the dynamic-link lookup below reads
        // it.
        uri?.let {
            requireActivity().intent.data = it
        }
        val pendingDynamicLinkData = FirebaseDynamicLinks.getInstance().getDynamicLink(requireActivity().intent)
        // The listener is bound to the activity, so it is dropped when the activity stops. No
        // failure listener is attached, so a failed lookup leaves the deep link fields unset.
        pendingDynamicLinkData.addOnSuccessListener(this.requireActivity()) { pendingDynamicLink ->
            parseDeepLink(pendingDynamicLink)
        }
    }

    /**
     * Reads the query parameters into a DeepLinkModel, then picks a screen from the lowercased
     * result of buildUrl. A null result or an unknown value leaves both fields unchanged. Any
     * exception is logged, and the fields keep whatever was already set.
     */
    private fun parseDeepLink(pendingLink: PendingDynamicLinkData) {
        try {
            pendingLink.link?.let { deepLink ->
                val mode = deepLink.getQueryParameter("mode")?.trim().orEmpty()
                val phone = deepLink.getQueryParameter("phone")?.trim().orEmpty()
                val code = deepLink.getQueryParameter("code")?.trim().orEmpty()
                val packageId = deepLink.getQueryParameter("package_id")?.trim().orEmpty()
                val searchId = deepLink.getQueryParameter("search_id")?.trim().orEmpty()

                // The language falls back to "ar" when no default is available.
                val language = AppLanguage.defaultLanguage() ?: "ar"
                val contactName = deepLink.getQueryParameter("__CONTACT_NAME__")?.trim().orEmpty()
                val contactImage = deepLink.getQueryParameter("__CONTACT_IMAGE__")?.trim().orEmpty()
                val lockedTagLabel = deepLink.getQueryParameter("__LOCKED_TAG_LABEL__")?.trim().orEmpty()

                // Keeps the full query map as args, in addition to the named fields read above and
                // below.
                val argsMap = UriQueryParser.parse(deepLink)

                val utmSource = deepLink.getQueryParameter("utm_source")?.trim().orEmpty()
                val utmMedium = deepLink.getQueryParameter("utm_medium")?.trim().orEmpty()
                val utmCampaign = deepLink.getQueryParameter("utm_campaign")?.trim().orEmpty()

                val deepLinkModel = DeepLinkModel(
                    mode = mode,
                    phone_number = phone,
                    country_code = code,
                    package_id = packageId,
                    search_id = searchId,
                    lang = language,
                    name = contactName,
                    image = contactImage,
                    tag = lockedTagLabel,
                    args = argsMap,
                    utm_source = utmSource,
                    utm_medium = utmMedium,
                    utm_campaign = utmCampaign
                )

                // Lowercasing with Locale.US keeps the matching independent of device locale rules
                // such as Turkish dotted and dotless i.
                when (deepLinkModel.buildUrl()?.lowercase(Locale.US)) {
                    "report-thanks" -> {
                        deepLinkScreen = "report_thanks"
                        // Report-thanks and post links both take their hash from the "hash"
                        // parameter.
                        deepLinkHash = deepLink.getQueryParameter("hash")?.trim()
                    }

                    "post" -> {
                        deepLinkScreen = "post_details"
                        deepLinkHash = deepLink.getQueryParameter("hash")?.trim()
                    }

                    "hashtag" -> {
                        deepLinkScreen = "hashtag"
                        // Hashtag links take their hash from the "hashtag" parameter instead of
                        // "hash".
                        deepLinkHash = deepLink.getQueryParameter("hashtag")?.trim()
                    }

                    "profile-viewers" -> {
                        // No hash is stored here, which steers handleDeepLinkOrNext to its
                        // profile-viewers branch.
                        deepLinkScreen = "profile-viewers"
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("ConsentV2Fragment", "Failed to parse dynamic link", e)
        }
    }

    /**
     * Returns without change when the fragment is detached. Each link covers the first occurrence
     * of the localized phrase inside the full sentence, so both phrases must appear verbatim in
     * the sentence string.
     */
    private fun applyPrivacyLinks() {
        val context = context ?: return
        val text = getString(R.string.consent_pp_tos_links_text)
        val policyText = getString(R.string.privacy_policy)
        val termsText = getString(R.string.terms_of_service)

        val policyStart = text.indexOf(policyText)
        val policyEnd = policyStart + policyText.length
        val tosStart = text.indexOf(termsText)
        val tosEnd = tosStart + termsText.length

        val spannable = SpannableStringBuilder(text)
        // The same click-span objects are attached to both this text and the description text, and
        // each gets a separate color span over the same range.
        spannable.setSpan(
            privacyPolicySpan,
            policyStart,
            policyEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.app_hyper_links)),
            policyStart,
            policyEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            termsOfServiceSpan,
            tosStart,
            tosEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.app_hyper_links)),
            tosStart,
            tosEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        (findViewCached(ViewIds.tvContinuePrivacyPolicy) as AppCompatTextView).text = spannable
        (findViewCached(ViewIds.tvContinuePrivacyPolicy) as AppCompatTextView).movementMethod = LinkMovementMethod.getInstance()
        (findViewCached(ViewIds.tvContinuePrivacyPolicy) as AppCompatTextView).setHighlightColor(Color.TRANSPARENT)
    }

    /**
     * Builds the same two links as applyPrivacyLinks over the consent description string and puts
     * them into the description view.
     */
    private fun applyConsentDescriptionLinks() {
        val context = context ?: return
        val text = getString(R.string.consent_desc)
        val policyText = getString(R.string.privacy_policy)
        val termsText = getString(R.string.terms_of_service)

        val policyStart = text.indexOf(policyText)
        val policyEnd = policyStart + policyText.length
        val tosStart = text.indexOf(termsText)
        val tosEnd = tosStart + termsText.length

        val spannable = SpannableStringBuilder(text)
        spannable.setSpan(
            privacyPolicySpan,
            policyStart,
            policyEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.app_hyper_links)),
            policyStart,
            policyEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            termsOfServiceSpan,
            tosStart,
            tosEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.app_hyper_links)),
            tosStart,
            tosEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        (findViewCached(ViewIds.tvDescription) as AppCompatTextView).text = spannable
        (findViewCached(ViewIds.tvDescription) as AppCompatTextView).movementMethod = LinkMovementMethod.getInstance()
        (findViewCached(ViewIds.tvDescription) as AppCompatTextView).setHighlightColor(Color.TRANSPARENT)
    }

    /**
     * Created with the fragment, but getString and navigation run only when tapped, while
     * attached. The "%_LANG_%" placeholder in the URL is replaced by the current language, or "en"
     * when none is set.
     */
    private val privacyPolicySpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            navigateToReport(
                getString(R.string.privacy_policy),
                LegalDocument.PRIVACY_POLICY.url.replace(
                    "%_LANG_%",
                    AppLanguage.currentLanguage() ?: "en"
                )
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Keeps the default link drawing from super but removes the underline.
            ds.isUnderlineText = false
        }
    }

    /**
     * Built like privacyPolicySpan, but uses the terms title and the TERMS_OF_SERVICES url with
     * the same language replacement.
     */
    private val termsOfServiceSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            navigateToReport(
                getString(R.string.terms_of_service),
                LegalDocument.TERMS_OF_SERVICES.url.replace(
                    "%_LANG_%",
                    AppLanguage.currentLanguage() ?: "en"
                )
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    private fun markPrivacyAgreed() {
        userViewModel.setPrivacyAgreed()
    }

    private fun updateScanningStatus(
        status: ScanningScreenState,
        isWowFlowMandatory: Boolean,
        responseBody: String? = null
    ) {
        // The enum is converted to its status name before it reaches the view model. responseBody
        // stays null on success calls.
        userViewModel.updateScanning(
            status = status.getStatusName(),
            isWowFlowMandatory = isWowFlowMandatory,
            responseBody = responseBody
        )
    }

    /**
     * Shared by both link spans. The destination guard stops a second tap from stacking another
     * web page once navigation has left this screen.
     */
    private fun navigateToReport(title: String, url: String) {
        val nav = findNavController()
        if (nav.currentDestination?.id != R.id.consentV2Fragment) return
        nav.navigate(ConsentV2FragmentDirections.actionToWebReport(title, url))
    }
}
