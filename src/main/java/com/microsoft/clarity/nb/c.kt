package com.microsoft.clarity.nb

import com.microsoft.clarity.c8.h
import com.microsoft.clarity.ob.f
import com.microsoft.clarity.r7.g
import com.torvenor.who.backend.response.UserInfoResponse

/**
 * SaveUserToRoomDBUseCase: keeps the user the backend sent in the user table (Room
 * `users`), and on request in the preferences too.
 */
class c(private val userDBRepository: h, private val appSharedPreferences: f) {

    /**
     * Stores [response] over the row kept for the same user (or as a new row), through the user
     * mapper. With [updateUserSharedPref] true, the user's id, flags, name and e-mail are kept in
     * the preferences as well. A null response saves nothing.
     */
    suspend fun a(response: UserInfoResponse?, updateUserSharedPref: Boolean?) {
        if (response == null) return
        val existingUser = response.id?.let { userDBRepository.f(it) }
        val user = g.a.a(response, existingUser)
        if (existingUser == null) userDBRepository.b(user) else userDBRepository.D(user)

        if (updateUserSharedPref == true) {
            response.id?.let { appSharedPreferences.v4(it) }
            response.userInfoMobile?.id?.let { appSharedPreferences.x4(it.toLong()) }
            appSharedPreferences.s4(response.isAnonymous)
            response.isPremium?.let { appSharedPreferences.y4(it) }
            appSharedPreferences.C6(response.firstName)
            appSharedPreferences.D6(response.lastName)
            appSharedPreferences.B6(response.email)
        }
    }
}
