package com.torvenor.who;

import androidx.fragment.app.Fragment;

import com.microsoft.clarity.fo.p;

/**
 * A zero-argument producer that always returns the fragment it was built with.
 */
public final class FragmentProvider extends p implements com.microsoft.clarity.eo.a {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
