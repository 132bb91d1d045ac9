package com.microsoft.clarity.e;

import androidx.activity.OnBackPressedCallback;

/**
 * Stand-in for androidx.activity.OnBackPressedCallback under its obfuscated name; it extends it,
 * and handleOnBackPressed hands on to g.
 */
public abstract class p extends OnBackPressedCallback {
    public p(boolean enabled) {
        super(enabled);
    }

    public abstract void g();

    @Override
    public void handleOnBackPressed() {
        g();
    }
}
