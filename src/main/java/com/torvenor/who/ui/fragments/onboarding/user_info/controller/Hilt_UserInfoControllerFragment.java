/*
 * Connects UserInfoControllerFragment to Hilt injection through a wrapped context, a lazily
 * created g and a one-time injection call. Either attach-style override (f1 or g1) first calls
 * super, then builds the wrapper and injects, so the wrapper exists before i() is asked for the
 * injector. e0 and s1 hand the same wrapper to callers and to the layout inflater.
 */
package com.torvenor.who.ui.fragments.onboarding.user_info.controller;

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
import com.microsoft.clarity.r4.a;

public abstract class Hilt_UserInfoControllerFragment<B extends a> extends OnboardingBase2Fragment<B> implements c {
    private ContextWrapper componentContext;
    /**
     * Set from the Hilt flag when the wrapper is built; when true, e0 keeps returning the wrapper
     * even after super.e0() becomes null.
     */
    private boolean contextCreated;
    private volatile g componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureComponentContext() {
        // The wrapper is built only once, so later calls keep the first one even if the base
        // context changes.
        if (this.componentContext == null) {
            this.componentContext = g.b(super.e0(), this);
            this.contextCreated = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        if (super.e0() == null && !this.contextCreated) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A first attach passes because no wrapper exists yet; a repeat attach must resolve to the
        // same Activity as the existing wrapper, otherwise checkState throws.
        Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final Object i() {
        return getComponentManager().i();
    }

    public final g getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // instance, and the lock stops two threads from creating two.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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

    protected void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so later attach calls skip injection even if this
            // call throws.
            this.injected = true;
            ((com.microsoft.clarity.la.a) i()).m((UserInfoControllerFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater s1(Bundle bundle) {
        LayoutInflater inflater = super.s1(bundle);
        // Views inflated through the returned inflater get the context from g.c rather than the
        // one the base inflater held.
        return inflater.cloneInContext(g.c(inflater, this));
    }
}
