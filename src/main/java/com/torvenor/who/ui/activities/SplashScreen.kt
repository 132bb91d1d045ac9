/*
 * Runs the app's launch screen, which picks how to sign the device in before opening HomeActivity.
 * onCreate loads the saved login keys and token, reads the device ID, starts a Realtime Database
 * listener for the product SKU and starts a Remote Config fetch. When the fetch completes, and
 * after the splash delay, the code validates a saved token, requests a new token with saved keys,
 * or registers the device as a new user. Branch attribution fields from onStart are written into
 * the same registration request, so they are sent only if that callback has run before
 * registration.
 */
package com.torvenor.who.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.widget.Toast

import com.torvenor.who.HawiyyahApplication
import com.torvenor.who.R
import com.torvenor.who.backend.ApiInterfaceCallBack
import com.torvenor.who.backend.ApiManager
import com.torvenor.who.backend.request.GetTokenRequest
import com.torvenor.who.backend.request.RegisterationRequest
import com.torvenor.who.backend.response.GetTokenResponse
import com.torvenor.who.backend.response.RegisterationResponse
import com.torvenor.who.backend.response.UserInfoResponse
import com.torvenor.who.ui.BaseActivity
import com.torvenor.who.utilities.NetworkUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import io.branch.referral.Branch
import io.branch.referral.BranchError

import org.json.JSONObject

