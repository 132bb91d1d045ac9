package com.microsoft.clarity.a8

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.torvenor.who.database.entity.SpamCallDB
import kotlinx.coroutines.flow.Flow

/** Room DAO of `user_spam_calls`, the numbers marked as spam (AppDatabase.getFourthDao). */
interface i {
    /** Stores [spam], in place of a stored one with its id. */
    suspend fun insert(spam: SpamCallDB)

    /** Whether any number is stored. */
    suspend fun any(): Boolean

    /** The first stored spam whose number or original number is one of the three. */
    suspend fun find(
        phoneNumber: String?,
        phoneWithCountryCode: String?,
        rawPhoneWithCountryCode: String?
    ): SpamCallDB?

    /** Removes the spams whose number or original number is [phoneNumber]. */
    suspend fun deleteByPhone(phoneNumber: String?)

    /** Every stored spam, newest first. */
    suspend fun all(): List<SpamCallDB>

    fun observeAll(): LiveData<List<SpamCallDB>>

    fun flowAll(): Flow<List<SpamCallDB>>

    fun pagedAll(): DataSource.Factory<Int, SpamCallDB>

    suspend fun count(): Int
}
