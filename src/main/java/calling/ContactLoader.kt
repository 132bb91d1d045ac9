package calling

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import android.telecom.Call
import contacts.CallContact
import java.util.concurrent.Executors
import utils.contactPermission

/**
 * Looks a call's number up in the phone book, off the main thread, and hands the result to the callback on
 * that worker thread: the saved name (the number itself when none is saved), or null for a call with no number.
 */
object ContactLoader {
    private val executor = Executors.newSingleThreadExecutor()

    fun loadContact(context: Context, call: Call?, callback: (CallContact?) -> Unit) {
        val details = call?.details
        val number = details?.handle?.schemeSpecificPart
        val displayName = details?.callerDisplayName
        executor.execute {
            if (number.isNullOrEmpty()) {
                callback(null)
                return@execute
            }
            var name: String? = null
            var photo: String? = null
            if (context.contactPermission()) {
                try {
                    val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
                    context.contentResolver.query(
                        uri,
                        arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.PHOTO_URI),
                        null, null, null
                    )?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            name = cursor.getString(0)
                            photo = cursor.getString(1)
                        }
                    }
                } catch (_: Exception) {
                }
            }
            callback(CallContact(name = name ?: number, number = number, displayName = displayName, photoUri = photo))
        }
    }
}
