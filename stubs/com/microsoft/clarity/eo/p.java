package com.microsoft.clarity.eo;

import kotlin.jvm.functions.Function2;

/** Stand-in for Kotlin's kotlin.jvm.functions.Function2 under its obfuscated name (map M2); it is that interface. */
public interface p<P1, P2, R> extends Function2<P1, P2, R> {
}
