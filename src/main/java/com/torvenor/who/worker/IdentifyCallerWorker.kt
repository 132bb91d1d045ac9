/*
 * Runs a bulk caller-identification pass over a list of phone numbers. The list comes from the
 * input data, or is built from repository and contacts lookups when the input has none. The list
 * goes to doaRepository.n, and a t.f emission that carries a value has that value passed to
 * collectMatchResults, which stores one entity per phone with an expiry timestamp. Analytics
 * events tagged "contacts" mark each stage. Any exception thrown anywhere in this chain ends the
 * work with Result.failure; otherwise it returns Result.success.
 */
package com.torvenor.who.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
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
import com.microsoft.clarity.wn.q0
import java.util.Calendar

/**
 * Identify caller bulk worker.
 */
class IdentifyCallerWorker(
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
        try {
            // The input key wins, and f0.f(context) is used only when "countryCode" is absent from
            // the input data.
            val countryCode = inputData.getString("countryCode")
                ?: f0.f(context)

            val allDoaInfoPhones = inputData.getStringArray("identify_phones_list_key")
            // A null array and an empty array both take the call-log path, so an empty list never
            // reaches identifyPhones from here.
            if (allDoaInfoPhones.isNullOrEmpty()) {
                logAnalyticsEvent(a.IDENTIFY_WORKER_CONTACTS_SOURCE.d())
                identifyCallLog(countryCode)
            } else {
                logAnalyticsEvent(a.IDENTIFY_WORKER_READY_LIST.d())

                // Each supplied phone is first passed to doaRepository.k with phone and fullPhone
                // identical, no info, updateTime 0 and count 0, before any identification runs.
                allDoaInfoPhones.forEach {
                    doaRepository.k(
                        DoaCollectEntity(
                            phone = it,
                            fullPhone = it,
                            info = null,
                            updateTime = 0,
                            count = 0,
                        ),
                    )
                }

                println(
                    "##IdentifyCaller111111111111 Call log phones count = ${allDoaInfoPhones.size}, allDoaInfoPhones = $allDoaInfoPhones",
                )


                // The time is passed explicitly here, while identifyCallLog passes none;
                // identifyPhones then falls back to the same preferences.g(), so both paths read
                // one preference.
                identifyPhones(allDoaInfoPhones.toMutableList(), countryCode, preferences.g())
            }
            logAnalyticsEvent(a.IDENTIFY_CONTACTS_WORKER_SUCCESS.d())
        } catch (e:Exception) {
            logAnalyticsEvent(a.IDENTIFY_CONTACTS_WORKER_FAILURE.d(), failureReason = e.message)
            return Result.failure()
        }

        return Result.success()
    }

    /**
     * Submits the phones with the "contacts" entry point, then hands the returned identifier and
     * the same phone list to collectMatchResults, so unmatched phones can be found by difference.
     */
    private suspend fun identifyPhones(
        phones: List<String>,
        countryCode: String,
        time: Long? = null,
    ) {
        val result = doaRepository.n(
            context = context,
            phones,
            countryCode = countryCode,
            role = v.b(),
            entryPoint = "contacts",
        )


        result.collect {
            // Only t.f emissions are acted on; every other emission from the flow is ignored.
            if (it is t.f) {
                // Wait the configured number of seconds before fetching the match results
                val timeSecond = time ?: preferences.g()
                // The value is in seconds, so 5 becomes 5000 before it is passed to q0.a.
                q0.a(timeSecond * 1000)
                it.a()?.let {
                    // The cast throws if the value is not a String, and doWork's catch turns that
                    // into Result.failure.
                    collectMatchResults(it as String, phones)
                }
            }
        }
    }

    private suspend fun identifyCallLog(
        countryCode: String,
    ) {
        val phones = doaRepository.f(m0.d()) ?: emptyList()

        // With no phones from doaRepository.f, the contacts repository is asked without a filter;
        // otherwise those phones are passed to userContactsRepository.g.
        val contactPhones = if (phones.isEmpty()) {
            userContactsRepository.m()
        } else {
            userContactsRepository.g(phones)
        }

        val frequentPhone = doaRepository.g(contactPhones, m0.d())

        // Contact phones come first and frequent phones after, with duplicates kept.
        val mergedPhones = mutableListOf<String>().apply {
            addAll(contactPhones)
            frequentPhone?.let {
                addAll(it)
            }
        }

        if (mergedPhones.isEmpty()) {
            return
        }

        // With r0() = 50 and 70 merged phones, only the first 50 go on, so contact phones are kept
        // ahead of frequent ones.
        val filteredPhones = if (mergedPhones.size > preferences.r0()) {
            mergedPhones.subList(0, preferences.r0())
        } else {
            mergedPhones
        }

        identifyPhones(filteredPhones, countryCode)
    }

    private suspend fun collectMatchResults(executeUuid: String, phones: List<String>) {
        doaRepository.h(executeUuid).collect { result ->
            if (result is t.f) {
                logAnalyticsEvent(a.IDENTIFY_WORKER_BULK_RESULTS_SUCCESS.d(), executeUuid)
                // identifyDate is j.b() moved forward by preferences.h(): cacheDay = 3 gives three
                // minutes later when ob.j.j() is true, else three days later.
                val today = java.sql.Date(j.b())
                val identifyDate = Calendar.getInstance().apply {
                    val cacheDay = preferences.h()
                    time = today
                    add(
                        if (com.microsoft.clarity.ob.j.j()) Calendar.MINUTE else Calendar.DAY_OF_MONTH,
                        cacheDay,
                    )
                }.timeInMillis

                // Results without a header phone add null to this set, which matches no phone.
                val hasInformationPhones = result.a()?.map { it.headerInfo?.phone }?.toSet() ?: emptySet()

                // Phones the results do not cover are still stored through o, with no info, count
                // 1 and the same identifyDate.
                val couldntIdentifyPhones = phones.filter { phone ->
                    !hasInformationPhones.contains(phone)
                }
                couldntIdentifyPhones.forEach { phone ->
                    doaRepository.o(
                        DoaCollectEntity(
                            phone = phone,
                            fullPhone = phone,
                            info = null,
                            updateTime = identifyDate,
                            count = 1,
                        )
                    )
                }

                if (result.a().isNullOrEmpty()) {
                    logAnalyticsEvent(a.IDENTIFY_WORKER_BULK_RESULTS_EMPTY.d(), executeUuid)
                } else {
                    logAnalyticsEvent(a.IDENTIFY_WORKER_BULK_RESULTS_NOT_EMPTY.d(), executeUuid)
                    result.a()?.forEach {
                        // Items without a header phone are skipped entirely, so they are neither
                        // stored nor matched.
                        val phone = it.headerInfo?.phone ?: return@forEach

                        // The whole result item, not only its header, is serialized into the
                        // entity's info.
                        val doaInfoJson = Gson().toJson(it)

                        doaRepository.d(
                            doaInfo = DoaCollectEntity(
                                phone = phone,
                                fullPhone = phone,
                                info = doaInfoJson,
                                updateTime = identifyDate,
                                count = 1,
                            ),
                        )
                        // A possible match is recorded whenever caller differs from phone, which
                        // includes a null caller.
                        if (phone != it.headerInfo?.caller) {
                            possibleMatchRepository.b(
                                phoneNumber = phone,
                                possibleMatchPhoneNumber = it.headerInfo?.caller,
                            )
                        }
                    }
                }
                // u6(null) runs for every emission, whether or not it is a t.f result.
                preferences.u6(null)
            } else {
                preferences.u6(null)
            }
        }
    }

    private fun logAnalyticsEvent(
        step: String,
        executeUUID: String? = null,
        failureReason: String? = null,
    ) {
        // The "contacts" constant tags every event with the same entry point passed to
        // doaRepository.n.
        analyticsManager.v(step, executeUUID, failureReason, "contacts")
    }

    companion object
}
