package com.microsoft.clarity.c8;

import com.torvenor.who.ExPremiumControllerFragment;

/**
 * The premium chooser's injector: the entry point Hilt generates for ExPremiumControllerFragment, which its
 * Hilt base casts the fragment's component to. The app's component implements it.
 */
public interface t {
    void S0(ExPremiumControllerFragment fragment);
}
