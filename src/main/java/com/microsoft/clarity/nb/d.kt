package com.microsoft.clarity.nb

import com.microsoft.clarity.ob.t
import com.microsoft.clarity.v8.m
import com.torvenor.who.backend.request.UpdateUserRequest
import com.torvenor.who.backend.response.UserInfoResponse
import kotlinx.coroutines.flow.Flow

/**
 * UpdateUserProfileUseCase: sends the user's profile changes to the backend
 * (api/mobile/user/update) through the user repository.
 */
class d(private val userRepository: m) {

    /** The one result of the update; its data is the user as the backend now holds it. */
    fun c(request: UpdateUserRequest): Flow<t<UserInfoResponse>> = userRepository.updateUser(request)
}
