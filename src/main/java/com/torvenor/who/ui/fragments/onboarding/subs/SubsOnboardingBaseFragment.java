/*
 * Abstract base that adds nothing to OnboardingBase2Fragment; subclasses still supply their
 * ViewBinding type B.
 */
package com.torvenor.who.ui.fragments.onboarding.subs;

import com.torvenor.who.ui.fragments.onboarding.OnboardingBase2Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class SubsOnboardingBaseFragment<B extends ViewBinding> extends OnboardingBase2Fragment<B> {
}
