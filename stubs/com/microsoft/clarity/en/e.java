package com.microsoft.clarity.en;

import dagger.hilt.internal.UnsafeCasts;

/** Stand-in for dagger.hilt.internal.UnsafeCasts under its obfuscated name (map M2); a hands on to unsafeCast. */
public final class e {
    private e() {
    }

    public static <T> T a(Object instance) {
        return UnsafeCasts.unsafeCast(instance);
    }
}
