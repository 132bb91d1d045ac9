package com.microsoft.clarity.repository

import com.microsoft.clarity.a8.k
import com.torvenor.who.database.entity.BlockNumberDB

/** The numbers the user blocked, kept in Room (`user_blocked_numbers`). */
class BlockNumbersDBRepository(private val blockNumberDao: k) {

    /**
     * The blocked number kept for a number given as is, with country code and raw with country
     * code; null when it is not blocked.
     */
    suspend fun getBlockedNumber(
        phoneNumber: String?,
        phoneWithCountryCode: String?,
        rawPhoneWithCountryCode: String?
    ): BlockNumberDB? = blockNumberDao.find(phoneNumber, phoneWithCountryCode, rawPhoneWithCountryCode)

    /** Blocks [phoneNumber] (kept with its number with country code and [name]) unless it is blocked already. */
    suspend fun blockNumber(
        phoneNumber: String,
        phoneWithCountryCode: String?,
        rawPhoneWithCountryCode: String?,
        name: String?
    ) {
        if (getBlockedNumber(phoneNumber, phoneWithCountryCode, rawPhoneWithCountryCode) == null) {
            blockNumberDao.insert(BlockNumberDB(null, phoneNumber, phoneWithCountryCode, name))
        }
    }

    suspend fun deleteBlockedNumber(phoneNumber: String) = blockNumberDao.deleteByPhone(phoneNumber)
}
