package com.microsoft.clarity.eo;

import kotlin.jvm.functions.Function0;

/** Stand-in for Kotlin's kotlin.jvm.functions.Function0 under its obfuscated name (map M2); it is that interface. */
public interface a<R> extends Function0<R> {
}
