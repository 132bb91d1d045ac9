package com.microsoft.clarity.ln;

/**
 * Stand-in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker under its obfuscated name (map M1): the type of
 * the unused last parameter of the synthetic default-argument constructors, always passed as null. Like the real
 * marker (a final class), it is never made.
 */
public final class g {
    private g() {
    }
}
