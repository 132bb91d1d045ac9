package com.microsoft.clarity.ln;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Stand-in for Kotlin's kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name (map M1); it extends it. */
public class k extends FunctionReferenceImpl {
    public k(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
