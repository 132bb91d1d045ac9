package com.microsoft.clarity.v8

import com.microsoft.clarity.ob.t
import com.microsoft.clarity.y7.a as AssistantSetupResponse
import com.torvenor.who.backend.WhoApiService
import com.torvenor.who.backend.apiFlow
import com.torvenor.who.backend.models.person_details_models.SelectedCarrierResponse
import com.torvenor.who.backend.request.assistant.SuggestedCarriersRequest
import com.torvenor.who.backend.response.assistant.AssistantBadgeResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** AssistantRepository: the user's call assistant on the backend. */
class a @Inject constructor(private val api: WhoApiService) {

    /** The assistant's messages (api/mobile/assistant/list-v2); with [badge] only the unread count. */
    fun j(badge: Boolean): Flow<t<AssistantBadgeResponse>> = apiFlow { api.getAssistantBadge(badge) }

    /** Whether call forwarding to the assistant is set up (api/mobile/assistant/setup-completed). */
    fun f(): Flow<t<AssistantSetupResponse>> = apiFlow { api.getAssistantSetup() }

    /** The carrier the number most likely belongs to (api/mobile/suggested-carriers). */
    fun c(request: SuggestedCarriersRequest): Flow<t<SelectedCarrierResponse>> =
        apiFlow { api.getSuggestedCarrier(request) }
}
