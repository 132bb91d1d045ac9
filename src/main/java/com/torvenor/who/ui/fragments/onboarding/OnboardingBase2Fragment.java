package com.torvenor.who.ui.fragments.onboarding;

import androidx.viewbinding.ViewBinding;

import com.torvenor.who.ui.BaseBindingFragment;

/**
 * The onboarding screens' shared supertype: a {@link BaseBindingFragment} with the screen's
 * binding B. The screens use no member of it beyond those of BaseBindingFragment.
 */
public abstract class OnboardingBase2Fragment<B extends ViewBinding> extends BaseBindingFragment<B> {
    public OnboardingBase2Fragment() {
        super();
    }
}
