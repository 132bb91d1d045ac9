package com.microsoft.clarity.v8

import com.microsoft.clarity.m8.i
import com.microsoft.clarity.ob.t
import com.torvenor.who.backend.WhoApiService
import com.torvenor.who.backend.apiFlow
import com.torvenor.who.backend.apiResult
import com.torvenor.who.backend.models.calllog.CallLogNumbersRequest
import com.torvenor.who.backend.response.SearchCallLogResponse
import com.torvenor.who.backend.response.SearchModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject

/** SearchRepository: searches on the backend. */
class k @Inject constructor(private val api: WhoApiService) {

    /**
     * Looks up the numbers of the call log (api/mobile/search/call-log); the answer lists the numbers
     * the directory knows, each with its person.
     */
    fun g(countryCode: String?, phones: List<String>): Flow<t<List<SearchCallLogResponse>>> =
        apiFlow { api.searchCallLog(countryCode, CallLogNumbersRequest(ArrayList(phones), "call_log")) }

    /**
     * Searches the directory (api/search) for [term], by the kind [type] names (a SubSearchType value,
     * m8.i): a full name, a phone number (sent with its plus sign) or an e-mail address.
     */
    fun search(type: String, term: String): Flow<t<SearchModelResponse>> = apiFlow {
        when (type) {
            i.PHONE_NUMBER.value -> api.searchByPhone("phone", term)
            i.EMAIL.value -> api.searchByEmail("email", term)
            else -> api.searchByName("raw_name", term)
        }
    }

    /**
     * Reports a call (api/mobile/user/calls-notification) in [scope]: [onSuccess] gets the answer and its status
     * code, [onFailure] the failure (an HTTP error's is a retrofit2.HttpException, which carries its code).
     */
    fun notifyCall(
        phoneWithCountryCode: String?,
        countryCode: String?,
        isDoaPermitted: Boolean,
        scope: CoroutineScope,
        params: Map<String, String>,
        onSuccess: (Any?, Int?) -> Unit,
        onFailure: (Any) -> Unit,
    ) {
        scope.launch {
            when (val result = apiResult { api.notifyCall(phoneWithCountryCode, countryCode, isDoaPermitted, params) }) {
                is t.f -> onSuccess(result.a(), result.b())
                is t.b -> result.a()?.let(onFailure)
                is t.d -> result.a()?.let(onFailure)
                else -> Unit
            }
        }
    }
}
