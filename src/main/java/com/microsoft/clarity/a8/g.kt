package com.microsoft.clarity.a8

import com.torvenor.who.database.entity.UserCallLogDB

/** Room DAO of `user_call_logs`, the device's call log (AppDatabase.getThirdDao). */
interface g {
    /** Stores [logs], each in place of a stored call with its id. */
    suspend fun insertAll(logs: List<UserCallLogDB>)

    /**
     * The calls with [phoneNumber] or [phoneWithCountryCode] as their number or number with
     * country code, newest first; at most [limit] of them when it is not negative.
     */
    suspend fun byPhone(phoneNumber: String?, phoneWithCountryCode: String?, limit: Int): List<UserCallLogDB>

    /** The numbers of the stored calls, once each, the most recently called first. */
    suspend fun phoneNumbers(): List<String>

    /** The same numbers, without those among [phones]. */
    suspend fun phoneNumbersNotIn(phones: List<String>): List<String>

    /** The numbers of the stored calls with no name and no possible match yet, once each, the most recent first. */
    suspend fun phoneNumbersWithoutName(): List<String>

    /** Gives [name] as the possible match of the calls whose number is [phoneNumber]. */
    suspend fun setPossibleMatchName(phoneNumber: String, name: String)

    /** Flags each stored call as a spam number or not, by whether its number is stored in `user_spam_calls`. */
    suspend fun refreshSpamNumbers()

    /** Marks (or unmarks) as spam the calls with one of the two numbers as number or number with country code. */
    suspend fun setMarkedAsSpam(phoneNumber: String?, number: String?, spam: Boolean)
}
