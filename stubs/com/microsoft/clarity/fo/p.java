package com.microsoft.clarity.fo;

import kotlin.jvm.internal.Lambda;

/** Stand-in for Kotlin's kotlin.jvm.internal.Lambda under its obfuscated name (map M2); it extends it. */
public abstract class p<R> extends Lambda<R> {
    public p(int arity) {
        super(arity);
    }
}
