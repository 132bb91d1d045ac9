/*
 * Prepares the completion fragment for Dagger Hilt injection. On attach, f1 or g1 wraps the base
 * context with g.b once, and then inject() hands this fragment to the component from i() a single
 * time. The component manager is built lazily under a lock. e0 and s1 expose the wrapped context,
 * and m routes the superclass's m() result through a.b along with this fragment.
 */
package com.torvenor.who.ui.fragments.onboarding.assistance.completeScreen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.fragments.onboarding.OnboardingBase2Fragment;
import com.microsoft.clarity.ca.b;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.im.g;
import com.microsoft.clarity.km.c;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AssistanceCompleteFragment<B extends com.microsoft.clarity.r4.a> extends OnboardingBase2Fragment<B> implements c {
    private ContextWrapper contextWrapper;
    private boolean isContextReady;
    /**
     * Read without the lock first, so volatile is needed for the double-checked creation in
     * componentManager() to see a fully built object.
     */
    private volatile g componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    // Creates the Hilt context wrapper around the base context once.
    private void injectIfNecessary() {
        if (contextWrapper == null) {
            contextWrapper = g.b(super.e0(), this);
            // The flag is captured together with the wrapper; when it is true, e0 returns the
            // wrapper even after the base context is gone.
            isContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    // Returns the wrapped context, or null while the fragment is not attached.
    @Override
    public Context e0() {
        if (super.e0() == null && !isContextReady) {
            return null;
        }
        injectIfNecessary();
        return contextWrapper;
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper wrapper = contextWrapper;
        // Stops with an error if an existing wrapper was built for another activity; the first
        // attach always passes because the wrapper is still null.
        Preconditions.checkState(
                wrapper == null || g.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        inject();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        injectIfNecessary();
        inject();
    }

    @Override
    public final Object i() {
        return componentManager().i();
    }

    public final g componentManager() {
        if (componentManager == null) {
            // Second null check inside the lock, so two threads racing here still create only one
            // manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected g createComponentManager() {
        // Protected hook that a subclass can override to supply another manager.
        return new g(this);
    }

    @Override
    public r0.c m() {
        return com.microsoft.clarity.hm.a.b(this, super.m());
    }

    protected void inject() {
        if (!injected) {
            // Flag goes up first, so whichever attach overload runs second finds it set and skips
            // injection.
            injected = true;
            ((b) i()).s((AssistanceCompleteFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    // Returns the superclass inflater cloned with the Hilt context wrapper.
    @Override
    public LayoutInflater s1(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.s1(savedInstanceState);
        return layoutInflater.cloneInContext(g.c(layoutInflater, this));
    }
}
