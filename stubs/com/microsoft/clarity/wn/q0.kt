package com.microsoft.clarity.wn

import kotlinx.coroutines.delay

/** Stand-in for kotlinx.coroutines.DelayKt under its obfuscated name: a is delay; it hands on to it. */
object q0 {
    @JvmStatic
    suspend fun a(timeMillis: Long) = delay(timeMillis)
}
