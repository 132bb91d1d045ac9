/*
 * Backs the protection screen by reading and writing user data through a repository, reading
 * screen settings from app preferences, sending analytics and scheduling the spam-list refresh
 * worker. The settings getters all go through getProtectionSettings and fall back to fixed
 * defaults when no settings are stored. Repository writes that are not suspend functions run in
 * viewModelScope, so they are cancelled once the view model is cleared.
 */
package com.torvenor.who.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.torvenor.who.backend.models.flow_settings.ProtectionScreenSettings
import com.torvenor.who.worker.UpdateSpamListWorker
import com.microsoft.clarity.bb.g
import com.microsoft.clarity.c8.h
import com.microsoft.clarity.e8.m0
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.ob.f
import com.microsoft.clarity.ob.j
import com.microsoft.clarity.ob.v
import com.microsoft.clarity.ub.d
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class ProtectionViewModel(
    private val userDBRepository: h,
    private val spamCallDBRepository: com.microsoft.clarity.c8.d,
    private val analyticsManager: b,
    private val appSharedPreferences: f
) : d() {

    suspend fun loadUserRecord() = userDBRepository.j()
    suspend fun loadUserStatus() = userDBRepository.k()
    suspend fun loadUserSettings() = userDBRepository.q()
    /**
     * Protection and notification both count as off when no screen settings are stored.
     */
    fun isProtectionEnabled(): Boolean = getProtectionSettings()?.protectionEnabled ?: false
    fun isNotificationEnabled(): Boolean = getProtectionSettings()?.notificationEnabled ?: false

    suspend fun loadUserPreferences() = userDBRepository.r()
    suspend fun loadUserSubscription() = userDBRepository.u()

    fun saveProtectionStatus(status: String) {
        appSharedPreferences.V3(status)
    }

    /**
     * The write runs in a coroutine, so this returns before it completes and the caller cannot
     * await it.
     */
    fun scheduleUpdateCheck() {
        viewModelScope.launch {
            userDBRepository.w(m0.d())
        }
    }

    fun logNextProtectionDate() {
        viewModelScope.launch {
            println("#Protecation next date is ${v.l()}")
            userDBRepository.x(v.l())
        }
    }

    fun scheduleSpamListUpdate(context: Context) {
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        // If j.j() is true, the worker runs every 15 minutes, the shortest period WorkManager
        // accepts; otherwise it runs every 24 hours.
        val time = if (j.j()) 15L else 24L
        val timeUnit = if (j.j()) TimeUnit.MINUTES else TimeUnit.HOURS
        val imcPeriodicWorkRequest = PeriodicWorkRequest.Builder(UpdateSpamListWorker::class.java, time, timeUnit)
            .setConstraints(constraints).build()
        // The fixed unique name with CANCEL_AND_REENQUEUE means a repeat call cancels the queued
        // request under this name and enqueues the new one, so only one such job stays scheduled.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "update_spam_list_worker",
            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
            imcPeriodicWorkRequest
        )
    }

    suspend fun setUserActiveState(state: Boolean) {
        userDBRepository.A(state)
    }

    suspend fun setUserVerifiedState(state: Boolean) {
        userDBRepository.B(state)
    }


    suspend fun setUserPremiumState(state: Boolean) {
        userDBRepository.C(state)
    }

    fun trackEvent(event: String, key: String? = null, value: String? = null) {
        analyticsManager.b(event, key = key, value = value)
    }

    fun setAnalyticsEnabled(enabled: Boolean) {
        analyticsManager.B(enabled)
    }

    /**
     * Auto-update defaults to on when settings are missing, unlike protection and notification.
     */
    fun isAutoUpdateEnabled(): Boolean = getProtectionSettings()?.autoUpdateEnabled ?: true

    /**
     * The stored value is in seconds and is scaled to milliseconds: with no settings the default 2
     * gives 2000, and a stored 5 gives 5000.
     */
    fun getPollIntervalMillis(): Long = (getProtectionSettings()?.pollInterval ?: 2L) * 1000

    /**
     * If either loaded value is null, this reports IsUpdateAvailable; otherwise it reports
     * IsUpdateAvailable only when the record is smaller than the status, and IsUpdated when they
     * are equal or the record is larger.
     */
    suspend fun checkForUpdate(): g {
        val currentTime = loadUserStatus()
        val lastUpdate = loadUserRecord()
        return when {
            lastUpdate == null || currentTime == null -> g.IsUpdateAvailable
            lastUpdate < currentTime -> g.IsUpdateAvailable
            else -> g.IsUpdated
        }
    }

    /**
     * Null when q0() returns null or holds no protectionScreenSettings, which is why every caller
     * supplies its own default.
     */
    fun getProtectionSettings(): ProtectionScreenSettings? =
        appSharedPreferences.q0()?.protectionScreenSettings

    suspend fun syncSpamList() = spamCallDBRepository.f()

    /**
     * The retry delay is in seconds: with no settings it is 3000 ms, and a stored 10 gives 10000
     * ms.
     */
    fun getRetryDelayMillis(): Long = (getProtectionSettings()?.retryDelay ?: 3L) * 1000

    /**
     * The pause before a protection page moves on once its step is done: the screen settings' retry
     * delay, as [getRetryDelayMillis] reads it.
     */
    fun protectionDelay(): Long = getRetryDelayMillis()

    companion object
}
