package com.torvenor.who.ui.activities

import com.torvenor.who.ui.fragments.onboarding.wowFlow.model.RecentCall

/**
 * The recent calls last loaded in this run of the app, with their contact names, so that the next
 * load can hand them on without reading the call log again (RecentCallsLoader).
 */
object RecentCallsCache {

    @Volatile
    private var recentCalls: List<RecentCall> = emptyList()

    fun update(calls: List<RecentCall>) {
        recentCalls = ArrayList(calls)
    }

    /** The calls kept; empty before the first [update]. */
    fun calls(): List<RecentCall> = recentCalls
}
