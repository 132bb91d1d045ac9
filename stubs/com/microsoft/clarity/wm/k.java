package com.microsoft.clarity.wm;

import kotlin.LazyThreadSafetyMode;

/** Stand-in for Kotlin's kotlin.LazyThreadSafetyMode under its obfuscated name (map M1): NONE is the real constant. */
public final class k {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private k() {
    }
}
