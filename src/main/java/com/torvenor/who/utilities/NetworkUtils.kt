package com.torvenor.who.utilities

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** The older version's network check. */
object NetworkUtils {

    /** Whether the active network is there and reaches the internet. */
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
