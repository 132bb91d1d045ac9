package com.microsoft.clarity.fo;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Stand-in for Kotlin's kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name (map M2); it extends it. */
public class l extends FunctionReferenceImpl {
    public l(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
