/*
 * Abstract base that joins WhoViewedMyProfileFragment to Dagger Hilt. On attach through f1 or g1
 * it builds a ContextWrapper from the superclass context, then passes the fragment once to s0 on
 * the component from i(), cast to h. That component is taken from a lazily created manager guarded
 * by a lock, and s1 clones the inflater into the context that g.c yields.
 */
package com.torvenor.who.ui.fragments.who_viewed_my_profile;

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
import com.microsoft.clarity.mb.h;

public abstract class Hilt_WhoViewedMyProfileFragment<B extends com.microsoft.clarity.r4.a> extends BaseBindingFragment<B> implements c {
    private volatile g componentManager;
    private ContextWrapper contextWrapper;
    private boolean disableContextWrapper;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Both fields are written only while the wrapper is null, so they keep the values from
            // the first attach.
            this.contextWrapper = g.b(super.e0(), this);
            this.disableContextWrapper = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        // Before any attach, disableContextWrapper is false, so a missing superclass context makes
        // this return null.
        if (super.e0() == null && !this.disableContextWrapper) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        // The earlier wrapper, if any, must belong to the same Activity instance now being
        // attached; otherwise the state check fails with the message.
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final Object i() {
        return getComponentManager().i();
    }

    @Override
    public r0.c m() {
        return com.microsoft.clarity.hm.a.b(this, super.m());
    }

    @Override
    public LayoutInflater s1(Bundle bundle) {
        LayoutInflater inflater = super.s1(bundle);
        return inflater.cloneInContext(g.c(inflater, this));
    }

    public final g getComponentManager() {
        if (this.componentManager == null) {
            // Double-checked locking on the volatile field means createComponentManager runs once,
            // even if two threads ask for the manager at the same time.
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

    protected void injectIfNeeded() {
        if (!this.injected) {
            // Setting the flag first keeps the second attach callback from injecting again.
            this.injected = true;
            ((h) i()).s0((WhoViewedMyProfileFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
