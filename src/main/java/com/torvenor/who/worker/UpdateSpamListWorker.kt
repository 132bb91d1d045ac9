/*
 * Performs a conditional update in the background using two repositories. runRefreshSpamList reads
 * two booleans from userDBRepository. Only when v() is true and q() is false does it fetch a value
 * from spamCallRepository and write it back through w. Every other combination does nothing, and
 * the worker still reports success.
 */
package com.torvenor.who.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.microsoft.clarity.c8.h
import com.microsoft.clarity.v8.l

class UpdateSpamListWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val userDBRepository: h,
    private val spamCallRepository: l,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        try {
            runRefreshSpamList()
        } catch (error: Exception) {
            StringBuilder().apply {
                append("doWork -> update spam list failed: ")
                append(error.message)
            }
            // An exception from any of the four repository calls ends the run with failure.
            return Result.failure()
        }
        return Result.success()
    }

    private suspend fun runRefreshSpamList() {
        val hasSpamPhones =
            userDBRepository.v()

        val lastRefreshSpamList =
            userDBRepository.q()

        // Example: v() true and q() false calls e() and then w(e()). If v() is false, both calls
        // are skipped whatever q() returns.
        if (hasSpamPhones) {
            if (lastRefreshSpamList) {
                return
            } else {
                val lastUpdatedTime = spamCallRepository.e()

                userDBRepository.w(lastUpdatedTime)
            }
        }
    }

    companion object {
        private val TAG: String = UpdateSpamListWorker::class.java.simpleName
    }
}
