/*
 * Wraps a function taking a nullable value as an Observer and forwards each value to it. Equality
 * and hash code follow the wrapped function, so two adapters around one function compare equal.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(private val function: Function1<T?, Unit>) : Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            // Only objects that are both Observer and FunctionAdapter can match, which keeps
            // equals consistent with hashCode.
            functionDelegate == other.functionDelegate
        } else {
            false
        }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
