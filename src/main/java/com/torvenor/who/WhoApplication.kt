package com.torvenor.who

import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.work.Configuration
import com.microsoft.clarity.km.c
import com.torvenor.who.di.WhoComponent

/**
 * The app's one Application. The older version's set-up (its Dagger component, Branch, Flurry, Facebook) runs
 * from HawiyyahApplication; the main version's graph is [component], and its caller-ID popup keeps its window
 * state here. It is the Hilt screens' GeneratedComponentManager (obfuscated [c]): [i] is [component].
 */
class WhoApplication : HawiyyahApplication(), Configuration.Provider, c {

    val component by lazy { WhoComponent(this) }

    override fun i(): Any = component

    /** The older version's Dagger graph reads its server from [globalBaseUrl]: the app's base URL setting. */
    override fun onCreate() {
        globalBaseUrl = getString(R.string.base_url)
        super.onCreate()
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(component.workerFactory).build()

    companion object {
        /** The caller-ID popup, added to [windowsManager] rather than to an activity. */
        var view: View? = null
        var inflater: LayoutInflater? = null
        var windowsManager: WindowManager? = null

        /** Whether an activity that reports to the Application (the call screen) is in front. */
        private var activityVisible = false

        fun activityResumed() {
            activityVisible = true
        }

        fun activityPaused() {
            activityVisible = false
        }
    }
}
