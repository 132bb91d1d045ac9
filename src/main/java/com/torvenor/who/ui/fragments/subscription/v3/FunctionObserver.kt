package com.torvenor.who.ui.fragments.subscription.v3

import com.microsoft.clarity.fo.i
import com.microsoft.clarity.g3.j
import com.microsoft.clarity.qn.c

internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : j<Any?>, i {
    override fun a(o: Any?) = function.invoke(o)

    /**
     * Both equals and hashCode go through the delegate, so two wrappers of one function are equal
     * and hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is j<*> && other is i && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * The cast to c is checked at runtime, so a function that is not a c throws ClassCastException
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getFunctionDelegate(): c<*> = function as c<*>

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
