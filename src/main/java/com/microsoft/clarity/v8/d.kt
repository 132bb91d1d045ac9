package com.microsoft.clarity.v8

import com.microsoft.clarity.e8.m0
import com.microsoft.clarity.ob.t
import com.torvenor.who.backend.WhoApiService
import com.torvenor.who.backend.apiFlow
import com.torvenor.who.backend.apiResult
import com.torvenor.who.backend.models.doa_collect.DoaCollectAnswer
import com.torvenor.who.backend.models.doa_collect.DoaDataCollectResponse
import com.torvenor.who.backend.models.doa_collect.DoaPreparedRequest
import com.torvenor.who.backend.models.doa_collect.DoaPreparedResponse
import com.torvenor.who.backend.models.doa_collect.PreparedResponse
import com.torvenor.who.database.entity.CallerQuestionInfoEntity
import com.torvenor.who.database.entity.DoaCollectEntity
import events.CallEventBuilder
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** DoaDataCollectRepository: the after-call (DOA) data on the backend. */
class d @Inject constructor(
    private val api: WhoApiService,
    private val callerQuestionsDao: com.microsoft.clarity.a8.q,
    private val inboxDao: com.microsoft.clarity.a8.s,
    private val doaCollectDao: com.microsoft.clarity.a8.o
) {

    /**
     * When the earliest kept answer to the after-call questions expires (`caller_questions`); with none
     * kept, never (Long.MAX_VALUE).
     */
    suspend fun F(): Long = callerQuestionsDao.earliestUpdateTime() ?: Long.MAX_VALUE

    /** Drops the kept answers to the after-call questions that have expired. */
    suspend fun x() = callerQuestionsDao.deleteBefore(m0.d())

    /** Whether the assistant's inbox is still empty (no item has reached it yet). */
    suspend fun K(): Boolean = inboxDao.count() == 0

    /** Keeps [entity], the caller whose after-call questions were answered, until its update time. */
    suspend fun I(entity: CallerQuestionInfoEntity) = callerQuestionsDao.upsert(entity)

    /** The kept answer of the caller with the full number [fullPhone]; null when none is kept. */
    suspend fun r(fullPhone: String?): CallerQuestionInfoEntity? = callerQuestionsDao.byFullPhone(fullPhone)

    /** What the identification cache (`doa_collect_cache`) holds for [phone]; read on the calling thread. */
    fun w(phone: String): DoaCollectEntity? = doaCollectDao.find(phone)


    /** The assistant's message for a caller: the SMS to send them, for the [experiment] shown. */
    fun m(callerPhoneNumber: String, experiment: String): Flow<t<DoaPreparedResponse>> =
        apiFlow { api.prepareSms(DoaPreparedRequest(callerPhoneNumber, experiment)) }

    /** The same for several callers at once (the bulk SMS). */
    fun h(callerPhoneNumbers: ArrayList<String>, experiment: String): Flow<t<PreparedResponse>> =
        apiFlow { api.prepareBulkSms(callerPhoneNumbers.map { DoaPreparedRequest(it, experiment) }) }

    /** Sends the after-call pop-up's call [event] to the DOA collect; the screens it answers (none when it fails). */
    suspend fun sendCallEvent(event: CallEventBuilder): List<DoaDataCollectResponse> =
        (apiResult { api.collectCallEvent(event) } as? t.f)?.a().orEmpty()

    /** Sends an [answer] on an after-call screen to the DOA collect; the screen it answers next (none when it fails). */
    suspend fun sendAnswer(answer: DoaCollectAnswer): List<DoaDataCollectResponse> =
        (apiResult { api.collectAnswer(answer) } as? t.f)?.a().orEmpty()
}
