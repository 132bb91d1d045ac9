/*
 * Wires Dagger Hilt into DoaCommunityTwoFragment on top of BaseDoaCommunityFragment. f1 and g1
 * each make sure a g.b wrapper around the parent context exists, then inject once through the w
 * that i() returns. e0 serves that wrapper and s1 clones the inflater onto g.c's result.
 * getComponentManager creates the g at most once.
 */
package com.torvenor.who.ui.fragments.doa_collect.doa_v2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.im.g;
import com.microsoft.clarity.km.c;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import com.microsoft.clarity.s9.w;

public abstract class Hilt_DoaCommunityTwoFragment<B extends com.microsoft.clarity.r4.a> extends BaseDoaCommunityFragment<B> implements c {
    private ContextWrapper componentContext;
    /**
     * Taken from FragmentGetContextFix alongside the wrapper; if true, e0 returns the stored
     * wrapper even when the parent context is gone.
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
        // Null is returned only when there is no parent context and contextInjected is false; in
        // every other case the wrapper is created on demand and returned.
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
        // On the first call no wrapper exists and the check passes. Later calls pass only when g.d
        // of the stored wrapper is the same activity, else an IllegalStateException is thrown.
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
        // The clone binds inflation for this fragment to g.c's context without altering the
        // inflater from super.s1.
        return inflater.cloneInContext(g.c(inflater, this));
    }

    @Override
    public final Object i() {
        return getComponentManager().i();
    }

    public final g getComponentManager() {
        // Unlocked fast path once set; the repeated check under componentLock keeps a second g
        // from replacing the first.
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
        // Marking injected first means repeated f1 or g1 calls, or a re-entrant call, inject
        // DoaCommunityTwoFragment only once.
        if (!this.injected) {
            this.injected = true;
            ((w) i()).N((DoaCommunityTwoFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
