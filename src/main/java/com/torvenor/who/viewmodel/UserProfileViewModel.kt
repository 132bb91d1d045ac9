/*
 * Backs the user profile screen: a LoadEvent starts a coroutine that collects the firebase
 * repository's j() flow and posts every state into profileState, which observers read through
 * profileStateLiveData. The profile from the database repository is taken once, when the view
 * model is built, and analytics calls are passed straight through.
 */
package com.torvenor.who.viewmodel

import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.c8.h
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.ub.d
import com.microsoft.clarity.v8.f
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UserProfileViewModel(
    private val firebaseRepository: f,
    private val userDBRepository: h,
    private val analyticsManager: b
) : d() {

    private val profileState = MutableLiveData<com.microsoft.clarity.ob.t<Boolean?>>()
    /**
     * Exposes the same mutable instance, so a caller can also set values on it.
     */
    val profileStateLiveData: MutableLiveData<com.microsoft.clarity.ob.t<Boolean?>>
        get() = profileState

    /**
     * d() is called once at construction; the property keeps that first result.
     */
    val userProfile = userDBRepository.d()

    /**
     * A suspend function, so callers must be inside a coroutine.
     */
    suspend fun loadUserProfile() = userDBRepository.o()

    fun trackEvent(event: String) {
        analyticsManager.b(event)
    }

    fun trackProfileOpened() {
        analyticsManager.A(
            com.microsoft.clarity.g8.n.USER_PROFILE.d(),
            com.microsoft.clarity.g8.t.FROM_SEARCH_TAB.d()
        )
    }
    sealed class StateEvent {
        object LoadEvent : StateEvent()
    }

    /**
     * Each LoadEvent launches another collector on viewModelScope. postValue lets the flow emit
     * from any thread, and values posted close together may merge so observers see only the
     * latest.
     */
    fun handleStateEvent(stateEvent: StateEvent) {
        viewModelScope.launch {
            when (stateEvent) {
                is StateEvent.LoadEvent -> {
                    firebaseRepository.j().collectLatest { subscriptionState ->
                        profileState.postValue(subscriptionState)
                    }
                }
            }
        }
    }
}
