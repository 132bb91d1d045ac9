package com.torvenor.who.ui.activities.phoneCall.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import callbacks.SmsCallback
import com.torvenor.who.R
import smsdialog.SendSmsListener

/**
 * Reply to a ringing call by SMS: the ready messages, and a last row to write one's own. The call screen
 * hears of the choice through [SmsCallback], the lock-screen call screen through [SendSmsListener].
 */
class SendSMSDialogFragment : DialogFragment() {
    private var callback: SmsCallback? = null
    private var listener: SendSmsListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val messages = resources.getStringArray(R.array.call_sms_replies)
        val rows = messages + getString(R.string.call_sms_custom)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.call_sms_title)
            .setItems(rows) { _, which ->
                if (which < messages.size) {
                    callback?.onMessageSelected(messages[which])
                    listener?.onMessage(messages[which])
                } else {
                    callback?.onCustomMessage()
                }
            }
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    companion object {
        fun newInstance(callback: SmsCallback): SendSMSDialogFragment =
            SendSMSDialogFragment().apply { this.callback = callback }

        fun newInstance(listener: SendSmsListener): SendSMSDialogFragment =
            SendSMSDialogFragment().apply { this.listener = listener }
    }
}
