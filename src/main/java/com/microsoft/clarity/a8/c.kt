package com.microsoft.clarity.a8

import androidx.paging.DataSource
import com.torvenor.who.database.entity.UserContactDB
import com.torvenor.who.database.models.ContactAndCallLog

/** Room DAO of `user_contacts`, the device's phone book (AppDatabase.getSecondDao). */
interface c {
    /** Every stored contact number, once each. */
    suspend fun phoneNumbers(): List<String>

    /** The stored contact numbers that are not among [phones], once each. */
    suspend fun phoneNumbersNotIn(phones: List<String>): List<String>

    /** Replaces every stored contact with [contacts]. */
    suspend fun replaceAll(contacts: List<UserContactDB>)

    suspend fun getById(id: Long): UserContactDB?

    /**
     * The first contact whose number, number with country code or raw number with country code is
     * one of the three.
     */
    suspend fun find(
        phoneNumber: String?,
        phoneWithCountryCode: String?,
        rawPhoneWithCountryCode: String?
    ): UserContactDB?

    suspend fun deleteById(id: Long)

    /** How many contacts have [query] in their name or number. */
    suspend fun countByQuery(query: String): Int

    /** The contacts with [query] in their name or number, by name, paged. */
    fun byQuery(query: String): DataSource.Factory<Int, UserContactDB>

    /** The contacts, then the call logs, with [query] in their name or number. */
    suspend fun contactsAndCallLogs(query: String): List<ContactAndCallLog>
}
