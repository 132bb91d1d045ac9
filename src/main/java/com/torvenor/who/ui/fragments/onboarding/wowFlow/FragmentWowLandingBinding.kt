package com.torvenor.who.ui.fragments.onboarding.wowFlow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import com.torvenor.who.R

/** View binding of R.layout.fragment_wow_landing (WowLandingFragment), written by hand; r4.a is ViewBinding. */
class FragmentWowLandingBinding private constructor(private val root: View) : com.microsoft.clarity.r4.a {
    val scanButton: AppCompatButton = root.findViewById(R.id.wowScanButton)

    override fun a(): View = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentWowLandingBinding(inflater.inflate(R.layout.fragment_wow_landing, parent, attachToParent))
    }
}
