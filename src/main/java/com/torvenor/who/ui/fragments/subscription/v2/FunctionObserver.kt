package com.torvenor.who.ui.fragments.subscription.v2

import com.microsoft.clarity.g3.x
import com.microsoft.clarity.ln.h

internal class FunctionObserver<T>(
    private val function: (t: T) -> Unit,
) : x<T>, h {

    override fun b(data: T) {
        function(data)
    }

    override fun a(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equal to any observer adapter that wraps the same function
        return other is x<*> && other is h && a() == other.a()
    }

    /**
     * Hash depends only on the wrapped function, matching equals, so equal wrappers land in the
     * same bucket.
     */
    override fun hashCode(): Int {
        return a().hashCode()
    }
}
