/*
 * Keeps a user's profile in step between a local store, a backend update use case and the screen.
 * Reads go through getters on appSharedPreferences or through userDBRepository, whose rows land in
 * userState or currentUser. Each write launches its own coroutine on Dispatchers.IO in
 * viewModelScope, so it runs off the main thread and stops when the ViewModel is cleared. Update
 * errors arrive as events on one of two shared flows, chosen by which update method was called.
 */
package com.torvenor.who.ui.fragments.doa_collect.user_info

import android.accounts.NetworkErrorException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torvenor.who.backend.request.UpdateUserRequest
import com.torvenor.who.backend.response.UserInfoResponse
import com.torvenor.who.database.entity.User
import com.microsoft.clarity.c8.h
import com.microsoft.clarity.nb.a
import com.microsoft.clarity.nb.c
import com.microsoft.clarity.ob.f
import com.microsoft.clarity.ob.t
import com.microsoft.clarity.ob.w
import com.microsoft.clarity.ub.d
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DoaUserInfoViewModel(
    private val appSharedPreferences: f,
    private val userDBRepository: h,
    private val updateUserProfileUseCase: com.microsoft.clarity.nb.d,
    private val fireAPIHealthInfoEventUseCase: a,
    private val saveUserToRoomDBUseCase: c
) : d() {

    /**
     * Built with no replay or buffer, so emit waits for collectors, and a value emitted while none
     * is attached is dropped rather than kept for later ones.
     */
    private val _updateFailures = MutableSharedFlow<t<*>>()
    val updateFailures: SharedFlow<t<*>> = _updateFailures

    private val _updateResults = MutableSharedFlow<t<*>>()
    val updateResults: SharedFlow<t<*>> = _updateResults

    /**
     * Only this class can reassign it; the LiveData itself comes from userDBRepository.d().
     */
    var currentUser: LiveData<User> = userDBRepository.d()
        private set
    val userState: MutableLiveData<w<*>> = MutableLiveData()

    val hasUserInfo: Boolean
        get() = appSharedPreferences.Q()

    val isUserInfoComplete: Boolean
        get() = appSharedPreferences.d0()

    /**
     * A null stored value becomes an empty string, so callers never see null; lastName and email
     * do the same, but phoneNumber has no fallback.
     */
    val firstName: String
        get() = appSharedPreferences.F0() ?: ""

    val lastName: String
        get() = appSharedPreferences.G0() ?: ""

    val email: String
        get() = appSharedPreferences.H0() ?: ""

    val phoneNumber: String
        get() = appSharedPreferences.U()

    fun loadUserFromDb() {
        viewModelScope.launch(Dispatchers.IO) {
            val user = userDBRepository.e()
            // postValue is needed because this runs on an IO thread, where setValue is not
            // allowed.
            userState.postValue(w(user))
        }
    }

    fun updateUser(request: UpdateUserRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                updateUserProfileUseCase.c(request).collectLatest { response ->
                    if (response is t.f) {
                        // Only t.f responses are saved; the argument is typed UserInfoResponse?,
                        // so this resolves to the two-argument saveUserInfo with flag false, not
                        // the Boolean overload.
                        saveUserInfo(response.a() as UserInfoResponse?)
                        saveUserInfoFlag(false)
                    }
                }
            } catch (ex: NetworkErrorException) {
                // Both catches wrap the exception the same way, through t.b, and emit it on
                // updateResults.
                _updateResults.emit(t.b(ex))
            } catch (ex: Exception) {
                _updateResults.emit(t.b(ex))
            }
        }
    }

    fun updateUserWithFailures(request: UpdateUserRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                updateUserProfileUseCase.c(request).collectLatest { response ->
                    if (response is t.f) {
                        saveUserInfo(response.a() as UserInfoResponse?)
                        saveUserInfoFlag(false)
                    }
                }
            } catch (ex: NetworkErrorException) {
                // Here a NetworkErrorException is wrapped with t.d rather than t.b and sent on
                // updateFailures; this catch must precede the Exception one, since it is a
                // subclass.
                _updateFailures.emit(t.d(ex))
            } catch (ex: Exception) {
                _updateFailures.emit(t.b(ex))
            }
        }
    }

    fun saveUserInfo(userInfoResponse: UserInfoResponse?, flag: Boolean? = false) {
        viewModelScope.launch(Dispatchers.IO) {
            saveUserToRoomDBUseCase.a(userInfoResponse, flag)
        }
    }

    private fun saveUserInfoFlag(flag: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            appSharedPreferences.f6(flag)
        }
    }

    /**
     * This overload touches no database; it only writes b through appSharedPreferences.g6, apart
     * from the f6 flag set after an update.
     */
    fun saveUserInfo(b: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            appSharedPreferences.g6(b)
        }
    }

    /**
     * The write is launched and the method returns before it completes, so reading firstName right
     * away may still give the old value.
     */
    fun updateFirstName(value: String) {
        viewModelScope.launch(Dispatchers.IO) {
            appSharedPreferences.B6(value)
        }
    }

    fun updateLastName(value: String) {
        viewModelScope.launch(Dispatchers.IO) {
            appSharedPreferences.C6(value)
        }
    }

    fun updateEmail(value: String) {
        viewModelScope.launch(Dispatchers.IO) {
            appSharedPreferences.D6(value)
        }
    }

    companion object {
        private const val NAME_KEY = "name"
    }
}
