package com.torvenor.who.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.torvenor.who.HawiyyahApplication
import com.torvenor.who.backend.ApiManager
import com.torvenor.who.utilities.AppSharedPreferences
import retrofit2.Retrofit
import javax.inject.Inject

/** The older version's activities: their REST client and preferences come from the Application's Dagger graph. */
open class BaseActivity : AppCompatActivity() {
    @Inject @JvmField var retrofit: Retrofit? = null
    @Inject @JvmField var gson: Gson? = null
    @Inject @JvmField var sharedPreferences: AppSharedPreferences? = null
    @Inject @JvmField var apiManager: ApiManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as HawiyyahApplication).myComponent?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
