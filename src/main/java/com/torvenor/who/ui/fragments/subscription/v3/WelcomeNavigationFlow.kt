/*
 * Moves the hosting fragment's navigation controller to the welcome destination through the
 * generated directions, but only after a check on the current destination passes.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import androidx.navigation.fragment.findNavController
import com.microsoft.clarity.c8.e0

// Navigates only while the switch-off screen is still the current destination.
internal fun welcomeNavigationFlow(fragment:SubscriptionSwitchOffV3Fragment){
    fragment.run {
        findNavController().run {
            // takeIf yields null when the destination id is null or differs, so a later call after
            // navigation has moved on does nothing.
            takeIf {
                currentDestination?.id ==
                        e0.mt
            }?.let {
                navigate(
                    SubscriptionSwitchOffV3FragmentDirections.actionToWelcome()
                )
            }
        }
    }
}
