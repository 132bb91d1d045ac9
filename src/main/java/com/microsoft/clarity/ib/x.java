package com.microsoft.clarity.ib;

import com.torvenor.who.ui.fragments.search_tab.SubscriptionTypeFragment;

/**
 * SubscriptionTypeFragment_GeneratedInjector: the fragment component's entry point that injects
 * SubscriptionTypeFragment (cast target of the component in Hilt_SubscriptionTypeFragment).
 */
public interface x {
    void E1(SubscriptionTypeFragment subscriptionTypeFragment);
}
