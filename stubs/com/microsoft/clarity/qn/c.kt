package com.microsoft.clarity.qn

/**
 * Stand-in for Kotlin's kotlin.Function under its obfuscated name (map M2). A type alias, so that a Kotlin lambda
 * cast to `c<*>` (as the observers' getFunctionDelegate() does) is the real function type and the cast holds.
 */
typealias c<R> = kotlin.Function<R>
