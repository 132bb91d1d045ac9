/*
 * Singleton function object with an (inflater, container, attachToRoot) shape, usable wherever
 * that factory type is expected. It forwards all three arguments to id.z and returns the result.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import android.view.LayoutInflater
import android.view.ViewGroup
import com.microsoft.clarity.x8.id

internal object SubscriptionV4BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> id {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): id {
        return id.z(inflater, container, attachToRoot)
    }
}
