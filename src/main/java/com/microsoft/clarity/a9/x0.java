package com.microsoft.clarity.a9;

import com.torvenor.who.ui.activities.WelcomePremiumActivity;

/**
 * WelcomePremiumActivity_GeneratedInjector: the activity component's entry point that injects
 * WelcomePremiumActivity (cast of the component in WelcomePremiumActivityBase).
 */
public interface x0 {
    void e(WelcomePremiumActivity welcomePremiumActivity);
}
