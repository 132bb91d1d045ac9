package com.microsoft.clarity.kn;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Kotlin's kotlin.jvm.functions.Function3 under its obfuscated name, where invoke is named d;
 * Function3's invoke hands on to d.
 */
public interface q<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    R d(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return d(p1, p2, p3);
    }
}
