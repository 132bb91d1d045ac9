package com.torvenor.who.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torvenor.who.backend.BackendTest
import com.torvenor.who.backend.WhoApiClient
import com.torvenor.who.ui.activities.HomeActivity
import com.torvenor.who.ui.activities.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** The older version's splash, on a device online with an id: it registers on the stand-in, gets a token, opens Home. */
class OlderSplashTest : BackendTest() {

    @Test
    fun theOlderSplashRegistersTheDeviceAndOpensHomeWithAToken() {
        // the older version reads its server from Remote Config: the project's value names the stand-in
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("android_base_url" to WhoApiClient.baseUrl(app)))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-" + System.nanoTime())
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) },
        )
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()

        var next: Intent? = null
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(app).nextStartedActivity ?: run { Thread.sleep(20); null }
            if (next != null) break
        }
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        assertTrue(splash.sharedPreferences!!.getDataString("USER_TOKEN")!!.startsWith("Bearer "))
    }
}
