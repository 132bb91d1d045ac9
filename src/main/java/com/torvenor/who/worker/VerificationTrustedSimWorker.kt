/*
 * Sends the phone number and country code from the worker's input data as a trust-by-sim request
 * and reacts to each state the response flow emits. A success state records analytics, then stores
 * the premium and anonymous flags and the user ids in preferences, inserts or updates the local
 * user record, reports call-log analytics and enqueues a ProfileUpdateWorker. The two error states
 * only record analytics, with the error message and a status code derived from the throwable. The
 * worker returns success once the flow completes, or failure if any exception escapes.
 */
package com.torvenor.who.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.torvenor.who.backend.request.UsePhoneRequest
import com.torvenor.who.backend.response.UserInfoResponse
import com.torvenor.who.database.entity.User
import com.microsoft.clarity.c8.d
import com.microsoft.clarity.e8.a
import com.microsoft.clarity.e8.m0
import com.microsoft.clarity.ob.f
import com.microsoft.clarity.ob.t
import com.microsoft.clarity.r7.g
import com.microsoft.clarity.v8.h
import com.microsoft.clarity.v8.l
import com.microsoft.clarity.x4.a0
import com.microsoft.clarity.x4.o
import com.microsoft.clarity.x4.q
import kotlinx.coroutines.flow.collectLatest

/**
 * The repositories, analytics manager and preferences come in through the constructor, so the
 * worker needs a factory that can supply them.
 */
class VerificationTrustedSimWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val phoneVerificationRepository: h,
    private val analyticsManager: com.microsoft.clarity.g8.b,
    private val appSharedPreferences: f,
    private val userDBRepository: com.microsoft.clarity.c8.h,
    private val spamCallRepository: l,
    private val spamCallDBRepository: d
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            val startTime = m0.d()
            val requestAction = "api/mobile/trust-by-sim"
            val phone = inputData.getString("phones_key")
            val countryCode = inputData.getString("country_code_key")

            val requestObject = UsePhoneRequest()
                .apply {
                    setPhone(phone)
                    setTrust_phone(phone)
                    setPhone_country_code(countryCode)
                }
            // collectLatest cancels the handling of an earlier emission when a newer one arrives,
            // so a slow success branch can be cut short by a later state.
            phoneVerificationRepository.d(requestObject).collectLatest { response ->
                when (response) {
                    is t.f -> {
                        trackEvent(
                            event = requestAction,
                            responseTime = m0.e(startTime),
                            errorMessage = null,
                            statusCode = response.b()
                        )
                        // A null payload still stores the flags and schedules the profile update,
                        // but skips the user and id steps.
                        val userInfo: UserInfoResponse? =
                            response.a() as UserInfoResponse?
                        setPremium(userInfo?.isPremium())
                        storeAnonymousFlag(userInfo?.isAnonymous())
                        userInfo?.let { processUserInfo(it, false) }
                        // This runs after processUserInfo, so the mobile user id is written after
                        // the response id and the database save.
                        userInfo?.getUserInfoMobile()?.id?.let { storeMobileUserId(it.toLong()) }
                        scheduleProfileUpdate(context)
                    }

                    is t.b, is t.d -> {
                        // Only one of the two casts can succeed, so throwable comes from whichever
                        // error type arrived, and statusCode stays null when there is no
                        // throwable.
                        val throwable = (response as? t.b)?.a() ?: (response as? t.d)?.a()
                        trackEvent(
                            event = requestAction,
                            responseTime = m0.e(startTime),
                            errorMessage = throwable?.message,
                            statusCode = throwable?.let { a.d(it) }
                        )
                    }
                }
            }
            // This is reached only after the flow completes, whatever states it emitted, so error
            // responses still give success.
            Result.success()
        } catch (ex: Exception) {
            println("#Wow SendCallLogNumberWorker -> failure")
            Result.failure()
        }
    }

    private fun trackEvent(
        event: String,
        responseTime: Int,
        errorMessage: String?,
        statusCode: Int?
    ) {
        analyticsManager.f(event, responseTime, errorMessage, statusCode)
    }

    private fun storeAnonymousFlag(isAnonymous: Boolean?) {
        appSharedPreferences.s4(isAnonymous)
    }

    private suspend fun processUserInfo(userInfo: UserInfoResponse?, dontRefreshFromUserPanel: Boolean?) {
        if (userInfo == null) return
        // A response without an id stores -1L as the response id.
        val userId = userInfo.getId()?.toLong() ?: -1L
        storeResponseId(userId = userId)
        saveUserInfo(
            userInfo,
            dontRefreshFromUserPanel
        )
        processCallLogs()
    }

    private fun storeResponseId(userId: Long) {
        appSharedPreferences.v4(userId)
    }

    private fun storeMobileUserId(mobileUserId: Long) {
        appSharedPreferences.x4(mobileUserId)
    }

    private fun setPremium(status: Boolean?) {
        // A null status falls back to the value isPremium() returns, so a missing flag does not
        // write false.
        appSharedPreferences.y4(status ?: isPremium())
    }

    private suspend fun saveUserInfo(
        userInfo: UserInfoResponse?,
        dontRefreshFromUserPanel: Boolean?
    ) {
        if (userInfo == null) return
        val id = userInfo.getId()
        // The stored user is only looked up when a refresh is allowed
        val existingUser: User? = id?.takeIf { dontRefreshFromUserPanel == false }?.let {
            val userId = it.toLong()
            userDBRepository.f(userId)
        }
        // g.a receives null when no stored user was found, and that null choice decides insert or
        // update below.
        val updatedUser = g.a(userInfo, existingUser)
        if (existingUser == null) {
            userDBRepository.b(updatedUser)
        } else {
            userDBRepository.D(updatedUser)
        }
    }

    private suspend fun processCallLogs() {
        val lastSpamCallTime = spamCallRepository.e()
        val userLastUpdated = userDBRepository.j()
        val comparison =
            if (userLastUpdated != null && lastSpamCallTime != null && userLastUpdated >= lastSpamCallTime) {
                true
            } else {
                false
            }
        val showNotification = userDBRepository.v()
        val trackCount = spamCallDBRepository.f()
        analyticsManager.N(showNotification, comparison, trackCount)
        // When s() returns true, G() and y() are skipped, though N() has already been sent.
        if (userDBRepository.s()) return
        analyticsManager.G()
        userDBRepository.y()
    }

    fun isPremium(): Boolean {
        return appSharedPreferences.P2()
    }

    /**
     * Each successful response enqueues one more request, with empty input data and a constraint
     * built from o.CONNECTED.
     */
    fun scheduleProfileUpdate(context: Context) {
        val data = Data.Builder()
            .build()

        val workRequest = q.a(ProfileUpdateWorker::class.java)
            .m(data)
            .i(
                com.microsoft.clarity.x4.d.a()
                    .b(o.CONNECTED)
                    .a()
            )
            .b()

        a0.j(context).e(workRequest)
    }

    companion object
}
