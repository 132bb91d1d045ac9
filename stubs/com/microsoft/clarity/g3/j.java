package com.microsoft.clarity.g3;

import androidx.lifecycle.Observer;

/**
 * Stand-in for androidx.lifecycle.Observer under its obfuscated name; it extends it, and
 * onChanged hands on to a.
 */
public interface j<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
