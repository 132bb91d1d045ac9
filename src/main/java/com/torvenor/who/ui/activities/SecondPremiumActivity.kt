/*
 * Shows a subscription upsell screen and runs the in-app purchase of one subscription product.
 * onCreate reads the product id from shared preferences and connects the billing client. When the
 * product details arrive, the screen shows the price and then loads remote-config text into its
 * labels. The subscribe button launches the billing flow for the matched product.
 * onPurchasesUpdated then consumes the last purchase, logs subscribe and trial events to several
 * analytics SDKs, posts the purchase token to the backend, re-reads the user's premium flag and
 * opens the welcome screen with the keys it received from its own intent.
 */
package com.torvenor.who.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.text.HtmlCompat

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.torvenor.who.R
import com.torvenor.who.backend.ApiInterfaceCallBack
import com.torvenor.who.backend.request.RegisterationRequest
import com.torvenor.who.backend.request.SubscribeRequestNew
import com.torvenor.who.backend.response.UserInfoResponse
import com.torvenor.who.ui.BaseActivity
import com.torvenor.who.utilities.FirebaseLogEvent
import com.facebook.appevents.AppEventsLogger
import com.flurry.android.FlurryAgent
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent

class SecondPremiumActivity : BaseActivity(), PurchasesUpdatedListener {

    /**
     * Product id used in the billing query. onCreate sets it from the "LOCAL_SKU" preference
     * before billing setup starts, and the realtime database listener can also set it.
     */
    private var productSKU: String? = null
    private val skuList = listOf(productSKU)
    lateinit var billingClient: BillingClient
    /**
     * Assigned only when the details query returns a non-empty list, which is why purchaseClicked
     * checks isInitialized before reading it.
     */
    lateinit var skusMyList: List<SkuDetails>
    /**
     * Holds the entry whose sku equals productSKU, and stays null if no entry matches.
     */
    var monthlySkuDetails: SkuDetails? = null
    private lateinit var logger: AppEventsLogger
    /**
     * keyString and keySearchString come from the launching intent and are handed on unchanged to
     * the welcome screen.
     */
    private var keyString: String? = null
    private var keySearchString: String? = null
    private var userToken: String? = null
    private var savedRegisterationRequest: RegisterationRequest? = null
    private lateinit var database: DatabaseReference
    /**
     * Matches the JSON stored under the remote-config key "android_payment_splash", which Gson
     * parses; property names must equal the JSON keys.
     */
    data class ConfigDataFirebase(
        val title: String,
        val row1: String,
        var row2: String,
        var row3: String,
        var row4: String,
        var short_subscription_description: String,
        var button_text: String
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_second_premium)
        /**
         * If the extra exists but holds null, Kotlin's toString on a nullable value stores the
         * text "null".
         */
        if (intent.hasExtra("key")) {
            keyString = intent.getStringExtra("key").toString()
        }
        if (intent.hasExtra("searchStr")) {
            keySearchString = intent.getStringExtra("searchStr").toString()
        }
        logger = AppEventsLogger.newLogger(this)
        /**
         * Must be read before setupBillingClientAndRemoteConfig, because the details query builds
         * its product list from productSKU.
         */
        productSKU = sharedPreferences!!.getDataString("LOCAL_SKU")
        setupBillingClientAndRemoteConfig()

        /**
         * Logged once for each creation of the activity.
         */
        fireEventsAllSdks("SEARCH_UPSELL_LANDED")


        findViewById<Button>(R.id.btnSubscribeNowSecPayment).setOnClickListener {
            purchaseClicked()
        }

