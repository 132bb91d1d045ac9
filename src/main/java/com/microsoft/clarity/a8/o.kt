package com.microsoft.clarity.a8

import com.torvenor.who.database.entity.DoaCollectEntity

/**
 * Room DAO of `doa_collect_cache` (DoaCollectEntity), AppDatabase.getEighthDao: the numbers sent for
 * identification, each with what the backend said of it (`info`, JSON) and when that expires
 * (`update_time`).
 */
interface o {
    /** Stores [entity] in place of a stored row of its number. */
    suspend fun upsert(entity: DoaCollectEntity)

    /** The numbers whose identification is still good at [now]. */
    suspend fun phonesNotExpired(now: Long): List<String>

    /** The numbers whose identification has expired at [now] and that are not among [phones]. */
    suspend fun phonesExpiredNotIn(phones: List<String>, now: Long): List<String>

    /** The row of [phone] (as number or full number), read on the calling thread; null when none is kept. */
    fun find(phone: String): DoaCollectEntity?
}
