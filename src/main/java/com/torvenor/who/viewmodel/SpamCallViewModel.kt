/*
 * Runs spam-related network calls and keeps local storage and observers in step with their
 * results. Public methods build a request from a UserCallLogDB or a user id read through
 * userDBRepository, store it in a field of a singleton StateEvent object, and then call
 * sendStateEvent. That method launches a coroutine in viewModelScope, collects the matching
 * repository flow, and reacts to each emitted subtype of t. Every handled branch reports timing
 * through logSpamEvent. Depending on the event, a branch may also post the state to a LiveData,
 * write to local repositories on Dispatchers.IO, or chain on to the call-log sync. Because each
 * payload lives in a shared object field, it must be assigned before its event is sent.
 */
package com.torvenor.who.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.torvenor.who.backend.models.spam.GenericSpamCallRequest
import com.torvenor.who.backend.models.spam.MarkSpamCallRequest
import com.torvenor.who.backend.models.spam.MarkSpamCallResponse
import com.torvenor.who.backend.models.spam.UnmarkSpamCallRequest
import com.torvenor.who.database.entity.UserCallLogDB
import com.microsoft.clarity.c8.d
import com.microsoft.clarity.c8.h
import com.microsoft.clarity.e8.m0
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.ob.t
import com.microsoft.clarity.v8.c
import com.microsoft.clarity.v8.k
import com.microsoft.clarity.v8.l
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The injected dependencies are used only through the calls shown in the helpers and in
 * sendStateEvent. spamCallRepository supplies the flows for five of the six events; SyncCallLogs
 * uses searchRepository instead.
 */
