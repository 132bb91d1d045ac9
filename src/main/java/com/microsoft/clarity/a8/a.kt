package com.microsoft.clarity.a8

import androidx.lifecycle.LiveData
import com.torvenor.who.database.entity.User

/** Room DAO of `users`, the signed-in user (AppDatabase.getFirstDao). */
interface a {
    suspend fun getUser(): User?

    fun observeUser(): LiveData<User>

    suspend fun getUserById(userId: Long): User?

    /** Stores [user] as the one signed-in user, in place of any stored before. */
    suspend fun insert(user: User)

    suspend fun update(user: User)

    suspend fun setSpamListLastUpdatedTime(time: Long?)

    suspend fun setSpamListNextUpdateTime(time: Long?)

    suspend fun setAutomaticSpamListUpdateDisabled(disabled: Boolean)

    suspend fun setExtendedSpamListDisabled(disabled: Boolean)

    suspend fun setCallerIdProtectionDisabled(disabled: Boolean)

    suspend fun setRegisterDatePropertySent()
}
