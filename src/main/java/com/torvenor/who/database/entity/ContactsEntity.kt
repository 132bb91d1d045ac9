package com.torvenor.who.database.entity

/**
 * A phone-book entry in `user_contacts_v2` (schema 23): the columns of [UserContactDB] without
 * `is_expanded` and `email`.
 */
data class ContactsEntity(
    var id: Long? = null,
    var name: String? = null,
    var phoneNumber: String? = null,
    var phoneNumberWithCountryCode: String? = null,
    var profilePicturePath: String? = null,
    var phoneType: Int? = null,
    var rawPhoneNumber: String? = null,
    var rawPhoneNumberWithCountryCode: String? = null,
    var createdAtMillis: Long = -1L
)
