package com.torvenor.who.ui.fragments.onboarding

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.torvenor.who.R

/**
 * Tells the user why the app asks for the call log, contacts and phone permissions before the
 * system asks; Continue hands on to the [WelcomeStepListener]. The listener is the screen that opened
 * the dialog, so a dialog the system recreates without it closes itself.
 */
class PermissionDialogFragment : DialogFragment() {

    private var listener: WelcomeStepListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (listener == null) dismissAllowingStateLoss()
        return AlertDialog.Builder(requireActivity())
            .setTitle(getString(R.string.permission_dialog_title))
            .setMessage(getString(R.string.permission_dialog_message))
            .setPositiveButton(getString(R.string.permission_dialog_continue)) { dialog, _ ->
                dialog.dismiss()
                listener?.startPermissionFlow()
            }
            .create()
    }

    companion object {
        fun create(listener: WelcomeStepListener): PermissionDialogFragment =
            PermissionDialogFragment().apply { this.listener = listener }
    }
}
