package com.torvenor.who

import android.content.Context
import android.provider.Settings
import android.util.Log
import androidx.multidex.MultiDexApplication
import com.torvenor.who.di.AppComponent
import com.torvenor.who.di.AppModule
import com.torvenor.who.di.DaggerAppComponent
import com.torvenor.who.di.NetModule
import com.torvenor.who.di.SharedPreferencesModule
import com.facebook.FacebookSdk
import com.flurry.android.FlurryAgent
import com.flurry.android.FlurryPerformance
import io.branch.referral.Branch

open class HawiyyahApplication : MultiDexApplication() {
    private val AF_DEV_KEY = ""

    init {
        // Set in the constructor, so applicationContext() works even before onCreate runs. It
        // throws if called while instance is still null.
        instance = this
    }

    var myComponent: AppComponent? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    companion object {
        private var instance: HawiyyahApplication? = null

        fun applicationContext(): HawiyyahApplication {
            return instance as HawiyyahApplication
        }

        /**
         * Read once in onCreate when building NetModule. Reassigning it afterwards does not change
         * the component already built.
         */
        var globalBaseUrl = "https://api.service.example/"
    }

    override fun onCreate() {
        super.onCreate()
        // myComponent stays null until this line runs. It is built before the SDK setup below.
        myComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .netModule(NetModule(globalBaseUrl))
            .sharedPreferencesModule(SharedPreferencesModule()).build()

        // get the device id
        val android_id = Settings.Secure.getString(
            this.getContentResolver(),
            Settings.Secure.ANDROID_ID
        )

        // Branch identity is the device's ANDROID_ID read above, not an account id.
        Branch.getAutoInstance(this).setIdentity(android_id)

        FlurryAgent.Builder()
            .withDataSaleOptOut(false)                                   //CCPA - false: personal data may be used for advertising,  true: personal data may not be used for advertising
            .withCaptureUncaughtExceptions(true)                         //If true, uncaught exceptions will be captured by Flurry
            .withIncludeBackgroundSessionsInMetrics(true)                //If true, metrics will be collected when the app is in the background
            .withLogLevel(Log.VERBOSE)                                      //Sets the debug logging for the current application
            .withPerformanceMetrics(FlurryPerformance.ALL)               //Determines if and what performance metrics will be collected
            .build(this, "YOUR_FLURRY_API_KEY")

        // Auto-init is enabled, and then initialization is forced now instead of left lazy.
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
    }
}
