/*
 * Shows a subscription upsell screen that gets one subscription's price from Play Billing, fills
 * its texts from Firebase Remote Config and starts the purchase when the button is pressed. The
 * flow is: onCreateView reads the SKU from preferences and builds the billing client. Once
 * connected, the client queries that SKU's details, stores them and writes the price. It then
 * calls initRemoteConfig, which may overwrite the texts. The button launches the billing flow with
 * the first stored SKU. onPurchasesUpdated consumes the newest purchase, logs analytics events and
 * posts the subscription to the backend. On success, loginValidation refreshes the premium flag
 * and opens UserProfileFragment.
 */
package com.torvenor.who.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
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
import com.torvenor.who.ui.BaseFragment
import com.torvenor.who.utilities.FirebaseLogEvent
import com.facebook.appevents.AppEventsLogger
import com.flurry.android.FlurryAgent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent

/**
 * Implementing PurchasesUpdatedListener lets the billing client, built with setListener(this),
 * deliver purchase results to onPurchasesUpdated.
 */
class PremiumFragment : BaseFragment(), PurchasesUpdatedListener {

    /**
     * Assigned in onAttach, so it is set before onCreateView runs. It serves as the Context for
     * billing, toasts and the logger, and is cast to Activity to launch the billing flow.
     */
    var con: Context? = null
    /**
     * The billing and remote config callbacks run asynchronously and reach views through this
     * root, so they expect the inflated view to still be present.
     */
    var viewMain: View? = null
    private lateinit var billingClient: BillingClient
    /**
     * Assigned only when the SKU query returns a non-empty list, so purchaseClicked checks
     * isInitialized before reading it.
     */
    internal lateinit var skusMyList: List<SkuDetails>
    private val skuList = listOf("who_monthly_subs_new")
    private var savedRegisterationRequest: RegisterationRequest? = null

    private lateinit var logger: AppEventsLogger

    /**
     * Holds the queried entry whose sku equals productSKU. It stays null when no entry matches.
     */
    internal var monthlySkuDetails: SkuDetails? = null

    private lateinit var database: DatabaseReference
    /**
     * Read from the "LOCAL_SKU" preference and used as the only SKU in the details query.
     */
    internal var productSKU: String? = null

    /**
     * Read from "USER_TOKEN" when a purchase arrives. When it is null, no events are logged and
     * nothing is sent to the backend.
     */
    private var userToken: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewMain = inflater.inflate(R.layout.fragment_premium, container, false)

        // Must be read before setupBillingClientAndRemoteConfig, because the query built in its
        // connection callback uses productSKU.
        productSKU = sharedPreferences!!.getDataString("LOCAL_SKU")

        setupBillingClientAndRemoteConfig()

        // Must be created before fireEventsAllSdks runs, because that method calls
        // logger.logEvent.
        logger = AppEventsLogger.newLogger(con!!)

        fireEventsAllSdks("MAIN_UPSELL_LANDED")

