package com.torvenor.who.ui

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.torvenor.who.HawiyyahApplication
import com.torvenor.who.backend.ApiManager
import com.torvenor.who.utilities.AppSharedPreferences
import retrofit2.Retrofit
import javax.inject.Inject

/** The older version's fragments: their REST client and preferences come from the Application's Dagger graph. */
open class BaseFragment : Fragment() {
    @Inject @JvmField var retrofit: Retrofit? = null
    @Inject @JvmField var gson: Gson? = null
    @Inject @JvmField var sharedPreferences: AppSharedPreferences? = null
    @Inject @JvmField var apiManager: ApiManager? = null

    override fun onAttach(context: Context) {
        (context.applicationContext as HawiyyahApplication).myComponent?.injectFragment(this)
        super.onAttach(context)
    }
}
