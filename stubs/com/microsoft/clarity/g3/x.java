package com.microsoft.clarity.g3;

import androidx.lifecycle.Observer;

/**
 * Stand-in for androidx.lifecycle.Observer under its obfuscated name; it extends it, and
 * onChanged hands on to b.
 */
public interface x<T> extends Observer<T> {
    void b(T value);

    @Override
    default void onChanged(T value) {
        b(value);
    }
}
