package com.microsoft.clarity.wm;

/**
 * Stand-in for Kotlin's kotlin.Lazy under its obfuscated name (map M1); it is that interface, through map M2's name
 * for it ({@link com.microsoft.clarity.qn.g}), so that a Lazy either map's code holds is the other's too.
 */
public interface g<T> extends com.microsoft.clarity.qn.g<T> {
}