        findViewById<ImageView>(R.id.imgClosePremiumBlue).setOnClickListener {
            finish()
        }
    }

    /**
     * Called only from the details callback, after skusMyList has been assigned, because the price
     * text reads skusMyList[0]. If the fetch fails, nothing changes and the fallback price text
     * set by the billing callback stays.
     */
    fun initRemoteConfig() {

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val android_premium_activity_2 = remoteConfig.getString("android_payment_splash")
                val android_disclamer = remoteConfig.getString("android_disclamer")
                // An empty value means the key is missing or blank, and only a short error toast
                // appears.
                if ((android_premium_activity_2 != null) && (android_premium_activity_2 != "")) {
                    val config_sku = gson?.fromJson(
                        android_premium_activity_2,
                        ConfigDataFirebase::class.java
                    )!!
                    findViewById<TextView>(R.id.txtTitle)?.text = config_sku.title
                    findViewById<TextView>(R.id.txtRow1).text = config_sku.row1
                    findViewById<TextView>(R.id.txtRow2).text = config_sku.row2
                    findViewById<TextView>(R.id.txtRow3).text = config_sku.row3
                    findViewById<TextView>(R.id.txtRow4).text = config_sku.row4
                    // LinkMovementMethod makes links in the HTML disclaimer respond to taps.
                    findViewById<TextView>(R.id.txtDisclaimerSecPayment).movementMethod = LinkMovementMethod.getInstance()
                    findViewById<TextView>(R.id.txtDisclaimerSecPayment).text =
                        HtmlCompat.fromHtml(android_disclamer, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    findViewById<Button>(R.id.btnSubscribeNowSecPayment).text = config_sku.button_text
                    // Overwrites the fallback price text, e.g. "Then %(PRICE) a month" with price
                    // "$4.99" becomes "Then $4.99 a month".
                    var short_subscription_description =
                        config_sku.short_subscription_description.replace(
                            "%(PRICE)",
                            skusMyList[0].price
                        )
                    findViewById<TextView>(R.id.txtPricePlan).text = short_subscription_description

                } else {
                    Toast.makeText(this, "error", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Registers this activity as the purchase listener; the connection is asynchronous, and only
     * an OK setup result goes on to query subscription details for productSKU.
     */
    private fun setupBillingClientAndRemoteConfig() {
        billingClient = BillingClient.newBuilder(applicationContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val params = SkuDetailsParams.newBuilder()
                    params.setSkusList(listOf(productSKU)).setType(BillingClient.SkuType.SUBS)
                    billingClient.querySkuDetailsAsync(
                        params.build(),
                        object : SkuDetailsResponseListener {
                            override fun onSkuDetailsResponse(
                                result: BillingResult,
                                skuDetailsList: List<SkuDetails>?
                            ) {
                                // An empty list leaves skusMyList unassigned, so the subscribe
                                // button then does nothing.
                                if (skuDetailsList!!.size > 0) {
                                    skusMyList = skuDetailsList

                                    // Scans every returned entry, so if several matched, the last
                                    // one would win.
                                    for (i in 0..skuDetailsList.size - 1) {
                                        if (skuDetailsList[i].sku == productSKU)
                                            monthlySkuDetails = skuDetailsList[i]
                                    }
                                    // Price text from string resources, shown until remote config
                                    // replaces it.
                                    findViewById<TextView>(R.id.txtPricePlan).text =
                                        getString(R.string.trialTxt1) + " " + skusMyList[0].price + getString(
                                            R.string.trialTxt2
                                        )
                                    initRemoteConfig()
                                }

                            }

                        })
                }
            }

            // Only shows a toast; the code makes no attempt to reconnect here.
            override fun onBillingServiceDisconnected() {
                Toast.makeText(
                    this@SecondPremiumActivity.applicationContext,
                    "there is something wrong with your billing account",
                    Toast.LENGTH_SHORT
                ).show()
            }

        })
    }

    /**
     * Returns silently while the client is not ready or no details have loaded; otherwise it logs
     * the initiate event and launches the flow for monthlySkuDetails, which must be non-null at
     * that point.
     */
    fun purchaseClicked() {
        if (billingClient.isReady) {
            if (this::skusMyList.isInitialized) {
                if (skusMyList.isNotEmpty()) {
                    fireEventsAllSdks("SEARCH_UPSELL_INITIATE_PURCHASE")
                    val flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(monthlySkuDetails!!)
                    billingClient.launchBillingFlow(this, flowParams.build())

                }
            }
        }
    }

    /**
     * Called by the billing library with each purchase result; canceled or failed results, and a
     * null list, skip everything below.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            userToken =
                sharedPreferences?.getDataString("USER_TOKEN")
            savedRegisterationRequest =
                sharedPreferences?.getObjectFromPreferences(
                    "saved_register_response",
                    RegisterationRequest::class.java
                )
            // Uses the last purchase in the list, e.g. index 2 when three are delivered; the
            // consume result is ignored by the empty listener.
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchases[purchases.size - 1]?.purchaseToken!!)
                .build()
            val responseListener = ConsumeResponseListener { _, _ ->
            }
            billingClient.consumeAsync(consumeParams, responseListener)

            // Analytics and the backend call run only when a user token is stored, so without one
            // the purchase is consumed but never reported.
            if (purchases.size > 0 && userToken != null) {
                FlurryAgent.logEvent("WHO_START_TRIAL")
                FlurryAgent.logEvent("WHO_SUBSCRIBE")
                BranchEvent(BRANCH_STANDARD_EVENT.START_TRIAL).logEvent(applicationContext)
                BranchEvent(BRANCH_STANDARD_EVENT.SUBSCRIBE).logEvent(applicationContext)
                FirebaseLogEvent.logSubscribe()
                FirebaseLogEvent.logStartTrial()
                logger.logEvent("WHO_START_TRIAL")
                logger.logEvent("WHO_SUBSCRIBE")
                fireEventsAllSdks("SEARCH_UPSELL_SUBSCRIBE")
                val subscribeRequest = SubscribeRequestNew()
                subscribeRequest.setToken(purchases[purchases.size - 1]?.purchaseToken!!)
                subscribeRequest.setProduct_id(purchases[purchases.size - 1]?.sku)
                subscribeRequest.setApp_bundle_id("com.torvenor.who")
                subscribeRequest.setOs("android")
                // Sends the purchase token, product id, bundle id and platform. On success it
                // writes a preference and then re-reads the user's status. On failure nothing
                // happens and the screen stays open.
                apiManager?.userPostSubscriptionNew1(
                    userToken!!,
                    subscribeRequest,
                    object : ApiInterfaceCallBack {
                        override fun onSuccess(response: Any) {
                            kotlin.run {
                                sharedPreferences!!.putDataString(
                                    "false", "true"
                                )
                                loginValidation()
                            }

                        }

                        override fun onFailure(response: Throwable) {
                        }

                    })
            }
        }
    }

    /**
     * Depends on userToken, which onPurchasesUpdated loads first. It stores the server's
     * is_premium value under the same preference key the subscribe callback wrote, so that write
     * is replaced by the server's answer before the welcome screen opens.
     */
    private fun loginValidation() {
        apiManager!!.loginValidation(
            userToken!!, object : ApiInterfaceCallBack {
                override fun onSuccess(response: Any) {
                    var myResponse = response as UserInfoResponse
                    sharedPreferences!!.putDataString(
                        "false", myResponse.is_premium()!!
                    )
                    goWelcomeScreen()

                }

                override fun onFailure(response: Throwable) {
                }
            })

    }

    /**
     * finish removes this screen, so pressing back from the welcome screen does not return to the
     * upsell.
     */
    private fun goWelcomeScreen() {
        val intent = Intent(this@SecondPremiumActivity, WelcomePremiumActivity::class.java)
        intent.putExtra("key", keyString)
        intent.putExtra("searchStr", keySearchString)
        startActivity(intent)
        finish()
    }

    /**
     * Each value change stores the snapshot as productSKU and builds and connects a fresh billing
     * client; a cancelled read falls back to a fixed product id. Needs database to be assigned
     * before it is called.
     */
    private fun initRealTimeDB() {
        database.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                productSKU = dataSnapshot.value.toString()
                setupBillingClientAndRemoteConfig()
            }

            override fun onCancelled(error: DatabaseError) {
                // Failed to read value
                productSKU = "who_monthly_subs_new"
                setupBillingClientAndRemoteConfig()
            }
        })
    }


    /**
     * Sends the same event name to Flurry, Branch, the Firebase helper and the Facebook logger;
     * logger is created in onCreate before the first call.
     */
    private fun fireEventsAllSdks(eventName: String) {
        FlurryAgent.logEvent(eventName)
        BranchEvent(eventName).logEvent(this)
        FirebaseLogEvent.logCustomEvent(eventName)
        logger.logEvent(eventName)
    }

}
