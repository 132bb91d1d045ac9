package com.torvenor.who.ui.fragments.onboarding

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Stand-in for LifecycleCoroutineScope.launchWhenStarted under its obfuscated name `i`, as
 * SplashV2Fragment calls it (`lifecycleScope.i { ... }`); it hands on to the real method.
 */
@Suppress("DEPRECATION")
internal fun LifecycleCoroutineScope.i(block: suspend CoroutineScope.() -> Unit): Job = launchWhenStarted(block)
