package sync

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.torvenor.who.worker.SyncDataWorker

/**
 * Starts the sync of the phone book and then the call history (SyncDataWorker), once contacts may be
 * read. A sync already waiting or running is kept, so asking twice syncs once.
 */
object ContactsSyncer {

    /**
     * The owner's [name], [phone] and [emails] are the caller's; SyncDataWorker reads only the
     * phone book and the call log, so they select nothing.
     */
    fun sync(context: Context, name: String?, phone: String?, emails: List<String>?) {
        val request = OneTimeWorkRequestBuilder<SyncDataWorker>()
            .setInputData(Data.Builder().putBoolean("callsPriority", false).putBoolean("addCallLog", false).build())
            .build()
        WorkManager.getInstance(context.applicationContext)
            .enqueueUniqueWork(UNIQUE_WORK_NAME, ExistingWorkPolicy.KEEP, request)
    }

    /** The name the call receiver's sync runs under too, so the two never run side by side. */
    private const val UNIQUE_WORK_NAME = "unique_sync_work_tag"
}
