package com.microsoft.clarity.b2;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Stand-in for androidx.core.view.ViewCompat under its obfuscated name; g0 hands on to postOnAnimation. */
public final class y0 {
    private y0() {
    }

    public static void g0(View view, Runnable action) {
        ViewCompat.postOnAnimation(view, action);
    }
}
