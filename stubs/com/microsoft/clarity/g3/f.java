package com.microsoft.clarity.g3;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory under its obfuscated name
 *; it extends it: getDefaultViewModelProviderFactory hands on to m,
 * getDefaultViewModelCreationExtras to n.
 */
public interface f extends HasDefaultViewModelProviderFactory {
    r0.c m();

    com.microsoft.clarity.i3.a n();

    @Override
    default ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return m();
    }

    @Override
    default CreationExtras getDefaultViewModelCreationExtras() {
        return n();
    }
}
