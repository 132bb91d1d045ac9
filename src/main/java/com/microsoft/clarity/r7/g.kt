package com.microsoft.clarity.r7

import com.torvenor.who.backend.response.UserInfoResponse
import com.torvenor.who.database.entity.User

/**
 * The user mapper: the signed-in user as the backend sends it, made into the row kept in Room
 * (`users`). Callers reach its one function as `g.a(...)` and through the companion, `g.a.a(...)`.
 */
class g {
    companion object a {
        /**
         * The user row for [response]: the backend's values over those of [existingUser] (the row kept
         * before, if any), whose values the backend does not send (spam-list times, the user's own
         * switches, sync times) stay.
         */
        fun a(response: UserInfoResponse, existingUser: User?): User = (existingUser ?: User()).copy(
            userId = response.id,
            isActive = true,
            name = response.name,
            email = response.email,
            trackingUuid = response.trackingUID,
            countryCode = response.countryCode,
            phoneNumber = response.phoneNumber,
            hasActiveSubscription = response.hasActiveSubscription,
            availableSearchCredits = response.availableSearchCredits,
            isPremium = response.isPremium,
            searchCreditsRemaining = response.searchCreditsRemaining,
            profilePictureUrl = response.profilePictureUrl,
            firstName = response.firstName,
            lastName = response.lastName,
            mobilePhoneNumber = response.mobilePhoneNumber,
            mobilePhoneCountryCode = response.mobilePhoneCountryCode,
            isAnonymous = response.isAnonymous,
            profileDetailsPreference = response.profileDetailsPreference,
            callAssistant = response.callAssistant ?: existingUser?.callAssistant
        )
    }
}
