/*
 * Fires the second-choice navigation action, but only after a destination check.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import com.microsoft.clarity.c8.e0

internal fun navigateForSecondChoice(fragment: SubscriptionSwitchOnV3Fragment) {
    val navController = androidx.navigation.fragment.a.a(fragment)
    val currentDestination = navController.D()

    // A null destination makes this false, so navigation happens only on a match with e0.pt.
    if (currentDestination?.l() == e0.pt) {
        navController.Y(SubscriptionSwitchOnV3FragmentDirections.Companion.actionToSecondChoice())
    }
}
