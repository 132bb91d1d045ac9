package com.microsoft.clarity.v8

import com.microsoft.clarity.ob.t
import com.torvenor.who.backend.WhoApiService
import com.torvenor.who.backend.apiFlow
import com.torvenor.who.backend.apiResult
import com.torvenor.who.backend.mapData
import com.torvenor.who.backend.request.UsePhoneRequest
import com.torvenor.who.backend.response.TrustSmsResponse
import com.torvenor.who.backend.response.UserInfoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/** PhoneVerificationRepository: verifies the user's number with the backend. */
class h @Inject constructor(private val api: WhoApiService) {

    /** Trusts the SIM's number (api/mobile/trust-by-sim); the answer's data is the updated user. */
    fun d(request: UsePhoneRequest): Flow<t<UserInfoResponse>> = flow {
        emit(apiResult { api.trustBySim(request) }.mapData { it?.userInfoResponse })
    }

    /** The same call, answering with the whole response (the user under `user_info`). */
    fun e(request: UsePhoneRequest): Flow<t<TrustSmsResponse>> = apiFlow { api.trustBySim(request) }
}
