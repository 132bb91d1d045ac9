package com.microsoft.clarity.v8

import android.content.Context
import com.microsoft.clarity.ob.t
import com.torvenor.who.backend.WhoApiService
import com.torvenor.who.backend.apiResult
import com.torvenor.who.backend.mapData
import com.torvenor.who.backend.models.doa_collect.DoaNumbersRequest
import com.torvenor.who.backend.models.doa_collect.DoaDataCollectResponse
import com.torvenor.who.backend.WhoApiClient
import com.torvenor.who.backend.response.SearchDOAResponse
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.ob.w
import com.torvenor.who.database.entity.DoaCollectEntity
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/** The DOA identify repository: identifies many numbers at once on the backend. */
class e @Inject constructor(private val api: WhoApiService, private val doaCollectDao: com.microsoft.clarity.a8.o) {

    /** Keeps [entity] (a number about to be identified) in `doa_collect_cache`. */
    suspend fun k(entity: DoaCollectEntity) = doaCollectDao.upsert(entity)

    /** Keeps [entity] (a number the contacts' identification did not find). */
    suspend fun o(entity: DoaCollectEntity) = doaCollectDao.upsert(entity)

    /** Keeps [entity] (a number the call log's identification did not match). */
    suspend fun p(entity: DoaCollectEntity) = doaCollectDao.upsert(entity)

    /** Keeps [doaInfo] (a number with what the backend said of it, until its expiry). */
    suspend fun d(doaInfo: DoaCollectEntity) = doaCollectDao.upsert(doaInfo)

    /** The numbers whose kept identification is still good at [now]. */
    suspend fun f(now: Long): List<String>? = doaCollectDao.phonesNotExpired(now)

    /** The kept numbers whose identification has expired at [now], other than [phones]. */
    suspend fun g(phones: List<String>, now: Long): List<String>? = doaCollectDao.phonesExpiredNotIn(phones, now)

    /** The results of the identification [executeId] (api/mobile/doa/identify/{execute_id}). */
    fun h(executeId: String): Flow<t<MutableList<DoaDataCollectResponse>>> = flow {
        val result = apiResult { api.getIdentifyResults(executeId) }
        emit(result.mapData { array ->
            array?.let {
                WhoApiClient.gson().fromJson<MutableList<DoaDataCollectResponse>>(
                    it, object : TypeToken<MutableList<DoaDataCollectResponse>>() {}.type
                )
            }
        })
    }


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

    /** The latest answer of the caller search ([fetchDoa]), which the caller-ID pop-up shows. */
    val searchResponse = MutableLiveData<w<SearchDOAResponse?>>()

    /**
     * Searches the caller [phone] (api/mobile/doa/search, by the number with its country code when it is known) and
     * posts the answer, null when there is none, to [searchResponse].
     */
    suspend fun fetchDoa(phone: String, phoneWithCountryCode: String?): SearchDOAResponse? {
        val result = apiResult { api.searchDoa(phoneWithCountryCode ?: phone) }
        val response = (result as? t.f)?.a()
        searchResponse.postValue(w(response))
        return response
    }
}
