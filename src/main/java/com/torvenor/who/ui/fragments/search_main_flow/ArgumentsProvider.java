/*
 * Supplies the fragment's argument bundle on demand as a no-argument function, which the
 * controller fragment gives to its lazy navigation-arguments holder.
 */
package com.torvenor.who.ui.fragments.search_main_flow;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = ((com.torvenor.who.ui.BaseBindingFragment<?>) this.fragment).c0();
        if (arguments != null) {
            return arguments;
        }
        // A null bundle ends in an exception, so callers of invoke never receive null.
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
