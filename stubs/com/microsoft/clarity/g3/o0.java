package com.microsoft.clarity.g3;

import androidx.lifecycle.ViewModel;

/** Stand-in for androidx.lifecycle.ViewModel under its obfuscated name (map M1); it extends it. */
public abstract class o0 extends ViewModel {
    public o0() {
        super();
    }
}