import java.security.SecureRandom

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class SplashScreen : BaseActivity() {

    /**
     * Holds the one request object that both the Branch callback and userRegisteration fill; after
     * a successful registration it is saved as USER_LOGIN_KEYS and reused for the token request.
     */
    private val registerationRequest = RegisterationRequest()

    /**
     * Set only when an earlier launch saved credentials; a non-null value sends the launch down
     * the token path instead of registration.
     */
    var savedLoginKeys: RegisterationRequest? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var savedRegisterationRequest: RegisterationRequest? = null
    private var savedRegisterationResponse: RegisterationResponse? = null

    /**
     * Holds the string saved under USER_TOKEN, which is the token type, a space and the access
     * token; it is passed as-is to loginValidation.
     */
    var userToken: String? = null
    private var android_id: String? = null

    private lateinit var database: DatabaseReference
    private var productSKU: String? = null
    /**
     * Allows exactly one re-registration for the whole launch, whether the token failure came
     * after registration or after a failed validation.
     */
    private var registrationRetried = false
    /**
     * Keeps the listener returned by addValueEventListener so onDestroy can detach it from the
     * same reference.
     */
    private var skuListener: ValueEventListener? = null

    /**
     * The reads from preferences must come before initRemoteConfig, because the delayed navigation
     * branches on savedLoginKeys and userToken.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        firebaseAnalytics = FirebaseAnalytics.getInstance(HawiyyahApplication.applicationContext())
        savedRegisterationResponse =
            sharedPreferences?.getObjectFromPreferences("saved_register_response", RegisterationResponse::class.java)
        savedLoginKeys = sharedPreferences?.getObjectFromPreferences("USER_LOGIN_KEYS", RegisterationRequest::class.java)
        userToken = sharedPreferences?.getDataString("USER_TOKEN")
        getDeviceId_2()
        database = Firebase.database.getReference("product_sku")
        initRealTimeDB()
        initRemoteConfig()
    }

    /**
     * Navigation hangs off this fetch's completion listener, so the splash screen waits for the
     * fetch, succeeded or failed, and then for SPLASH_TIME_OUT more.
     */
    private fun initRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setDeveloperModeEnabled(false)
            .build()
        remoteConfig.setConfigSettings(configSettings)

        remoteConfig.fetch()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Makes the fetched values active, so the getString call below reads this
                    // fetch rather than earlier values.
                    remoteConfig.activateFetched()
                    var baseURL = remoteConfig.getString("android_base_url")
                    // A null or blank value keeps the current apiManager and globalBaseUrl.
                    if (baseURL != null && baseURL != "") {
                        HawiyyahApplication.globalBaseUrl = baseURL
                        // Every later call in this class goes through this apiManager, so
                        // registration, token and validation requests target the remote
                        // base URL whenever one is fetched.
                        val retrofit = Retrofit.Builder()
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).baseUrl(baseURL).build()
                        apiManager = ApiManager(retrofit)
                    }
                }

                // Navigation is scheduled after every fetch, whether or not a remote
                // base URL was applied.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        when {
                            // With no connection the code only shows a toast and schedules nothing
                            // else, so the user stays on the splash screen.
                            !NetworkUtils.isNetworkConnected(this@SplashScreen) -> {
                                Toast.makeText(this@SplashScreen, R.string.no_internet, Toast.LENGTH_LONG)
                                    .show()
                            }
                            savedLoginKeys != null -> {
                                // An empty saved token counts as missing, so saved keys then get a
                                // fresh token instead of validation.
                                if (userToken != null && userToken != "") {
                                    loginValidation()
                                } else {
                                    getToken(savedLoginKeys!!)
                                }
                            }
                            else -> {
                                userRegisteration()
                            }
                        }
                    }
                }, SPLASH_TIME_OUT.toLong())
            }
    }


    /**
     * Each call overwrites the username and password on the shared request, so a retry after a
     * token failure registers with a new random password.
     */
    internal fun userRegisteration() {
        sharedPreferences!!.getDataString("gclid")!!

        val password = getRandomString(10)
        // Uses the Android ID as the username, or an empty string if every attempt to read it
        // returned null.
        registerationRequest.username = android_id ?: ""
        registerationRequest.password = password
        registerationRequest.os = "android"

        // Takes the last two characters of the locale text, for example "en_US" becomes "US",
        // while a two-character value such as "en" is used unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val localeList = resources.configuration.locales
            val locale = localeList[0]
            if (locale.toString().length > 2) {
                val shortLocale = locale.toString().substring(locale.toString().length - 2)
                registerationRequest.country_code = shortLocale
            } else {
                registerationRequest.country_code = locale.toString()
            }
        } else {
            // Older API levels read the single configuration locale and use its country field, so
            // "en_US" gives "US" and a locale with no country gives an empty code.
            val locale = applicationContext.resources.configuration.locale
            val country = locale.country
            if (country.length > 2) {
                val shortLocale = country.substring(country.length - 2)
                registerationRequest.country_code = shortLocale
            } else {
                registerationRequest.country_code = country
            }
        }

        apiManager!!.registerUser(registerationRequest, object : ApiInterfaceCallBack {
            override fun onSuccess(response: Any) {
                // The credentials are saved only on success, so a failed registration leaves no
                // keys and the next launch registers again.
                sharedPreferences?.saveObjectToSharedPreferences("USER_LOGIN_KEYS", getRegisterationRequest())
                getToken(getRegisterationRequest())

            }

            // A failed registration goes straight to the home screen with no token saved.
            override fun onFailure(response: Throwable) {
                openHomeScreen()
            }
        })
    }

    /**
     * Sends the given username and password with a password grant; a success stores a new
     * USER_TOKEN and opens the home screen.
     */
    private fun getToken(registerationRequest: RegisterationRequest) {
        val getTokenRequest = GetTokenRequest()
        getTokenRequest.client_id = "2"
        getTokenRequest.client_secret = "YOUR_CLIENT_SECRET"
        getTokenRequest.scope = ""
        getTokenRequest.grant_type = "password"
        getTokenRequest.username = registerationRequest.username
        getTokenRequest.password = registerationRequest.password
        apiManager!!.getToken(getTokenRequest, object : ApiInterfaceCallBack {
            override fun onSuccess(response: Any) {
                val getTokenResponse = response as GetTokenResponse

                // For example token_type "Bearer" and access_token "abc" are stored as "Bearer
                // abc", which a later launch passes to loginValidation.
                sharedPreferences!!.putDataString("USER_TOKEN", getTokenResponse.token_type + " " + getTokenResponse.access_token)
                openHomeScreen()
            }

            override fun onFailure(response: Throwable) {
                // A failed token request registers again once with a new random password; a
                // further token failure opens the home screen.
                if (registrationRetried) {
                    openHomeScreen()
                } else {
                    registrationRetried = true
                    userRegisteration()
                }
            }

        })
    }

    companion object {
        /**
         * Builds the string from 36 lowercase letters and digits, drawing each character
         * independently with SecureRandom; a size of 10 gives 10 characters.
         */
        private fun getRandomString(sizeOfRandomString: Int): String {
            val ALLOWED_CHARACTERS = "0123456789qwertyuiopasdfghjklzxcvbnm"
            val random = SecureRandom()
            val sb = StringBuilder(sizeOfRandomString)
            for (i in 0 until sizeOfRandomString)
                sb.append(ALLOWED_CHARACTERS[random.nextInt(ALLOWED_CHARACTERS.length)])
            return sb.toString()
        }

        /**
         * Delay in milliseconds between the Remote Config completion and the navigation choice.
         */
        var SPLASH_TIME_OUT = 1000

    }

    /**
     * Checks the saved token with the server; any successful response opens the home screen, and a
     * failure falls back to a new token from the saved keys.
     */
    internal fun loginValidation() {
        apiManager!!.loginValidation(userToken!!, object : ApiInterfaceCallBack {
            override fun onSuccess(response: Any) {
                val loginValidationResponse = response as UserInfoResponse
                sharedPreferences!!.putDataString("false", loginValidationResponse.is_premium()!!)

                if (loginValidationResponse.is_premium().equals("true")) {
                    openHomeScreen()

                } else {
                    openHomeScreen()
                }

            }

            override fun onFailure(response: Throwable) {
                getToken(savedLoginKeys!!)

            }

        })

    }

    /**
     * Lets the anonymous callbacks and the Branch listener reach the shared request object.
     */
    fun getRegisterationRequest(): RegisterationRequest {
        return registerationRequest
    }

    /**
     * finish removes the splash screen, so Back from HomeActivity does not return here.
     */
    private fun openHomeScreen() {

        startActivity(Intent(this@SplashScreen, HomeActivity::class.java))
        finish()
    }


    private fun getDeviceId_2() {
        android_id = tryToGetAndroidID(this@SplashScreen)
    }

    /**
     * Makes up to six reads in all, one first and then up to five retries, stopping at the first
     * non-null ID and returning null if all six fail.
     */
    private fun tryToGetAndroidID(
        AttemptContext: Context?
    ): String? {
        var android_id = getAndroidID(AttemptContext)
        var trys = 5
        while (android_id == null && trys > 0) {
            trys--

            android_id = getAndroidID(AttemptContext)
        }
        return android_id
    }

    /**
     * Turns any exception from the settings lookup into null, so the retry loop above treats it
     * like a missing ID.
     */
    private fun getAndroidID(context: Context?): String? {
        return try {
            Settings.Secure.getString(
                context?.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } catch (e: java.lang.Exception) {
            null
        }
    }

    override fun onStart() {
        super.onStart()
        // Branch init
        Branch.getInstance().initSession(Branch.BranchReferralInitListener { referringParams, error ->
            if (error == null) {
                if (referringParams!!.has("fbclid")) {
                    Log.e("fbclid", referringParams.get("fbclid").toString())
                    getRegisterationRequest().fbclid = referringParams.get("fbclid").toString()
                }
                if (referringParams.has("adnid")) {
                    Log.e("adnid", referringParams.get("adnid").toString())
                    getRegisterationRequest().adnid = referringParams.get("adnid").toString()
                }
                if (referringParams.has("gclid")) {
                    Log.e("gclid", referringParams.get("gclid").toString())
                    getRegisterationRequest().gclid = referringParams.get("gclid").toString()
                }
                if (referringParams.has("~channel")) {
                    Log.e("utm_source", referringParams.get("~channel").toString())
                    getRegisterationRequest().utm_source = referringParams.get("~channel").toString()
                }
                if (referringParams.has("~referring_link")) {
                    Log.e("deeplink", referringParams.get("~referring_link").toString())
                    getRegisterationRequest().deeplink = referringParams.get("~referring_link").toString()
                }
                if (referringParams.has("utm_campaign")) {
                    Log.e("utm_campaign", referringParams.get("utm_campaign").toString())
                    getRegisterationRequest().utm_campaign = referringParams.get("utm_campaign").toString()
                }
                if (referringParams.has("utm_medium")) {
                    Log.e("utm_medium", referringParams.get("utm_medium").toString())
                    getRegisterationRequest().utm_medium = referringParams.get("utm_medium").toString()
                }
                if (referringParams.has("utm_source")) {
                    Log.e("utm_source", referringParams.get("utm_source").toString())
                    getRegisterationRequest().utm_source = referringParams.get("utm_source").toString()
                }
                Log.i("BRANCH SDK", referringParams.toString())


            } else {
                Log.i("BRANCH SDK", error.message)
            }
        }, this.intent.data, this)


    }

    /**
     * Replacing the activity intent means a later onStart hands the new link data to Branch
     * instead of the data from the launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        this.intent = intent
    }

    override fun onDestroy() {
        // Detaches the SKU listener so the database stops calling back into this finished
        // activity.
        skuListener?.let { database.removeEventListener(it) }
        super.onDestroy()
    }


    /**
     * The listener stays attached until onDestroy, so each change to the product_sku node rewrites
     * LOCAL_SKU while this screen is alive.
     */
    private fun initRealTimeDB() {
        skuListener = database.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // The snapshot value is turned into text with a string template, so an empty node
                // is stored as the text "null".
                productSKU = "${dataSnapshot.value}"
                sharedPreferences!!.putDataString("LOCAL_SKU", productSKU!!)
            }

            override fun onCancelled(error: DatabaseError) {
                // When the read is cancelled, a fixed SKU is stored in its place so LOCAL_SKU
                // still holds a value.
                productSKU = "who_monthly_subs_new"
                sharedPreferences!!.putDataString("LOCAL_SKU", productSKU!!)
            }
        })
    }

}
