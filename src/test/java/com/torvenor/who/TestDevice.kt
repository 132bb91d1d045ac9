package com.torvenor.who

import android.app.Application
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.content.pm.PackageManager
import androidx.work.impl.WorkManagerImpl
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * A device with Google Play services: Robolectric's device has none, so the splash would stop at its
 * blocking dialog. Tests (and the start) that follow the splash past that check run with this shadow.
 */
@Implements(GoogleApiAvailability::class)
class PlayServicesPresent {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}

/**
 * What Android does as the app's process starts and Robolectric leaves to the caller: the application's process
 * name (WorkManager runs work only in the default process), a WorkManager of this process (Robolectric makes a new
 * Application for each test, but WorkManager's instance is static) and the manifest's content providers (Firebase's
 * start).
 */
fun startProcess(app: Application) {
    app.applicationInfo.processName = app.packageName
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    WorkManagerImpl.setDelegate(null)
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
        @Suppress("UNCHECKED_CAST")
        Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
    }
}

/** [intent] opened from the dynamic link [link], as Play services hands it to the app: the link as its data and extra. */
fun withDynamicLink(intent: Intent, link: String): Intent = intent.apply {
    data = Uri.parse(link)
    SafeParcelableSerializer.serializeToIntentExtra(
        DynamicLinkData(null, link, 0, 0L, null, null), this, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA",
    )
}
