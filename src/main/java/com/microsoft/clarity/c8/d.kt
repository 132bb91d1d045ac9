package com.microsoft.clarity.c8

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.microsoft.clarity.a8.i
import com.torvenor.who.backend.models.spam.MarkSpamCallResponse
import com.torvenor.who.backend.models.spam.SpamCallDetails
import com.torvenor.who.backend.models.spam.SpamListResponse
import com.torvenor.who.database.entity.SpamCallDB
import kotlinx.coroutines.flow.Flow

/**
 * SpamCallDBRepository: the numbers the user marked as spam, kept in Room (`user_spam_calls`).
 * The readable name `SpamCallDBRepository` stands for this class too.
 */
class d(private val spamCallDao: i) {

    /** Whether any spam number is stored. */
    suspend fun f(): Boolean = spamCallDao.any()

    /** Keeps the number the user has just marked as spam (the server's answer to the mark); nothing when it holds none. */
    suspend fun i(response: MarkSpamCallResponse?) {
        response?.details?.let { keep(it) }
    }

    /** Keeps the numbers of the user's spam list from the server, each in place of what is stored for its number. */
    suspend fun j(spamList: SpamListResponse?) {
        spamList?.data?.forEach { keep(it) }
    }

    /**
     * Stores [details] as the spam of its number: the number as sent ([SpamCallDB.originalPhoneNumber]) and in
     * international form, its kind, the user's comment and name; a spam stored before under either form goes.
     */
    private suspend fun keep(details: SpamCallDetails) {
        val original = details.phoneNumber ?: details.number ?: return
        val international = details.number ?: original
        spamCallDao.deleteByPhone(original)
        if (international != original) spamCallDao.deleteByPhone(international)
        spamCallDao.insert(
            SpamCallDB(
                originalPhoneNumber = original,
                phoneNumber = international,
                type = details.spamType,
                comment = details.comment,
                name = details.name
            )
        )
    }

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
