package com.microsoft.clarity.g3;

import androidx.lifecycle.ViewModelStore;

/** Stand-in for androidx.lifecycle.ViewModelStore under its obfuscated name (map M1); it extends it. */
public class s0 extends ViewModelStore {
    public s0() {
        super();
    }
}
