package com.microsoft.clarity.lb;

import com.torvenor.who.ui.fragments.subscription.v2.SubscriptionSwitchOffV2Fragment;

/**
 * SubscriptionSwitchOffV2Fragment_GeneratedInjector: the fragment component's entry point that injects
 * SubscriptionSwitchOffV2Fragment (cast target of the component in Hilt_SubscriptionSwitchOffV2Fragment).
 */
public interface c {
    void l(SubscriptionSwitchOffV2Fragment subscriptionSwitchOffV2Fragment);
}
