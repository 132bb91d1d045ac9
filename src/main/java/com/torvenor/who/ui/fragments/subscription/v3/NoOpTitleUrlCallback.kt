/*
 * A title-and-url callback that ignores both arguments and does nothing.
 */
package com.torvenor.who.ui.fragments.subscription.v3

internal object NoOpTitleUrlCallback : (String, String) -> Unit {
	override fun invoke(title: String, url: String) {}
}
