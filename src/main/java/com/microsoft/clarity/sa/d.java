package com.microsoft.clarity.sa;

import com.torvenor.who.ui.fragments.onboarding.wowFlow.WowLandingFragment;

/**
 * WowLandingFragment_GeneratedInjector: the fragment component's entry point that injects WowLandingFragment
 * (cast target of generatedComponent() in Hilt_WowLandingFragment).
 */
public interface d {
    void M(WowLandingFragment wowLandingFragment);
}
