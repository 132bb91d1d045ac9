package com.torvenor.who.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.microsoft.clarity.ob.t
import com.microsoft.clarity.r7.g
import com.microsoft.clarity.v8.m
import kotlinx.coroutines.flow.collect

/**
 * Refreshes the signed-in user's profile after the phone was trusted (VerificationTrustedSimWorker
 * enqueues it, on a connected network): loads the user from the backend (api/user) and keeps it in
 * Room, in place of the row kept before.
 */
class ProfileUpdateWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val userRepository: m,
    private val userDBRepository: com.microsoft.clarity.c8.h
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        var result = Result.retry()
        userRepository.getUserInfo().collect { response ->
            result = when (response) {
                is t.f -> {
                    response.a()?.let { user ->
                        val existingUser = user.id?.let { userDBRepository.f(it) }
                        val updatedUser = g.a(user, existingUser)
                        if (existingUser == null) userDBRepository.b(updatedUser) else userDBRepository.D(updatedUser)
                    }
                    Result.success()
                }
                is t.d -> Result.retry()
                else -> Result.failure()
            }
        }
        return result
    }
}
