package com.microsoft.clarity.ln;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Stand-in for Kotlin's kotlin.jvm.internal.FunctionAdapter under its obfuscated name, where
 * getFunctionDelegate is named a; the real getFunctionDelegate() hands on to a().
 */
public interface h extends FunctionAdapter {
    Function<?> a();

    @Override
    default Function<?> getFunctionDelegate() {
        return a();
    }
}
