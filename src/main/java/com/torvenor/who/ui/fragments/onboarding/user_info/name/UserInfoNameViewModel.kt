package com.torvenor.who.ui.fragments.onboarding.user_info.name

import android.accounts.NetworkErrorException
import androidx.lifecycle.viewModelScope
import com.torvenor.who.backend.request.UpdateUserRequest
import com.torvenor.who.backend.response.UserInfoResponse
import com.microsoft.clarity.c8.h
import com.microsoft.clarity.e8.m0
import com.microsoft.clarity.nb.a
import com.microsoft.clarity.nb.c
import com.microsoft.clarity.nb.d
import com.microsoft.clarity.ob.f
import com.microsoft.clarity.ob.t
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class UserInfoNameViewModel(
    private val appSharedPreferences: f,
    private val userDBRepository: h,
    private val updateUserProfileUseCase: d,
    private val fireAPIHealthInfoEventUseCase: com.microsoft.clarity.nb.a,
    private val saveUserToRoomDBUseCase: c
) : com.microsoft.clarity.ub.d() {

    /**
     * No replay and no buffer, so an event emitted while nothing is collecting is lost, and emit
     * suspends until current collectors take it.
     */
    private val _nameUpdateEvents = MutableSharedFlow<t<*>>()
    /**
     * SharedFlow for emitting event updates.
     */
    val nameUpdateEventsFlow: SharedFlow<t<*>> = _nameUpdateEvents


    /**
     * Kept apart from the name flow so each caller only sees results of its own request, though
     * both use the same use case.
     */
    private val _profileUpdateEvents = MutableSharedFlow<t<*>>()
    /**
     * SharedFlow for emitting event updates.
     */
    val profileUpdateEventsFlow: SharedFlow<t<*>> = _profileUpdateEvents

    // Loaded once when the view model is created.
    private val userInfo = userDBRepository.d()


    /**
     * Get the last name of the user from the local storage.
     * @return the last name of the user.
     */
    fun getLastName(): String {
        return appSharedPreferences.H0()
    }

    fun isLastNameValid() = appSharedPreferences.d1()
    fun isFirstNameValid() = appSharedPreferences.c1()
    fun isNameSaved() = appSharedPreferences.e0()
    fun getFirstName() = appSharedPreferences.G0()


    fun getUserInfo() = userInfo

    /**
     * Update the user profile on the server.
     * @param updateUserRequest the profile to be updated.
     */
    fun updateProfile(updateUserRequest: UpdateUserRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            // NetworkErrorException is caught before the general Exception so it maps to t.d; in
            // the other order it would fall into t.b.
            try {
                updateUserProfileUseCase.c(updateUserRequest).collect {
                    _profileUpdateEvents.emit(it)
                }
            } catch (e: NetworkErrorException) {
                _profileUpdateEvents.emit(t.d(e))
            } catch (e: Exception) {
                _profileUpdateEvents.emit(t.b(e))
            }
        }
    }

    /**
     * Update the name of the user on the server.
     * @param updateUserRequest the name to be updated.
     */
    fun updateName(updateUserRequest: UpdateUserRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            // Same handling as updateProfile, but results go to the name flow.
            try {
                updateUserProfileUseCase.c(updateUserRequest).collect {
                    _nameUpdateEvents.emit(it)
                }
            } catch (e: NetworkErrorException) {
                _nameUpdateEvents.emit(t.d(e))
            } catch (e: Exception) {
                _nameUpdateEvents.emit(t.b(e))
            }
        }
    }

    /**
     * Save the user information to the local storage.
     * @param userInfoResponse the user information to be saved.
     * @param updateUserSharedPref the flag to update the user information in the shared preferences.
     */
    fun saveUserInfo(
        userInfoResponse: UserInfoResponse?,
        updateUserSharedPref: Boolean? = false
    ) {
        // A null response and the update flag are passed on unchanged; the flag is false unless
        // the caller asks otherwise.
        viewModelScope.launch(Dispatchers.IO) {
            saveUserToRoomDBUseCase.a(
                userInfoResponse,
                updateUserSharedPref
            )
        }
    }

    /**
     * Set the marketing consent of the user.
     * @param isMarketingConsent the flag to set the marketing consent.
     */
    fun updateMarketingConsent(isMarketingConsent: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            appSharedPreferences.g6(isMarketingConsent)
        }
    }

    /**
     * Save the first name of the user.
     * @param firstName the first name to be saved.
     */
    fun saveFirstName(firstName: String?) {
        // Returns before the write finishes, so getFirstName called straight after may still give
        // the old value.
        viewModelScope.launch(Dispatchers.IO) {
            appSharedPreferences.C6(firstName)
        }
    }

    /**
     * Save the name of the user.
     * @param name the name to be saved.
     */
    fun saveName(name: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            appSharedPreferences.D6(name)
        }
    }

    /**
     * Report a failed user update API call.
     * @param cause the error of the call.
     */
    fun logApiError(
        type: String?,
        status_code: Int,
        error_code: String?,
        error_subcode: Int?,
        cause: Throwable?
    ) {
        viewModelScope.launch(context = Dispatchers.IO) {
            // The endpoint path is fixed whatever call failed; with a null cause, both the message
            // and the last argument are null.
            fireAPIHealthInfoEventUseCase.a(
                "api/mobile/user/update",
                m0.e(m0.d()),
                cause?.message,
                cause?.let { com.microsoft.clarity.e8.a.d(it) }
            )
        }
    }
}
