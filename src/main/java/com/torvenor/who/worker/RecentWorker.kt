package com.torvenor.who.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.v8.c
import com.microsoft.clarity.e8.o
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class RecentWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val callHistoryRepository: c,
    private val analyticsManager: b,
) : CoroutineWorker(context, workerParams) {

    private suspend fun fetchInviters() = suspendCoroutine<Unit> { cont ->
        // Either list may be null. Each list is passed to r separately, inside a GlobalScope
        // coroutine; the worker waits until it finishes.
        callHistoryRepository.A(context) { recents, others ->
            GlobalScope.launch {
                try {
                    println("##GetInviters 20202020202")
                    println("##GetInviters recents = ${recents?.size}")
                    println("##GetInviters others = ${others?.size}")
                    callHistoryRepository.r(recents)
                    callHistoryRepository.r(others)
                    println("##GetInviters 21212121212")
                    cont.resume(Unit)
                } catch (t: Throwable) {
                    cont.resumeWithException(t)
                }
            }
        }
    }

    override suspend fun doWork(): Result {
        return try {
            // When o.a is false nothing is fetched, yet the result is still success. Exceptions
            // inside the launched coroutine are passed back to this catch.
            if (o.a(context)) fetchInviters()
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }

    companion object
}
