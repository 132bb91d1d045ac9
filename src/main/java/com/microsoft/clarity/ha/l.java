package com.microsoft.clarity.ha;

import com.torvenor.who.ui.fragments.onboarding.SplashV2Fragment;

/**
 * SplashV2Fragment_GeneratedInjector: the fragment component's entry point that injects
 * SplashV2Fragment (cast target of generatedComponent() in Hilt_SplashV2Fragment).
 */
public interface l {
    void a(SplashV2Fragment splashV2Fragment);
}
