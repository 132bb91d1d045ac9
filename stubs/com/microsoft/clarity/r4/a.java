package com.microsoft.clarity.r4;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for androidx.viewbinding.ViewBinding under its obfuscated name; it extends it,
 * and getRoot hands on to a.
 */
public interface a extends ViewBinding {
    View a();

    @Override
    default View getRoot() {
        return a();
    }
}
