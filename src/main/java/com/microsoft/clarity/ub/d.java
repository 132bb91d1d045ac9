package com.microsoft.clarity.ub;

import com.microsoft.clarity.g3.o0;

/**
 * The app's BaseViewModel under its obfuscated name (map M1): the ViewModel (obfuscated {@link o0})
 * its view models extend. They use no member of it of their own; their coroutines run in the
 * ViewModel's viewModelScope.
 */
public abstract class d extends o0 {
    public d() {
        super();
    }
}
