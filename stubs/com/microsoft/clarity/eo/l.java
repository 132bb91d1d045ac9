package com.microsoft.clarity.eo;

import kotlin.jvm.functions.Function1;

/** Stand-in for Kotlin's kotlin.jvm.functions.Function1 under its obfuscated name (map M2); it is that interface. */
public interface l<P1, R> extends Function1<P1, R> {
}
