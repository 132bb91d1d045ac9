package com.microsoft.clarity.g3;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** Stand-in for androidx.lifecycle.LifecycleOwnerKt under its obfuscated name; each call hands on to it. */
public final class e {
    private e() {
    }

    public static LifecycleCoroutineScope a(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
