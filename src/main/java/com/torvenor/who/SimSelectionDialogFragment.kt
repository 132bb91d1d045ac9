/*
 * Shows a dialog pinned to the bottom of the screen that lists the accounts from getSimAccounts as
 * radio buttons and passes the tapped account's handle to a callback given at construction.
 * newInstance puts the phone number in the arguments bundle, and onCreate reads it back.
 * onViewCreated styles the window, adds one button per account and then sets up the remember
 * option. A tap can save the account label for the number, then calls the callback and dismisses
 * the dialog.
 */
package com.torvenor.who

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.telecom.PhoneAccountHandle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.RadioGroup
import dagger.hilt.android.AndroidEntryPoint
import databinding.SimSelectionDialogBinding
import extensions.getPreferences
import extensions.getSimAccounts

@AndroidEntryPoint
class SimSelectionDialogFragment(
    private val callback: (PhoneAccountHandle) -> Unit = {},
) : Hilt_SimSelectionDialogFragment() {
    companion object Factory {
        fun newInstance(
            phoneNumber: String,
            callbackListener: (PhoneAccountHandle) -> Unit,
        ) = SimSelectionDialogFragment(callbackListener).apply {
            arguments =
                Bundle().apply {
                    putString("phoneNumber", phoneNumber)
                }
        }
    }

    private var _binding: SimSelectionDialogBinding? = null
    // Throws if read before onCreateView or after onDestroyView, because _binding is null outside
    // that window.
    private val binding get() = _binding!!
    private var phoneNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            phoneNumber = bundle.getString("phoneNumber")
        }
    }

    private fun onSimSelected(
        phoneAccountHandle: PhoneAccountHandle,
        defaultLabel: String,
    ) {
        // Remember the chosen SIM for this number when the user asked for it
        if (binding.rememberCheckBox.isChecked) {
            phoneNumber?.let {
                // Saves the account label, not the handle, under the number.
                requireActivity().getPreferences().setSimForNumber(it, defaultLabel)
            }
        }
        // The callback runs before dismiss, while the fragment is still attached.
        callback.invoke(phoneAccountHandle)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = SimSelectionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupView(
        view: View,
        amountOfSimCards: Int = 0,
        phoneNumber: String = "",
        showButton: Boolean = true,
    ) {
        // A choice is remembered under the number it is made for, so the option shows only with a number.
        val number = phoneNumber.ifEmpty { this.phoneNumber.orEmpty() }
        // The checkbox text is still formatted when the row is hidden.
        binding.rememberContainer.visibility = if (showButton && number.isNotEmpty()) View.VISIBLE else View.GONE
        binding.rememberCheckBox.text = getString(R.string.sim_remember_for, number)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Throws if the fragment has no dialog, for example when it is shown as a plain fragment.
        val window = dialog?.window!!
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        // Masking with the inverse clears only FLAG_DIM_BEHIND, so the screen behind stays
        // undimmed and the other flags are kept.
        params.flags = params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
        window.attributes = params
        dialog?.window?.attributes?.windowAnimations = StyleRes.DIALOG_ANIMATION
        val simRadioGroup = binding.selectSimRadioGroup
        binding.rememberContainer.setOnClickListener {
            binding.rememberCheckBox.toggle()
        }
        requireActivity().getSimAccounts().forEachIndexed { index, simAccount ->
            val radioButton =
                requireActivity().layoutInflater.inflate(LayoutIds.SIM_RADIO_BUTTON, null) as RadioButton
            radioButton.text = "${index + 1} - ${simAccount.label}"
            // Ids follow list order from 0, while the label counts from 1: the second account
            // reads "2 - label" and has id 1.
            radioButton.id = index
            radioButton.setOnClickListener {
                onSimSelected(simAccount.handle, simAccount.label)
            }
            simRadioGroup.addView(
                radioButton,
                RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                ),
            )
        }
        // With the defaults, the empty phoneNumber falls back to the argument number, so the
        // remember row shows only if a number was passed to newInstance.
        setupView(view)
    }
}