class SpamCallViewModel(
    private val spamCallRepository: l,
    private val spamCallDBRepository: d,
    private val userDBRepository: h,
    private val analyticsManager: b,
    private val callLogsRepository: c,
    private val searchRepository: k
) : com.microsoft.clarity.ub.d() {

    /**
     * Only the IdentifierRequest handler writes here, and only in its t.f branch, which also logs
     * a status code from state.b().
     */
    private val identifierStateData: MutableLiveData<t<*>> = MutableLiveData<t<*>>()

    /**
     * Unlike the other holders, this one receives every value emitted by spamCallRepository.d(),
     * without any filtering by subtype.
     */
    private val resetStateData: MutableLiveData<t<*>> = MutableLiveData<t<*>>()

    private val spamListData: MutableLiveData<t<*>> = MutableLiveData<t<*>>()

    /**
     * This holder is typed to MarkSpamCallResponse and is posted only from the t.f branch of the
     * MarkSpamState handler.
     */
    private val markSpamStateData: MutableLiveData<t<MarkSpamCallResponse>> = MutableLiveData<t<MarkSpamCallResponse>>()

    /**
     * The UnmarkSpamState handler posts here from its t.f, t.b and t.d branches, so observers must
     * check the subtype to tell the outcomes apart.
     */
    private val unmarkSpamStateData: MutableLiveData<t<*>> = MutableLiveData<t<*>>()

    /**
     * These getters hand out the same MutableLiveData instances the handlers post to, so observers
     * see every value the handlers post.
     */
    val spamList: MutableLiveData<t<*>>
        get() {
            return spamListData
        }

    val resetState: MutableLiveData<t<*>>
        get() {
            return resetStateData
        }

    val markSpamState: MutableLiveData<t<MarkSpamCallResponse>>
        get() {
            return markSpamStateData
        }

    val unmarkSpamState: MutableLiveData<t<*>>
        get() {
            return unmarkSpamStateData
        }

    /**
     * Every subclass is an object, so each payload field is one shared slot for the whole process.
     * It keeps only the last value assigned, and a handler reads it when its branch starts.
     */
    sealed class StateEvent {

        object IdentifierRequest : StateEvent() {
            /**
             * Reading this lateinit field before it is assigned throws
             * UninitializedPropertyAccessException. Nothing in this class assigns it, so a caller
             * sending IdentifierRequest must set it first.
             */
            lateinit var request: GenericSpamCallRequest
        }

        object ResetState : StateEvent()

        object SyncCallLogs : StateEvent()

        object UserIdState : StateEvent() {
            /**
             * fetchUserId assigns this just before sending the event. It may stay null when the
             * lookup returns null, and null is then passed to spamCallRepository.f.
             */
            var userId: String? = null
        }

        object MarkSpamState : StateEvent() {
            /**
             * markSpam assigns this inside its coroutine, immediately before sendStateEvent reads
             * it in the MarkSpamState branch.
             */
            lateinit var request: MarkSpamCallRequest
        }

        object UnmarkSpamState : StateEvent() {
            /**
             * unmarkSpam assigns this. The handler copies it into a local val, so later writes to
             * the field do not affect a request that is already running.
             */
            lateinit var request: UnmarkSpamCallRequest
        }

    }

    // ===== Analytics Helpers =====

    /**
     * Helper method to log spam events and track API performance
     */
    private fun logSpamEvent(
        apiName: String,
        startTime: Int,
        errorMessage: String? = null,
        statusCode: Int? = null
    ) {
        // The arguments are passed through unchanged. Because errorMessage and statusCode default
        // to null, the t.f branches report only a status code, while the t.b and t.d branches
        // report both values.
        analyticsManager.f(apiName, startTime, errorMessage, statusCode)
    }

    /**
     * The event string is passed straight to analyticsManager.b with no changes.
     */
    fun trackEvent(event: String) {
        analyticsManager.b(event)
    }

    // ===== Tracking Events End =====

    // ===== Helper Methods =====

    private suspend fun getUserId(): String? = userDBRepository.p()

    /**
     * The user id is looked up again on every call and may be null. The other fields come from the
     * log, in the order the constructor takes them.
     */
    private suspend fun buildMarkSpamRequest(log: UserCallLogDB): MarkSpamCallRequest {
        return MarkSpamCallRequest(
            getUserId(),
            log.phoneNumber,
            log.spamType,
            log.spamComment,
            log.firstName
        )
    }

    /**
     * Only the user id and the phone number are sent. The later local cleanup is keyed by that
     * same phoneNumber.
     */
    private suspend fun buildUnmarkSpamRequest(log: UserCallLogDB): UnmarkSpamCallRequest {
        return UnmarkSpamCallRequest(
            getUserId(),
            log.phoneNumber
        )
    }

    // ===== Public API =====

    fun reset() = sendStateEvent(StateEvent.ResetState)

    /**
     * sendStateEvent starts its own coroutine, so this call returns at once. The handlers below
     * can therefore call it from inside a collector without waiting for the sync to run.
     */
    fun syncCallLogs() {
        viewModelScope.launch { sendStateEvent(StateEvent.SyncCallLogs) }
    }

    /**
     * The suspending lookup finishes before the field is assigned and the event is sent, so the
     * handler reads the new id rather than an older one.
     */
    fun fetchUserId() {
        viewModelScope.launch {
            StateEvent.UserIdState.userId = getUserId()
            sendStateEvent(StateEvent.UserIdState)
        }
    }

    /**
     * The request is built and stored in the same coroutine that sends the event, so the handler
     * reads the request built by this call.
     */
    fun markSpam(log: UserCallLogDB) {
        viewModelScope.launch {
            StateEvent.MarkSpamState.request = buildMarkSpamRequest(log)
            sendStateEvent(StateEvent.MarkSpamState)
        }
    }

    fun unmarkSpam(log: UserCallLogDB) {
        viewModelScope.launch {
            StateEvent.UnmarkSpamState.request = buildUnmarkSpamRequest(log)
            sendStateEvent(StateEvent.UnmarkSpamState)
        }
    }

    // ===== State Event Handler =====

    fun sendStateEvent(stateEvent: StateEvent) {
        // Each call launches an independent coroutine. Because the flows are collected with
        // collectLatest, a block that is still running is cancelled when the same flow emits a
        // newer value.
        viewModelScope.launch {
            when (stateEvent) {

                StateEvent.IdentifierRequest -> {
                    // startTime is captured once, before collection begins. Each terminal branch
                    // then passes m0.e(startTime) to logSpamEvent.
                    val startTime = m0.d()
                    // The t.e, t.a and t.c emissions are ignored. Only t.f, t.b and t.d produce a
                    // log entry.
                    spamCallRepository.c(StateEvent.IdentifierRequest.request).collectLatest { state ->
                        when (state) {
                            is t.e -> {}

                            is t.a, is t.c -> {}

                            is t.f -> {
                                logSpamEvent(
                                    apiName = "api/mobile/identifier",
                                    startTime = m0.e(startTime),
                                    statusCode = state.b()
                                )
                                identifierStateData.postValue(state)
                            }

                            is t.b -> {
                                // The error message and status come from state.a(). The status is
                                // derived through com.microsoft.clarity.e8.a.d only when a() is
                                // non-null, and stays null otherwise.
                                logSpamEvent(
                                    apiName = "api/mobile/identifier",
                                    startTime = m0.e(startTime),
                                    errorMessage = state.a()?.message,
                                    statusCode = state.a()?.let { com.microsoft.clarity.e8.a.d(it) }
                                )
                            }

                            is t.d -> {
                                // As in the t.b branch, nothing is posted here, so observers of
                                // the identifier state never see this outcome.
                                logSpamEvent(
                                    apiName = "api/mobile/identifier",
                                    startTime = m0.e(startTime),
                                    errorMessage = state.a()?.message,
                                    statusCode = state.a()?.let { com.microsoft.clarity.e8.a.d(it) }
                                )
                            }
                        }
                    }
                }

                StateEvent.ResetState -> {
                    // postValue may be called from any thread. When several values are posted
                    // before the main thread runs, observers receive only the last one.
                    spamCallRepository.d().collectLatest { success ->
                        resetStateData.postValue(success)
                    }
                }

                StateEvent.SyncCallLogs -> {
                    // The result may be null; in that case the log line prints the string "0"
                    // instead of a size.
                    val phoneList = callLogsRepository.v()
                    Log.d("POSSIBLE_MATCH_NAMES", "phoneList = ${phoneList?.size ?: "0"}")

                    // return@launch ends this coroutine, so no timing starts and no search request
                    // is made when the list is null or empty.
                    if (phoneList.isNullOrEmpty()) return@launch

                    val startTime = m0.d()

                    // The search takes the value from userDBRepository.g() together with the phone
                    // list read above.
                    searchRepository.g(
                        userDBRepository.g(),
                        phoneList
                    ).collectLatest { state ->
                        when (state) {
                            is t.e -> {}

                            is t.a, is t.c -> {}

                            is t.f -> {
                                logSpamEvent(
                                    apiName = "api/mobile/search/call-log",
                                    startTime = m0.e(startTime),
                                    statusCode = state.b()
                                )

                                // The writes run in a separate IO coroutine, so the collector does
                                // not wait for them. Inside that coroutine, C finishes before A
                                // starts.
                                viewModelScope.launch(Dispatchers.IO) {
                                    callLogsRepository.C(state.a())
                                    callLogsRepository.A()
                                }
                            }

                            is t.b -> {
                                logSpamEvent(
                                    apiName = "api/mobile/search/call-log",
                                    startTime = m0.e(startTime),
                                    errorMessage = state.a()?.message,
                                    statusCode = state.a()?.let { com.microsoft.clarity.e8.a.d(it) }
                                )
                            }

                            is t.d -> {
                                logSpamEvent(
                                    apiName = "api/mobile/search/call-log",
                                    startTime = m0.e(startTime),
                                    errorMessage = state.a()?.message,
                                    statusCode = state.a()?.let { com.microsoft.clarity.e8.a.d(it) }
                                )
                            }
                        }
                    }
                }

                // All three terminal branches call syncCallLogs, so the call-log sync runs whether
                // or not the spams request succeeds.
                StateEvent.UserIdState -> {
                    val startTime = m0.d()
                    spamCallRepository.f(StateEvent.UserIdState.userId).collectLatest { state ->
                        when (state) {
                            is t.e -> {}

                            is t.a, is t.c -> {}

                            is t.f -> {
                                logSpamEvent(
                                    apiName = "api/mobile/spams",
                                    startTime = m0.e(startTime),
                                    statusCode = state.b()
                                )

                                // The write and the sync started on the next step run in separate
                                // coroutines, so the sync is not ordered after
                                // spamCallDBRepository.j finishes.
                                viewModelScope.launch(Dispatchers.IO) {
                                    spamCallDBRepository.j(state.a())
                                }

                                syncCallLogs()
                            }

                            is t.b -> {
                                // Hata durumunda spam listesi gelmedi ama call log sync'e devam
                                logSpamEvent(
                                    apiName = "api/mobile/spams",
                                    startTime = m0.e(startTime),
                                    errorMessage = state.a()?.message,
                                    statusCode = state.a()?.let { com.microsoft.clarity.e8.a.d(it) }
                                )
                                syncCallLogs()
                            }

                            is t.d -> {
                                // Spam listesi gelmedi ama call log sync'e devam
                                logSpamEvent(
                                    apiName = "api/mobile/spams",
                                    startTime = m0.e(startTime),
                                    errorMessage = state.a()?.message,
                                    statusCode = state.a()?.let { com.microsoft.clarity.e8.a.d(it) }
                                )
                                syncCallLogs()
                            }
                        }
                    }
                }

                StateEvent.MarkSpamState -> {
                    val startTime = m0.d()
                    // The request is read from the shared field when this branch starts. If
                    // markSpam was called again before this point, its newer request is the one
                    // sent.
                    spamCallRepository.g(StateEvent.MarkSpamState.request).collectLatest { state ->
                        when (state) {
                            is t.e -> {}

                            is t.a, is t.c -> {}

                            is t.f -> {
                                logSpamEvent(
                                    apiName = "api/mobile/spams",
                                    startTime = m0.e(startTime),
                                    statusCode = state.b()
                                )

                                viewModelScope.launch(Dispatchers.IO) {
                                    val response = state.a() as MarkSpamCallResponse?
                                    spamCallDBRepository.i(response)

                                    // Call log'u güncelle
                                    callLogsRepository.I(
                                        response?.details?.phoneNumber,
                                        response?.details?.number,
                                        true
                                    )
                                }

                                // The state is posted right after the IO job is launched, so
                                // observers may see it before the local writes finish.
                                markSpamStateData.postValue(state)
                            }

                            is t.b -> {
                                logSpamEvent(
                                    apiName = "api/mobile/spams",
                                    startTime = m0.e(startTime),
                                    errorMessage = state.a()?.message,
                                    statusCode = state.a()?.let { com.microsoft.clarity.e8.a.d(it) }
                                )
                            }

                            is t.d -> {
                                logSpamEvent(
                                    apiName = "api/mobile/spams",
                                    startTime = m0.e(startTime),
                                    errorMessage = state.a()?.message,
                                    statusCode = state.a()?.let { com.microsoft.clarity.e8.a.d(it) }
                                )
                            }
                        }
                    }
                }

                StateEvent.UnmarkSpamState -> {
                    val startTime = m0.d()
                    // Copying the request here keeps the phone number fixed for every IO coroutine
                    // launched below, even if unmarkSpam runs again in the meantime.
                    val request = StateEvent.UnmarkSpamState.request
                    spamCallRepository.h(request).collectLatest { state ->
                        when (state) {
                            is t.e -> {}

                            is t.a, is t.c -> {}

                            is t.f -> {
                                logSpamEvent(
                                    apiName = "api/mobile/spams",
                                    startTime = m0.e(startTime),
                                    statusCode = state.b()
                                )

                                viewModelScope.launch(Dispatchers.IO) {
                                    // The same phoneNumber is passed as both of I's first two
                                    // arguments, with the flag set to false, the opposite of the
                                    // mark path.
                                    spamCallDBRepository.c(request.phoneNumber)

                                    // Call log'u güncelle
                                    callLogsRepository.I(
                                        request.phoneNumber,
                                        request.phoneNumber,
                                        false
                                    )
                                }

                                // The success state is posted without waiting for the IO
                                // coroutine, just as in the mark path.
                                unmarkSpamStateData.postValue(state)
                            }

                            is t.b -> {
                                // Hata durumunda da yerel DB'yi güncelle
                                logSpamEvent(
                                    apiName = "api/mobile/spams",
                                    startTime = m0.e(startTime),
                                    errorMessage = state.a()?.message,
                                    statusCode = state.a()?.let { com.microsoft.clarity.e8.a.d(it) }
                                )

                                viewModelScope.launch(Dispatchers.IO) {
                                    spamCallDBRepository.c(request.phoneNumber)
                                    callLogsRepository.I(
                                        request.phoneNumber,
                                        request.phoneNumber,
                                        false
                                    )
                                }

                                unmarkSpamStateData.postValue(state)
                            }

                            is t.d -> {
                                logSpamEvent(
                                    apiName = "api/mobile/spams",
                                    startTime = m0.e(startTime),
                                    errorMessage = state.a()?.message,
                                    statusCode = state.a()?.let { com.microsoft.clarity.e8.a.d(it) }
                                )

                                // This t.d branch repeats the same local removal as the t.f and
                                // t.b branches, so the local rows are cleared whatever the server
                                // result.
                                viewModelScope.launch(Dispatchers.IO) {
                                    spamCallDBRepository.c(request.phoneNumber)
                                    callLogsRepository.I(
                                        request.phoneNumber,
                                        request.phoneNumber,
                                        false
                                    )
                                }

                                // The error state still goes to unmarkSpamState, which is why the
                                // holder is declared as t<*>.
                                unmarkSpamStateData.postValue(state)
                            }
                        }
                    }
                }
            }
        }
    }
}
