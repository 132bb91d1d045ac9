package com.torvenor.who.database.entity

import com.torvenor.who.backend.response.assistant.CallAssistant

/**
 * The signed-in user, one row of `users` (schema 23). Columns declared NOT NULL are the
 * non-null properties; the call assistant is kept as JSON in `call_assistant`.
 */
data class User(
    var userId: Long? = null,
    var isActive: Boolean = false,
    var name: String? = null,
    var email: String? = null,
    var trackingUuid: String? = null,
    var countryCode: String? = null,
    var phoneNumber: String? = null,
    var hasActiveSubscription: Boolean? = null,
    var availableSearchCredits: Int? = null,
    var isPremium: Boolean? = null,
    var searchCreditsRemaining: Int? = null,
    var subscriptionExpireDate: String? = null,
    var userSubscriptionType: Int = 0,
    var lastSentCallLogsTime: Long = 0L,
    var isCallerIdEnabled: Boolean? = null,
    var callerIdAllowanceTotalCount: Int? = null,
    var callerIdAllowanceRemainingCount: Int = 0,
    var isUserDisabledCallerIdProtection: Boolean = false,
    var spamListLastUpdatedTime: Long? = null,
    var spamListNextUpdateTime: Long? = null,
    var isRegisterDatePropertySent: Boolean = false,
    var isExtendedSpamListDisabled: Boolean = false,
    var isAutomaticSpamListUpdateDisabled: Boolean = false,
    var isUserContactsAllowed: Boolean = false,
    var lastSentContactsTime: Long = 0L,
    var profilePictureUrl: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var mobilePhoneNumber: String? = null,
    var mobilePhoneCountryCode: String? = null,
    var isAnonymous: Boolean = false,
    var profileDetailsPreference: Int = 0,
    var callAssistant: CallAssistant? = null
)
