/*
 * Sends a trust-by-SIM request built from the worker's input data and collects the flow the
 * repository returns. On the branch that logs success, it stores the premium and anonymous flags,
 * the user id, the user row, the mobile id and the call-assistant settings. The error branches
 * report their details to analytics, and the other three branches do nothing. After the premium
 * and anonymous flags are written, processUserInfo stores the id, inserts or updates the user, and
 * then runs the spam-check step. The worker returns success whenever collection finishes without
 * throwing.
 */
package com.torvenor.who.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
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
import com.microsoft.clarity.v8.m
import kotlinx.coroutines.flow.collectLatest

/**
 * WorkManager's default factory only calls a (Context, WorkerParameters) constructor, so this
 * worker needs a WorkerFactory that passes in the repositories, preferences and analytics objects.
 */
class VerificationWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
    private val phoneVerificationRepository: h,
    private val userRepository: m,
    private val userDBRepository: com.microsoft.clarity.c8.h,
    private val spamCallRepository: l,
    private val spamCallDBRepository: d,
    private val appSharedPreferences: f,
    private val analyticsManager: com.microsoft.clarity.g8.b,

    ) : CoroutineWorker(appContext, workerParams) {

    private fun trackEvent(event: String) {
        analyticsManager.b(event)
    }

    private fun trackVerificationResult(
        phoneNumber: String,
        attemptNumber: Int,
        errorMessage: String?,
        statusCode: Int?,
    ) {
        analyticsManager.f(phoneNumber, attemptNumber, errorMessage, statusCode)
    }

    fun isPhoneTrusted(): Boolean {
        return appSharedPreferences.P2()
    }

    fun setAnonymousUser(isAnonymousUser: Boolean?) {
        appSharedPreferences.s4(isAnonymousUser)
    }

    suspend fun processUserInfo(
        response: UserInfoResponse?,
        isAnonymousUser: Boolean? = false
    ) {
        if (response == null) return
        // A missing id is stored as -1 rather than leaving the previous value in place. The elvis
        // branch runs only when id is null, because saveUserId returns Unit, which is non-null.
        response.id?.let { saveUserId(it) } ?: saveUserId(-1)
        saveUserInfo(response, isAnonymousUser)
        runSpamCheckCycle()
    }

    private fun saveUserId(userId: Long) {
        appSharedPreferences.v4(userId)
    }

    fun setUserMobileId(userId: Long) {
        appSharedPreferences.x4(userId)
    }

    fun setPremiumUser(isPremium: Boolean?) {
        // When the response carries no premium flag, the stored trusted-phone value is used
        // instead. For example, a null isPremium with P2() returning true stores true.
        val input = isPremium ?: isPhoneTrusted()
        appSharedPreferences.y4(input)
    }

    private suspend fun saveUserInfo(response: UserInfoResponse?, isAnonymousUser: Boolean?) {
        if (response == null) return
        var existingUser: User? = null
        val userId = response.id
        // The database is only checked for an existing user when the id is present and
        // isAnonymousUser is exactly false. Both null and true skip the lookup, so the user is
        // always inserted as new.
        if (userId != null && isAnonymousUser == false) {
            existingUser = userDBRepository.f(userId)
        }
        // The existing row, or null, is passed along with the response, so the built user can
        // combine both before the insert or update that follows.
        val newUser = g.a.a(response, existingUser)

        if (existingUser == null) {
            userDBRepository.b(newUser)
        } else {
            userDBRepository.D(newUser)
        }
    }

    private suspend fun runSpamCheckCycle() {
        val lastCallTimestamp = spamCallRepository.e()
        val lastSpamCheckTimestamp = userDBRepository.j()
        // This is true only when both timestamps exist and the last spam check is at or after the
        // last call. If either timestamp is null, the value is false.
        val hasNewCalls =
            lastCallTimestamp != null &&
                    lastSpamCheckTimestamp != null &&
                    lastSpamCheckTimestamp >= lastCallTimestamp

        val shouldRunSpamCheck = userDBRepository.v()
        val hasSpamNumber = spamCallDBRepository.f()

        analyticsManager.N(
            shouldRunSpamCheck,
            hasNewCalls,
            hasSpamNumber,
        )

        // The analytics call and y() only happen when s() returns false.
        if (!userDBRepository.s()) {
            analyticsManager.G()
            userDBRepository.y()
        }
    }

    override suspend fun doWork(): Result {
        return try {
            val startTime = m0.d()
            val endpoint = "api/mobile/trust-by-sim"

            // getString returns null when a key is missing, and the null is passed on to the
            // request setters unchanged.
            val simSerialNo = inputData.getString("phones_key")
            val simCountryCode = inputData.getString("country_code_key")
            val usePhoneRequest = UsePhoneRequest()
            with(usePhoneRequest) {
                // The same SIM value is used for both the phone field and the trust_phone field.
                setPhone(simSerialNo)
                setTrust_phone(simSerialNo)
                setPhone_country_code(simCountryCode)
            }

            // collectLatest suspends until the flow completes, so doWork returns only after every
            // emitted response has been handled. A newer emission cancels the handling of the
            // previous one.
            phoneVerificationRepository.e(usePhoneRequest).collectLatest { apiResponse ->
                when (apiResponse) {
                    is t.f -> {
                        println("#WelcomeV3 -> phoneDetected is Success")
                        trackEvent("verified_success_api")
                        val duration = m0.e(startTime)
                        // The endpoint string goes into the phoneNumber slot, and the m0.e result
                        // goes into attemptNumber.
                        trackVerificationResult(
                            phoneNumber = endpoint,
                            attemptNumber = duration,
                            errorMessage = null,
                            statusCode = apiResponse.b()
                        )

                        setPremiumUser(apiResponse.a()?.userInfoResponse?.isPremium)

                        setAnonymousUser(apiResponse.a()?.userInfoResponse?.isAnonymous)

                        // The call relies on the default isAnonymousUser of false, even though the
                        // anonymous flag was stored just above.
                        apiResponse.a()?.let { saveTrustSmsResponse ->
                            processUserInfo(saveTrustSmsResponse.userInfoResponse)
                        }

                        apiResponse.a()?.let { userInfoResponse ->
                            userInfoResponse.userInfoResponse?.userInfoMobile?.id?.let { mobileId ->
                                setUserMobileId(mobileId.toLong())
                            }
                        }

                        // The null check covers the whole chain, so the non-null assertions that
                        // follow cannot fail on the same values.
                        if (apiResponse.a()?.userInfoResponse?.callAssistant != null) {
                            val callAssistant =
                                apiResponse.a()!!.userInfoResponse!!.callAssistant!!

                            appSharedPreferences.k5()
                            appSharedPreferences.K5(callAssistant)

                            // All three flags must be exactly true. A null flag counts as not
                            // enabled, so U6 is skipped.
                            val isCallAssistantEnabled = callAssistant.forwardingEnabled == true
                                    && callAssistant.setupCompleted == true
                                    && callAssistant.forwardingTested == true

                            if (isCallAssistantEnabled) {
                                appSharedPreferences.U6()
                            }
                        }
                    }

                    is t.b -> {
                        trackEvent("verified_error_api")
                        val throwable = apiResponse.a()
                        trackVerificationResult(
                            phoneNumber = endpoint,
                            attemptNumber = m0.e(startTime),
                            errorMessage = throwable?.message,
                            statusCode = throwable?.let { a.d(it) }
                        )
                    }

                    is t.d -> {
                        trackEvent("verified_error_api")
                        val throwable = apiResponse.a()
                        trackVerificationResult(
                            phoneNumber = endpoint,
                            attemptNumber = m0.e(startTime),
                            errorMessage = throwable?.message,
                            statusCode = throwable?.let { a.d(it) }
                        )
                    }

                    is t.a -> Unit
                    is t.c -> Unit
                    is t.e -> Unit
                }
            }

            // Error branches still lead here, so the work is marked successful and WorkManager
            // does not retry it.
            Result.success()
        } catch (e: Exception) {
            println("#Wow SendCallLogNumberWorker -> failure")
            // The failure detail is built but not printed
            "SendCallLogNumberWorker -> failure: ${e.message}"
            // Any exception thrown while building the request or collecting the flow ends the work
            // with a failure and no retry.
            Result.failure()
        }
    }

    companion object
}
