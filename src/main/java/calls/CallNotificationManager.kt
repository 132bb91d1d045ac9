package calls

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telecom.Call
import androidx.core.app.NotificationCompat
import calling.CallManager
import com.torvenor.who.R
import com.torvenor.who.StringIds
import com.torvenor.who.ui.activities.phoneCall.activites.CallingActivity
import telephony.CallUtils

/**
 * The ongoing-call notification of the in-call service: the caller's number and the call's state, a tap
 * that opens the call screen, and while the call rings the accept / decline actions, which the call-action
 * receiver handles (`com.torvenor.who.dialer.action.accept_call` / `decline_call`).
 */
class CallNotificationManager(private val context: Context) {
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Shows or refreshes the notification for the current call. [isBubble]: the heads-up form for a call
     * that rings with no other call up; [isLocked]: the device is locked, so the call screen is also its
     * full-screen intent; [isSpammer]: the caller is known as spam.
     */
    fun update(isBubble: Boolean = false, isSpammer: Boolean = false, isLocked: Boolean = false) {
        val call = CallManager.currentCall() ?: return cancel()
        createChannels()
        val state = CallUtils.getState(call)
        val number = call.details?.handle?.schemeSpecificPart
        val title = if (number.isNullOrEmpty()) context.getString(StringIds.unknownCaller) else number
        val text = context.getString(
            when (state) {
                Call.STATE_RINGING -> StringIds.incomingCall
                Call.STATE_DIALING, Call.STATE_CONNECTING -> StringIds.dialing
                Call.STATE_HOLDING -> StringIds.onHold
                Call.STATE_DISCONNECTED, Call.STATE_DISCONNECTING -> StringIds.callEnded
                else -> StringIds.callerIdentified
            }
        )
        val openCall = PendingIntent.getActivity(
            context, 0, CallingActivity.newIntent(context, null),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val ringing = state == Call.STATE_RINGING
        val builder = NotificationCompat.Builder(context, if (ringing && isBubble) CHANNEL_RINGING else CHANNEL_ONGOING)
            .setSmallIcon(android.R.drawable.sym_call_incoming)
            .setContentTitle(if (isSpammer) "$title · ${context.getString(StringIds.fraud)}" else title)
            .setContentText(text)
            .setContentIntent(openCall)
            .setOngoing(true)
            .setOnlyAlertOnce(!ringing)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setPriority(if (ringing && isBubble) NotificationCompat.PRIORITY_MAX else NotificationCompat.PRIORITY_DEFAULT)
        if (ringing && isLocked) builder.setFullScreenIntent(openCall, true)
        if (ringing) {
            builder.addAction(0, context.getString(R.string.call_action_decline), actionIntent(ACTION_DECLINE, 2))
            builder.addAction(0, context.getString(R.string.call_action_accept), actionIntent(ACTION_ACCEPT, 1))
        }
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    fun cancel() {
        notificationManager.cancel(NOTIFICATION_ID)
    }

    private fun actionIntent(action: String, requestCode: Int): PendingIntent =
        PendingIntent.getBroadcast(
            context, requestCode, Intent(action).setPackage(context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    private fun createChannels() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        notificationManager.createNotificationChannel(
            NotificationChannel(CHANNEL_RINGING, context.getString(StringIds.incomingCall), NotificationManager.IMPORTANCE_HIGH)
        )
        notificationManager.createNotificationChannel(
            NotificationChannel(CHANNEL_ONGOING, context.getString(R.string.call_channel_ongoing), NotificationManager.IMPORTANCE_DEFAULT)
        )
    }

    companion object {
        const val NOTIFICATION_ID = 4201
        const val ACTION_ACCEPT = "com.torvenor.who.dialer.action.accept_call"
        const val ACTION_DECLINE = "com.torvenor.who.dialer.action.decline_call"
        private const val CHANNEL_RINGING = "calls_ringing"
        private const val CHANNEL_ONGOING = "calls_ongoing"
    }
}
