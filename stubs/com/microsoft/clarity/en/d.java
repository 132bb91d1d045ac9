package com.microsoft.clarity.en;

import dagger.hilt.internal.Preconditions;

/** Stand-in for dagger.hilt.internal.Preconditions under its obfuscated name (map M2); d hands on to checkState. */
public final class d {
    private d() {
    }

    public static void d(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }
}
