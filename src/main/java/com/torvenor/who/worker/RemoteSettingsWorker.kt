/*
 * Runs as a WorkManager coroutine job that requests remote settings for an optional campaign name
 * and stores the settings it gets. doWork first prepares doaRepository, then collects the flow
 * from userRepository.g and reacts to each emitted result. For each result it records analytics
 * events, and a successful response is written into remoteSettingsRealtimeDBRepository. Success
 * results, both failure results and any thrown exception all end in applyFallbackSettings, which
 * may load local settings instead. The job reports success only after the flow completes without
 * throwing.
 */
package com.torvenor.who.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.microsoft.clarity.e8.a
import com.microsoft.clarity.e8.m0
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.g8.f0
import com.microsoft.clarity.ob.f
import com.microsoft.clarity.ob.t
import com.microsoft.clarity.v8.d
import com.microsoft.clarity.v8.i
import com.microsoft.clarity.v8.j
import com.microsoft.clarity.v8.m
import kotlinx.coroutines.flow.collectLatest

/**
 * All collaborators arrive through the constructor, so the default WorkManager factory cannot
 * create this worker because it passes only the context and the parameters.
 */
class RemoteSettingsWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val sharedPreferences: f,
    private val userRepository: m,
    private val remoteSettingsAPIRepository: i,
    private val remoteSettingsRealtimeDBRepository: j,
    private val analyticsManager: b,
    private val doaRepository: d
) : CoroutineWorker(context, workerParams) {

    // Falls back to the realtime database and then to the bundled settings file
    private suspend inline fun applyFallbackSettings() {
        // Once M1() is true the whole fallback is skipped: no event is tracked and no settings are
        // written.
        if (sharedPreferences.M1()) {
            return
        }

        trackEvent(f0.REMOTE_SETTINGS_FROM_FIREBASE.d())
        // Local settings are read only when c() returns false; when it returns true, only the
        // first event is tracked.
        if (!remoteSettingsRealtimeDBRepository.c()) {
            trackEvent(f0.REMOTE_SETTINGS_FROM_LOCAL_FILE.d())
            val settings = com.microsoft.clarity.ob.j.i(applicationContext)
            remoteSettingsRealtimeDBRepository.j(settings)
        }
    }

    private fun clearLocalPreferences() {
        sharedPreferences.h5()
    }

    override suspend fun doWork(): Result {
        return try {
            // getString returns null when the key is absent, and that null is passed straight to
            // userRepository.g.
            val campaignName = inputData.getString("campaign_name")
            // Captured once before the request, so every m0.e call below measures from the same
            // start, even for later emissions.
            val requestStartedAt = m0.d()

            // x() runs only when F() is strictly below e8.j.b(); equal values skip it.
            if (doaRepository.F() < com.microsoft.clarity.e8.j.b()) {
                doaRepository.x()
            }

            // Debug messages, built but not logged
            "doWork -> sharedPreferences.isInboxEnabled() = ${sharedPreferences.n2()}"
            "doWork -> sharedPreferences.isAnonymous() = ${!sharedPreferences.O1()}"
            "doWork -> doaRepository.isActionStarterComplete() = ${!doaRepository.K()}"

            if (sharedPreferences.n2()) {
                doaRepository.K()
            }

            val response = userRepository.g(campaignName)

            // Handle each result emitted by the remote settings request
            response.collectLatest { result ->
                when (result) {
                    is t.f -> {
                        val settingsResponse = result.a()
                        if (
                            settingsResponse?.androidSettings == null &&
                            settingsResponse?.androidSettings?.paymentMethodSettings?.defaultFlow?.subscriptionPackages?.subProductsInfo?.products.isNullOrEmpty()
                        ) {
                            trackEvent(f0.REMOTE_SETTINGS_API_SUCCESSES_WITHOUT_PAYMENT_PACKAGE.d())
                        } else {
                            trackEvent(f0.REMOTE_SETTINGS_API_SUCCESSES.d())
                            logApiRequest(
                                requestDuration = m0.e(requestStartedAt),
                                failureReason = null,
                                failureReasonCode = result.b()
                            )
                            // Copies the top-level verificationNumbers into androidSettings before
                            // storing; with a null response the safe calls skip both sides.
                            settingsResponse?.androidSettings?.verificationNumbers = settingsResponse?.verificationNumbers
                            remoteSettingsRealtimeDBRepository.j(settingsResponse)
                            // Preferences are cleared only after the new settings are stored, and
                            // only on this branch.
                            clearLocalPreferences()
                        }
                        // Runs after either branch, so even a stored response is followed by the
                        // fallback check unless M1() is already true.
                        applyFallbackSettings()
                    }

                    is t.b -> {
                        // t.b and t.d are handled the same way, and the message and code are both
                        // null when the throwable is null.
                        trackEvent(f0.REMOTE_SETTINGS_API_FAILURE.d())
                        val throwable = result.a()
                        logApiRequest(
                            requestDuration = m0.e(requestStartedAt),
                            failureReason = throwable?.message,
                            failureReasonCode = if (throwable != null) a.d(throwable) else null
                        )
                        applyFallbackSettings()
                    }

                    is t.d -> {
                        trackEvent(f0.REMOTE_SETTINGS_API_FAILURE.d())
                        val throwable = result.a()
                        logApiRequest(
                            requestDuration = m0.e(requestStartedAt),
                            failureReason = throwable?.message,
                            failureReasonCode = if (throwable != null) a.d(throwable) else null
                        )
                        applyFallbackSettings()
                    }

                    is t.a -> {
                        // Do nothing
                    }

                    is t.c -> {
                        // Do nothing
                    }

                    is t.e -> {
                        // Do nothing
                    }
                }
            }

            // The t.a, t.c and t.e results do not change the outcome.
            Result.success()
        } catch (e: Exception) {
            "doWork -> RemoteSettingsWorker failure: ${e.message}"
            // An exception from the setup or from the collection still triggers the fallback
            // before the job is reported as failed.
            applyFallbackSettings()
            Result.failure()
        }
    }

    private fun logApiRequest(
        requestDuration: Int,
        failureReason: String?,
        failureReasonCode: Int?
    ) {
        // Every call reports the same fixed endpoint path. On success the reason is null and the
        // code comes from result.b().
        analyticsManager.f(
            "api/mobile/remote-settings",
            requestDuration,
            failureReason,
            failureReasonCode
        )
    }

    /**
     * Each event name is built at the call site from an f0 constant's d() and passed to
     * analyticsManager.b unchanged.
     */
    fun trackEvent(event: String) {
        analyticsManager.b(event)
    }

    companion object
}
