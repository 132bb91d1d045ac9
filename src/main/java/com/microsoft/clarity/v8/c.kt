package com.microsoft.clarity.v8

import android.content.Context
import android.provider.CallLog
import androidx.core.database.getLongOrNull
import com.microsoft.clarity.ob.t
import com.torvenor.who.backend.WhoApiService
import com.torvenor.who.backend.apiResult
import com.torvenor.who.backend.mapData
import com.torvenor.who.backend.response.SearchCallLogResponse
import com.torvenor.who.database.entity.DoaCollectEntity
import com.torvenor.who.database.entity.UserCallLogDB
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import utils.callLogPermission

/**
 * CallHistoryRepository: the numbers of the call history, as the device's call log has them and
 * as Room keeps them (`user_call_logs`), and the look-up of a number on the backend.
 */
class c @Inject constructor(
    private val api: WhoApiService,
    private val callLogDao: com.microsoft.clarity.a8.g,
    private val doaCollectDao: com.microsoft.clarity.a8.o
) {

    /** Looks [phone] up (api/search, type phone) and gives the name the directory has for it. */
    fun x(phone: String): Flow<t<String>> = flow {
        emit(apiResult { api.searchByPhone("phone", phone) }.mapData { it?.name })
    }

    /** The numbers of the kept call log, once each, the most recently called first. */
    suspend fun q(): List<String>? = callLogDao.phoneNumbers()

    /** The numbers of the kept call log that are not among [phones]. */
    suspend fun r(phones: List<String>): List<String>? = callLogDao.phoneNumbersNotIn(phones)

    /** The numbers of the kept call log with no name and no possible match yet: those to look up. */
    suspend fun v(): List<String>? = callLogDao.phoneNumbersWithoutName()

    /** Keeps the name the directory has for each number of [results] as the possible match of its calls. */
    suspend fun C(results: List<SearchCallLogResponse>?) {
        results?.forEach { result ->
            val phone = result.original_phone ?: return@forEach
            val name = listOfNotNull(result.person?.first, result.person?.last)
                .filter { it.isNotBlank() }.joinToString(" ")
            if (name.isNotEmpty()) callLogDao.setPossibleMatchName(phone, name)
        }
    }

    /** Flags the kept calls from the numbers stored as spam (`user_spam_calls`). */
    suspend fun A() = callLogDao.refreshSpamNumbers()

    /** Marks ([spam]) or unmarks the kept calls of a number, given as sent and in international form. */
    suspend fun I(phoneNumber: String?, number: String?, spam: Boolean) =
        callLogDao.setMarkedAsSpam(phoneNumber, number, spam)

    /**
     * Copies the device's call log into Room (needs the call-log permission; without it nothing is
     * read). With [clearPrevIdentification] the identifications kept for the numbers read are marked
     * expired, so the next identify run asks for them again.
     */
    suspend fun B(context: Context, clearPrevIdentification: Boolean) {
        val calls = withContext(Dispatchers.IO) { readCallLog(context) } ?: return
        callLogDao.insertAll(calls)
        if (clearPrevIdentification) {
            calls.mapNotNull { it.phoneNumber }.distinct().forEach { phone ->
                doaCollectDao.upsert(DoaCollectEntity(phone, phone, null, 0L, 0))
            }
        }
    }

    /**
     * Reads the device's call log (needs the call-log permission; without it both parts are null) away from the
     * caller's thread and hands [onRead] its calls in two parts: the latest call of each number (the recent
     * callers), then the earlier ones.
     */
    fun A(context: Context, onRead: (List<UserCallLogDB>?, List<UserCallLogDB>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val calls = readCallLog(context)
            val recents = calls?.distinctBy { it.phoneNumber }
            onRead(recents, recents?.let { calls - it.toSet() })
        }
    }

    /** Keeps [calls] in Room's call history (`user_call_logs`); null keeps nothing. */
    @JvmName("keepCalls")
    suspend fun r(calls: List<UserCallLogDB>?) {
        if (calls != null) callLogDao.insertAll(calls)
    }

    private fun readCallLog(context: Context): List<UserCallLogDB>? {
        if (!context.callLogPermission()) return null
        val projection = arrayOf(
            CallLog.Calls._ID, CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE,
            CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.COUNTRY_ISO,
            CallLog.Calls.CACHED_NORMALIZED_NUMBER
        )
        val cursor = context.contentResolver.query(
            CallLog.Calls.CONTENT_URI, projection, null, null, CallLog.Calls.DATE + " DESC"
        ) ?: return null
        return cursor.use { row ->
            buildList {
                while (row.moveToNext()) {
                    add(
                        UserCallLogDB(
                            id = row.getLong(0),
                            phoneNumber = row.getString(1),
                            firstName = row.getString(2),
                            type = row.getInt(3),
                            createdAtMillis = row.getLongOrNull(4) ?: -1L,
                            duration = row.getLongOrNull(5),
                            countryIso = row.getString(6),
                            phoneNumberWithCountryCode = row.getString(7)
                        )
                    )
                }
            }
        }
    }
}
