/*
 * Opens the third-plan screen from the subscription fragment, but only while its navigation
 * controller still sits on the subscription destination.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import androidx.navigation.fragment.findNavController
import com.microsoft.clarity.resources.NavigationIds

internal class NavigateOnThirdPlan(
    private val fragment: SubscriptionV7Fragment
) {
    internal fun navigate() {
        val currentDest = fragment.findNavController().currentDestination?.id
        // A null or different current destination skips the navigate call entirely.
        if (currentDest == NavigationIds.subscriptionDestination) {
            fragment.findNavController().navigate(
                SubscriptionDirections.thirdPlan()
            )
        }
    }
}
