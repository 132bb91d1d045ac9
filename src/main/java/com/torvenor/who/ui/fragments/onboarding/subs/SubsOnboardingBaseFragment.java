package com.torvenor.who.ui.fragments.onboarding.subs;

import com.torvenor.who.ui.fragments.onboarding.OnboardingBase2Fragment;
import com.microsoft.clarity.t4.a;

/**
 * Adds no members; it only gives these fragments a shared supertype with the same binding type B.
 */
public abstract class SubsOnboardingBaseFragment<B extends a> extends OnboardingBase2Fragment<B> {
}
