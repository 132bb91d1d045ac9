/*
 * Wraps a function as an Observer whose equality and hash come from the wrapped function, so two
 * wrappers around the same function instance compare equal, and any Observer that is also a
 * FunctionAdapter with that delegate matches too.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) = function.invoke(o)

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
