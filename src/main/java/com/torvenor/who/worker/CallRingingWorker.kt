package com.torvenor.who.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.microsoft.clarity.ob.f
import com.microsoft.clarity.v8.k
import kotlinx.coroutines.coroutineScope
import utils.isDoaPermitted
import utils.toPhoneWithCountryCode

/**
 * Reports the call that rang or was dialled (api/mobile/user/calls-notification), as the phone-state receiver
 * queues it: its id (the call sid of preferences), the number, its country code and the call's direction
 * ("incoming" or "outgoing").
 */
class CallRingingWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val searchRepository: k,
    private val preferences: f,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val phoneNumber = inputData.getString("phoneNumber") ?: return Result.failure()
        val countryCode = inputData.getString("countryCode")
        val params = hashMapOf(
            "call_sid" to (preferences.getCallSid() ?: "N/A"),
            "phone" to phoneNumber,
            "country_code" to countryCode.toString(),
            "call_type" to inputData.getString("callType").orEmpty(),
        )
        var reported = false
        // The report runs in this scope, which ends when it has answered.
        coroutineScope {
            searchRepository.notifyCall(
                toPhoneWithCountryCode(applicationContext, phoneNumber), countryCode,
                applicationContext.isDoaPermitted(), this, params, { _, _ -> reported = true }, {}
            )
        }
        return if (reported) Result.success() else Result.failure()
    }
}
