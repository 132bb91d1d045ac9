package com.torvenor.who.ui.fragments.subscription.v3

import com.microsoft.clarity.g3.j
import com.microsoft.clarity.fo.i
import com.microsoft.clarity.qn.c

// Observer that forwards to a function and is equal to any adapter wrapping the same function
internal class FunctionDelegateObserver(
    private val function: (Any?) -> Unit
) : j<Any?>, i {

    override fun a(t: Any?) = function(t)

    /**
     * Any j that is also i with the same delegate is equal, so separate wrappers of one function
     * match.
     */
    override fun equals(other: Any?) =
        other is j<*> && other is i && functionDelegate == other.functionDelegate

    /**
     * Hashes the delegate to match equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getFunctionDelegate(): c<*> {
        return function as c<Any>
    }
}
