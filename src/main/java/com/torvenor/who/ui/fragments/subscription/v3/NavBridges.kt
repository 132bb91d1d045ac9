package com.torvenor.who.ui.fragments.subscription.v3

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

/** NavController.popBackStack under its obfuscated name, for the paywalls that call it on the real controller. */
internal fun NavController.c0(): Boolean = popBackStack()

/** OnBackPressedDispatcher.addCallback(owner, callback) under its obfuscated name, for the paywalls that call it on the real dispatcher. */
internal fun OnBackPressedDispatcher.i(owner: LifecycleOwner, callback: OnBackPressedCallback) = addCallback(owner, callback)
