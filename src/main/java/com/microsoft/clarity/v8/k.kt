package com.microsoft.clarity.v8

import com.microsoft.clarity.ob.t
import com.torvenor.who.backend.WhoApiService
import com.torvenor.who.backend.apiFlow
import com.torvenor.who.backend.models.calllog.CallLogNumbersRequest
import com.torvenor.who.backend.response.SearchCallLogResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** SearchRepository (map M1): searches on the backend. */
class k @Inject constructor(private val api: WhoApiService) {

    /**
     * Looks up the numbers of the call log (api/mobile/search/call-log); the answer lists the numbers
     * the directory knows, each with its person.
     */
    fun g(countryCode: String?, phones: List<String>): Flow<t<List<SearchCallLogResponse>>> =
        apiFlow { api.searchCallLog(countryCode, CallLogNumbersRequest(ArrayList(phones), "call_log")) }
}
