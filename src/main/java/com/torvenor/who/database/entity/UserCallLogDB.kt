package com.torvenor.who.database.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One call of the device's call log, a row of `user_call_logs` (schema 23). It travels between
 * screens, so it is Parcelable.
 */
@Parcelize
data class UserCallLogDB(
    var id: Long? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var phoneNumber: String? = null,
    var phoneNumberWithCountryCode: String? = null,
    var type: Int? = null,
    var createdAt: String? = null,
    var createdAtMillis: Long = -1L,
    var duration: Long? = null,
    var countryIso: String? = null,
    var blockReason: Int? = null,
    var isMarkedAsSpam: Boolean = false,
    var isExpanded: Boolean = false,
    var shortDate: String? = null,
    var shortDateOnlyDay: String? = null,
    var callHour: Int? = null,
    var callMinute: Int? = null,
    var timeInterval: Int = 0,
    var spamType: Int = 0,
    var spamComment: String? = null,
    var profilePicturePath: String? = null,
    var contactId: Long? = null,
    var possibleMatchName: String? = null,
    var isSpamNumber: Boolean = false,
    var spamNumberSpamType: Int? = null,
    var countRepeated: Int? = null
) : Parcelable
