/*
 * Lets a plain function act as a lifecycle Observer for values of any type.
 */
package com.torvenor.who.ui.fragments.subscription.v3

// Observer that forwards each value to a function; equality follows the wrapped function
internal class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter matches if its delegate is equal, so two
     * adapters around one function compare equal; hashCode uses the same delegate to keep that
     * contract.
     */
    override fun equals(other: Any?): Boolean =
        other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter &&
            getFunctionDelegate() == (other as kotlin.jvm.internal.FunctionAdapter).getFunctionDelegate()

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
