package data

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import utils.contactPermission

/** The phone book as the call screening reads it. */
class ContactsRepository(private val context: Context) {

    /** Whether [number] is saved in the phone book; false without the contacts permission. */
    fun isSavedContact(number: String): Boolean {
        if (!context.contactPermission()) return false
        return try {
            val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
            context.contentResolver.query(uri, arrayOf(ContactsContract.PhoneLookup._ID), null, null, null)
                ?.use { it.moveToFirst() } ?: false
        } catch (_: Exception) {
            false
        }
    }
}
