package com.microsoft.clarity.f;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Stand-in for androidx.activity.contextaware.OnContextAvailableListener under its obfuscated name;
 * it extends it, and onContextAvailable hands on to a.
 */
public interface b extends OnContextAvailableListener {
    void a(Context context);

    @Override
    default void onContextAvailable(Context context) {
        a(context);
    }
}
