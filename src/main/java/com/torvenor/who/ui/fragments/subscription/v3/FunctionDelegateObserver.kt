package com.torvenor.who.ui.fragments.subscription.v3

import com.microsoft.clarity.g3.j
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards to a function and is equal to any adapter wrapping the same function
internal class FunctionDelegateObserver(
    private val function: (Any?) -> Unit
) : j<Any?>, FunctionAdapter {

    override fun a(t: Any?) = function(t)

    /**
     * Any j that is also a FunctionAdapter with the same delegate is equal, so separate wrappers of one function
     * match.
     */
    override fun equals(other: Any?) =
        other is j<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * Hashes the delegate to match equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getFunctionDelegate(): Function<*> {
        return function as Function<Any>
    }
}
