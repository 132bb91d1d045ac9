package com.torvenor.who.worker

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.microsoft.clarity.e8.a
import com.microsoft.clarity.e8.m0
import com.microsoft.clarity.ob.t
import com.microsoft.clarity.v8.e
import com.torvenor.who.ui.activities.DOAPopupParentActivity
import kotlinx.coroutines.flow.first

/**
 * The after-call collection of an ended call, as the phone-state receiver queues it: asks the backend's DOA
 * identification for the after-call screens it has for the caller (by the call's type, e.g. "missed_call"), and
 * opens the after-call pop-up with the caller, the call and the first answer that names a screen.
 */
class DoaCollectWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val doaRepository: e,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val phoneNumber = inputData.getString("phoneNumber") ?: return Result.failure()
        val countryCode = inputData.getString("countryCode")
        val executeId = (doaRepository.n(
            applicationContext, listOf(phoneNumber), countryCode.orEmpty(), null, inputData.getString("callType").orEmpty()
        ).first() as? t.f)?.a()
        val answer = executeId?.let { (doaRepository.h(it).first() as? t.f)?.a() }
            ?.firstOrNull { DOAPopupParentActivity.destinationOf(it.screenInfo?.screenName) != null }
        applicationContext.startActivity(
            Intent(applicationContext, DOAPopupParentActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(DOAPopupParentActivity.EXTRA_PHONE_NUMBER, phoneNumber)
                .putExtra(DOAPopupParentActivity.EXTRA_COUNTRY_CODE, countryCode)
                .putExtra(DOAPopupParentActivity.EXTRA_IS_MISSED_CALL, inputData.getBoolean("isMissedCall", false))
                .putExtra(DOAPopupParentActivity.EXTRA_CALL_TIMESTAMP, inputData.getLong("eventTime", m0.d()))
                .putExtra(DOAPopupParentActivity.EXTRA_DOA_RESPONSE, a.b(answer))
        )
        return Result.success()
    }
}
