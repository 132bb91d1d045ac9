/*
 * Adapts a plain Kotlin function into a LiveData Observer that forwards each onChanged value to
 * it. Equality and hash code come from the wrapped function, so two adapters around one function
 * compare equal.
 */
package com.torvenor.who.ui.fragments.subscription.v2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(
    private val function: (t: T) -> Unit,
) : Observer<T>, FunctionAdapter {

    override fun onChanged(data: T) {
        function(data)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equal to any observer adapter that wraps the same function
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
