package com.microsoft.clarity.t4;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for androidx.viewbinding.ViewBinding under its obfuscated name (map M2); it extends it.
 * The code calls none of its members through this name.
 */
public interface a extends ViewBinding {
}
