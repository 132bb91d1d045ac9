package com.microsoft.clarity.c8

import android.content.Context
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.telephony.PhoneNumberUtils
import androidx.core.database.getIntOrNull
import androidx.core.database.getLongOrNull
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.microsoft.clarity.a8.a
import com.microsoft.clarity.a8.c
import com.torvenor.who.database.entity.User
import com.torvenor.who.database.entity.UserContactDB
import com.torvenor.who.database.models.ContactAndCallLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * UserContactsRepository (also ContactsRepository): the device's phone book kept in Room
 * (`user_contacts`). The readable names `UserContactsRepository` and `ContactsRepository` stand
 * for this class too.
 */
class g(private val contactDao: c, private val userDao: a) {

    /** Every kept contact number. */
    suspend fun m(): List<String> = contactDao.phoneNumbers()

    /** The kept contact numbers that are not among [phones]. */
    suspend fun g(phones: List<String>): List<String> = contactDao.phoneNumbersNotIn(phones)

    /**
     * Copies the device's phone book (one row per number) into Room in place of the copy kept
     * before. Needs the contacts permission; without a phone book to read, the kept copy stays.
     */
    suspend fun n(context: Context) {
        val contacts = withContext(Dispatchers.IO) { readPhoneBook(context) } ?: return
        contactDao.replaceAll(contacts)
    }

    suspend fun getUserContact(id: Long): UserContactDB? = contactDao.getById(id)

    suspend fun getUserContactWithPhone(phoneNumber: String?): UserContactDB? =
        contactDao.find(phoneNumber, phoneNumber, phoneNumber)

    suspend fun findContact(
        phoneNumber: String?,
        phoneWithCountryCode: String?,
        rawPhoneWithCountryCode: String?
    ): UserContactDB? = contactDao.find(phoneNumber, phoneWithCountryCode, rawPhoneWithCountryCode)

    suspend fun deleteContact(id: Long) = contactDao.deleteById(id)

    suspend fun countContactsByQuery(query: String): Int = contactDao.countByQuery(query)

    fun getContactsByQuery(query: String): DataSource.Factory<Int, UserContactDB> = contactDao.byQuery(query)

    suspend fun getCombinedContactsAndCallLogs(query: String): List<ContactAndCallLog> =
        contactDao.contactsAndCallLogs(query)

    /** The signed-in user as it is now. */
    suspend fun loadUserState(): LiveData<User?> = MutableLiveData(userDao.getUser())

    /**
     * The phone book's numbers, or null when it can't be read. The raw number is the number
     * without its formatting; the raw number with country code is the E.164 number's digits.
     */
    private fun readPhoneBook(context: Context): List<UserContactDB>? {
        val projection = arrayOf(
            Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.NORMALIZED_NUMBER, Phone.TYPE, Phone.PHOTO_URI,
            Phone.CONTACT_LAST_UPDATED_TIMESTAMP
        )
        val cursor = context.contentResolver.query(Phone.CONTENT_URI, projection, null, null, null) ?: return null
        return cursor.use { row ->
            buildList {
                while (row.moveToNext()) {
                    val number = row.getString(2)
                    val numberWithCountryCode = row.getString(3)
                    add(
                        UserContactDB(
                            id = row.getLong(0),
                            name = row.getString(1),
                            phoneNumber = number,
                            phoneNumberWithCountryCode = numberWithCountryCode,
                            profilePicturePath = row.getString(5),
                            phoneType = row.getIntOrNull(4),
                            rawPhoneNumber = number?.let { PhoneNumberUtils.normalizeNumber(it) },
                            rawPhoneNumberWithCountryCode = numberWithCountryCode?.filter { it.isDigit() },
                            createdAtMillis = row.getLongOrNull(6) ?: -1L
                        )
                    )
                }
            }
        }
    }
}
