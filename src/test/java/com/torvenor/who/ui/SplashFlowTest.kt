package com.torvenor.who.ui

import android.Manifest
import android.app.role.RoleManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CallLog
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import android.content.pm.PackageManager
import android.os.Bundle
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import com.torvenor.who.PlayServicesPresent
import com.torvenor.who.R
import com.torvenor.who.startProcess
import com.torvenor.who.withDynamicLink
import com.torvenor.who.auth.AnonymousSignIn
import com.torvenor.who.backend.BackendTest
import com.torvenor.who.backend.request.UsePhoneRequest
import kotlinx.coroutines.runBlocking
import com.torvenor.who.ui.activities.HomeActivity
import com.torvenor.who.ui.activities.SplashV3Activity
import com.torvenor.who.ui.fragments.onboarding.WelcomeV2Fragment
import com.torvenor.who.ui.fragments.onboarding.wowFlow.model.RecentCallObject
import views.ViewIds
import com.torvenor.who.worker.RemoteSettingsWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.android.controller.ActivityController

/** The launcher's splash deciding where a user goes, against the backend stand-in. */
@Config(shadows = [PlayServicesPresent::class])
class SplashFlowTest : BackendTest() {

    private val launched = mutableListOf<ActivityController<SplashV3Activity>>()

    @Before
    fun startTheProcess() = startProcess(app)

    private val prefs get() = (app as com.torvenor.who.WhoApplication).component.preferences

    /** Starts the launcher; [before] runs once its graph is set, before the splash has answers to route by. */
    private fun launch(
        intent: Intent = Intent(app, SplashV3Activity::class.java),
        before: SplashV3Activity.() -> Unit = {},
    ): SplashV3Activity {
        settle()
        val controller = Robolectric.buildActivity(SplashV3Activity::class.java, intent).create()
        launched += controller
        controller.get().before()
        return controller.start().postCreate(null).resume().visible().get()
    }

