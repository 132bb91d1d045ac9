package com.microsoft.clarity.g3;

/**
 * Stand-in for androidx.lifecycle.MutableLiveData under its obfuscated name. It extends
 * {@link t} (LiveData), as MutableLiveData does, and opens its setters: m hands on to postValue,
 * p to setValue.
 */
public class w<T> extends t<T> {
    public w() {
        super();
    }

    public void m(T value) {
        postValue(value);
    }

    public void p(T value) {
        setValue(value);
    }
}
