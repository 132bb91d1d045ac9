/*
 * Wraps a one-argument function as a lifecycle Observer that hands each changed value straight to
 * that function.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionDelegateObserver(
	private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
	override fun onChanged(value: Any?) {
		function.invoke(value)
	}

	/**
	 * Equality and hash follow the wrapped function, so a new wrapper around the same function
	 * matches an existing one.
	 */
	override fun equals(other: Any?): Boolean {
		return other is Observer<*> &&
			other is FunctionAdapter &&
			functionDelegate == other.functionDelegate
	}

	override fun hashCode(): Int = functionDelegate.hashCode()

	override val functionDelegate: Function<*>
		get() = function
}
