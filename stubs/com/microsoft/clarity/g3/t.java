package com.microsoft.clarity.g3;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Stand-in for androidx.lifecycle.LiveData under its obfuscated name; it extends it, and
 * i(owner, observer) hands on to observe.
 */
public abstract class t<T> extends LiveData<T> {
    public t() {
        super();
    }

    public void i(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
