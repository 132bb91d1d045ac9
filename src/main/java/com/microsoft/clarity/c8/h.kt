package com.microsoft.clarity.c8

import androidx.lifecycle.LiveData
import com.microsoft.clarity.a8.a
import com.torvenor.who.database.entity.User

/**
 * UserDBRepository: the signed-in user kept in Room (`users`), with its spam-list times and its
 * protection settings. The readable name `UserDBRepository` stands for this class too.
 */
class h(private val userDao: a) {

    /** Stores [user] as the signed-in user, in place of any stored before. */
    suspend fun b(user: User) = userDao.insert(user)

    /** Saves the changes of the stored [user]. */
    suspend fun D(user: User) = userDao.update(user)

    /** The stored user, observed. */
    fun d(): LiveData<User> = userDao.observeUser()

    /** The stored user. */
    suspend fun getUser(): User? = userDao.getUser()

    suspend fun e(): User? = getUser()

    suspend fun o(): User? = getUser()

    suspend fun f(userId: Long): User? = userDao.getUserById(userId)

    /** The user's country code. */
    suspend fun g(): String? = userDao.getUser()?.countryCode

    /** The user's id as text. */
    suspend fun p(): String? = userDao.getUser()?.userId?.toString()

    /** When the spam list was last updated. */
    suspend fun j(): Long? = userDao.getUser()?.spamListLastUpdatedTime

    suspend fun w(time: Long?) = userDao.setSpamListLastUpdatedTime(time)

    /** When the spam list is next due. */
    suspend fun k(): Long? = userDao.getUser()?.spamListNextUpdateTime

    suspend fun x(time: Long?) = userDao.setSpamListNextUpdateTime(time)

    /** Whether the user turned off the spam list's automatic update. */
    suspend fun q(): Boolean = userDao.getUser()?.isAutomaticSpamListUpdateDisabled ?: false

    suspend fun A(disabled: Boolean) = userDao.setAutomaticSpamListUpdateDisabled(disabled)

    /** Whether the user turned off the extended spam list. */
    suspend fun r(): Boolean = userDao.getUser()?.isExtendedSpamListDisabled ?: false

    suspend fun B(disabled: Boolean) = userDao.setExtendedSpamListDisabled(disabled)

    /** Whether the user turned off caller-ID protection. */
    suspend fun u(): Boolean = userDao.getUser()?.isUserDisabledCallerIdProtection ?: false

    suspend fun C(disabled: Boolean) = userDao.setCallerIdProtectionDisabled(disabled)

    /** Whether caller-ID protection is on: a user is stored and has not turned it off. */
    suspend fun v(): Boolean = userDao.getUser()?.let { !it.isUserDisabledCallerIdProtection } ?: false

    /** Whether the register-date analytics property was sent. */
    suspend fun s(): Boolean = userDao.getUser()?.isRegisterDatePropertySent ?: false

    /** Records that the register-date analytics property was sent. */
    suspend fun y() = userDao.setRegisterDatePropertySent()
}
