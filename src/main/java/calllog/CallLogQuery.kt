package calllog

import android.content.Context
import android.database.Cursor
import android.provider.CallLog

/**
 * The device's call log, newest call first, as a cursor of CallLog.Calls rows. The caller owns the
 * cursor (ContactsReader reads and closes it). Without the call-log permission there is none: null.
 */
object CallLogQuery {

    /** The columns the readers of the log use: number, formatted number, contact data, date. */
    private val PROJECTION = arrayOf(
        CallLog.Calls.NUMBER,
        CallLog.Calls.CACHED_FORMATTED_NUMBER,
        CallLog.Calls.CACHED_NAME,
        CallLog.Calls.CACHED_PHOTO_URI,
        CallLog.Calls.DATE,
    )

    /**
     * [isSqlAdHoc] reads every column of the log instead of the readers' ones. With
     * [isRequiredContactData] only the calls the log has matched to a contact (a cached name) are
     * read.
     */
    fun query(context: Context, isSqlAdHoc: Boolean, isRequiredContactData: Boolean): Cursor? {
        val selection = if (isRequiredContactData) "${CallLog.Calls.CACHED_NAME} IS NOT NULL AND ${CallLog.Calls.CACHED_NAME} != ?" else null
        val selectionArgs = if (isRequiredContactData) arrayOf("") else null
        return try {
            context.contentResolver.query(
                CallLog.Calls.CONTENT_URI,
                if (isSqlAdHoc) null else PROJECTION,
                selection,
                selectionArgs,
                "${CallLog.Calls.DATE} DESC",
            )
        } catch (e: SecurityException) {
            null
        }
    }
}
