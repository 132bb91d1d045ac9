package com.microsoft.clarity.fo;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Stand-in for Kotlin's kotlin.jvm.internal.Reflection under its obfuscated name (map M2); each call hands on to it. */
public final class i0 {
    private i0() {
    }

    public static KClass b(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
