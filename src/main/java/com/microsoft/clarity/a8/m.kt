package com.microsoft.clarity.a8

import androidx.lifecycle.LiveData
import com.torvenor.who.database.entity.DoaMissedEntity

/** Room DAO of `doa_entity`, the missed calls kept for the after-call assistant (AppDatabase.getSeventhDao). */
interface m {
    /** Whether any missed call is stored. */
    suspend fun any(): Boolean

    /** Whether a missed call from [phoneNumber] or [fullPhoneNumber] is stored. */
    suspend fun contains(phoneNumber: String?, fullPhoneNumber: String?): Boolean

    suspend fun insert(missedCall: DoaMissedEntity)

    fun observeAll(): LiveData<List<DoaMissedEntity>>

    fun observeCount(): LiveData<Int>
}
