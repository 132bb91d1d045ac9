package contacts

import android.content.Context
import android.database.Cursor
import android.provider.CallLog
import calllog.CallLogQuery
import com.torvenor.who.ui.fragments.onboarding.wowFlow.model.PhoneNumber
import com.torvenor.who.ui.fragments.onboarding.wowFlow.model.SimpleContact

/**
 * The contacts the call log already knows: each number of a call-log cursor (CallLogQuery) that the
 * log has matched to a contact, with that contact's cached name and photo, one per number.
 */
object ContactsReader {

    /**
     * Reads and closes [cursor]; with none, the log is queried for its contact rows. An unreadable
     * log gives no contacts.
     */
    fun read(context: Context, cursor: Cursor?): List<SimpleContact> {
        val rows = cursor ?: CallLogQuery.query(context, isSqlAdHoc = false, isRequiredContactData = true) ?: return emptyList()
        return rows.use { row ->
            val numberColumn = row.getColumnIndex(CallLog.Calls.NUMBER)
            val nameColumn = row.getColumnIndex(CallLog.Calls.CACHED_NAME)
            val photoColumn = row.getColumnIndex(CallLog.Calls.CACHED_PHOTO_URI)
            if (numberColumn < 0 || nameColumn < 0) return emptyList()
            val byNumber = LinkedHashMap<String, SimpleContact>()
            while (row.moveToNext()) {
                val number = row.getString(numberColumn)
                val name = row.getString(nameColumn)
                if (number.isNullOrEmpty() || name.isNullOrEmpty() || byNumber.containsKey(number)) continue
                val photoUri = if (photoColumn >= 0) row.getString(photoColumn) else null
                byNumber[number] = SimpleContact(
                    0, 0, name, photoUri ?: "", arrayListOf(PhoneNumber(number)), arrayListOf(), arrayListOf()
                )
            }
            byNumber.values.toList()
        }
    }

    /** As [read]. */
    fun readContacts(context: Context, cursor: Cursor?): List<SimpleContact> = read(context, cursor)
}
