package contacts

import android.content.Context
import android.provider.ContactsContract.CommonDataKinds.Phone
import com.torvenor.who.ui.fragments.onboarding.wowFlow.model.PhoneNumber
import com.torvenor.who.ui.fragments.onboarding.wowFlow.model.SimpleContact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The phone book's contacts that have a phone number, each with all its numbers, read off the main
 * thread. Without the contacts permission there are none.
 */
class ContactsCollector(context: Context) {

    private val appContext = context.applicationContext

    /**
     * Hands the contacts to [onCollect] on the main thread. Without [update], the contacts collected
     * before in this run of the app are handed on instead of reading the phone book again.
     */
    fun collect(update: Boolean, onCollect: (ArrayList<SimpleContact>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val contacts = collected.takeUnless { update } ?: readPhoneBook().also { collected = it }
            withContext(Dispatchers.Main) { onCollect(ArrayList(contacts)) }
        }
    }

    private fun readPhoneBook(): List<SimpleContact> {
        val projection = arrayOf(Phone.RAW_CONTACT_ID, Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.PHOTO_URI, Phone.NUMBER)
        val cursor = try {
            appContext.contentResolver.query(Phone.CONTENT_URI, projection, null, null, "${Phone.DISPLAY_NAME} ASC")
        } catch (e: SecurityException) {
            null
        } ?: return emptyList()
        val byContact = LinkedHashMap<Int, SimpleContact>()
        cursor.use { row ->
            while (row.moveToNext()) {
                val number = row.getString(4)
                if (number.isNullOrEmpty()) continue
                val contactId = row.getInt(1)
                val contact = byContact.getOrPut(contactId) {
                    SimpleContact(
                        row.getInt(0), contactId, row.getString(2) ?: "", row.getString(3) ?: "",
                        arrayListOf(), arrayListOf(), arrayListOf()
                    )
                }
                contact.phoneNumbers.add(PhoneNumber(number))
            }
        }
        return byContact.values.toList()
    }

    private companion object {
        @Volatile
        var collected: List<SimpleContact>? = null
    }
}
