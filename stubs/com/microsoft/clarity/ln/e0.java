package com.microsoft.clarity.ln;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Stand-in for Kotlin's kotlin.jvm.internal.Reflection under its obfuscated name (map M1); each call hands on to it. */
public final class e0 {
    private e0() {
    }

    public static KClass b(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
