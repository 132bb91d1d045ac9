package com.microsoft.clarity.zn

import kotlinx.coroutines.flow.Flow

/**
 * Stand-in for the kotlinx.coroutines.flow extension `Flow.collect { }` under its obfuscated name `i`,
 * imported by its callers as a function; it hands on to Flow.collect.
 */
suspend fun <T> Flow<T>.i(action: suspend (value: T) -> Unit) = collect { action(it) }
