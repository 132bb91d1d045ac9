package com.torvenor.who.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.torvenor.who.backend.models.doa_collect.DoaDataCollectResponse
import com.torvenor.who.database.entity.DoaCollectEntity
import com.google.gson.Gson
import com.microsoft.clarity.c8.c
import com.microsoft.clarity.c8.g
import com.microsoft.clarity.e8.f0
import com.microsoft.clarity.e8.j
import com.microsoft.clarity.e8.m0
import com.microsoft.clarity.e8.v
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.ob.f
import com.microsoft.clarity.ob.t
import com.microsoft.clarity.r8.a
import com.microsoft.clarity.v8.e
import kotlinx.coroutines.delay
import java.sql.Date
import java.util.Calendar

class IdentifyCallerLogs2Worker(
    private val context: Context,
    private val workerParams: WorkerParameters,
    private val doaRepository: e,
    private val preferences: f,
    private val possibleMatchRepository: c,
    private val userContactsRepository: g,
    private val callHistoryRepository: com.microsoft.clarity.v8.c,
    private val analyticsManager: b,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {

        return try {
            // When the input data has no countryCode, the value is derived from the context
            // instead.
            var countryCode = inputData.getString("countryCode")

            if (countryCode == null) {
                countryCode = f0.f(context)
            }

            val phonesToCollect = inputData.getStringArray("identify_phones_list_key")
            // A missing or empty phone list means the phones come from the call log; otherwise
            // only the given phones are synced.
            if (phonesToCollect.isNullOrEmpty()) {
                logEvent(a.IDENTIFY_WORKER_CONTACTS_IN_CALL_LOG_SOURCE.d())

                collectContactLogs(countryCode)
            } else {

                logEvent(a.IDENTIFY_WORKER_READY_LIST.d())

                // Each given phone is written with expiry 0 and last field 0 before the sync
                // starts.
                phonesToCollect.let { phones ->
                    phones.forEach { phone ->
                        doaRepository.k(
                            DoaCollectEntity(
                                phone,
                                phone,
                                null,
                                0L,
                                0
                            )
                        )
                    }
                }

                println("##IdentifyCallerSUBBBBBB3333333333 Call log phones count = ${phonesToCollect.size}, allDoaInfoPhones = $phonesToCollect")

                // This passes preferences.g() explicitly, and the call-log path passes null, which
                // also falls back to preferences.g(). Both paths therefore wait the same time.
                syncCallLogContacts(
                    phonesToCollect.toCollection(ArrayList()),
                    countryCode,
                    preferences.g()
                )
            }

            logEvent(a.IDENTIFY_CONTACTS_IN_LOGS_WORKER_SUCCESS.d())
            Result.success()
        } catch (e: Exception) {
            logEvent(a.IDENTIFY_CONTACTS_IN_LOGS_WORKER_FAILURE.d(), e.message)
            Result.failure()
        }
    }

    private suspend fun collectContactLogs(countryCode: String) {
        // Collect call log phones and send them to the bulk api
        var callLogPhones: List<String>

        val allDoaInfoPhones: List<String>? = doaRepository.f(m0.d())
        println("##IdentifyCallerSUBBBBBB3333333333 allDoaInfoNotExpired count = ${allDoaInfoPhones?.size}, allDoaInfoNotExpired = $allDoaInfoPhones")

        // Getting list of Call Logs

        val lastCallLogPhones = if (allDoaInfoPhones.isNullOrEmpty()) {
            callHistoryRepository.q()
        } else {
            callHistoryRepository.r(allDoaInfoPhones)
        } ?: mutableListOf()

        // Empty numbers and numbers rejected by the pb.a.i check are never sent.
        val lastCallerKnownPhones = lastCallLogPhones.filter { it.isNotEmpty() && com.microsoft.clarity.pb.a.i(it) }

        val repeatedCallsPhones = doaRepository.g(lastCallerKnownPhones, m0.d())

        // Call-log phones come first, and repeated-call phones are appended only if not already
        // present. The truncation below therefore drops repeated-call phones first. For example,
        // call log [A, B] and repeated [B, C] give [A, B, C], and a limit of 2 keeps [A, B].
        val tempLisOfPhones = mutableListOf<String>()

        tempLisOfPhones.addAll(lastCallerKnownPhones)

        if (!repeatedCallsPhones.isNullOrEmpty()) {
            for (number in repeatedCallsPhones) {
                if (!tempLisOfPhones.contains(number)) {
                    tempLisOfPhones.add(number)
                }
            }
        }

        // With nothing to send, the bulk call is skipped entirely.
        if (tempLisOfPhones.isEmpty())  return

        // If the length exceeds the given length, the list is truncated to contain only the maximum allowed elements.
        callLogPhones = if (tempLisOfPhones.size > preferences.r0()) {
            tempLisOfPhones.subList(0, preferences.r0())
        } else {
            tempLisOfPhones.toList()
        }

        syncCallLogContacts(callLogPhones, countryCode, null)
    }

    private suspend fun syncCallLogContacts(
        phones: List<String>,
        countryCode: String,
        ttl: Long?
    ) {
        doaRepository.n(context, phones, countryCode, v.b(), "call_logs_in_contacts")
            .collect { triple ->
                when (triple) {
                    is t.f -> {
                        // Wait before fetching results
                        val waitTimeInSeconds: Long =
                            ttl ?: preferences.g()

                        // The wait is in seconds, so 30 means a 30000 ms delay for each t.f
                        // emission.
                        delay(waitTimeInSeconds * 1000)

                        // Results are fetched only when the t.f value carries a non-null a(). That
                        // value is what gets passed as countryCode.
                        triple.a()?.let { countryCode ->
                            fetchAndStoreResults(countryCode, phones)
                        }

                    }
                    else -> {}
                }
            }
    }

    private suspend fun fetchAndStoreResults(
        countryCode: String,
        phones: List<String>
    ) {
        doaRepository.h(countryCode).collect { triple ->
            if (triple is t.f) {

                logEvent(
                    a.IDENTIFY_WORKER_BULK_RESULTS_SUCCESS.d(),
                    countryCode
                )

                val currentTime =
                    Date(j.b())
                // Set the Date as current time
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = currentTime

                // The offset unit depends on ob.j.j(). A c() of 7 gives an expiry 7 minutes or 7
                // days ahead.
                if (com.microsoft.clarity.ob.j.j()) {
                    calendar.add(Calendar.MINUTE, preferences.c())
                } else {
                    calendar.add(Calendar.DATE, preferences.c())
                }

                val expiryDate = calendar.timeInMillis

                val doaDataResponseList: MutableList<DoaDataCollectResponse>? = triple.a()
                val notKnownPhones =
                    doaDataResponseList?.filter { it.headerInfo?.matched == false }?.map { it.headerInfo?.phone }
                        ?.toSet()
                        ?: emptySet()

                val responsesPhones =
                    doaDataResponseList?.map { it.headerInfo?.phone }?.toSet() ?: emptySet()

                // This keeps phones that are absent from the responses or reported with matched ==
                // false. For example, with phones [A, B, C], A matched true and B matched false,
                // the list is [B, C].
                val phonesHasNoExpiryDate =
                    phones.filter { !(responsesPhones.contains(it) && !notKnownPhones.contains(it)) }

                phonesHasNoExpiryDate.forEach { phone ->
                    doaRepository.p(
                        DoaCollectEntity(
                            phone,
                            phone,
                            null,
                            expiryDate,
                            1
                        )
                    )
                }

                // The expiry writes above run before this check, so even an empty result stamps
                // every requested phone.
                if (doaDataResponseList.isNullOrEmpty()) {
                    logEvent(
                        a.IDENTIFY_WORKER_BULK_RESULTS_EMPTY.d(),
                        countryCode
                    )

                    // u6(null) is called on every outcome, including non-t.f results.
                    preferences.u6(null)
                    return@collect
                }

                logEvent(
                    a.IDENTIFY_WORKER_BULK_RESULTS_NOT_EMPTY.d(),
                    countryCode
                )

                for (response in doaDataResponseList) {

                    // Responses without a phone cannot be keyed and are skipped.
                    val phone = response.headerInfo?.phone ?: continue
                    if (response.headerInfo?.matched == true) {
                        doaRepository.d(
                            DoaCollectEntity(
                                phone,
                                phone,
                                Gson().toJson(response),
                                expiryDate,
                                1
                            )
                        )

                        // A possible match is recorded only when the caller differs from the phone
                        // itself.
                        if (phone != response.headerInfo?.caller) {
                            possibleMatchRepository.b(phone, response.headerInfo?.caller)
                        }
                    }
                }

                preferences.u6(null)

            } else {
                preferences.u6(null)
            }
        }
    }

    private fun logEvent(eventType: String, data1: String? = null, data2: String? = null) {
        analyticsManager.v(eventType, data1, data2, "call_logs_in_contacts")
    }

    companion object
}
