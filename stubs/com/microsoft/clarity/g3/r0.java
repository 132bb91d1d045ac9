package com.microsoft.clarity.g3;

import androidx.lifecycle.ViewModelProvider;

/**
 * Stand-in for androidx.lifecycle.ViewModelProvider under its obfuscated name; the code
 * uses only its nested Factory, {@link c}.
 */
public final class r0 {
    private r0() {
    }

    /** ViewModelProvider.Factory under its obfuscated name; it extends it. */
    public interface c extends ViewModelProvider.Factory {
    }
}
