package com.microsoft.clarity.g3;

import androidx.lifecycle.ViewModelStore;

/** Stand-in for androidx.lifecycle.ViewModelStore under its obfuscated name (map M2); it extends it. */
public class s extends ViewModelStore {
    public s() {
        super();
    }
}
