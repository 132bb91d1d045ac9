/*
 * Supplies the fragment's arguments Bundle on demand, throwing IllegalStateException when the
 * fragment has none.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import android.os.Bundle
import androidx.fragment.app.Fragment

class ViewModelStoreProducer(private val fragment: Fragment) : () -> Bundle {
    override fun invoke() =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
