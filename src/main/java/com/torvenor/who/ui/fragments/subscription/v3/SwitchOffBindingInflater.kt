/*
 * Inflates the view binding for the switch-off layout through the generated inflate method.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import android.view.LayoutInflater
import android.view.ViewGroup
import com.torvenor.who.databinding.FragmentSubscriptionSwitchOffBinding

/**
 * As a singleton function object, it can be passed wherever an inflater-parent-attach lambda that
 * returns this binding is expected.
 */
internal object SwitchOffBindingInflater : Function3<
        LayoutInflater,
        ViewGroup?,
        Boolean,
        FragmentSubscriptionSwitchOffBinding
        > {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean
    ): FragmentSubscriptionSwitchOffBinding {
        return FragmentSubscriptionSwitchOffBinding.inflate(inflater, parent, attach)
    }
}
