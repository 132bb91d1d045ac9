/*
 * Syncs contacts and call history in the background, driven by three boolean input flags. doWork
 * reads the flags, then runs either call history alone or contacts followed by call history. The
 * identify flag is passed into the call history step. An exception from either step ends the run
 * with failure.
 */
package com.torvenor.who.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.microsoft.clarity.c8.g
import com.microsoft.clarity.c8.h
import com.microsoft.clarity.e8.o
import com.microsoft.clarity.v8.c
import com.microsoft.clarity.v8.k

class SyncDataWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val callHistoryRepository: c,
    private val contactsRepository: g,
    private val searchRepository: k,
    private val userDBRepository: h,
    private val possibleMatchRepository: com.microsoft.clarity.c8.c
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        try {
            // Each flag defaults to false when missing. With empty input data, contacts sync
            // first, then call history runs with the identify flag off.
            val isCallsPriority = inputData.getBoolean(
                "callsPriority", false
            )
            val shouldLogCallHistory = inputData.getBoolean(
                "addCallLog", false
            )
            val shouldClearPreviousIdentification = inputData.getBoolean(
                "identify", false
            )
            // Contacts are only synced when neither call-log flag is set
            if (shouldLogCallHistory || isCallsPriority) {
                syncCallHistory(shouldClearPreviousIdentification)
            } else {
                syncContacts()
                syncCallHistory(shouldClearPreviousIdentification)
            }
        } catch (e: Exception) {
            // Contacts already synced before a call history error stay synced; only the result
            // reports failure.
            return Result.failure()
        }
        return Result.success()
    }

    private suspend fun syncCallHistory(clearPrevIdentification: Boolean) {
        callHistoryRepository.B(
            context,
            clearPrevIdentification
        )
    }

    private suspend fun syncContacts() {
        // When o.r(context) is false, the contacts step is skipped without error and call history
        // still runs.
        if (o.r(context)) {
            contactsRepository.n(context)
        }
    }

    companion object {
    }
}
