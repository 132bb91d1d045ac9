package com.torvenor.who.ui.fragments;

/**
 * WelcomeFragment_GeneratedInjector: the fragment component's entry point that injects
 * WelcomeFragment (cast target of the component in Hilt_WelcomeFragment).
 */
public interface WelcomeFragment_GeneratedInjector {
    void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
