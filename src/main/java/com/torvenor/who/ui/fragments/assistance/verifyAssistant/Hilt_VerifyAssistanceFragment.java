/*
 * Generic base for VerifyAssistanceFragment that adds Hilt injection on top of
 * OnboardingBase2Fragment. Each of the two attach overrides, f1 with an Activity and g1 with a
 * Context, calls the superclass first. It then sets up the component context wrapper once and
 * calls inject(), which a flag limits to a single handoff of this fragment to the component
 * returned by i(). The manager behind i() is created lazily with double-checked locking. e0
 * returns the wrapper in place of the superclass context, and s1 clones the inflater into
 * g.c(inflater, this).
 */
package com.torvenor.who.ui.fragments.assistance.verifyAssistant;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.fragments.onboarding.OnboardingBase2Fragment;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.im.g;
import com.microsoft.clarity.km.c;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VerifyAssistanceFragment<B extends com.microsoft.clarity.r4.a> extends OnboardingBase2Fragment<B> implements c {
    /**
     * Assigned once by initializeComponentContext and kept for the fragment's lifetime.
     */
    private ContextWrapper componentContext;
    /**
     * Set from the Hilt flag when the wrapper is built; it controls whether e0 returns null when
     * the superclass context is null.
     */
    private boolean disableContextWrapping;
    /**
     * volatile so the lock-free first read in componentManager() never observes a partly built
     * manager.
     */
    private volatile g componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject() a one-time step across both attach paths.
     */
    private boolean injected = false;

    /**
     * Runs its body only while the wrapper is null, so the first superclass context seen is the
     * one wrapped.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = g.b(super.e0(), this);
            this.disableContextWrapping = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        // When the superclass has no context and the flag is false, this reports null instead of
        // the earlier wrapper.
        if (super.e0() == null && !this.disableContextWrapping) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A null wrapper means first attach and passes; a wrapper whose g.d result differs from
        // the new activity makes checkState fail with this message.
        Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object i() {
        return componentManager().i();
    }

    public final g componentManager() {
        if (this.componentManager == null) {
            // Recheck under the lock so two threads racing past the first check still create a
            // single manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected g createComponentManager() {
        return new g(this);
    }

    @Override
    public r0.c m() {
        return com.microsoft.clarity.hm.a.b(this, super.m());
    }

    protected void inject() {
        if (this.injected) {
            return;
        }
        // Flag first, then the call, so repeat attaches return at once; the cast of i() is
        // unchecked and throws ClassCastException on a mismatched component.
        this.injected = true;
        ((com.microsoft.clarity.m9.d) i()).k0((VerifyAssistanceFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public LayoutInflater s1(Bundle bundle) {
        LayoutInflater inflater = super.s1(bundle);
        return inflater.cloneInContext(g.c(inflater, this));
    }
}
