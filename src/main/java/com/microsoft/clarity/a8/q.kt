package com.microsoft.clarity.a8

import com.torvenor.who.database.entity.CallerQuestionInfoEntity

/**
 * Room DAO of `caller_questions` (CallerQuestionInfoEntity), AppDatabase.getNinthDao: the callers
 * whose after-call questions were answered, each until its `update_time`.
 */
interface q {
    /** The earliest `update_time` kept, or null when none is kept. */
    suspend fun earliestUpdateTime(): Long?

    /** Deletes the rows whose `update_time` is before [now]. */
    suspend fun deleteBefore(now: Long)

    /** Stores [entity] in place of a stored row of its full number. */
    suspend fun upsert(entity: CallerQuestionInfoEntity)

    /** The row of [fullPhone], or null when none is kept. */
    suspend fun byFullPhone(fullPhone: String?): CallerQuestionInfoEntity?
}
