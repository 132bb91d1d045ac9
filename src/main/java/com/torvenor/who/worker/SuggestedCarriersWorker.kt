/*
 * Runs one background request built from two input strings and turns each success or error
 * emission of its result flow into analytics, storing a value on success. Other result kinds are
 * ignored. doWork returns success once the flow completes and failure only when an exception
 * escapes.
 */
package com.torvenor.who.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.torvenor.who.backend.models.person_details_models.SelectedCarrierResponse
import com.torvenor.who.backend.request.assistant.SuggestedCarriersRequest
import com.microsoft.clarity.e8.a
import com.microsoft.clarity.e8.m0
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.ob.f
import com.microsoft.clarity.ob.t
import kotlinx.coroutines.flow.collectLatest

class SuggestedCarriersWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val assistantRepository: com.microsoft.clarity.v8.a,
    private val appSharedPreferences: f,
    private val analyticsManager: b
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        try {
            // Taken once before the request; every report passes m0.e(start) as its duration,
            // including reports from later emissions.
            val start = m0.d()
            val endPoint = "api/mobile/suggested-carriers"
            assistantRepository.c(
                SuggestedCarriersRequest(
                    inputData.getString("phones_key"),
                    inputData.getString("country_code_key")
                )
            ).collectLatest { result ->
                when (result) {
                    is t.f -> {
                        reportEvent("suggestedCarriers_success_api")
                        reportResult(endPoint, m0.e(start), null, result.b())
                        // If the value is non-null and of another type, this cast throws and the
                        // catch below returns failure. A null value makes h7 receive null.
                        val response = result.a() as SelectedCarrierResponse?
                        appSharedPreferences.h7(response?.selected_carrier)
                    }

                    is t.b, is t.d -> {
                        reportEvent("suggestedCarriers_error_api")
                        // Only one of the two safe casts can match, so error is that variant's a()
                        // value. When it is null, both the message and the code argument are null.
                        val error = (result as? t.b)?.a() ?: (result as? t.d)?.a()
                        reportResult(
                            endPoint,
                            m0.e(start),
                            error?.message,
                            error?.let { e -> a.d(e) }
                        )
                    }

                    is t.a -> {}
                    is t.c -> {}
                    is t.e -> {}
                }
            }

            return Result.success()

        } catch (ex: Exception) {
            println("#SuggestedCarriersWorker -> failure")
            StringBuilder().apply {
                append("SuggestedCarriersWorker -> failure: ")
                append(ex.message)
            }
            return Result.failure()
        }
    }

    private fun reportEvent(eventName: String) {
        analyticsManager.b(eventName)
    }

    private fun reportResult(
        endpoint: String,
        duration: Int,
        errorMessage: String?,
        code: Int?
    ) {
        analyticsManager.f(
            endpoint,
            duration,
            errorMessage,
            code
        )
    }

    companion object
}
