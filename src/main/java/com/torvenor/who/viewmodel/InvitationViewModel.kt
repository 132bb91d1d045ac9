package com.torvenor.who.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.ob.t
import com.torvenor.who.backend.WhoApiService
import com.torvenor.who.backend.apiResult
import kotlinx.coroutines.launch
import requests.AcceptInvitationRequest

/** An invitation link's accept request, sent to the backend; its answer comes on [acceptInvitationState]. */
class InvitationViewModel(private val api: WhoApiService) : ViewModel() {

    /** The requests, as the splash sends them: the body and the inviter are set on the object first. */
    sealed class Event {
        object AcceptInvitation : Event() {
            var request: AcceptInvitationRequest? = null
            var inviterId: String? = null
        }
    }

    private val _acceptInvitationState = MutableLiveData<t<Any?>>()
    val acceptInvitationState: LiveData<t<Any?>> = _acceptInvitationState

    fun sendEvent(event: Event) {
        when (event) {
            Event.AcceptInvitation -> {
                val inviterId = Event.AcceptInvitation.inviterId
                val request = Event.AcceptInvitation.request ?: AcceptInvitationRequest()
                _acceptInvitationState.value = t.a
                viewModelScope.launch {
                    _acceptInvitationState.value = if (inviterId.isNullOrEmpty()) {
                        t.b(IllegalArgumentException("The invitation link names no inviter"))
                    } else {
                        apiResult { api.acceptInvitation(inviterId, request) }
                    }
                }
            }
        }
    }
}
