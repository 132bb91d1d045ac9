package com.microsoft.clarity.qn;

import kotlin.Lazy;

/** Stand-in for Kotlin's kotlin.Lazy under its obfuscated name (map M2); it is that interface. */
public interface g<T> extends Lazy<T> {
}
