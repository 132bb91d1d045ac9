/*
 * Wraps ad.z as a reusable function value of type (LayoutInflater, ViewGroup?, Boolean) -> ad, and
 * invoke passes all three arguments unchanged through inflate.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import android.view.LayoutInflater
import android.view.ViewGroup
import com.microsoft.clarity.x8.ad

internal class InflateBindingFunction private constructor() : (LayoutInflater, ViewGroup?, Boolean) -> ad {

    fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): ad {
        return ad.z(inflater, container, attachToRoot)
    }

    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): ad {
        return inflate(inflater, container, attachToRoot)
    }

    /**
     * The private constructor makes instance the only object, so every caller shares it.
     */
    companion object {
        val instance = InflateBindingFunction()
    }
}
