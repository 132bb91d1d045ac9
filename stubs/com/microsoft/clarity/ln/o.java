package com.microsoft.clarity.ln;

import kotlin.jvm.internal.Lambda;

/** Stand-in for Kotlin's kotlin.jvm.internal.Lambda under its obfuscated name (map M1); it extends it. */
public abstract class o<R> extends Lambda<R> {
    public o(int arity) {
        super(arity);
    }
}
