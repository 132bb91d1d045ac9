/*
 * Returns the fragment's arguments bundle on each call, throwing IllegalStateException when it is
 * null.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
