package com.microsoft.clarity.qo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Stand-in for kotlinx.coroutines.BuildersKt under its obfuscated name: d is launch with the default context
 * and start; it hands on to it.
 */
object i {
    @JvmStatic
    fun d(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
