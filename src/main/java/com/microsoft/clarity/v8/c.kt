package com.microsoft.clarity.v8

import com.microsoft.clarity.ob.t
import com.torvenor.who.backend.WhoApiService
import com.torvenor.who.backend.apiResult
import com.torvenor.who.backend.mapData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * CallHistoryRepository (map M1): the numbers of the call history. Here only its backend part, the
 * look-up of a number.
 */
class c @Inject constructor(private val api: WhoApiService) {

    /** Looks [phone] up (api/search, type phone) and gives the name the directory has for it. */
    fun x(phone: String): Flow<t<String>> = flow {
        emit(apiResult { api.searchByPhone("phone", phone) }.mapData { it?.name })
    }
}
