package com.microsoft.clarity.sa;

import com.torvenor.who.ui.fragments.onboarding.wowFlow.WowScanningFragment;

/**
 * WowScanningFragment_GeneratedInjector: the fragment component's entry point that injects WowScanningFragment
 * (cast target of generatedComponent() in Hilt_WowScanningFragment).
 */
public interface h {
    void X0(WowScanningFragment wowScanningFragment);
}
