package com.torvenor.who.ui

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.google.android.material.tabs.TabLayout
import com.google.firebase.database.FirebaseDatabase
import com.torvenor.who.R
import com.torvenor.who.WhoApplication
import com.torvenor.who.backend.BackendTest
import com.torvenor.who.ui.activities.HomeActivity
import com.torvenor.who.ui.fragments.search_tab.SearchTabFragment
import com.torvenor.who.ui.fragments.WebViewFragment
import com.torvenor.who.ui.fragments.subscription.v3.SubscriptionSwitchOffV3Fragment
import com.torvenor.who.ui.fragments.subscription.v3.SubscriptionSwitchOnV3Fragment
import com.torvenor.who.ui.fragments.subscription.v3.SubscriptionV2Fragment
import com.torvenor.who.ui.fragments.subscription.v3.SubscriptionV4Fragment
import com.torvenor.who.ui.fragments.subscription.v3.SubscriptionV5Fragment
import com.torvenor.who.ui.fragments.subscription.v3.SubscriptionV7Fragment
import com.torvenor.who.viewmodel.SubscriptionViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Home's premium tab: the chooser opens the paywall the app config names, whose purchases reach the backend. */
class PremiumTest : BackendTest() {

    private val component get() = (app as WhoApplication).component

    @Before
    fun signedIn() {
        signIn()
    }

    @After
    fun realPlayAndNoSettings() {
        SubscriptionViewModel.billingClientFactory = realPlay
        FirebaseDatabase.getInstance().getReference("remote_settings").removeValue()
    }

    /** The remote settings name the products (yearly the plan promoted) and the premium screen [version]. */
    private fun settings(version: String?) {
        val layout = version?.let { """"subscription_layout":{"premium_screen_version":"$it"},""" } ?: ""
        val products = PRODUCTS.joinToString(",") { (id, days) ->
            """{"sku":"$id","duration":$days${if (days == 365) ""","isBaseSub":true""" else ""}}"""
        }
        FirebaseDatabase.getInstance().getReference("remote_settings").setValue(
            """{"android_settings":{"payment_method_settings":{"default_flow":{$layout""" +
                """"subscription_packages":{"sub_products_info":{"products":[$products]}}}}}}"""
        )
        assertTrue(runBlocking { component.remoteSettingsRealtimeDBRepository.c() })
    }

    private fun home(): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens Home's premium tab: the paywall its chooser opens. */
    private fun HomeActivity.premiumTab(): Fragment {
        findViewById<TabLayout>(R.id.home_tabs).getTabAt(3)!!.select()
        idle()
        return await { paywall() }
    }

    /** The paywall the premium tab shows now, once its view is made. */
    private fun HomeActivity.paywall(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.home_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }

    /** Play answering with [PRODUCTS], and reporting each purchase the paywall opens its sheet for. */
    private fun playAnswers(): PlayAnswers {
        val play = PlayAnswers()
        SubscriptionViewModel.billingClientFactory = { _, listener -> play.also { it.listener = listener } }
        return play
    }

    private fun userIsPaid() = component.preferences.P2() && component.preferences.y2()

    @Test
    fun theChooserOpensTheVariantTheAppConfigNames() {
        settings("V5")
        assertTrue(home().premiumTab() is SubscriptionV5Fragment)
        settings("v7")
        assertTrue(home().premiumTab() is SubscriptionV7Fragment)
        // no version named: the default paywall (a subscription link opens it too, see SplashFlowTest)
        settings(null)
        assertTrue(home().premiumTab() is SubscriptionSwitchOnV3Fragment)
    }

    @Test
    fun theV4PaywallsPlanSheetBuysThePromotedPlan() {
        settings("V4")
        val play = playAnswers()
        val paywall = home().premiumTab() as SubscriptionV4Fragment
        paywall.shows("1 week · $2.99", "1 month · $9.99")
        paywall.click(R.id.id_v)
        val sheet = paywall.childFragmentManager.findFragmentByTag("SubsV4BottomSheetDialog")!!
        sheet.click(R.id.ek_b_3)
        boughtOnTheBackend(play, "who.yearly")
    }

    @Test
    fun theV7PaywallBuysThePromotedPlan() {
        settings("V7")
        val play = playAnswers()
        val paywall = home().premiumTab() as SubscriptionV7Fragment
        paywall.shows("$49.99 per year")
        paywall.click(R.id.vc_h)
        boughtOnTheBackend(play, "who.yearly")
    }

    @Test
    fun theV2PaywallBuysThePromotedPlan() {
        settings("V2")
        val play = playAnswers()
        val paywall = home().premiumTab() as SubscriptionV2Fragment
        paywall.shows("$49.99 per year", "Weekly: $2.99", "Monthly: $9.99")
        paywall.click(R.id.buttonMakePurchase)
        boughtOnTheBackend(play, "who.yearly")
    }

    @Test
    fun theSwitchOnPaywallBuysThePromotedPlan() {
        settings(null)
        val play = playAnswers()
        val paywall = home().premiumTab() as SubscriptionSwitchOnV3Fragment
        paywall.shows("Yearly: $49.99")
        paywall.click(R.id.ad_v)
        boughtOnTheBackend(play, "who.yearly")
    }

    @Test
    fun theDefaultPaywallsPrivacyLinkOpensItsPageInTheApp() {
        settings(null)
        playAnswers()
        val home = home()
        val paywall = home.premiumTab()
        paywall.shows("Yearly: $49.99")
        val terms = paywall.requireView().findViewById<TextView>(R.id.ad_E)
        val text = terms.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).first { span ->
            text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString() == home.getString(R.string.j0_B4)
        }.onClick(terms)
        val page = await { home.paywall() as? WebViewFragment }
        idle()
        assertEquals(
            "https://web.service.example/en/privacy-policy",
            shadowOf(page.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl,
        )
    }

