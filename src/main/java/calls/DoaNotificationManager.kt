package calls

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.torvenor.who.R
import com.torvenor.who.StringIds

/**
 * The caller-ID notification, shown for a ringing call in place of the caller-ID pop-up when the app may not
 * draw over other apps: who calls (their name, else their number) and whether they are marked as spam.
 */
class DoaNotificationManager(private val context: Context) {
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun show(phoneNumber: String, callerName: String?, isSpam: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL, context.getString(StringIds.callerIdentified), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.sym_call_incoming)
            .setContentTitle(callerName?.takeIf { it.isNotEmpty() } ?: phoneNumber)
            .setContentText(if (isSpam) context.getString(R.string.this_phone_number_is_spam) else phoneNumber)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .build()
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        const val NOTIFICATION_ID = 4202
        private const val CHANNEL = "caller_id"
    }
}
