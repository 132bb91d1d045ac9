package com.microsoft.clarity.qn;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Kotlin's kotlin.LazyKt under its obfuscated name (map M2): lazy(mode, initializer) hands on to it, and
 * the real Lazy is handed back as a {@link g}.
 */
public final class h {
    private h() {
    }

    public static <T> g<T> b(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(mode, initializer);
        return new g<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
