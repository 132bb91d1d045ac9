package com.microsoft.clarity.ub;

import androidx.lifecycle.ViewModel;

/**
 * The app's BaseViewModel under its obfuscated name: the ViewModel ({@link androidx.lifecycle.ViewModel})
 * its view models extend. They use no member of it of their own; their coroutines run in the
 * ViewModel's viewModelScope.
 */
public abstract class d extends ViewModel {
    public d() {
        super();
    }
}