    /**
     * Lets the last launch's remote-settings work finish (the splash routes again on each of its states) and
     * forgets what it started, so that the next launch's decision is read alone.
     */
    private fun settle() {
        val work = WorkManager.getInstance(app)
        val settings = WorkQuery.Builder.fromTags(listOf(RemoteSettingsWorker::class.java.name))
            .addStates(listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING)).build()
        await { work.getWorkInfos(settings).get().takeIf { it.isEmpty() } }
        shadowOf(Looper.getMainLooper()).idle()
        // as Android does with an activity that finished
        launched.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy() }
        launched.removeAll { it.get().isFinishing }
        while (shadowOf(app).nextStartedActivity != null) continue
    }

    private val SplashV3Activity.nav: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The launcher opened from a dynamic link, as Play services hands it to the app. */
    private fun linkIntent(link: String) = withDynamicLink(Intent(app, SplashV3Activity::class.java), link)

    /** The address the in-app web page shows, once [splash] shows it. */
    private fun webPage(splash: SplashV3Activity): String? {
        await { splash.nav.currentDestination?.id?.takeIf { it == R.id.webViewFragment } }
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(splash.findViewById<WebView>(R.id.webView)).lastLoadedUrl
    }

    private fun started(splash: SplashV3Activity): Intent = await { shadowOf(splash).nextStartedActivity }

    private fun verified() = runBlocking {
        api.trustBySim(UsePhoneRequest().apply { phone = "+962790000001"; phone_country_code = "962" })
    }

    /** A user who registered before: signed in, with the token the stand-in gave. */
    private fun returningUser() {
        signIn()
        AnonymousSignIn(app).signInAnonymously()
        prefs.f3("access_token", token.value)
    }

    @Test
    fun aReturningUserWithATokenWhoHasSeenTheWelcomeReachesHome() {
        returningUser()
        prefs.y3(true)
        val splash = launch()
        val next = await { shadowOf(splash).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, next.component?.className)
    }

    @Test
    fun linksThatEndAtHomeCarryWhatTheyOpen() {
        returningUser()
        prefs.y3(true)
        started(launch()) // its worker fetches the remote settings, which the complete-profile route needs
        settle()
        var home = started(launch(linkIntent("https://who.example/?mode=enable-doa-permission")))
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertTrue(home.getBooleanExtra("open_protection", false))

        home = started(launch(linkIntent("https://who.example/?mode=verification-whatsapp")))
        assertTrue(home.getBooleanExtra("open_complete_profile", false))
    }

    @Test
    fun subscriptionAndWebLinksNavigateToTheirScreens() {
        returningUser()
        prefs.y3(true)
        started(launch())
        var splash = launch(linkIntent("https://who.example/?mode=subscription&search_id=77&phone=790000002"))
        // the premium chooser takes the link's page (premium_v2 with the link): the default paywall, switch-on
        await { splash.nav.currentDestination?.id?.takeIf { it == R.id.e0_pt } }
        val paywall = splash.nav.currentBackStackEntry!!.arguments!!
        assertEquals(2, paywall.getInt("screenType"))
        assertTrue(paywall.get("subscriptionDeepLinkModel") != null)
        // without a Play Store, billing answers unavailable: the paywall says so, and the user stays unpaid
        assertTrue(await { ShadowToast.getTextOfLatestToast() }.contains("unavailable", ignoreCase = true))
        assertTrue(!prefs.P2() && !prefs.y2())

        // an anonymous user's post link is not opened: routing goes on to Home
        splash = launch(linkIntent("https://who.example/?mode=post&hash=abc"))
        assertEquals(HomeActivity::class.java.name, started(splash).component?.className)

        // verified on the stand-in, which the next start's user info tells the app
        verified()
        settle()
        started(launch())
        settle()
        splash = launch(linkIntent("https://who.example/?mode=post&hash=abc"))
        assertEquals("https://web.service.example/post_details/abc", webPage(splash))
        // the link is handled once: cleared from the launch
        assertEquals("", splash.intent.dataString)
    }

    @Test
    fun aReturningUserWhoseSettingsOfferSubscriptionsSeesThePaywall() {
        server.remoteSettings().getAsJsonObject("android_settings").add(
            "payment_method_settings",
            com.google.gson.JsonParser.parseString(
                """{"default_flow":{"subscription_packages":{"sub_products_info":{"products":[{"sku":"who_monthly"}]}}}}"""
            ),
        )
        returningUser()
        prefs.y3(true)
        // the first start routes once its worker has fetched the remote settings
        val splash = launch()
        await { splash.nav.currentDestination?.id?.takeIf { it == R.id.e0_pt } }
        assertTrue(!prefs.P2() && !prefs.y2())
    }

    @Test
    fun invitationAndGiftBoxLinksAreAcceptedOnce() {
        signIn("inviter-" + System.nanoTime())
        val inviterId = runBlocking { api.getUserInfo().body()!!.id }.toString()
        returningUser()
        prefs.y3(true)

        val splash = launch(linkIntent("https://who.example/?mode=invitation&referrer=sms&referrer_user_id=$inviterId"))
        assertEquals(HomeActivity::class.java.name, started(splash).component?.className)
        assertEquals(inviterId, prefs.R("inviter_id"))

        launch(linkIntent("https://who.example/?mode=giftbox&referrer=friend&referrer_user_id=$inviterId")).let { started(it) }
        assertEquals("true", prefs.R("gift_box_handled"))
    }

    private fun SplashV3Activity.screen() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    /** A first launch: the splash signs in and registers on the stand-in, then opens the welcome graph. */
    private fun firstLaunch(): SplashV3Activity {
        val splash = launch()
        await { splash.nav.currentDestination?.id?.takeIf { it == R.id.welcomeV2Fragment } }
        shadowOf(Looper.getMainLooper()).idle()
        return splash
    }

    /** Opens the consent screen (no action in the build leads there) with no recent calls, and agrees. */
    private fun SplashV3Activity.agreeToTheConsent() {
        nav.navigate(R.id.consentV2Fragment, Bundle().apply { putParcelable("userState", RecentCallObject(arrayListOf())) })
        shadowOf(Looper.getMainLooper()).idle()
        findViewById<View>(ViewIds.btnAgree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aFirstLaunchRegistersOnTheStandInAndOpensTheWelcomeScreen() {
        val splash = firstLaunch()
        assertTrue(splash.screen() is WelcomeV2Fragment)
        // the token the splash keeps is one the stand-in gave to the user it registered
        token.value = prefs.I1("access_token")
        val user = runBlocking { api.getUserInfo() }
        assertEquals(200, user.code())
    }

    private fun givePermissionsAndCallScreening() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(RoleManager::class.java)).apply {
            addAvailableRole(RoleManager.ROLE_CALL_SCREENING)
            addHeldRole(RoleManager.ROLE_CALL_SCREENING)
        }
    }

    @Test
    fun aNewInstallVerifiedByItsSmsLinkEndsItsWelcomeAtHome() {
        val phone = "790000001"
        server.sendVerificationCode(phone)
        // a code the stand-in did not send is refused: the user stays anonymous and goes on to the welcome
        var splash = launch(linkIntent("https://who.example/?mode=verification&phone=$phone&code=000000"))
        await { splash.nav.currentDestination?.id?.takeIf { it == R.id.welcomeV2Fragment } }
        token.value = prefs.I1("access_token")
        assertTrue(runBlocking { api.getUserInfo() }.body()!!.isAnonymous)

        settle()
        val code = server.sendVerificationCode(phone)
        splash = launch(linkIntent("https://who.example/?mode=verification&phone=$phone&code=$code"))
        await { splash.nav.currentDestination?.id?.takeIf { it == R.id.welcomeV2Fragment } }
        shadowOf(Looper.getMainLooper()).idle()
        token.value = prefs.I1("access_token")
        val user = runBlocking { api.getUserInfo() }.body()!!
        assertTrue(!user.isAnonymous && user.phoneNumber == phone)

        // the welcome's new user (this install registered, now verified) goes Home
        givePermissionsAndCallScreening()
        splash.findViewById<View>(ViewIds.startNowButton).performClick()
        assertEquals(HomeActivity::class.java.name, started(splash).component?.className)
    }

    @Test
    fun aReturningUsersWelcomeGoesThroughTheScanOfTheirRecentCallsToHome() {
        firstLaunch()
        settle()
        val splash = launch()
        await { splash.nav.currentDestination?.id?.takeIf { it == R.id.welcomeV2Fragment } }
        Robolectric.setupContentProvider(RecentCallsLog::class.java, CallLog.AUTHORITY)
        givePermissionsAndCallScreening()
        splash.findViewById<View>(ViewIds.startNowButton).performClick()

        // the landing keeps the numbers to look up from the call log, and the scan asks the stand-in
        await { splash.nav.currentDestination?.id?.takeIf { it == R.id.wowLandingFragment } }
        await { prefs.I1("wow_number") }
        splash.findViewById<View>(R.id.wowScanButton).performClick()
        await { splash.nav.currentDestination?.id?.takeIf { it == R.id.wowScanningResultFragment } }
        val found = { id: Int -> splash.findViewById<TextView>(id).text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("+14155550101: Nora Vale", await { found(R.id.wowNumberResult) })
        assertEquals("+12125550142: Lina Haddad", await { found(R.id.wowContactResult) })

        splash.findViewById<View>(R.id.wowContinueButton).performClick()
        assertEquals(HomeActivity::class.java.name, started(splash).component?.className)
    }

    @Test
    fun theWelcomesPrivacyLinkOpensItsPageInTheApp() {
        val splash = firstLaunch()
        val consent = splash.findViewById<TextView>(ViewIds.consentText)
        val privacy = (consent.text as Spanned).let { text ->
            text.getSpans(0, text.length, ClickableSpan::class.java).first { span ->
                text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString() == splash.getString(R.string.privacy_policy)
            }
        }
        privacy.onClick(consent)
        assertEquals("https://web.service.example/en/privacy-policy", webPage(splash))
        assertEquals(splash.getString(R.string.privacy_policy), splash.findViewById<TextView>(R.id.webViewTitle).text.toString())
    }

    @Test
    fun aRejectedTokenClearsTheSessionAndTheSplashRegistersAgain() {
        AnonymousSignIn(app).signInAnonymously()
        val firstUid = AnonymousSignIn(app).currentUid()
        prefs.f3("access_token", "expired-token")
        firstLaunch()
        assertTrue(firstUid != AnonymousSignIn(app).currentUid())
        token.value = prefs.I1("access_token")
        assertEquals(200, runBlocking { api.getUserInfo() }.code())
    }

    @Test
    fun agreeingToTheConsentMovesOnToTheWelcomeSlider() {
        val splash = firstLaunch()
        splash.agreeToTheConsent()
        assertEquals(R.id.welcomeFragment, splash.nav.currentDestination?.id)
        assertEquals("welcome", splash.nav.currentBackStackEntry?.arguments?.getString("onboardingSteps"))
    }

    @Test
    fun refusingOnlyTheCallLogGoesOnToTheCallScreeningRoleWhileRefusingAGrantedOneLeavesForHome() {
        val splash = firstLaunch()
        val welcome = splash.screen() as WelcomeV2Fragment
        val asked = arrayOf(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE)
        val refusedLog = intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_CALL_SCREENING)
        @Suppress("DEPRECATION")
        welcome.onRequestPermissionsResult(888, asked, refusedLog)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, started(splash).action)

        // all three were granted before, and the answer refuses one: the user leaves the onboarding
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        @Suppress("DEPRECATION")
        welcome.onRequestPermissionsResult(888, asked, refusedLog)
        assertEquals(HomeActivity::class.java.name, started(splash).component?.className)
    }

    @Test
    fun theSlidersStartButtonWithThePermissionsGrantedOpensHome() {
        val splash = firstLaunch()
        splash.agreeToTheConsent()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE)
        splash.findViewById<View>(ViewIds.button_start_now).performClick()
        assertEquals(HomeActivity::class.java.name, started(splash).component?.className)
    }
}

/** The device's call log: an unknown caller, then a call of a contact the phone book names (newest first). */
class RecentCallsLog : ContentProvider() {
    private val calls = listOf(
        mapOf(CallLog.Calls.NUMBER to "+14155550101", CallLog.Calls.DATE to 2L),
        mapOf(CallLog.Calls.NUMBER to "+12125550142", CallLog.Calls.CACHED_NAME to "Lina", CallLog.Calls.DATE to 1L),
    )

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
        MatrixCursor(projection).apply { calls.forEach { call -> addRow(projection!!.map { call[it] }) } }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