        viewMain!!.findViewById<Button>(R.id.btnSubsNow).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                fireEventsAllSdks("MAIN_UPSELL_INITIATE_PURCHASE")
                purchaseClicked()
            }
        })
        return viewMain
    }

    private fun setupBillingClientAndRemoteConfig() {

        billingClient = BillingClient.newBuilder(con!!)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        // The connection is asynchronous. Only an OK response goes on to query SKU details, and
        // any other code leaves the screen with its layout texts.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                    var skuDetailsParams: SkuDetailsParams.Builder = SkuDetailsParams.newBuilder()
                    skuDetailsParams.setSkusList(listOf(productSKU)).setType(BillingClient.SkuType.SUBS)

                    billingClient.querySkuDetailsAsync(
                        skuDetailsParams.build(), object : SkuDetailsResponseListener {
                        override fun onSkuDetailsResponse(result: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
                            // If the list is empty, skusMyList stays uninitialized and remote
                            // config is never loaded, so the button does nothing and the default
                            // texts remain.
                            if (skuDetailsList!!.size > 0) {
                                skusMyList = skuDetailsList
                                if (skusMyList.size - 1 >= 0) {
                                    // If several entries share productSKU, the last match wins.
                                    for (indexBilling in 0..(skusMyList.size - 1)) {
                                        if (skusMyList[indexBilling].sku == productSKU) {
                                            monthlySkuDetails = skuDetailsList[indexBilling]
                                        }
                                    }
                                }
                                if (this@PremiumFragment::skusMyList.isInitialized) {
                                    if (!skusMyList.isEmpty()) {
                                        // Builds trialTxt1, a space, the price and trialTxt2. For
                                        // example, with a price of "$4.99" the text is trialTxt1 +
                                        // " $4.99" + trialTxt2, with no space added before
                                        // trialTxt2.
                                        viewMain!!.findViewById<TextView>(R.id.txtTrialShortDescription).setText(
                                            con!!.getString(R.string.trialTxt1) + " " + skusMyList[0].price +
                                                    con!!.getString(R.string.trialTxt2)
                                        )
                                    }
                                }
                                // Config data from remote config
                                initRemoteConfig()
                            }
                        }
                    }
                    )

                }
            }

            // Only shows a toast. The client is not reconnected here, so isReady stays false and
            // later clicks do nothing.
            override fun onBillingServiceDisconnected() {
                Toast.makeText(
                    con, "there is something wrong with your billing account", Toast.LENGTH_SHORT
                ).show()
            }
        })
    }


    /**
     * Each of the three checks fails silently. The flow is launched with the first queried entry,
     * not with monthlySkuDetails.
     */
    fun purchaseClicked() {
        if (this::skusMyList.isInitialized) {
            if (billingClient.isReady) {
                if (!skusMyList.isEmpty()) {
                    val billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skusMyList[0]).build()
                    billingClient.launchBillingFlow((con as Activity?)!!, billingFlowParams)
                }
            }
        }
    }

    /**
     * Runs only for an OK result with a non-null list. Cancelled or failed purchases return
     * without any feedback.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {

            userToken = sharedPreferences?.getDataString("USER_TOKEN")

            savedRegisterationRequest = sharedPreferences?.getObjectFromPreferences(
                "saved_register_response",
                RegisterationRequest::class.java
            )

            // The last entry of purchases is treated as the current purchase, both here and in the
            // backend request. The consume result is ignored by the empty listener.
            val consumeParams: ConsumeParams =
                ConsumeParams.newBuilder().setPurchaseToken(purchases.get(purchases.size - 1)!!.purchaseToken)
                    .build()

            val listener: ConsumeResponseListener = ConsumeResponseListener { billingResult, purchaseToken -> }

            billingClient.consumeAsync(consumeParams, listener)

            if (purchases.size > 0) {
                if (userToken != null) {

                    FlurryAgent.logEvent("WHO_START_TRIAL")
                    FlurryAgent.logEvent("WHO_SUBSCRIBE")

                    BranchEvent(BRANCH_STANDARD_EVENT.START_TRIAL).logEvent(con)
                    BranchEvent(BRANCH_STANDARD_EVENT.SUBSCRIBE).logEvent(con)

                    FirebaseLogEvent.logSubscribe()
                    FirebaseLogEvent.logStartTrial()

                    logger.logEvent("WHO_START_TRIAL")
                    logger.logEvent("WHO_SUBSCRIBE")

                    fireEventsAllSdks("MAIN_UPSELL_SUBSCRIBE")

                    // The request carries the purchase token and SKU, plus a fixed bundle id and
                    // the os value "android".
                    val subscribeRequestNew = SubscribeRequestNew()
                    subscribeRequestNew.token = purchases.get(purchases.size - 1)!!.purchaseToken
                    subscribeRequestNew.product_id = purchases.get(purchases.size - 1)?.sku
                    subscribeRequestNew.app_bundle_id = "com.torvenor.who"
                    subscribeRequestNew.os = "android"
                    // When apiManager is null, the subscription is never reported to the backend.
                    apiManager?.let {
                        it.userPostSubscriptionNew1(
                            userToken!!,
                            subscribeRequestNew,
                            object : ApiInterfaceCallBack {
                                override fun onSuccess(response: Any) {
                                    // Stores "true" under the key "false" first. loginValidation
                                    // then overwrites that value with the server's is_premium.
                                    sharedPreferences!!.putDataString("false", "true")
                                    loginValidation()
                                }

                                // A failure only shows a generic toast. Nothing is retried, and
                                // loginValidation is not called.
                                override fun onFailure(response: Throwable) {
                                    Toast.makeText(con, "Error", Toast.LENGTH_SHORT).show()
                                }
                            })
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        con = context
        super.onAttach(context)
    }

    /**
     * Fetches the user info with userToken and stores is_premium under the same "false" key. It
     * then replaces fragment_container with UserProfileFragment and adds that to the back stack,
     * so pressing back returns here. A failure is ignored.
     */
    private fun loginValidation() {
        apiManager!!.loginValidation(userToken!!, object : ApiInterfaceCallBack {
            override fun onSuccess(response: Any) {
                // The cast assumes the API manager delivers a UserInfoResponse to this callback.
                val userInfoResponse = response as UserInfoResponse

                sharedPreferences!!.putDataString("false", userInfoResponse.is_premium!!)


                val fragment = UserProfileFragment()
                activity!!.supportFragmentManager.beginTransaction().apply {
                    replace(R.id.fragment_container, fragment).addToBackStack(null).commit()
                }
            }

            override fun onFailure(response: Throwable) {
            }
        })
    }


    /**
     * Fetches and activates remote config, then reads the screen JSON and the disclaimer HTML. If
     * the task fails, nothing changes and no message is shown.
     */
    internal fun initRemoteConfig() {

        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(object : OnCompleteListener<Boolean> {
            override fun onComplete(task: Task<Boolean>) {
                if (task.isSuccessful) {

                    val premiumScreenData =
                        mFirebaseRemoteConfig.getString("android_bottom_payment_screen")
                    val premiumDisclaimerData = mFirebaseRemoteConfig.getString("android_disclamer")

                    // An empty value shows an error toast, and the layout's default texts stay in
                    // place.
                    if (premiumScreenData != null && premiumScreenData != "") {

                        // Gson maps JSON keys to the ConfigDataFirebasePremium2 property names, so
                        // those names must match the config keys exactly.
                        val configData = gson?.fromJson(premiumScreenData, ConfigDataFirebasePremium2::class.java)

                        viewMain!!.findViewById<TextView>(R.id.txtHeadlineTop).setText(configData!!.headline)
                        viewMain!!.findViewById<TextView>(R.id.txtIconDescTop).setText(configData!!.icon_description)
                        viewMain!!.findViewById<TextView>(R.id.txtMultipleTxtOne).setText(configData!!.icon1)
                        viewMain!!.findViewById<TextView>(R.id.txtMultipleTxtTwo).setText(configData!!.icon2)
                        viewMain!!.findViewById<TextView>(R.id.txtMultipleTxtThree).setText(configData!!.icon3)
                        viewMain!!.findViewById<TextView>(R.id.txtMultipleTxtFour).setText(configData!!.icon4)
                        viewMain!!.findViewById<TextView>(R.id.txtMultipleTxtFive).setText(configData!!.icon5)
                        viewMain!!.findViewById<TextView>(R.id.txtReviewDesc).setText(configData!!.testimonial_description)
                        viewMain!!.findViewById<TextView>(R.id.txtReviewerName).setText(configData!!.testimonial_name)
                        viewMain!!.findViewById<Button>(R.id.btnSubsNow).setText(configData!!.button_text)

                        // LinkMovementMethod makes the links in the HTML disclaimer clickable.
                        viewMain!!.findViewById<TextView>(R.id.txtPolicyPrem).movementMethod =
                            LinkMovementMethod.getInstance()
                        viewMain!!.findViewById<TextView>(R.id.txtPolicyPrem).setText(
                            HtmlCompat.fromHtml(
                                premiumDisclaimerData,
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                        )

                        // For example, "Then %(PRICE)/month" with the price "$4.99" becomes "Then
                        // $4.99/month", replacing the text set after the SKU query. Without the
                        // placeholder, that earlier text stays.
                        if (configData.short_subscription_description.contains("%(PRICE)")) {

                            val priceSKU = skusMyList[0].price
                            val desc_replaced =
                                configData.short_subscription_description.replace("%(PRICE)", priceSKU)

                            viewMain!!.findViewById<TextView>(R.id.txtTrialShortDescription).setText(desc_replaced)
                        }

                    } else {
                        Toast.makeText(con, "error", Toast.LENGTH_SHORT).show()
                    }

                }
            }
        })
    }

    /**
     * Describes the JSON stored under "android_bottom_payment_screen". Each property name is the
     * JSON key it is read from.
     */
    data class ConfigDataFirebasePremium2(
        val headline: String,
        val icon_description: String,
        var icon1: String,
        var icon2: String,
        var icon3: String,
        var icon4: String,
        var icon5: String,
        var testimonial_description: String,
        var testimonial_name: String,
        var short_subscription_description: String,
        var button_text: String
    )

    /**
     * Listens for changes on database and stores the value's string form as productSKU. If the
     * listener is cancelled, it falls back to the fixed SKU "who_monthly_subs_new".
     */
    private fun initRealTimeDB() {
        database.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                productSKU = dataSnapshot.value.toString()
            }

            override fun onCancelled(databaseError: DatabaseError) {
                productSKU = "who_monthly_subs_new"
            }
        })
    }

    /**
     * Sends the same event name to Flurry, Branch, Firebase and the Facebook logger. Because it
     * calls logger, it cannot run before logger is assigned in onCreateView.
     */
    private fun fireEventsAllSdks(eventNames: String) {
        FlurryAgent.logEvent(eventNames)
        BranchEvent(eventNames).logEvent(con)
        FirebaseLogEvent.logCustomEvent(eventNames)
        logger.logEvent(eventNames)
    }

}
