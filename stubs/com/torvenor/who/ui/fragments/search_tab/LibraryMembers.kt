package com.torvenor.who.ui.fragments.search_tab

import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.hbb20.CountryCodePicker

/*
 * Stand-ins for the library members SearchTabFragment calls under their obfuscated names on
 * the real classes; each hands on to the real member.
 */

/** CountryCodePicker.isValidFullNumber under its obfuscated name `w`. */
internal fun CountryCodePicker.w(): Boolean = isValidFullNumber

/** CountryCodePicker.registerCarrierNumberEditText under its obfuscated name `G`. */
internal fun CountryCodePicker.G(editText: EditText) = registerCarrierNumberEditText(editText)

/** TabLayout.addOnTabSelectedListener under its obfuscated name `h`. */
internal fun TabLayout.h(listener: TabLayout.OnTabSelectedListener) = addOnTabSelectedListener(listener)
