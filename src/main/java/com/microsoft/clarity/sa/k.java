package com.microsoft.clarity.sa;

import com.torvenor.who.ui.fragments.onboarding.wowFlow.WowScanningResultFragment;

/**
 * WowScanningResultFragment_GeneratedInjector: the fragment component's entry point that injects WowScanningResultFragment
 * (cast target of generatedComponent() in Hilt_WowScanningResultFragment).
 */
public interface k {
    void C(WowScanningResultFragment wowScanningResultFragment);
}
