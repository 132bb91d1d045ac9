package com.microsoft.clarity.a9;

import com.torvenor.who.ui.activities.SubscriptionNavActivity;

/**
 * SubscriptionNavActivity_GeneratedInjector: the activity component's entry point that injects
 * SubscriptionNavActivity (cast target of the component in SubscriptionNavActivityBase).
 */
public interface r0 {
    void o(SubscriptionNavActivity subscriptionNavActivity);
}
