package contacts

import android.content.Context
import calllog.CallLogQuery
import com.torvenor.who.ui.activities.RecentCallsCache
import com.torvenor.who.ui.fragments.onboarding.wowFlow.model.RecentCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The numbers of the device's recent calls, newest first, one [RecentCall] per number, read off the
 * main thread; answers come on the main thread. Without the call-log permission there are none.
 * [userId] is the signed-in user the calls are loaded for (the log is the device's own, so it
 * selects nothing).
 */
class RecentCallsLoader(context: Context, val userId: String? = null) {

    private val appContext = context.applicationContext

    /**
     * Hands the recent calls to [onLoad]. Without [refresh], the calls kept in [RecentCallsCache]
     * are handed on when it holds any, instead of reading the log again.
     */
    fun load(refresh: Boolean, onLoad: (ArrayList<RecentCall>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val calls = RecentCallsCache.calls().takeUnless { refresh || it.isEmpty() } ?: readCalls()
            withContext(Dispatchers.Main) { onLoad(ArrayList(calls)) }
        }
    }

    /** As [load]. */
    fun loadCalls(refresh: Boolean, onLoad: (ArrayList<RecentCall>) -> Unit) = load(refresh, onLoad)

    /** Hands [onCount] the number of recent calls (numbers) the log holds. */
    fun countRecentCalls(onCount: (Int) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val count = readCalls().size
            withContext(Dispatchers.Main) { onCount(count) }
        }
    }

    private fun readCalls(): List<RecentCall> {
        // Number, formatted number and cached name are CallLogQuery's first three columns.
        val cursor = CallLogQuery.query(appContext, isSqlAdHoc = false, isRequiredContactData = false) ?: return emptyList()
        val byNumber = LinkedHashMap<String, RecentCall>()
        cursor.use { row ->
            while (row.moveToNext()) {
                val number = row.getString(0)
                if (number.isNullOrEmpty() || byNumber.containsKey(number)) continue
                val formatted = row.getString(1)?.takeIf { it.isNotEmpty() } ?: number
                val name = row.getString(2)?.takeIf { it.isNotEmpty() }
                byNumber[number] = RecentCall(number, formatted, name)
            }
        }
        return byNumber.values.toList()
    }
}
