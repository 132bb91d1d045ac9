package com.torvenor.who.service

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.microsoft.clarity.g8.b

/**
 * Told by the system share sheet which app the after-call pop-up's share went to (ShareFragment hands the
 * chooser a broadcast to this receiver); the app's package is reported to analytics.
 */
class NativeChooserReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val chosen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
        } ?: return
        b(context).h(EVENT_SHARE_TARGET, chosen.packageName)
    }

    companion object {
        const val EVENT_SHARE_TARGET = "doa_share_target"
    }
}
