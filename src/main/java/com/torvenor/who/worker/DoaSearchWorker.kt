package com.torvenor.who.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.microsoft.clarity.v8.e
import utils.toPhoneWithCountryCode

/**
 * Searches the ringing caller (the phone-state receiver's `phoneNumber`) through the DOA repository's caller
 * search, whose answer the caller-ID pop-up shows.
 */
open class DoaSearchWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val doaRepository: e,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val phoneNumber = inputData.getString("phoneNumber") ?: return Result.failure()
        val answer = doaRepository.fetchDoa(phoneNumber, toPhoneWithCountryCode(applicationContext, phoneNumber))
        return if (answer != null) Result.success() else Result.failure()
    }
}
