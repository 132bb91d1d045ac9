/*
 * Wraps the generated binding's inflate call in a three-argument function object. It can then be
 * passed wherever an inflater, an optional parent and an attach flag must produce this binding.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import android.view.LayoutInflater
import android.view.ViewGroup
import com.microsoft.clarity.databinding.FragmentSubscriptionNewV7Binding
import kotlin.jvm.functions.Function3

internal object SubscriptionV7BindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSubscriptionNewV7Binding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentSubscriptionNewV7Binding {
        return FragmentSubscriptionNewV7Binding.inflate(inflater, container, attachToParent)
    }
}
