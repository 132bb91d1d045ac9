package com.microsoft.clarity.kn;

import kotlin.jvm.functions.Function0;

/** Stand-in for Kotlin's kotlin.jvm.functions.Function0 under its obfuscated name (map M1); it is that interface. */
public interface a<R> extends Function0<R> {
}
