/*
 * A view model that reads and writes flags, counters and times in a preferences object, sends
 * analytics events, and calls repositories for caller question records, missed calls and call
 * logs. handleStateEvent launches coroutines in viewModelScope that collect repository flows and
 * post each item, wrapped, to LiveData that the UI observes through read-only getters. The event
 * objects carry their arguments in lateinit fields, so callers must set them before dispatching
 * the event. Several gating checks combine the same preference values with different extra
 * conditions.
 */
package com.torvenor.who.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.torvenor.who.database.entity.CallerQuestionInfoEntity
import com.torvenor.who.database.entity.DoaCollectEntity
import com.microsoft.clarity.c8.f
import com.microsoft.clarity.e8.f0
import com.microsoft.clarity.e8.j
import com.microsoft.clarity.e8.m0
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.ub.d
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Calendar

class DoaDataCollectViewModel(
    private val doaDataCollectRepository: com.microsoft.clarity.v8.d,
    private val userCallLogsRepository: f,
    private val appSharedPreferences: com.microsoft.clarity.ob.f,
    private val analyticsManager: com.microsoft.clarity.g8.b,
    private val doaMissedRepository: com.microsoft.clarity.c8.b
) : d() {

    private val assistantMessageState = MutableLiveData<com.microsoft.clarity.ob.w<*>>()

    /**
     * Filled only by the GetAssistantMessage branch of handleStateEvent and exposed as read-only
     * LiveData by getDataState.
     */
    private val dataState = MutableLiveData<com.microsoft.clarity.ob.w<*>>()

    /**
     * Filled only by the PrepareBulkSms branch of handleStateEvent and exposed by getBulkSmsState.
     */
    private val bulkSmsState = MutableLiveData<com.microsoft.clarity.ob.w<*>>()

    private suspend fun saveCallerQuestionInfo(callerQuestionInfoEntity: CallerQuestionInfoEntity) {
        doaDataCollectRepository.I(callerQuestionInfoEntity)
    }

    private fun isDoaCollectEnabled(): Boolean = appSharedPreferences.E2()

    private suspend fun fetchCallerQuestionInfo(callerNumber: String?): CallerQuestionInfoEntity? =
        doaDataCollectRepository.r(callerNumber)

    fun getDoaCollectEntity(phoneNumber: String): DoaCollectEntity? =
        doaDataCollectRepository.w(phoneNumber)

    fun getDoaExperimentId(): String? = appSharedPreferences.a0()

    fun getDataState(): LiveData<com.microsoft.clarity.ob.w<*>> = dataState

    fun getBulkSmsState(): LiveData<com.microsoft.clarity.ob.w<*>> = bulkSmsState

    fun getDoaCallerNumber(): String? = appSharedPreferences.p0()

    fun isDoaPromptShown(): Boolean = appSharedPreferences.v0()

    suspend fun syncUserCallLogs(): Boolean = doaMissedRepository.f()

    fun isDoaAnswered(): Boolean = appSharedPreferences.f2()

    /**
     * A null smsBody is replaced by the phone number, so the number can reach the repository in
     * three of its four arguments.
     */
    suspend fun recordMissedCall(phoneNumber: String?, smsBody: String?) {
        doaMissedRepository.h(phoneNumber, smsBody ?: phoneNumber, phoneNumber, "")
    }

    fun trackDoaEvent(
        eventName: String,
        screenName: String?,
        trigger: String?,
        callerIdType: String?,
        source: String?,
        note: String?,
        variant1: Boolean?,
        variant2: Boolean?,
        variant3: String?,
        variant4: Boolean?,
        variant5: Boolean?,
        status: String?,
        duration: String?,
        details: String?
    ) {
        analyticsManager.e(
            eventName,
            screenName,
            trigger,
            callerIdType,
            source,
            note,
            variant1,
            variant2,
            variant3,
            variant4,
            variant5,
            status,
            duration,
            details
        )
    }

    fun trackEventWithBundle(eventName: String, bundle: Bundle) {
        analyticsManager.c(eventName, bundle)
    }

    fun trackScreenEvent(event: String, doaScreenName: String, source: String?, position: Int?, extra: String?) {
        analyticsManager.E(event, doaScreenName, source, position, extra)
    }

    fun trackButtonClick(event: String, screenSource: String, buttonSource: String, callType: String, origin: String?) {
        analyticsManager.J(event, screenSource, buttonSource, callType, origin)
    }

    fun rememberPhoneNumber(number: String) {
        // The number is stored only while K() is at most 3: a value of 3 stores it, a value of 4
        // does not.
        if (appSharedPreferences.K() <= 3) {
            appSharedPreferences.D5(number)
        }
    }

    fun clearDoaMissedCalls() = doaMissedRepository.i()

    fun resetDoaMissedCalls() = doaMissedRepository.j()

    fun resetDoaPrompt() {
        appSharedPreferences.k6()
        // Passes 10 instead of the default count of 1 after k6() has run.
        setDoaShownCount(10)
    }

    fun resetDoaState() = appSharedPreferences.F6()

    /**
     * The default of 1 applies only when the argument is omitted; an explicit null is passed on
     * unchanged.
     */
    fun setDoaShownCount(count: Int? = 1) {
        appSharedPreferences.M6(count)
    }

    fun handleStateEvent(stateEvent: DoaDataCollectEvent) {
        // Each call starts its own coroutine, which stays active for as long as the repository
        // flow keeps emitting, because collectLatest suspends until the flow completes.
        viewModelScope.launch {
            when (stateEvent) {
                DoaDataCollectEvent.DeleteDoaDataCollect -> Unit

                DoaDataCollectEvent.GetAssistantMessage -> {
                    // Arguments come from the event object's lateinit fields; if they were never
                    // set, reading them throws UninitializedPropertyAccessException inside the
                    // launched coroutine.
                    doaDataCollectRepository.m(
                        DoaDataCollectEvent.GetAssistantMessage.callerPhoneNumber,
                        DoaDataCollectEvent.GetAssistantMessage.experiment
                    ).collectLatest {
                        // postValue can be called from any thread; if several items are posted
                        // before the main thread runs, observers receive only the last one.
                        dataState.postValue(com.microsoft.clarity.ob.w(it))
                    }
                }

                DoaDataCollectEvent.PrepareBulkSms -> {
                    doaDataCollectRepository.h(
                        DoaDataCollectEvent.PrepareBulkSms.callerPhoneNumber,
                        DoaDataCollectEvent.PrepareBulkSms.experiment
                    ).collectLatest {
                        bulkSmsState.postValue(com.microsoft.clarity.ob.w(it))
                    }
                }
            }
        }
    }

    fun markDoaDismissed() = appSharedPreferences.t7()

    /**
     * All four preference checks must pass; unlike shouldShowDoaPromptAgain, it requires X2() to
     * be true and checks neither S0() nor K().
     */
    fun shouldShowDoaPrompt(context: Activity): Boolean =
        appSharedPreferences.T0() < j.b() &&
                appSharedPreferences.y2() &&
                appSharedPreferences.X2() &&
                !appSharedPreferences.m2()

    /**
     * With S0() at 2 and K() at 3, the counter conditions pass; S0() at 3 or K() at 2 fails the
     * check whatever the other flags are.
     */
    fun shouldShowDoaPromptAgain(): Boolean =
        appSharedPreferences.T0() < j.b() &&
                appSharedPreferences.y2() &&
                !appSharedPreferences.m2() &&
                appSharedPreferences.S0() < 3 &&
                appSharedPreferences.K() >= 3

    // Returns true when the caller's question info is new or its update time has passed.
    suspend fun updateCallerQuestionInfo(context: Context?, callerNumber: String?, persist: Boolean?): Boolean {
        // Stored update times are compared against this value, not against the value from j.b().
        val threshold = m0.d()
        val expiryDate = java.sql.Date(j.b())
        val calendar = Calendar.getInstance()
        calendar.time = expiryDate
        // Adds one minute when ob.j.j() is true and one day otherwise; a base of 10:00 gives
        // 10:01, or 10:00 on the next day.
        calendar.add(
            if (com.microsoft.clarity.ob.j.j()) Calendar.MINUTE else Calendar.DATE,
            1
        )
        val nextExpiry = calendar.timeInMillis
        // The lookup key is the result of f0.e, and it falls back to the raw number only when that
        // result is null.
        val entity = fetchCallerQuestionInfo(
            f0.e(context, callerNumber) ?: callerNumber
        )
        return if (entity == null) {
            // The new record keeps the raw number as its first field and the lookup key as its
            // second, so later fetches use the same key.
            val newEntity = CallerQuestionInfoEntity(
                callerNumber,
                f0.e(context, callerNumber) ?: callerNumber,
                nextExpiry
            )
            // When persist is null or false, nothing is saved, yet the result is still true.
            if (persist == true) {
                saveCallerQuestionInfo(newEntity)
            }
            true
        } else {
            // Only a time strictly below the threshold counts as passed; an equal value returns
            // false and leaves the record unchanged.
            if (entity.updateTime < threshold) {
                entity.updateTime = nextExpiry
                if (persist == true) {
                    saveCallerQuestionInfo(entity)
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * The base checks match shouldShowDoaPrompt, but this one needs X2() to be false, so for the
     * same preference values both can never be true at once.
     */
    fun shouldShowDoaSecondary(): Boolean =
        appSharedPreferences.T0() < j.b() &&
                appSharedPreferences.y2() &&
                !appSharedPreferences.X2() &&
                appSharedPreferences.S0() < 3 &&
                appSharedPreferences.K() >= 3 &&
                !isDoaCollectEnabled()

    fun clearDoaReminder() = appSharedPreferences.I7()

    fun scheduleDoaReminder() {
        val baseDate = java.sql.Date(j.b())
        val calendar = Calendar.getInstance()
        calendar.time = baseDate
        // ob.j.j() selects both the unit and the amount: one minute when it is true, three days
        // when it is false.
        calendar.add(
            if (com.microsoft.clarity.ob.j.j()) Calendar.MINUTE else Calendar.DATE,
            if (com.microsoft.clarity.ob.j.j()) 1 else 3
        )
        val reminderTime = calendar.timeInMillis
        appSharedPreferences.N6(reminderTime)
    }

    fun getLastCallTime(): Long = appSharedPreferences.r()

    fun getDoaExpiryTime(): Long = appSharedPreferences.s()

    fun isDoaSupported(): Boolean {
        // When ob.j.j() is true, w() is never read.
        return if (com.microsoft.clarity.ob.j.j()) true else appSharedPreferences.w()
    }

    fun resetDoaSession() = appSharedPreferences.x()

    fun getDoaPhoneNumber(): String? = appSharedPreferences.B()

    suspend fun fetchUserCallLogs(count: Int, phoneNumber: String?) =
        userCallLogsRepository.e(count, phoneNumber)

    /**
     * Each event is a singleton data object, so its fields are shared by every caller and keep
     * their last values between dispatches.
     */
    sealed class DoaDataCollectEvent {

        data object GetAssistantMessage : DoaDataCollectEvent() {
            lateinit var experiment: String
            lateinit var callerPhoneNumber: String
        }

        data object PrepareBulkSms : DoaDataCollectEvent() {
            lateinit var experiment: String
            lateinit var callerPhoneNumber: ArrayList<String>
        }

        // handleStateEvent does nothing for this event.
        data object DeleteDoaDataCollect : DoaDataCollectEvent()
    }
}
