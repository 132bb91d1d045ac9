package com.microsoft.clarity.v8

import android.content.Context
import com.microsoft.clarity.ob.t
import com.torvenor.who.backend.WhoApiService
import com.torvenor.who.backend.apiResult
import com.torvenor.who.backend.mapData
import com.torvenor.who.backend.models.doa_collect.DoaNumbersRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/** The DOA identify repository (map M1): identifies many numbers at once on the backend. */
class e @Inject constructor(private val api: WhoApiService) {

    /**
     * Sends [phones] for identification, in the app's language, naming where they came from
     * ([entryPoint], e.g. "contacts"); the answer's data is the execute id under which the results
     * are fetched.
     */
    fun n(
        context: Context,
        phones: List<String>,
        countryCode: String,
        role: String?,
        entryPoint: String
    ): Flow<t<String>> = flow {
        val language = context.resources.configuration.locales[0].language
        val result = apiResult {
            api.identifyNumbers(role, DoaNumbersRequest(phones, countryCode, language, entryPoint))
        }
        emit(result.mapData { it?.executeId })
    }
}
