/*
 * Sends the fragment to the quarterly plan screen, but only while its navigation controller's
 * current destination has the id e0.st.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import androidx.navigation.fragment.findNavController
import com.microsoft.clarity.c8.e0

internal fun NavigateToSecondPlanCoroutine(fragment: SubscriptionV5Fragment) {
    // A null destination or any other id skips navigation, so a call made after leaving this
    // screen does nothing.
    fragment.findNavController().currentDestination
        ?.takeIf { it.id == e0.st }
        ?.run {
            fragment.findNavController().navigate(SubscriptionV5FragmentDirections.toSubscriptionNewV4Quarterly())
        }
}
