package com.torvenor.who.ui.activities.phoneCall.receivers

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the suspending DOA lookup of the receiver's repository with the two captured arguments.
 */
internal class DoaLookupContinuation(
    private val receiver: CallActionReceiver,
    private val firstArg: String,
    private val secondArg: String?,
) {
    /**
     * Suspends the caller until fetchDoa completes. The repository is looked up on each call, and
     * the scope argument is not read.
     */
    suspend fun invokeTyped(scope: CoroutineScope) {
        val repo = receiver.doaRepository
        repo.fetchDoa(firstArg, secondArg)
    }
}
