package com.torvenor.who.utilities

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.torvenor.who.HawiyyahApplication

/** The older version's analytics helper: each event goes to Firebase Analytics of the Application. */
object FirebaseLogEvent {

    private fun analytics(): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(HawiyyahApplication.applicationContext())

    /** Logs [name] with no parameters. */
    fun logCustomEvent(name: String) {
        analytics().logEvent(name, null)
    }

    fun logSearch() = logCustomEvent(FirebaseAnalytics.Event.SEARCH)

    fun logSearchByName() = logSearchBy("name")

    fun logSearchByPhone() = logSearchBy("phone")

    fun logSearchByEmail() = logSearchBy("email")

    fun logSubscribe() = logCustomEvent("subscribe")

    fun logStartTrial() = logCustomEvent("start_trial")

    fun logLikeApp() = logCustomEvent("like_app")

    fun logDislikeApp() = logCustomEvent("dislike_app")

    fun logReview() = logCustomEvent("review_app")

    private fun logSearchBy(kind: String) {
        analytics().logEvent(FirebaseAnalytics.Event.SEARCH, Bundle().apply {
            putString(FirebaseAnalytics.Param.SEARCH_TERM, kind)
        })
    }
}
