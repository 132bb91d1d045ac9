package com.microsoft.clarity.ha;

import com.torvenor.who.ui.fragments.onboarding.WelcomeV2Fragment;

/**
 * WelcomeV2Fragment_GeneratedInjector: the fragment component's entry point that injects
 * WelcomeV2Fragment (cast target of generatedComponent() in Hilt_WelcomeV2Fragment).
 */
public interface t {
    void a(WelcomeV2Fragment welcomeV2Fragment);
}
