/*
 * Two-string callback that ignores its title and URL and does nothing.
 */
package com.torvenor.who.ui.fragments.subscription.v3

internal class TitleUrlNoOp : Function2<String, String, Unit> {
    override fun invoke(title: String, url: String) = Unit
}
