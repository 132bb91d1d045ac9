package utils

import android.content.Intent
import android.provider.ContactsContract
import androidx.fragment.app.Fragment

/** Saving a caller to the phone's contacts. */
object ContactHelper {

    /** Opens the contacts app's new-contact screen with [phoneNumber] filled in. */
    fun saveContact(fragment: Fragment, phoneNumber: String) {
        val intent = Intent(ContactsContract.Intents.Insert.ACTION).apply {
            type = ContactsContract.RawContacts.CONTENT_TYPE
            putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber)
        }
        fragment.startActivity(intent)
    }
}
