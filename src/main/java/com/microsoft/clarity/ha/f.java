package com.microsoft.clarity.ha;

import com.torvenor.who.ui.fragments.onboarding.ConsentV2Fragment;

/**
 * ConsentV2Fragment_GeneratedInjector: the fragment component's entry point that injects
 * ConsentV2Fragment (cast target of generatedComponent() in Hilt_ConsentV2Fragment).
 */
public interface f {
    void a(ConsentV2Fragment consentV2Fragment);
}
