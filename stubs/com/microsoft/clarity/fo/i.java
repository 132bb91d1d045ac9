package com.microsoft.clarity.fo;

import kotlin.jvm.internal.FunctionAdapter;

/**
 * Stand-in for Kotlin's kotlin.jvm.internal.FunctionAdapter under its obfuscated name (map M2); it is that interface
 * (getFunctionDelegate() keeps its real name).
 */
public interface i extends FunctionAdapter {
}
