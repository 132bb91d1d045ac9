package com.torvenor.who.ui.fragments.onboarding.wowFlow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torvenor.who.R

/** View binding of R.layout.fragment_wow_scanning (WowScanningFragment; the code reads none of its views), written by hand. */
class FragmentWowScanningBinding private constructor(private val root: View) : com.microsoft.clarity.r4.a {

    override fun a(): View = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentWowScanningBinding(inflater.inflate(R.layout.fragment_wow_scanning, parent, attachToParent))
    }
}
