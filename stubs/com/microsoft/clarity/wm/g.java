package com.microsoft.clarity.wm;

import kotlin.Lazy;

/** Stand-in for Kotlin's kotlin.Lazy under its obfuscated name (map M1); it is that interface. */
public interface g<T> extends Lazy<T> {
}