    @Test
    fun theSwitchTurnedOffOpensTheSwitchOffPaywallWhichBuysAnotherPlan() {
        settings(null)
        val play = playAnswers()
        val home = home()
        home.premiumTab().requireView().findViewById<CompoundButton>(R.id.ad_D).isChecked = false
        val paywall = await { home.paywall() as? SubscriptionSwitchOffV3Fragment }
        paywall.shows("Weekly: $2.99", "Monthly: $9.99")
        paywall.click(R.id.yc_v)
        boughtOnTheBackend(play, "who.monthly")
    }

    @Test
    fun backFromThePaywallOfARecreatedHomeShowsItsFirstSection() {
        settings(null)
        playAnswers()
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        controller.get().premiumTab()
        val home = controller.recreate().get()
        idle()
        @Suppress("DEPRECATION")
        home.onBackPressed()
        idle()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.home_container) is SearchTabFragment)
    }

    @Test
    fun withoutAPlayStoreThePaywallSaysBillingIsUnavailableAndTheUserStaysUnpaid() {
        settings("V7")
        home().premiumTab()
        assertTrue(await { ShadowToast.getTextOfLatestToast() }.contains("unavailable", ignoreCase = true))
        assertTrue(!userIsPaid())
    }

    private fun Fragment.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        idle()
    }

    /** Waits until the paywall shows each of [texts] (the plans of Play's products). */
    private fun Fragment.shows(vararg texts: String) {
        fun shown(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
            else -> emptyList()
        }
        await { texts.takeIf { shown(requireView()).joinToString("|").let { all -> texts.all { it in all } } } }
    }

    /** Play sold [product] only, which the backend recorded: the user is paid. */
    private fun boughtOnTheBackend(play: PlayAnswers, product: String) {
        assertTrue(await { runBlocking { api.getUserInfo().body()?.isPremium() }?.takeIf { it } })
        assertEquals(listOf(product), play.bought)
        assertTrue(await { userIsPaid().takeIf { it } })
    }

    /** Play's answers as a test gives them: the products it sells and a purchase of the one whose sheet is opened. */
    private class PlayAnswers : BillingClient() {
        lateinit var listener: PurchasesUpdatedListener
        val bought = mutableListOf<String>()
        private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        private var ready = false

        override fun startConnection(listener: BillingClientStateListener) {
            ready = true
            listener.onBillingSetupFinished(ok)
        }

        override fun isReady() = ready

        override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
            listener.onProductDetailsResponse(ok, PRODUCTS.map { (id, days) -> productDetails(id, days) })

        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
            val product = (params.zzf()[0] as BillingFlowParams.ProductDetailsParams).zza().productId
            bought += product
            val purchase = Purchase(
                """{"productId":"$product","purchaseToken":"play-$product","purchaseState":0,"acknowledged":false}""",
                "signature",
            )
            Handler(Looper.getMainLooper()).post { listener.onPurchasesUpdated(ok, mutableListOf(purchase)) }
            return ok
        }

        override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
            listener.onAcknowledgePurchaseResponse(ok)

        override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
            listener.onQueryPurchasesResponse(ok, mutableListOf())

        override fun endConnection() {
            ready = false
        }

        override fun getConnectionState() = if (ready) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED
        override fun isFeatureSupported(feature: String) = ok
        override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = ok
        override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = Unit
        override fun launchPriceChangeConfirmationFlow(a: Activity, p: PriceChangeFlowParams, l: PriceChangeConfirmationListener) = Unit
        override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = Unit
        override fun queryPurchaseHistoryAsync(t: String, l: PurchaseHistoryResponseListener) = Unit
        override fun queryPurchasesAsync(t: String, l: PurchasesResponseListener) = Unit
        override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = Unit
    }

    private companion object {
        val realPlay = SubscriptionViewModel.billingClientFactory

        /** The subscriptions on sale: product id and period in days (the remote settings' duration). */
        val PRODUCTS = listOf("who.weekly" to 7, "who.monthly" to 30, "who.quarterly" to 90, "who.yearly" to 365)

        fun price(days: Int) = when (days) { 7 -> 2_990_000L; 30 -> 9_990_000L; 90 -> 24_990_000L; else -> 49_990_000L }

        fun period(days: Int) = when (days) { 7 -> "P1W"; 30 -> "P1M"; 90 -> "P3M"; else -> "P1Y" }

        /** Play's product details of [id] (a paid phase of [days]), read from Play's JSON as Play Billing does. */
        fun productDetails(id: String, days: Int): ProductDetails {
            val micros = price(days)
            val json = """{"productId":"$id","type":"subs","title":"$id","name":"$id","description":"",""" +
                """"subscriptionOfferDetails":[{"basePlanId":"$id","offerIdToken":"offer-$id","offerTags":[],""" +
                """"pricingPhases":[{"priceAmountMicros":$micros,"priceCurrencyCode":"USD",""" +
                """"formattedPrice":"$${micros / 1_000_000}.99","billingPeriod":"${period(days)}",""" +
                """"recurrenceMode":1,"billingCycleCount":0}]}]}"""
            return ProductDetails::class.java.getDeclaredConstructor(String::class.java)
                .apply { isAccessible = true }.newInstance(json)
        }
    }
}
