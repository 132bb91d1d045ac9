/*
 * Wires Dagger Hilt into ReviewDoaFragment on top of BaseBindingFragment. Whichever of f1 or g1
 * runs first creates a g.b wrapper around the parent context and injects the fragment through the
 * a0 that i() returns. e0 and s1 expose that wrapper and an inflater cloned onto g.c's result. The
 * g behind i() is built lazily with double-checked locking.
 */
package com.torvenor.who.ui.fragments.doa_collect.doa_v2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.BaseBindingFragment;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.im.g;
import com.microsoft.clarity.km.c;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import com.microsoft.clarity.s9.a0;

public abstract class Hilt_ReviewDoaFragment<B extends com.microsoft.clarity.r4.a> extends BaseBindingFragment<B> implements c {
    private ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix when the wrapper is made; while true, e0 keeps handing out
     * the wrapper after the parent context turns null.
     */
    private boolean contextInjected;
    private volatile g componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = g.b(super.e0(), this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        // Yields null only if both the parent context is null and contextInjected is false;
        // otherwise it returns the wrapper, creating it first if needed.
        if (super.e0() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A first call finds no wrapper and passes. After that, g.d of the stored wrapper must be
        // this activity or Preconditions.checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public r0.c m() {
        return com.microsoft.clarity.hm.a.b(this, super.m());
    }

    @Override
    public LayoutInflater s1(Bundle savedInstanceState) {
        LayoutInflater inflater = super.s1(savedInstanceState);
        // Cloning ties this fragment's inflation to the context from g.c and keeps the inflater
        // returned by super.s1 as it was.
        return inflater.cloneInContext(g.c(inflater, this));
    }

    @Override
    public final Object i() {
        return getComponentManager().i();
    }

    public final g getComponentManager() {
        // Skips the lock once a g exists; re-checking inside componentLock ensures two threads
        // cannot each create one.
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

    protected void injectMembers() {
        // The flag goes up before S0 is called, so any later f1 or g1 call, or a re-entry,
        // performs no second injection.
        if (!this.injected) {
            this.injected = true;
            ((a0) i()).S0((ReviewDoaFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
