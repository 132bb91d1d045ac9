/*
 * Wraps one guarded navigation step for SubscriptionV4Fragment. navigate() checks the current
 * destination id against e0.rt and triggers the third generated direction only on a match.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import androidx.navigation.fragment.findNavController
import com.microsoft.clarity.c8.e0

internal class NavigateThirdAction internal constructor(private val fragment: SubscriptionV4Fragment) {
    fun navigate() {
        // Only navigate while the subscription screen is still the current destination
        val currentDestination = fragment.findNavController().currentDestination
        // When currentDestination is null, the comparison is false and the method returns without
        // navigating.
        if (currentDestination?.id == e0.rt) {
            val action = SubscriptionV4FragmentDirections.thirdAction()
            fragment.findNavController().navigate(action)
        }
    }
}
