package com.microsoft.clarity.c8

import com.microsoft.clarity.a8.g
import com.torvenor.who.database.entity.UserCallLogDB
import com.torvenor.who.database.models.CallHistoryContactProfile

/**
 * UserCallLogsRepository: the device's call log kept in Room (`user_call_logs`). The readable
 * name `UserCallLogsRepository` stands for this class too.
 */
class f(private val callLogDao: g) {

    /** The last [count] calls of [phoneNumber], newest first. */
    suspend fun e(count: Int, phoneNumber: String?): List<UserCallLogDB> =
        callLogDao.byPhone(phoneNumber, phoneNumber, count)

    /** Every call of a number (given as is and with country code), newest first. */
    suspend fun getCallLogsByPhoneNumber(phoneNumber: String?, phoneWithCountryCode: String?): List<UserCallLogDB> =
        callLogDao.byPhone(phoneNumber, phoneWithCountryCode, -1)

    /**
     * Every call of a number, newest first, in one group per day: each group has the day's calls
     * and, as its heading, the first of them (its id is the group's).
     */
    suspend fun getCallHistoryByPhoneNumber(
        phoneNumber: String?,
        phoneWithCountryCode: String?
    ): List<CallHistoryContactProfile> =
        getCallLogsByPhoneNumber(phoneNumber, phoneWithCountryCode)
            .groupBy { it.shortDateOnlyDay }
            .values
            .map { calls -> CallHistoryContactProfile(calls.first().id, calls, calls.first()) }
}
