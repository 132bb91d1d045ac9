package com.microsoft.clarity.a8

import com.torvenor.who.database.entity.BlockNumberDB

/** Room DAO of `user_blocked_numbers`, the numbers the user blocked (AppDatabase.getSixthDao). */
interface k {
    /** The first blocked number whose number or original number is one of the three. */
    suspend fun find(
        phoneNumber: String?,
        phoneWithCountryCode: String?,
        rawPhoneWithCountryCode: String?
    ): BlockNumberDB?

    suspend fun insert(blockNumber: BlockNumberDB)

    /** Removes the blocked numbers whose number or original number is [phoneNumber]. */
    suspend fun deleteByPhone(phoneNumber: String)
}
