package com.microsoft.clarity.base

/**
 * The app's BaseViewModel under its readable name: the same class as the obfuscated
 * [com.microsoft.clarity.ub.d], which this one extends and adds nothing to.
 */
abstract class BaseViewModel : com.microsoft.clarity.ub.d()
