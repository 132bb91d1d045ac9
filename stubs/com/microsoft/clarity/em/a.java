package com.microsoft.clarity.em;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Stand-in for dagger.hilt.android.flags.FragmentGetContextFix under its obfuscated name (map M1);
 * a hands on to isFragmentGetContextFixDisabled.
 */
public final class a {
    private a() {
    }

    public static boolean a(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
