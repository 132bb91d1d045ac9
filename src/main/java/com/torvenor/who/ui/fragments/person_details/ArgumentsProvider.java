/*
 * Supplies a fragment's argument Bundle to code that calls it as a no-argument Kotlin function, as
 * PersonDetailsControllerFragment does when building its g. It casts the fragment to
 * BaseBindingFragment, takes c0's Bundle, and throws IllegalStateException when that is null.
 */
package com.torvenor.who.ui.fragments.person_details;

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
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
    }
