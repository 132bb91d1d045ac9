/*
 * Supplies the view binding for the fifth subscription screen as a function object, so it can be
 * passed wherever a layout-inflating function is expected.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import android.view.LayoutInflater
import android.view.ViewGroup
import com.torvenor.who.databinding.FragmentSubscriptionNewV5Binding

object SubscriptionV5BindingInflater : (
    LayoutInflater,
    ViewGroup?,
    Boolean,
) -> FragmentSubscriptionNewV5Binding {

    /**
     * Delegates straight to the generated binding's inflate, passing the parent and attach flag
     * through unchanged.
     */
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentSubscriptionNewV5Binding =
        FragmentSubscriptionNewV5Binding.inflate(inflater, viewGroup, attachToRoot)
}
