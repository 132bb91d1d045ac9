package com.microsoft.clarity.v8

import com.microsoft.clarity.ob.t
import com.torvenor.who.backend.WhoApiService
import com.torvenor.who.backend.apiFlow
import com.torvenor.who.backend.apiResult
import com.torvenor.who.backend.models.spam.GenericSpamCallRequest
import com.torvenor.who.backend.models.spam.MarkSpamCallRequest
import com.torvenor.who.backend.models.spam.MarkSpamCallResponse
import com.torvenor.who.backend.models.spam.SpamListResponse
import com.torvenor.who.backend.models.spam.UnmarkSpamCallRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

/** SpamCallRepository: the user's spam marks on the backend. */
class l @Inject constructor(private val api: WhoApiService) {

    /** The spam records of the numbers asked about (api/mobile/identifier). */
    fun c(request: GenericSpamCallRequest): Flow<t<SpamListResponse>> = apiFlow { api.identifySpam(request) }

    /** Resets the state: no call, just the idle state. */
    fun d(): Flow<t<Nothing>> = flowOf(t.c)

    /**
     * Fetches the user's spam list and gives when it last changed (milliseconds), or null when it
     * could not be fetched.
     */
    suspend fun e(): Long? = (apiResult { api.getSpams(null) } as? t.f)?.a()?.updatedAt

    /** The numbers the user marked as spam (GET api/mobile/spams). */
    fun f(userId: String?): Flow<t<SpamListResponse>> = apiFlow { api.getSpams(userId) }

    /** Marks a number as spam (POST api/mobile/spams). */
    fun g(request: MarkSpamCallRequest): Flow<t<MarkSpamCallResponse>> = apiFlow { api.markSpam(request) }

    /** Takes the user's spam mark off a number (DELETE api/mobile/spams). */
    fun h(request: UnmarkSpamCallRequest): Flow<t<MarkSpamCallResponse>> = apiFlow { api.unmarkSpam(request) }
}
