/*
 * Looks up the contact for one number through the receiver and stores the result in the receiver's
 * contactCache.
 */
package com.torvenor.who.ui.activities.phoneCall.receivers

import android.content.Context
import com.microsoft.clarity.e8.f0 as PhoneNumberFormatter

internal class ContactLookupCoroutine(
    private val receiver: CallActionReceiver,
    private val phoneNumber: String,
    private val context: Context,
) {
    suspend fun invokeCoroutine() {
        val formattedNumber =
            PhoneNumberFormatter.format(
                context,
                phoneNumber
            )
        // The raw number goes in as both first and third argument, with the PhoneNumberFormatter
        // result in between; the cache key is the raw number.
        val contact = receiver.findUserContact(
            phoneNumber,
            formattedNumber,
            phoneNumber
        )
        receiver.contactCache.put(phoneNumber, contact)
    }
}
