package com.torvenor.who.ui.fragments.onboarding.wowFlow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.torvenor.who.R

/** View binding of R.layout.fragment_wow_scanning_result (WowScanningResultFragment), written by hand. */
class FragmentWowScanningResultBinding private constructor(private val root: View) : com.microsoft.clarity.r4.a {
    val numberResult: AppCompatTextView = root.findViewById(R.id.wowNumberResult)
    val contactResult: AppCompatTextView = root.findViewById(R.id.wowContactResult)
    val continueButton: AppCompatButton = root.findViewById(R.id.wowContinueButton)

    override fun a(): View = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentWowScanningResultBinding(inflater.inflate(R.layout.fragment_wow_scanning_result, parent, attachToParent))
    }
}
