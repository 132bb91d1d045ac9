/*
 * Runs as a background WorkManager job that calls the assistant list endpoint through repository
 * call j(true) and handles the result in the callback passed to i. The response type picks the
 * branch: t.f sends a success event, logs the call and stores the unread count, t.b and t.d send
 * an error event and log the error, and t.a, t.c and t.e do nothing. Any exception thrown inside
 * the try ends the job with Result.failure().
 */
package com.torvenor.who.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.torvenor.who.backend.response.assistant.AssistantBadgeResponse
import com.microsoft.clarity.e8.a
import com.microsoft.clarity.e8.m0
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.ob.f
import com.microsoft.clarity.ob.t
import com.microsoft.clarity.zn.i

class AssistantBadgeWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val assistantRepository: com.microsoft.clarity.v8.a,
    private val appSharedPreferences: f,
    private val analyticsManager: b
) :
    CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        return try {
            // Captured before the request so that each branch can pass m0.e(currentDate) as the ms
            // argument of logEvent.
            val currentDate = m0.d()
            val path = "api/mobile/assistant/list-v2"
            assistantRepository.j(true).i { response ->
                when (response) {
                    is t.f -> {
                        sendEvent("suggestedCarriers_success_api")
                        logEvent(
                            path,
                            m0.e(currentDate),
                            null,
                            response.b()
                        )
                        // If the body from response.a() is null or has no count, the safe calls
                        // give null and the stored preference is left unchanged.
                        val notReadCount = (response.a() as AssistantBadgeResponse?)?.notReadCount
                        notReadCount?.let {
                            appSharedPreferences.j5(it)
                        }
                    }

                    is t.b -> {
                        sendEvent("suggestedCarriers_error_api")
                        // The error may be null, and then both the message and the code passed to
                        // logEvent are null.
                        val error = response.a()
                        logEvent(
                            path,
                            m0.e(currentDate),
                            error?.message,
                            error?.let { a.d(it) }
                        )
                    }

                    is t.a -> {}
                    is t.e -> {}
                    is t.d -> {
                        // Same handling as the t.b branch, including the error event name.
                        sendEvent("suggestedCarriers_error_api")
                        val error = response.a()
                        logEvent(
                            path,
                            m0.e(currentDate),
                            error?.message,
                            error?.let { a.d(it) }
                        )
                    }

                    is t.c -> {}
                }
            }
            // This is returned once i returns, whichever branch ran, so an error response still
            // ends the job as success.
            Result.success()
        } catch (e: Exception) {
            println("#SuggestedCarriersWorker -> failure")
            Result.failure()
        }
    }

    // Reports the API call's duration and outcome.
    private fun logEvent(endpoint: String, ms: Int, errorMessage: String?, code: Int?) {
        analyticsManager.f(endpoint, ms, errorMessage, code)
    }

    private fun sendEvent(eventName: String) {
        analyticsManager.b(eventName)
    }
}
