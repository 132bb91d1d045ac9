package com.microsoft.clarity.g3;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Stand-in for androidx.lifecycle.ViewModelStoreOwner under its obfuscated name; it
 * extends it, and getViewModelStore hands on to q.
 */
public interface t0 extends ViewModelStoreOwner {
    ViewModelStore q();

    @Override
    default ViewModelStore getViewModelStore() {
        return q();
    }
}
