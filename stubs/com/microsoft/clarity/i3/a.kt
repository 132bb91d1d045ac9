package com.microsoft.clarity.i3

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Stand-in for androidx.lifecycle.viewmodel.CreationExtras under its obfuscated name; it extends it.
 * Written in Kotlin because its nested Empty bears the outer class's own name, `a`, which Java
 * source can't declare.
 */
abstract class a : CreationExtrasBase() {
    /** CreationExtras.Empty under its obfuscated name: `b` is its instance, and get hands on to Empty. */
    class a private constructor() : com.microsoft.clarity.i3.a() {
        override fun <T> get(key: CreationExtras.Key<T>): T? = CreationExtras.Empty[key]

        companion object {
            @JvmField
            val b: a = a()
        }
    }
}
