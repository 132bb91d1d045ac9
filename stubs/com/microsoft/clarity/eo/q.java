package com.microsoft.clarity.eo;

import kotlin.jvm.functions.Function3;

/** Stand-in for Kotlin's kotlin.jvm.functions.Function3 under its obfuscated name (map M2); it is that interface. */
public interface q<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
