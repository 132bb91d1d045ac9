package com.microsoft.clarity.c8

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.microsoft.clarity.a8.i
import com.torvenor.who.database.entity.SpamCallDB
import kotlinx.coroutines.flow.Flow

/**
 * SpamCallDBRepository: the numbers the user marked as spam, kept in Room (`user_spam_calls`).
 * The readable name `SpamCallDBRepository` stands for this class too.
 */
class d(private val spamCallDao: i) {

    /** Whether any spam number is stored. */
    suspend fun f(): Boolean = spamCallDao.any()

    /** Unmarks [phoneNumber]: its stored spam goes. */
    suspend fun c(phoneNumber: String?) = spamCallDao.deleteByPhone(phoneNumber)

    /**
     * The stored spam of a number given as is, with country code and raw with country code; null
     * when the number is not spam.
     */
    suspend fun isNumberSpam(phoneNumber: String?, phoneWithCountryCode: String?, rawPhoneWithCountryCode: String?) =
        spamCallDao.find(phoneNumber, phoneWithCountryCode, rawPhoneWithCountryCode)

    suspend fun findSpamCall(phoneNumber: String?, phoneWithCountryCode: String?, rawPhoneWithCountryCode: String?) =
        isNumberSpam(phoneNumber, phoneWithCountryCode, rawPhoneWithCountryCode)

    fun getAllSpamCalls(): LiveData<List<SpamCallDB>> = spamCallDao.observeAll()

    suspend fun getAllSavedSpam(): ArrayList<SpamCallDB> = ArrayList(spamCallDao.all())

    fun flow(): Flow<List<SpamCallDB>> = spamCallDao.flowAll()

    fun getMySpamsPagingSource(): DataSource.Factory<Int, SpamCallDB> = spamCallDao.pagedAll()

    suspend fun listCount(): Int = spamCallDao.count()
}
