package com.microsoft.clarity.wm;

import kotlin.Unit;

/** Stand-in for Kotlin's kotlin.Unit under its obfuscated name (map M1): a is the real Unit.INSTANCE. */
public final class b0 {
    public static final Unit a = Unit.INSTANCE;

    private b0() {
    }
}
