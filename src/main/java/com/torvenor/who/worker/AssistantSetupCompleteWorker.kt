/*
 * Runs as a background WorkManager job that calls repository method f() for the setup-completed
 * endpoint and handles the response in the callback given to i. A t.f response is logged and then
 * written to preferences: k5() runs first, callAssistant is saved with K5 when present, and U6()
 * runs only when forwarding is enabled, setup is completed and forwarding is tested. The t.b and
 * t.d branches only log the error, and the remaining branches are ignored.
 */
package com.torvenor.who.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.microsoft.clarity.e8.m0
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.ob.f
import com.microsoft.clarity.ob.t
import com.microsoft.clarity.y7.a
import com.microsoft.clarity.zn.i

class AssistantSetupCompleteWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val assistantRepository: com.microsoft.clarity.v8.a,
    private val appSharedPreferences: f,
    private val analyticsManager: b
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        return try {
            val currentDate = m0.d()
            val path = "api/mobile/assistant/setup-completed"
            assistantRepository.f().i { response ->
                when (response) {
                    is t.f -> {
                        logEvent(
                            path,
                            m0.e(currentDate),
                            null,
                            response.b()
                        )
                        // This runs on every t.f response, even when the body or its callAssistant
                        // is null.
                        appSharedPreferences.k5()
                        val callAssistant = (response.a() as a?)?.callAssistant
                        callAssistant?.let {
                            appSharedPreferences.K5(it)
                            // Each flag is compared with == true, so null counts as false. For
                            // example, enabled true, completed true and tested null leaves U6()
                            // uncalled.
                            if (it.forwardingEnabled == true && it.setupCompleted == true && it.forwardingTested == true) {
                                appSharedPreferences.U6()
                            }
                        }
                    }

                    is t.b -> {
                        // Unlike the badge worker, the error branches here send no named event and
                        // only call logEvent.
                        val error = response.a()
                        logEvent(
                            path,
                            m0.e(currentDate),
                            error?.message,
                            error?.let { com.microsoft.clarity.e8.a.d(it) }
                        )
                    }

                    is t.a -> {}
                    is t.e -> {}
                    is t.d -> {
                        val error = response.a()
                        logEvent(
                            path,
                            m0.e(currentDate),
                            error?.message,
                            error?.let { com.microsoft.clarity.e8.a.d(it) }
                        )
                    }

                    is t.c -> {}
                }
            }
            // This is reached after i returns, even for error responses. Only a thrown exception
            // leads to failure.
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }

    // Reports the API call's duration and outcome.
    private fun logEvent(endpoint: String, ms: Int, errorMessage: String?, code: Int?) {
        analyticsManager.f(endpoint, ms, errorMessage, code)
    }
}
